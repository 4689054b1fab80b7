/*
 * Installs an outline provider on the view at construction and, in applyOutline, sets the view's
 * outline clipping from clipEnabled. Depending on the flag it then either redraws the whole view
 * or only refreshes its outline.
 */
package app.shape;

import android.view.View;

import androidx.annotation.NonNull;

import outline.OutlineProviderAdapter;

public final class ClipOutlineHelper extends ViewOutlineHelper {

    public ClipOutlineHelper(@NonNull View view) {

        installOutlineProvider(view);
    }

    private void installOutlineProvider(@NonNull View view) {

        view.setOutlineProvider(new OutlineProviderAdapter(this, 2));
    }

    @Override
    public final boolean shouldClipToOutline() {
        return clipEnabled;
    }

    @Override
    public final void applyOutline(@NonNull View host) {

        // Outline clipping is switched on only while clipEnabled is false; in that case only the
        // outline is refreshed, and otherwise the whole view redraws.
        host.setClipToOutline(!clipEnabled);

        if (clipEnabled) {
            host.invalidate();
        } else {
            host.invalidateOutline();
        }
    }
}
