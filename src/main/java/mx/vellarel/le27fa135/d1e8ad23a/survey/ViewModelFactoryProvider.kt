/*
 * Hands out the host activity's default ViewModel factory, so ViewModels for the fragment are
 * built the activity's way. It needs the fragment attached.
 */
package mx.vellarel.le27fa135.d1e8ad23a.survey

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class ViewModelFactoryProvider(private val fragment: Fragment) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return fragment.requireActivity().defaultViewModelProviderFactory
    }
}
