// Stands in for retrofit's Response as app.banished.BanishedCheckCallback reads it, under an
// invented name: raw.successful (an HTTP 2xx status) and the converted body.
package rest;

public final class Response {
    public final Raw raw;
    public final Object body;

    public Response(retrofit2.Response<?> response) {
        this.raw = new Raw(response.isSuccessful());
        this.body = response.body();
    }

    /** The HTTP response under the converted one. */
    public static final class Raw {
        public final boolean successful;

        Raw(boolean successful) {
            this.successful = successful;
        }
    }
}
