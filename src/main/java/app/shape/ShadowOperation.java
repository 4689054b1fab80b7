/*
 * Base for one shadow-drawing step. draw renders onto a canvas under a matrix with the renderer's
 * shared paints, and each instance owns a scratch matrix for building its local transform.
 */
package app.shape;

import android.graphics.Canvas;
import android.graphics.Matrix;

import androidx.annotation.NonNull;

import shadow.ShadowRenderer;

public abstract class ShadowOperation {

    public static final Matrix identityMatrix
            = new Matrix();

    public final Matrix matrix =
            new Matrix();

    public abstract void draw(
            Matrix matrix,
            @NonNull ShadowRenderer shadowRenderer,
            int shadowElevation,
            @NonNull Canvas canvas
    );
}
