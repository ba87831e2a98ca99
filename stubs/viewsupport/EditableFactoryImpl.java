package viewsupport;

import android.text.Editable;

/**
 * Stand-in for emoji2's EmojiEditableFactory (one shared instance).
 */
public final class EditableFactoryImpl extends Editable.Factory {
    public static final Object LOCK = new Object();
    public static volatile EditableFactoryImpl instance;
    public static Class<?> watcherClass;
}
