/*
 * Checks how ShapeOutlineHelper.applyOutline chooses between a round-rect outline and path
 * clipping, using two shapes on the same 100 by 100 box and the same view.
 */
package app.shape;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Outline;
import android.graphics.Rect;
import android.view.View;

import com.google.android.material.shape.ShapeAppearanceModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ShapeOutlineHelperTest {

    @Test
    public void roundRectStandsForShapeWithOneSquareSideOnly() {
        View view = new View(RuntimeEnvironment.getApplication());
        ShapeOutlineHelper helper = new ShapeOutlineHelper(view);
        // Set by hand before either case, so both run with shape outlines on.
        helper.shapeOutlineEnabled = true;

        // Square left side, right corners 8: the left edge moves out by 8 and the outline is used.
        helper.shapeAppearanceModel = ShapeAppearanceModel.builder().setTopRightCornerSize(8).setBottomRightCornerSize(8).build();
        helper.bounds.set(0, 0, 100, 100);
        helper.applyOutline(view);
        assertTrue(helper.clipFallback);
        assertTrue(view.getClipToOutline());
        Outline outline = new Outline();
        // The view's provider is asked directly, as the framework would ask it, to read the
        // outline it reports.
        view.getOutlineProvider().getOutline(view, outline);
        Rect rect = new Rect();
        outline.getRect(rect);
        // -8 is left 0 minus the corner size 8. With the square side pushed outside the view,
        // clipping to this outline leaves only the right corners rounded at 8.
        assertEquals(new Rect(-8, 0, 100, 100), rect);
        assertEquals(8, outline.getRadius(), 0);

        // One rounded corner alone: no round rect fits, so the view is clipped by path.
        helper.shapeAppearanceModel = ShapeAppearanceModel.builder().setTopLeftCornerSize(8).build();
        // The bounds are set again although unchanged, so the second case does not rely on the
        // first case's state.
        helper.bounds.set(0, 0, 100, 100);
        helper.applyOutline(view);
        // Both flags go back to false on the same view, so a helper reapplied after a shape change
        // drops its earlier outline clipping.
        assertFalse(helper.clipFallback);
        assertFalse(view.getClipToOutline());
    }
}
