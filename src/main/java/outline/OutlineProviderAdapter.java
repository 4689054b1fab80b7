/*
 * Supplies the outline a view uses for clipping and shadow, reading the shared helper's current
 * state each time the view asks. Kind 1 requires the helper to be a ShapeOutlineHelper. Every
 * other kind, not only 2, uses the helper's clip path.
 */
package outline;

import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;

import app.shape.ShapeOutlineHelper;
import app.shape.ViewOutlineHelper;

/**
 * Gives a view the outline its helper keeps: kind 1 the helper's bounds as a round rect of radius
 * outlineInset, kind 2 the helper's clip path.
 */
public final class OutlineProviderAdapter extends ViewOutlineProvider {

    public final ViewOutlineHelper helper;

    public final int kind;

    public OutlineProviderAdapter(ViewOutlineHelper helper, int kind) {

        this.helper = helper;

        this.kind = kind;
    }

    @Override
    public final void getOutline(View view, Outline outline) {

        if (kind == 1) {

            // Throws ClassCastException if kind 1 is paired with any other helper type.
            ShapeOutlineHelper shapeHelper = (ShapeOutlineHelper) helper;

            // With no shape model or with empty bounds, the outline is left as the caller passed
            // it. The other branch does the same for an empty clip path.
            if (shapeHelper.shapeAppearanceModel != null && !shapeHelper.bounds.isEmpty()) {

                // The int casts truncate the float bounds toward zero, so a right edge of 10.7
                // becomes 10.
                outline.setRoundRect(
                        (int) shapeHelper.bounds.left,
                        (int) shapeHelper.bounds.top,
                        (int) shapeHelper.bounds.right,
                        (int) shapeHelper.bounds.bottom,
                        shapeHelper.outlineInset
                );
            }

        } else if (!helper.clipPath.isEmpty()) {

            outline.setPath(helper.clipPath);
        }
    }
}
