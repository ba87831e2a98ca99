// Stand-in for the Space-Navigation-View library's bottom bar (henry.co.bottom.navigtion), which
// is not served. It shows the items added to m (icon + label) around a centre button and reports
// clicks to its SpaceOnClickListener. The item and long-click listeners and the curved background
// are the library parts that stand in the tree under widgets.*.
package henry.co.bottom.navigtion;

import android.content.Context;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.ArrayList;

import navigation.NavItem;
import widgets.CurvedBackgroundView;
import widgets.NavigationItemClickListener;
import widgets.NavigationLongClickListener;
import widgets.TouchFloatingActionButton;

public class SpaceNavigationView extends RelativeLayout {

    /** No item selected. */
    public static int U = -777;

    private static final String CURRENT_ITEM = "currentItem";
    private static final int SELECTED_COLOR = 0xFF1565C0;
    private static final int UNSELECTED_COLOR = 0xFF757575;

    /** Items to show, in order; add them before the view is attached. */
    public final ArrayList<NavItem> m = new ArrayList<>();
    /** State saved by b(Bundle), restored when the bar is built. */
    public Bundle s;
    /** When true, the centre button is selected like an item when clicked. */
    public boolean Q;

    private SpaceOnClickListener listener;
    private final ArrayList<View> itemViews = new ArrayList<>();
    private int currentItem = 0;
    private CurvedBackgroundView centre;

    public SpaceNavigationView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setSpaceOnClickListener(SpaceOnClickListener listener) {
        this.listener = listener;
    }

    /** Item click: selects the item and reports it (reselection is reported separately). */
    public static void a(SpaceNavigationView view, int index) {
        NavItem item = view.m.get(index);
        if (view.currentItem == index) {
            if (view.listener != null) view.listener.onItemReselected(index, item.itemName);
            return;
        }
        view.select(index);
        if (view.listener != null) view.listener.onItemClick(index, item.itemName);
    }

    /** Saves the selected item into outState. */
    public void b(Bundle outState) {
        outState.putInt(CURRENT_ITEM, currentItem);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (itemViews.isEmpty() && !m.isEmpty()) build();
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        if (centre != null) {
            centre.width = centre.getWidth();
            centre.height = centre.getHeight();
        }
    }

    private void build() {
        Context context = getContext();
        setBackgroundColor(0xFFFFFFFF);
        LinearLayout bar = new LinearLayout(context);
        bar.setOrientation(LinearLayout.HORIZONTAL);
        addView(bar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        int half = (m.size() + 1) / 2;
        for (int i = 0; i < m.size(); i++) {
            if (i == half) addCentre(bar);
            NavItem item = m.get(i);
            LinearLayout cell = new LinearLayout(context);
            cell.setOrientation(LinearLayout.VERTICAL);
            cell.setGravity(Gravity.CENTER);
            ImageView icon = new ImageView(context);
            icon.setImageResource(item.itemIcon);
            cell.addView(icon, new LinearLayout.LayoutParams(dp(24), dp(24)));
            TextView label = new TextView(context);
            label.setText(item.itemName);
            label.setTextSize(11f);
            cell.addView(label);
            cell.setOnClickListener(new NavigationItemClickListener(this, i));
            cell.setOnLongClickListener(new NavigationLongClickListener(this, i));
            bar.addView(cell, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1f));
            itemViews.add(cell);
        }
        if (m.size() < 2) addCentre(bar);
        int restored = s != null ? s.getInt(CURRENT_ITEM, 0) : 0;
        select(restored >= 0 && restored < m.size() ? restored : 0);
    }

    private void addCentre(LinearLayout bar) {
        centre = new CurvedBackgroundView(getContext(), 0xFFFFFFFF);
        TouchFloatingActionButton button = new TouchFloatingActionButton(getContext(), null);
        button.setSize(TouchFloatingActionButton.SIZE_MINI);
        button.setOnClickListener(v -> {
            if (Q) select(U);
            if (listener != null) listener.onCentreButtonClick();
        });
        button.setOnLongClickListener(new NavigationLongClickListener(this));
        LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        params.addRule(CENTER_IN_PARENT);
        centre.addView(button, params);
        bar.addView(centre, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1f));
    }

    private void select(int index) {
        currentItem = index;
        for (int i = 0; i < itemViews.size(); i++) {
            LinearLayout cell = (LinearLayout) itemViews.get(i);
            int color = i == index ? SELECTED_COLOR : UNSELECTED_COLOR;
            ((ImageView) cell.getChildAt(0)).setImageTintList(ColorStateList.valueOf(color));
            ((TextView) cell.getChildAt(1)).setTextColor(color);
        }
    }

    private int dp(int value) {
        return Math.round(value * getResources().getDisplayMetrics().density);
    }
}
