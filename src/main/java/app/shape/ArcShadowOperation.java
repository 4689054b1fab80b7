/*
 * Draws the soft shadow of one arc segment with a radial gradient centred on the arc's oval. For a
 * non-negative sweep the oval is grown by the shadow offset, the arc's pie wedge is clipped out,
 * and the colours run outward from the rim. For a negative sweep the oval keeps its size and the
 * colours run in the opposite order. Colours, stops and paints live in ShadowRenderer buffers that
 * are overwritten on every call.
 */
package app.shape;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RadialGradient;
import android.graphics.RectF;
import android.graphics.Region;
import android.graphics.Shader;

import androidx.annotation.NonNull;

import shadow.ShadowRenderer;

public final class ArcShadowOperation extends ShadowOperation {

    @NonNull
    public final ArcPathOperation arcPath;

    public ArcShadowOperation(@NonNull ArcPathOperation arcPath) {

        this.arcPath = arcPath;
    }

    @Override
    public final void draw(
            Matrix matrix,
            @NonNull ShadowRenderer shadowRenderer,
            int shadowOffset,
            @NonNull Canvas canvas
    ) {

        float startAngle = arcPath.startAngle;
        float sweepAngle = arcPath.sweepAngle;

        // A fresh copy, because the oval is inset below and the arc operation's own bounds must
        // stay as they are.
        RectF arcOval = new RectF(
                arcPath.left,
                arcPath.top,
                arcPath.right,
                arcPath.bottom
        );

        // A negative sweep marks an arc turning the other way; it takes the reversed colour order
        // and skips the wedge clip.
        boolean inverse =
                sweepAngle < 0;

        Path arcShadowPath =
                shadowRenderer.shadowPath;

        int[] colors =
                ShadowRenderer.radialColors;

        if (inverse) {

            // Slot 0 stays transparent and the rest run end, middle, start, the reverse of the
            // other branch.
            colors[0] = 0;
            colors[1] = shadowRenderer.endShadowColor;
            colors[2] = shadowRenderer.middleShadowColor;
            colors[3] = shadowRenderer.startShadowColor;

        } else {

            // Rewound first because this path object belongs to the renderer and still holds the
            // previous wedge.
            arcShadowPath.rewind();
            arcShadowPath.moveTo(arcOval.centerX(), arcOval.centerY());
            arcShadowPath.arcTo(arcOval, startAngle, sweepAngle);
            arcShadowPath.close();

            // Insetting by a negative amount grows the oval by shadowOffset on every side; for
            // example, a 20-wide oval with offset 5 becomes 30 wide.
            float shadowRadius = -shadowOffset;
            arcOval.inset(shadowRadius, shadowRadius);

            colors[0] = 0;
            colors[1] = shadowRenderer.startShadowColor;
            colors[2] = shadowRenderer.middleShadowColor;
            colors[3] = shadowRenderer.endShadowColor;
        }

        // A zero-width oval gives radius 0; the early return then skips the division by zero in
        // the stop below.
        float radius = arcOval.width() / 2.0f;

        if (radius <= 0) {
            return;
        }

        // Where the gradient's colours begin within the radius: with radius 15 and offset 5 the
        // stop is 1 - 5/15 ≈ 0.667, and the middle stop falls halfway to the rim at ≈ 0.833.
        float stop =
                1.0f - (shadowOffset / radius);

        ShadowRenderer.radialPositions[1] = stop;
        ShadowRenderer.radialPositions[2] = stop + ((1f - stop) / 2f);

        RadialGradient radialGradient =
                new RadialGradient(
                        arcOval.centerX(),
                        arcOval.centerY(),
                        radius,
                        colors,
                        ShadowRenderer.radialPositions,
                        Shader.TileMode.CLAMP
                );

        Paint shadowPaint =
                shadowRenderer.arcPaint;

        shadowPaint.setShader(radialGradient);

        canvas.save();
        canvas.concat(matrix);

        // The gradient is circular, so the canvas is scaled vertically by height/width to stretch
        // it over an elliptical oval.
        canvas.scale(
                1.0f,
                arcOval.height() / arcOval.width()
        );

        if (!inverse) {

            // Clipping out the arc's own wedge keeps the gradient off the shape's interior.
            canvas.clipPath(
                    arcShadowPath,
                    Region.Op.DIFFERENCE
            );

            canvas.drawPath(
                    arcShadowPath,
                    shadowRenderer.cornerPaint
            );
        }

        canvas.drawArc(
                arcOval,
                startAngle,
                sweepAngle,
                true,
                shadowPaint
        );

        // Restores the matrix and clip saved above so the following shadow operations are
        // unaffected.
        canvas.restore();
    }
}
