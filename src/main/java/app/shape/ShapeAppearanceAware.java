/*
 * Declares a single setter through which an implementer receives a ShapeAppearanceModel.
 */
package app.shape;

import androidx.annotation.NonNull;

import com.google.android.material.shape.ShapeAppearanceModel;

public interface ShapeAppearanceAware {

    void setShapeAppearanceModel(@NonNull ShapeAppearanceModel shapeAppearanceModel);
}
