// Stands in for ToastManager's Kotlin companion object, which the first commit reads before calling
// ToastManager.getInstance() (app.alarm.ui.AlarmClickListener).
package app.message;

public final class MessageDefaults {
    public static final MessageDefaults instance = new MessageDefaults();

    private MessageDefaults() {
    }
}
