package callbacks;

/** Stands in for the completion side of an RxJava 2 CompletableEmitter (app.contact.ContactUpdateTask kind 2). */
public interface CompletionCallback {
    void onComplete();
}
