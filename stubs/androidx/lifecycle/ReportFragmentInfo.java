// Stands in for the static field R8 reads to initialise ReportFragment's class before
// injectIfNeededIn (androidx.lifecycle.LifecycleActivityCallbacks); the value is not used.
package androidx.lifecycle;

public final class ReportFragmentInfo {
    public static int flags;

    private ReportFragmentInfo() {
    }
}
