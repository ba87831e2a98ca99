// Stands in for material's MaterialResources.getColorStateList as the calendar item style reads it:
// the colour state list at an index of the typed array.
package style;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;

import com.google.android.material.resources.MaterialResources;

public final class BackEventHelper {
    private BackEventHelper() {
    }

    public static ColorStateList applyStyle(Context context, TypedArray attributes, int index) {
        return MaterialResources.getColorStateList(context, attributes, index);
    }
}
