package modes;

/** Stand-in for appcompat's own ActionMode (androidx.appcompat.view.ActionMode) as the callbacks receive it. */
public abstract class ModeBase extends androidx.appcompat.view.ActionMode {
}
