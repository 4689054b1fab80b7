// Stand-in for the internals of Material's com.google.android.material.shadow.ShadowRenderer: app.shape's
// shadow operations read its paints, colours, scratch path and gradient arrays, which Material keeps private.
// Values as Material's default (black shadow, start alpha 0x44, middle 0x14, end 0).
package shadow;

import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;

public class ShadowRenderer {

    // Corner gradients: transparent centre, then start, middle, end; stops 1 and 2 are set per draw.
    public static final int[] radialColors = new int[4];

    public static final float[] radialPositions = {0f, 0f, .5f, 1f};

    // Edge gradients: end, middle, start.
    public static final int[] linearColors = new int[3];

    public static final float[] linearPositions = {0f, .5f, 1f};

    public int startShadowColor = 0x44000000;

    public int middleShadowColor = 0x14000000;

    public int endShadowColor = 0;

    public final Path shadowPath = new Path();

    public final Paint arcPaint = new Paint(Paint.DITHER_FLAG);

    public final Paint edgePaint = new Paint(Paint.DITHER_FLAG);

    // Draws the wedge cut out of a corner shadow without colouring it.
    public final Paint cornerPaint = new Paint();

    public ShadowRenderer() {

        cornerPaint.setColor(Color.TRANSPARENT);
    }
}
