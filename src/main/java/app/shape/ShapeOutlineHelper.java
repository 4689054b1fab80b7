/*
 * Decides whether a view's shape can be outlined by a plain rounded rectangle and sets the view's
 * outline clipping to match. applyOutline checks the shape model against the current bounds. A
 * true round rect qualifies directly. A shape with one straight side and equal rounded corners on
 * the opposite side qualifies once the bounds are stretched past the straight side. The result is
 * stored in clipFallback, which together with clipEnabled drives shouldClipToOutline.
 */
package app.shape;

import android.graphics.RectF;
import android.view.View;

import androidx.annotation.NonNull;

import com.google.android.material.shape.RoundedCornerTreatment;
import com.google.android.material.shape.ShapeAppearanceModel;

import outline.OutlineProviderAdapter;

public final class ShapeOutlineHelper extends ViewOutlineHelper {

    /**
     * Set by applyOutline to whether the shape reduced to a round rect.
     */
    public boolean clipFallback = false;

    /**
     * Outline radius last chosen; it starts as the top-right corner size and is replaced when the
     * bounds are stretched.
     */
    public float outlineInset = 0;

    public ShapeOutlineHelper(@NonNull View view) {

        installOutlineProvider(view);
    }

    private void installOutlineProvider(@NonNull View view) {

        view.setOutlineProvider(new OutlineProviderAdapter(this, 1));
    }

    @Override
    public final void applyOutline(@NonNull View view) {

        ShapeAppearanceModel model = shapeAppearanceModel;

        RectF currentBounds;

        float radius;

        // A missing model gives radius 0.
        if (model != null && (currentBounds = bounds) != null) {

            radius = model.getTopRightCornerSize().getCornerSize(currentBounds);
        } else {

            radius = 0;
        }

        outlineInset = radius;

        boolean roundRect = false;

        // A model that the library already treats as a round rect over these bounds needs no
        // adjustment.
        if (!bounds.isEmpty()
                && shapeAppearanceModel != null
                && shapeAppearanceModel.isRoundRect(bounds)) {

            roundRect = true;

        } else if (!bounds.isEmpty()
                && shapeAppearanceModel != null
                && shapeOutlineEnabled
                && !shapeAppearanceModel.isRoundRect(bounds)
                && shapeAppearanceModel.getTopLeftCorner() instanceof RoundedCornerTreatment
                && shapeAppearanceModel.getTopRightCorner() instanceof RoundedCornerTreatment
                && shapeAppearanceModel.getBottomLeftCorner() instanceof RoundedCornerTreatment
                && shapeAppearanceModel.getBottomRightCorner() instanceof RoundedCornerTreatment) {

            // Reached only with shape outlines enabled and all four corners rounded; the four
            // sizes decide whether one side is straight.
            float topLeft = shapeAppearanceModel.getTopLeftCornerSize().getCornerSize(bounds);
            float topRight = shapeAppearanceModel.getTopRightCornerSize().getCornerSize(bounds);
            float bottomLeft = shapeAppearanceModel.getBottomLeftCornerSize().getCornerSize(bounds);
            float bottomRight = shapeAppearanceModel.getBottomRightCornerSize().getCornerSize(bounds);

            // Push the square side past the view so a plain round rect can stand in for the shape
            if (topLeft == 0 && bottomLeft == 0 && topRight == bottomRight) {

                // Straight left side: bounds 0..100 wide with right corners of 8 become -8..100,
                // and the radius becomes 8. The change is written into the shared bounds field, so
                // it lasts until the bounds are set again.
                bounds.set(bounds.left - topRight, bounds.top, bounds.right, bounds.bottom);
                outlineInset = topRight;
                roundRect = true;

            } else if (topLeft == 0 && topRight == 0 && bottomLeft == bottomRight) {

                // Straight top side: the top moves up by the bottom corner size, which becomes the
                // radius.
                bounds.set(bounds.left, bounds.top - bottomLeft, bounds.right, bounds.bottom);
                outlineInset = bottomLeft;
                roundRect = true;

            } else if (topRight == 0 && bottomRight == 0 && topLeft == bottomLeft) {

                // Straight right side: the right edge moves out by the left corner size.
                bounds.set(bounds.left, bounds.top, bounds.right + topLeft, bounds.bottom);
                outlineInset = topLeft;
                roundRect = true;

            } else if (bottomLeft == 0 && bottomRight == 0 && topLeft == topRight) {

                // Straight bottom side: the bottom moves down by the top corner size.
                bounds.set(bounds.left, bounds.top, bounds.right, bounds.bottom + topLeft);
                outlineInset = topLeft;
                roundRect = true;
            }
        }

        // When no case matched this stays false, so shouldClipToOutline returns true.
        clipFallback = roundRect;

        // Outline clipping is switched on only when shouldClipToOutline is false, that is for a
        // round-rect shape with clipEnabled off; then only the outline is refreshed, and otherwise
        // the whole view redraws.
        view.setClipToOutline(!shouldClipToOutline());

        if (shouldClipToOutline()) {
            view.invalidate();
        } else {
            view.invalidateOutline();
        }
    }

    /**
     * True unless the shape reduced to a round rect while clipping is not enabled.
     */
    @Override
    public final boolean shouldClipToOutline() {
        return !clipFallback || clipEnabled;
    }
}
