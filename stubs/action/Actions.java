/** Stands in for RxJava 2's Functions.EMPTY_ACTION: DEFAULT does nothing. */
package action;

public final class Actions {
    public static final Action DEFAULT = () -> { };
}
