// Stands in for kotlin.Unit under an invented name (androidx.lifecycle.SuspendTaskContinuation):
// instance is kotlin's own Unit.
package core;

public final class Unit {
    public static final kotlin.Unit instance = kotlin.Unit.INSTANCE;

    private Unit() {
    }
}
