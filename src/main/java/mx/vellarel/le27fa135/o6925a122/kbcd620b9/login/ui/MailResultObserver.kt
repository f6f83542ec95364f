/*
 * Turns LiveData updates into calls to handleScanResult with the view model and the activity.
 */
package mx.vellarel.le27fa135.o6925a122.kbcd620b9.login.ui

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import mx.vellarel.le27fa135.model.Resource
import mx.vellarel.le27fa135.o6925a122.viewmodel.AccountViewModel

class MailResultObserver(
        private val viewModel: AccountViewModel,
        private val activity: FragmentActivity
) : Observer<Any> {
    override fun onChanged(event: Any?) {
        // The cast throws if an update is not a Resource, null included.
        handleScanResult(viewModel, activity, event as Resource<*>)
    }
}
