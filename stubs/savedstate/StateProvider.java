// Stands in for androidx.savedstate's SavedStateRegistry.SavedStateProvider under a short name:
// saveState gives the state to keep.
package savedstate;

import androidx.savedstate.SavedStateRegistry;

public interface StateProvider extends SavedStateRegistry.SavedStateProvider {
}
