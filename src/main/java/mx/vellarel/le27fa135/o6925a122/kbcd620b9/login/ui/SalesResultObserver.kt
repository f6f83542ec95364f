package mx.vellarel.le27fa135.o6925a122.kbcd620b9.login.ui

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import dev.olshevski.navigation.reimagined.NavController
import mx.vellarel.le27fa135.model.Resource
import mx.vellarel.le27fa135.o6925a122.viewmodel.AccountViewModel
import mx.garravel.remote.service.api.session.SessionState

/**
 * Observer to check a [Resource] result
 *
 * @property viewModel instance of AccountViewModel
 * @property navController NavController used to navigate
 * @property activity class for activity info
 */
class SalesResultObserver(
    private val viewModel: AccountViewModel,
    private val navController: NavController<SessionState>,
    private val activity: FragmentActivity
) : Observer<Any> {
    /**
     * Only Resource values may be posted. A null or any other type fails the cast and throws
     * before observeUserLiveData runs.
     */
    override fun onChanged(event: Any?) {
        observeUserLiveData(viewModel, navController, activity, event as Resource<*>)
    }
}
