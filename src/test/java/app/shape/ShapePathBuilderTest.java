/*
 * Records two edges into a ShapePathBuilder, from the origin right to (10, 0) and then down to
 * (10, 10). It checks the operations kept for the path and for the shadow, then replays the path
 * operations onto a Path.
 */
package app.shape;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.RectF;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ShapePathBuilderTest {

    @Test
    public void recordsEdgesWithCornerShadowAndReplaysThemIntoPath() {
        ShapePathBuilder builder = new ShapePathBuilder();
        builder.lineTo(10, 0);
        builder.lineTo(10, 10);

        // Two edges, and a corner shadow only where the heading turns.
        assertEquals(2, builder.pathOperations.size());
        // Three shadow operations for two edges: index 1, between the two edges, is the corner
        // arc.
        assertEquals(3, builder.shadowOperations.size());
        assertTrue(builder.shadowOperations.get(1) instanceof ArcShadowOperation);
        // The heading turns from along x to along y, a quarter turn, hence a sweep of 90.
        assertEquals(90, ((ArcShadowOperation) builder.shadowOperations.get(1)).arcPath.sweepAngle, 0);

        Path path = new Path();
        // moveTo gives the replayed edges their start at the origin. The expected bounds (0, 0,
        // 10, 10) rely on it.
        path.moveTo(0, 0);
        // An identity matrix leaves every point in place, so the bounds are the edges' own box.
        builder.applyToPath(new Matrix(), path);
        RectF bounds = new RectF();
        path.computeBounds(bounds, true);
        assertEquals(new RectF(0, 0, 10, 10), bounds);
    }
}
