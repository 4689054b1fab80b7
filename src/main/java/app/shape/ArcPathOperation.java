/*
 * Appends an elliptical arc to a path in the operation's own untransformed coordinates. The path
 * is mapped back through the inverse of the given transform, the arc is added, and the path is
 * mapped forward again. The oval bounds are fixed at construction, while the start and sweep
 * angles are set by the caller afterwards.
 */
package app.shape;

import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.RectF;

import androidx.annotation.NonNull;

public final class ArcPathOperation extends PathOperation {

    /**
     * Shared by every instance as the arc oval, so no rectangle is allocated per call; its
     * contents only matter inside applyToPath.
     */
    public static final RectF tempBounds
            = new RectF();

    public final float left;

    public final float top;

    public final float right;

    public final float bottom;

    public float startAngle;

    public float sweepAngle;

    public ArcPathOperation(
            float left,
            float top,
            float right,
            float bottom
    ) {

        this.left = left;

        this.top = top;

        this.right = right;

        this.bottom = bottom;
    }

    @Override
    public final void applyToPath(
            @NonNull Matrix transform,
            @NonNull Path path
    ) {

        // The inherited per-instance matrix receives the inverse, so the arc below is added in the
        // untransformed frame.
        Matrix inverse = matrix;

        transform.invert(inverse);

        path.transform(inverse);

        RectF bounds = tempBounds;

        bounds.set(
                left,
                top,
                right,
                bottom
        );

        // forceMoveTo is false, so when the arc does not begin at the path's current point a
        // connecting line is added first.
        path.arcTo(
                bounds,
                startAngle,
                sweepAngle,
                false
        );

        path.transform(transform);
    }
}
