/**
 * Stands in for androidx.fragment's DialogFragment under its obfuscated name, as
 * app.contacts2.ClickDispatcher uses it: W(allowStateLoss, fromOnDismiss) is dismissInternal,
 * reached here through the public dismiss calls (fromOnDismiss plays no part outside the library).
 */
package androidx.fragment.app;

public class s_2 extends DialogFragment {

    public void W(boolean allowStateLoss, boolean fromOnDismiss) {
        if (allowStateLoss) {
            dismissAllowingStateLoss();
        } else {
            dismiss();
        }
    }
}
