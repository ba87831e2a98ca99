/** Stands in for the completion side of an RxJava 2 CompletableEmitter (app.contact.ContactUpdateTask kind 2). */
package callbacks;

public interface CompletionCallback {
    void onComplete();
}
