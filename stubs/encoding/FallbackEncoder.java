package encoding;

/**
 * Stand-in for firebase-encoders' ObjectEncoder as json.encoding names it: the app's
 * app.encoding.PurchaseFragmentViewModel; it writes an object's fields.
 */
public interface FallbackEncoder extends app.encoding.PurchaseFragmentViewModel, TypeEncoder {
}
