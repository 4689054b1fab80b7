/*
 * Builds a shape outline as a list of path operations plus a parallel list of shadow operations,
 * tracking the current point and heading. lineTo records a straight segment and its edge shadow,
 * adding a corner shadow first through addArc when the heading changes. applyToPath replays the
 * path operations in order onto a Path. reset clears both lists and restarts at (0, startY).
 */
package app.shape;

import android.graphics.Matrix;
import android.graphics.Path;

import androidx.annotation.NonNull;

import java.util.ArrayList;

public final class ShapePathBuilder {

    public float startX;

    public float startY;

    public float currentX;

    public float currentY;

    /**
     * Heading of the last edge in degrees, stored as 270 plus that edge's atan angle.
     */
    public float currentAngle;

    /**
     * Set by reset to (startAngle + sweepAngle) mod 360.
     */
    public float endAngle;

    public final ArrayList<PathOperation> pathOperations =
            new ArrayList<>();

    public final ArrayList<ShadowOperation> shadowOperations =
            new ArrayList<>();

    public ShapePathBuilder() {

        reset(
                0,
                270,
                0
        );
    }

    /**
     * Records a corner shadow turning from currentAngle to endAngle; only the shadow list grows,
     * not the path list.
     */
    public final void addArc(float endAngle) {

        if (currentAngle == endAngle) {
            return;
        }

        // Turn normalised into 0..360; for example, from 350 to 10 gives (10 - 350 + 360) % 360 =
        // 20. A turn over 180 records nothing and leaves currentAngle unchanged.
        float sweep =
                (endAngle - currentAngle + 360) % 360;

        if (sweep > 180) {
            return;
        }

        ArcPathOperation arcPath =
                new ArcPathOperation(
                        currentX,
                        currentY,
                        currentX,
                        currentY
                );

        arcPath.startAngle = currentAngle;

        arcPath.sweepAngle = sweep;

        shadowOperations.add(
                new ArcShadowOperation(arcPath)
        );

        currentAngle = endAngle;
    }

    /**
     * Replays the operations in insertion order; each one maps the path back through the transform
     * and forward again around its own segment.
     */
    public final void applyToPath(
            @NonNull Matrix transform,
            @NonNull Path path
    ) {

        int size =
                pathOperations.size();

        for (int i = 0; i < size; i++) {

            pathOperations
                    .get(i)
                    .applyToPath(transform, path);
        }
    }

    public final void lineTo(float x, float y) {

        LinePathOperation line =
                new LinePathOperation();

        line.endX = x;

        line.endY = y;

        pathOperations.add(line);

        LinearShadowOperation shadow =
                new LinearShadowOperation(
                        line,
                        currentX,
                        currentY
                );

        // Heading of the new edge; for example, a segment from (0,0) to (10,10) gives 270 + 45 =
        // 315.
        float newCurrentAngle =
                270 + shadow.getAngle();

        float endAngle =
                270 + shadow.getAngle();

        // The corner shadow is queued before this edge's shadow, so the shadows stay in drawing
        // order.
        addArc(newCurrentAngle);

        shadowOperations.add(shadow);

        // Assigned again here because addArc leaves currentAngle unchanged when the turn exceeds
        // 180.
        currentAngle = endAngle;

        currentX = x;

        currentY = y;
    }

public final void reset(
        float startY,
        float startAngle,
        float sweepAngle
) {

    // The x coordinates restart at 0; only the y coordinate of the start point is configurable.
    this.startX = 0;
    this.startY = startY;
    this.currentX = 0;
    this.currentY = startY;
    this.currentAngle = startAngle;
    this.endAngle =
            (startAngle + sweepAngle) % 360;

    pathOperations.clear();
    shadowOperations.clear();
    }
}
