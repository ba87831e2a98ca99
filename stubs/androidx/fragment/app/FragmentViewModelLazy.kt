// Stands in for androidx.fragment:fragment-ktx's Fragment.viewModels (FragmentViewModelLazyKt),
// which is not served: the fragment's own ViewModelStore with the given factory.
@file:JvmName("FragmentViewModelLazyKt")

package androidx.fragment.app

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

inline fun <reified VM : ViewModel> Fragment.viewModels(
    noinline factoryProducer: () -> ViewModelProvider.Factory
): Lazy<VM> = lazy(LazyThreadSafetyMode.NONE) {
    ViewModelProvider(this, factoryProducer()).get(VM::class.java)
}
