package tabs;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

/** Stand-in for material's TabLayout.TabView: reports the extent of its visible content. */
public class TabItemView extends LinearLayout {
    public TabItemView(Context context) {
        super(context);
    }

    public int getContentWidth() {
        int left = 0;
        int right = 0;
        boolean first = true;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == View.VISIBLE) {
                left = first ? child.getLeft() : Math.min(left, child.getLeft());
                right = first ? child.getRight() : Math.max(right, child.getRight());
                first = false;
            }
        }
        return right - left;
    }

    public int getContentHeight() {
        int top = 0;
        int bottom = 0;
        boolean first = true;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == View.VISIBLE) {
                top = first ? child.getTop() : Math.min(top, child.getTop());
                bottom = first ? child.getBottom() : Math.max(bottom, child.getBottom());
                first = false;
            }
        }
        return bottom - top;
    }
}
