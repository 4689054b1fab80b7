/*
 * Appends a straight segment to endX, endY in untransformed coordinates. The path is mapped
 * through the transform's inverse, extended, then mapped forward again. The caller sets the end
 * point after construction.
 */
package app.shape;

import android.graphics.Matrix;
import android.graphics.Path;

import androidx.annotation.NonNull;

public final class LinePathOperation extends PathOperation {

    public float endX;

    public float endY;

    @Override
    public final void applyToPath(
            @NonNull Matrix transform,
            @NonNull Path path
    ) {

        Matrix inverse = matrix;

        transform.invert(inverse);

        path.transform(inverse);

        path.lineTo(
                endX,
                endY
        );

        path.transform(transform);
    }
}
