// Stands in for material's ShapeAppearanceModel.Builder as the calendar item style uses it: the
// shape read from a shape appearance style and its overlay.
package shape;

import android.content.Context;

import com.google.android.material.shape.ShapeAppearanceModel;

public final class TileStyleBuilder {
    private final ShapeAppearanceModel.Builder builder;

    private TileStyleBuilder(ShapeAppearanceModel.Builder builder) {
        this.builder = builder;
    }

    public static TileStyleBuilder create(Context context, int shapeAppearanceResId, int shapeAppearanceOverlayResId) {
        return new TileStyleBuilder(ShapeAppearanceModel.builder(context, shapeAppearanceResId, shapeAppearanceOverlayResId));
    }

    public ShapeAppearanceModel apply() {
        return builder.build();
    }
}
