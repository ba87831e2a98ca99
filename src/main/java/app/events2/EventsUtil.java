package app.events2;

import android.content.Context;

import app.message.MessageType;
import app.message.ToastManager;

/** Shows a message through the app's ToastManager when run (posted to the main thread). */
public final class EventsUtil implements Runnable {
    public final MessageType type;
    public final Context context;
    public final String text;

    public EventsUtil(MessageType type, Context context, String text) {
        this.type = type;
        this.context = context;
        this.text = text;
    }

    @Override
    public void run() {
        ToastManager.instance.show(text, context, type);
    }
}
