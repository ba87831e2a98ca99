package app.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Provider

/**
 * Factory that creates view models from a map of providers; when no provider is registered
 * for the requested class, the first one registered for a subclass of it is used.
 */
class MapViewModelFactory(
    private val viewModelsMap: Map<Class<out ViewModel>, @JvmSuppressWildcards Provider<out ViewModel>>
) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // An exact class match wins. Otherwise the first entry whose key is a subclass is used, so
        // with several subclasses the map's iteration order decides.
        val creator = viewModelsMap[modelClass] ?:
        viewModelsMap.entries.firstOrNull { modelClass.isAssignableFrom(it.key) }?.value ?:
        throw IllegalArgumentException("Model unknown : $modelClass")

        @Suppress("UNCHECKED_CAST")
        return creator.get() as T
    }
}
