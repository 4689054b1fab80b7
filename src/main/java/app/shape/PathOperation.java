/*
 * Base for one step of a shape outline that appends itself to a Path under a transform. Each
 * instance carries a scratch matrix that subclasses use for the inverse.
 */
package app.shape;

import android.graphics.Matrix;
import android.graphics.Path;

import androidx.annotation.NonNull;

public abstract class PathOperation {

    public final Matrix matrix =
            new Matrix();

    public abstract void applyToPath(
            @NonNull Matrix transform,
            @NonNull Path path
    );
}
