/** Stands in for RxJava 2's io.reactivex.functions.Action (app.contact.ContactViewModel's chains). */
package action;

public interface Action extends io.reactivex.functions.Action {
}
