// Stands in for play-services-location's internal priority check (zzan.zza): only the four
// LocationRequest priorities are accepted.
package f5;

public final class LocationSettings {
    private LocationSettings() {
    }

    public static void checkPriority(int priority) {
        if (priority != 100 && priority != 102 && priority != 104 && priority != 105) {
            throw new IllegalArgumentException("priority " + priority + " must be a Priority.PRIORITY_* constant");
        }
    }
}
