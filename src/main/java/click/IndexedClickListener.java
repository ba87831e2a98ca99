package click;

import android.view.View;

/**
 * The listener HomeObserver sets, with index 3, on the press rows of a pro account. Nothing else
 * in the code says what it did, so a click on such a row does nothing.
 */
public final class IndexedClickListener implements View.OnClickListener {
    public IndexedClickListener(int index) {
    }

    @Override
    public void onClick(View view) {
    }
}
