/*
 * Draws the shadow band along one straight edge as a rectangle filled with a linear gradient. The
 * rectangle is built in a local frame where the edge runs along the x axis from the origin. It is
 * then placed by pre-translating to the edge's start and pre-rotating by the edge's angle on top
 * of the caller's matrix. The colours and paint are shared buffers owned by ShadowRenderer.
 */
package app.shape;

import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

import androidx.annotation.NonNull;

import shadow.ShadowRenderer;

public final class LinearShadowOperation extends ShadowOperation {

    @NonNull
    public final LinePathOperation linePath;

    /**
     * Start point of the edge; the end point is read from linePath each time draw or getAngle
     * runs.
     */
    public final float startX;

    public final float startY;

    public LinearShadowOperation(
            @NonNull LinePathOperation linePath,
            float startX,
            float startY
    ) {

        this.linePath = linePath;

        this.startX = startX;

        this.startY = startY;
    }

    @Override
    public final void draw(
            Matrix matrix,
            @NonNull ShadowRenderer shadowRenderer,
            int shadowOffset,
            @NonNull Canvas canvas
    ) {

        // Length of the edge, for example 5 for an edge from (0,0) to (3,4).
        float length =
                (float) Math.hypot(
                        linePath.endY - startY,
                        linePath.endX - startX
                );

        RectF lineBounds =
                new RectF(
                        0,
                        0,
                        length,
                        0
                );

        // Inherited per-instance matrix, reused as scratch so the caller's matrix is left
        // untouched.
        Matrix lineTransform =
                this.matrix;

        lineTransform.set(matrix);

        // With pre-concatenation the rotation applies first, then this translation, then the
        // caller's matrix, so local (0,0) lands on the edge start.
        lineTransform.preTranslate(
                startX,
                startY
        );

        lineTransform.preRotate(
                getAngle()
        );

        // Together with the offset below, this makes the band shadowOffset tall and spans y from
        // -shadowOffset to 0, on the negative-y side of the edge in the local frame.
        lineBounds.bottom += shadowOffset;

        lineBounds.offset(
                0,
                -shadowOffset
        );

        int[] colors =
                ShadowRenderer.linearColors;

        // The gradient runs top to bottom, so the end colour lies at the far side of the band and
        // the start colour on the edge itself.
        colors[0] = shadowRenderer.endShadowColor;
        colors[1] = shadowRenderer.middleShadowColor;
        colors[2] = shadowRenderer.startShadowColor;

        Paint shadowPaint =
                shadowRenderer.edgePaint;

        LinearGradient lineGradient =
                new LinearGradient(
                        lineBounds.left,
                        lineBounds.top,
                        lineBounds.left,
                        lineBounds.bottom,
                        colors,
                        ShadowRenderer.linearPositions,
                        Shader.TileMode.CLAMP
                );

        shadowPaint.setShader(lineGradient);

        canvas.save();
        canvas.concat(lineTransform);

        canvas.drawRect(
                lineBounds,
                shadowPaint
        );

        canvas.restore();
    }

    /**
     * Edge direction in degrees from atan(dy/dx), so the result lies in -90..90 and opposite
     * directions give the same angle; for example, (0,0) to (1,1) gives 45. A vertical edge
     * divides by a float zero, giving ±infinity and so ±90, and a zero-length edge gives NaN.
     */
    public final float getAngle() {

        return (float) Math.toDegrees(

                Math.atan(

                        (linePath.endY - startY)
                                /
                                (linePath.endX - startX)
                )
        );
    }
}
