/*
 * Builds, when the class is first loaded, an array that gives each MessageType ordinal a fixed
 * case number from 1 to 5.
 */
package app.event.data;

import app.message.MessageType;

// Ordinal lookup table used by switch statements over MessageType.
public abstract class EventTypeSwitchMap {
    public static final int[] $SwitchMap$app$message$MessageType;

    static {
        // Sized from values().length so every ordinal is a valid index. A constant not assigned
        // below keeps 0.
        int[] mapping = new int[MessageType.values().length];
        try {
            // Each assignment has its own try, so a constant missing at run time
            // (NoSuchFieldError) leaves only its own slot at 0 instead of failing class
            // initialisation.
            mapping[MessageType.SUCCESS.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[MessageType.INFO.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[MessageType.WARNING.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[MessageType.ERROR.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[MessageType.ERROR_TO_HIDE.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$message$MessageType = mapping;
    }
}
