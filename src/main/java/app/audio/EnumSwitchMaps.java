/*
 * Builds lookup tables from enum ordinals to small case numbers for switch statements over two
 * enums. Each entry sits in its own try that ignores NoSuchFieldError, so a constant that is
 * missing at run time leaves its slot at 0.
 */
package app.audio;

import app.alert.ButtonCommand;
import model.TwilioRecordSettings;

public abstract class EnumSwitchMaps {
    public static final int[] $SwitchMap$app$alert$ButtonCommand;

    static {
        // Entries are written at fixed indices, so slot 0 maps to 1, slot 3 to 2, slot 1 to 3 and
        // slot 2 to 4.
        int[] commandMap = new int[ButtonCommand.values().length];
        try {
            commandMap[0] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            commandMap[3] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            commandMap[1] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            commandMap[2] = 4;
        } catch (NoSuchFieldError e) {
        }
        // Entries are keyed by ordinal: NOTHING maps to 1, TWILIO_WITH_RECORD to 2,
        // RECORD_WITHOUT_TWILIO to 3 and TWILIO_WITHOUT_RECORD to 4, and any other constant reads
        // 0.
        int[] modeMap = new int[TwilioRecordSettings.values().length];
        try {
            modeMap[TwilioRecordSettings.NOTHING.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            modeMap[TwilioRecordSettings.TWILIO_WITH_RECORD.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            modeMap[TwilioRecordSettings.RECORD_WITHOUT_TWILIO.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            modeMap[TwilioRecordSettings.TWILIO_WITHOUT_RECORD.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        // Only the alert mode table is kept in the field
        $SwitchMap$app$alert$ButtonCommand = modeMap;
    }
}
