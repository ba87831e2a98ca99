// Stands in for fragment's FragmentActivity under its obfuscated name, with what its saved-state
// provider uses: A its fragments' lifecycle registry, n its fragment manager, o marks every started
// fragment (and child fragment) CREATED and says whether one was.
package androidx.fragment.app;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;

public abstract class b0_2 {
    public LifecycleRegistry A;

    public abstract FragmentManager n();

    public static boolean o(FragmentManager manager) {
        boolean hadNotMarked = false;
        for (Fragment fragment : manager.getFragments()) {
            if (fragment == null) {
                continue;
            }
            if (fragment.getHost() != null) {
                hadNotMarked |= o(fragment.getChildFragmentManager());
            }
            if (fragment.mViewLifecycleOwner != null && fragment.mViewLifecycleOwner.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
                fragment.mViewLifecycleOwner.setCurrentState(Lifecycle.State.CREATED);
                hadNotMarked = true;
            }
            if (fragment.mLifecycleRegistry.getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
                fragment.mLifecycleRegistry.setCurrentState(Lifecycle.State.CREATED);
                hadNotMarked = true;
            }
        }
        return hadNotMarked;
    }
}
