/**
 * Stands in for RxJava 2's io.reactivex.functions.Action under the invented name the first commit
 * gives it (app.contact.ContactsTask, ContactUpdateTask run as the work of a Completable).
 */
package reactive;

public interface Action extends io.reactivex.functions.Action {
}
