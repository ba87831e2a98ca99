// Stands in for a library's failure callback (not served; app.cursor.LookupFunction default case).
package failure;

public interface FailureListener {
    void onFailure(Throwable error);
}
