/** Stands in for RxJava 2's io.reactivex.functions.Action (app.contacts4.ContactUpdateTask runs as one). */
package app.tasks;

public interface BackgroundAction extends io.reactivex.functions.Action {
}
