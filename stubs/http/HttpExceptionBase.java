// Stands in for the base of the in-tree retrofit adapter's response error: retrofit's HttpException.
package http;

import retrofit2.HttpException;
import retrofit2.Response;

public class HttpExceptionBase extends HttpException {
    public HttpExceptionBase(Response<?> response) {
        super(response);
    }
}
