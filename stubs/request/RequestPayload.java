package request;

/**
 * Stand-in for okhttp3.RequestBody as the request builder of app.ui.StateHolder holds it.
 */
public abstract class RequestPayload {
}
