package app.listeners;

import android.view.View;

import app.callbacks.ItemCallback;

/**
 * A row's click listener: kind 2 (AlarmSelectionAdapter) hands the row's item to the list's
 * callback.
 */
public final class ContactClickListener implements View.OnClickListener {
    public final ItemCallback callback;
    public final int kind;
    public final Object item;

    public ContactClickListener(ItemCallback callback, int kind, Object item) {
        this.callback = callback;
        this.kind = kind;
        this.item = item;
    }

    @Override
    public void onClick(View view) {
        callback.onItemSelected(item);
    }
}
