/*
 * Creates view models by looking up a provider for the requested class in an injected map and
 * returning the instance that provider supplies.
 */
package di.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.strings.StringVault
import javax.inject.Provider

/**
 * Factory class for instantiating [ViewModel] instances.
 */
class ViewModelFactory(
    private val viewModelsMap: Map<Class<out ViewModel>, @JvmSuppressWildcards Provider<ViewModel>>
) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        var creator: Provider<out ViewModel>? = viewModelsMap[modelClass]
        if (creator == null) {
            // Fall back to the first registered class the requested class is assignable from
            for ((key, value) in viewModelsMap) {
                // A requested class matches any registered key that is the same class or a
                // subclass of it. The first such entry in map iteration order is used.
                if (modelClass.isAssignableFrom(key)) {
                    creator = value
                    break
                }
            }
        }
        if (creator == null) {
            throw IllegalArgumentException(StringVault.decryptSafe("77315") + modelClass)
        }
        return try {
            val viewModel = creator.get()
            viewModel as T
        } catch (e: Exception) {
            throw RuntimeException(e)
        }
    }
}
