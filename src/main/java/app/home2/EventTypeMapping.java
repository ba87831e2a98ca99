/*
 * Builds, once at class initialisation, an array that maps each MessageType ordinal to a switch
 * number from 1 to 5.
 */
package app.home2;

import app.message.MessageType;

/**
 * Switch indices for the MessageType constants.
 */
public abstract class EventTypeMapping {
    public static final int[] $SwitchMap$app$message$MessageType;

    static {
        // Slots start at 0, so an ordinal left unset maps to 0, while INFO through WARNING get 1
        // to 5 (ERROR's slot holds 3). Each assignment has its own try, so a constant missing at
        // run time leaves only its own slot at 0.
        int[] indices = new int[MessageType.values().length];
        try {
            indices[MessageType.INFO.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            indices[MessageType.SUCCESS.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            indices[MessageType.ERROR.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            indices[MessageType.ERROR_TO_HIDE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            indices[MessageType.WARNING.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$message$MessageType = indices;
    }
}
