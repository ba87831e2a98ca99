package encoding;

/**
 * Stand-in for firebase-encoders' Encoder as json.encoding names it: the app's
 * app.encoding.ProfileObserver.
 */
public interface TypeEncoder extends app.encoding.ProfileObserver {
}
