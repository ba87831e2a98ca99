// Stands in for play-services-location's priority check (zzan) that LocationRequest.Builder runs
// and the first commit shows inlined under an invented name: only the four Priority values pass.
package locationupdates;

public final class PriorityChecks {
    private PriorityChecks() {
    }

    public static void check(int priority) {
        if (priority != 100 && priority != 102 && priority != 104 && priority != 105) {
            throw new IllegalArgumentException("priority " + priority + " must be a Priority.PRIORITY_* constant");
        }
    }
}
