/*
 * Holds the shape state shared by the outline helpers: the shape model, the bounds it is laid out
 * in, and two flags. updatePath turns the model and bounds into clipPath. Subclasses decide how
 * the host view clips and invalidates.
 */
package app.shape;

import android.graphics.Path;
import android.graphics.RectF;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.shape.ShapeAppearanceModel;
import com.google.android.material.shape.ShapeAppearancePathProvider;

public abstract class ViewOutlineHelper {

    @NonNull
    public final Path clipPath;

    @Nullable
    public ShapeAppearanceModel shapeAppearanceModel;

    @NonNull
    public RectF bounds;

    /**
     * clipEnabled feeds the subclasses' clip decisions; shapeOutlineEnabled gates the
     * stretched-bounds cases in ShapeOutlineHelper.
     */
    public boolean clipEnabled = false;
    public boolean shapeOutlineEnabled = false;


    public ViewOutlineHelper() {

        bounds = new RectF();

        clipPath = new Path();
    }

    /**
     * Leaves clipPath unchanged when the bounds are inverted or no model is set; zero-width or
     * zero-height bounds still go through.
     */
    public final void updatePath() {

        if (!(bounds.left <= bounds.right
                && bounds.top <= bounds.bottom)) {

            return;
        }

        if (shapeAppearanceModel == null) {
            return;
        }

        // Uses scale 1 and no path listener; the result is written into clipPath.
        ShapeAppearancePathProvider.getInstance().calculatePath(
                shapeAppearanceModel,
                1.0f,
                bounds,
                null,
                clipPath
        );
    }

    public abstract boolean shouldClipToOutline();

    public abstract void applyOutline(@NonNull View host);
}
