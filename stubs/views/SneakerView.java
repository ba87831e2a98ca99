// Stands in for the Sneaker library's SneakerView under a short name: the bar the sneaker message is
// laid out in.
package views;

import android.content.Context;
import android.widget.LinearLayout;

public class SneakerView extends LinearLayout {
    public SneakerView(Context context) {
        super(context);
        setOrientation(HORIZONTAL);
    }
}
