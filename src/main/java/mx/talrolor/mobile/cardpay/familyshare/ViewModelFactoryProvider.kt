/*
 * Returns the host activity's default view model factory on each call; requireActivity throws if
 * the fragment has no activity.
 */
package mx.talrolor.mobile.cardpay.familyshare

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class ViewModelFactoryProvider(private val fragment: Fragment) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return fragment.requireActivity().defaultViewModelProviderFactory
    }
}
