package app.widget;

import android.content.Context;
import android.view.View;

import com.google.android.material.snackbar.Snackbar;

/**
 * Stand-in for material's Snackbar under the name the splash screen uses: the callers read the
 * bar's context as a field, which Snackbar keeps private, so this holds the real Snackbar and
 * exposes its context.
 */
public final class MessageBar {
    public final Snackbar snackbar;
    public final Context context;

    private MessageBar(Snackbar snackbar) {
        this.snackbar = snackbar;
        this.context = snackbar.getContext();
    }

    public static MessageBar make(View view, CharSequence text, int duration) {
        return new MessageBar(Snackbar.make(view, text, duration));
    }

    public MessageBar setAction(CharSequence text, View.OnClickListener listener) {
        snackbar.setAction(text, listener);
        return this;
    }

    public void show() {
        snackbar.show();
    }
}
