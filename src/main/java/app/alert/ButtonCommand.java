package app.alert;

/**
 * A command handed to the pro engine: a button press or the home SOS button.
 */
public enum ButtonCommand {
    SIMPLE_CLICK,
    DOUBLE_CLICK,
    LONG_CLICK,
    HOME_SOS_BUTTON_TOUCHED
}
