// Stands in for lifecycle-ktx's scope accessors under their obfuscated name: b is
// LifecycleOwner.lifecycleScope, c is ViewModel.viewModelScope.
package androidx.lifecycle;

import kotlinx.coroutines.CoroutineScope;

public final class n0_2 {
    private n0_2() {
    }

    public static LifecycleCoroutineScopeImpl b(LifecycleOwner owner) {
        return (LifecycleCoroutineScopeImpl) LifecycleOwnerKt.getLifecycleScope(owner);
    }

    public static CoroutineScope c(ViewModel viewModel) {
        return ViewModelKt.getViewModelScope(viewModel);
    }
}
