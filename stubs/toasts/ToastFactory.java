// Stands in for the toast library's custom-toast factory (app.message.MessageTask): a toast whose
// view shows the message with an icon, on the given background colour in the given text colour.
package toasts;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.widget.TextView;
import android.widget.Toast;

public final class ToastFactory {
    private ToastFactory() {
    }

    public static Toast makeToast(Context context, CharSequence message, Drawable icon, int backgroundColor, int textColor, int duration) {
        TextView view = new TextView(context);
        view.setText(message);
        view.setTextColor(textColor);
        view.setBackgroundColor(backgroundColor);
        view.setGravity(Gravity.CENTER_VERTICAL);
        view.setCompoundDrawablesWithIntrinsicBounds(icon, null, null, null);
        Toast toast = new Toast(context);
        toast.setView(view);
        toast.setDuration(duration);
        return toast;
    }
}
