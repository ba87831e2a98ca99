package popups;

/**
 * Stand-in for the dialog app.home.ViewClickListener (kind 11) dismisses, under this invented name.
 */
public interface DismissableDialog {
    void dismiss();
}
