package app.menu2;

import android.content.Context;
import android.view.MenuItem;

import java.util.ArrayList;

/**
 * A menu that a MenuInflater fills; items keeps the added items in the order they were inflated.
 */
public class MenuBuilder extends androidx.appcompat.view.menu.MenuBuilder {
    public final ArrayList<MenuItem> items = new ArrayList<>();

    public MenuBuilder(Context context) {
        super(context);
    }

    @Override
    protected MenuItem addInternal(int group, int id, int categoryOrder, CharSequence title) {
        MenuItem item = super.addInternal(group, id, categoryOrder, title);
        items.add(item);
        return item;
    }
}
