/*
 * Always reports clipping to the outline. applyOutline redraws the host only when a shape model is
 * set and the bounds are non-empty.
 */
package app.shape;

import android.view.View;

import androidx.annotation.NonNull;

public final class InvalidatingOutlineHelper extends ViewOutlineHelper {

    @Override
    public final void applyOutline(@NonNull View host) {

        if (shapeAppearanceModel != null
                && !bounds.isEmpty()) {

            host.invalidate();
        }
    }

    @Override
    public final boolean shouldClipToOutline() {
        return true;
    }
}
