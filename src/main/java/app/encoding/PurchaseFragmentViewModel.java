/*
 * A marker interface that adds no members to ProfileObserver.
 */
package app.encoding;

public interface PurchaseFragmentViewModel extends ProfileObserver {
}
