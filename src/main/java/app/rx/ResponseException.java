/*
 * Error that GuardedObserver emits for unsuccessful responses; it passes the response to its base.
 */
package app.rx;

import http.HttpExceptionBase;
import retrofit2.Response;

public final class ResponseException extends HttpExceptionBase {

    public ResponseException(final Response response) {
        super(response);
    }
}
