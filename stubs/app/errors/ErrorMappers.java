/** Stands in for RxJava 2's Functions.EMPTY_ACTION under the name app.contacts.ContactsViewModel uses. */
package app.errors;

import io.reactivex.functions.Action;

public final class ErrorMappers {
    public static final Action DEFAULT = () -> { };
}
