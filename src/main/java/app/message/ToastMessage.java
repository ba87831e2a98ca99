/*
 * Immutable toast request carrying the text, context, MessageType, duration and autoHide flag,
 * with null checks on the first three.
 */
package app.message;

import android.content.Context;

import checks.Checks;

public final class ToastMessage {
    public final boolean autoHide;
    public final Context context;
    public final int duration;
    public final String message;
    public final MessageType type;

    public ToastMessage(String str, Context context, MessageType messageType, int i2) {
        // Duration is always 0 here; autoHide is true unless bit 16 of i2 is set, so for example
        // 24 gives false and 8 gives true.
        this(str, context, messageType, 0, (i2 & 16) == 0);
    }

    public ToastMessage(String str, Context context, MessageType messageType, int i, boolean z) {
        Checks.checkNotNull(str, "message");
        Checks.checkNotNull(context, "context");
        Checks.checkNotNull(messageType, "typeMessage");
        this.message = str;
        this.context = context;
        this.type = messageType;
        this.duration = i;
        this.autoHide = z;
    }
}
