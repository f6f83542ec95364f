package mx.vellarel.le27fa135.o6925a122.kbcd620b9.login.ui

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import dev.olshevski.navigation.reimagined.NavController
import mx.vellarel.le27fa135.model.Resource
import mx.vellarel.le27fa135.o6925a122.viewmodel.AccountViewModel
import mx.garravel.remote.service.api.session.SessionState

/**
 * Observes a [Resource] result and hands it to handlePasswordCreated
 *
 * @property viewModel instance of AccountViewModel
 * @property activity class for activity info
 * @property navController NavController used to navigate
 */

class LoginResultObserver(
        private val viewModel: AccountViewModel,
        private val activity: FragmentActivity,
        private val navController: NavController<SessionState>
) : Observer<Any> {
    /**
     * Only Resource values may be posted. A null or any other type fails the cast and throws
     * before handlePasswordCreated runs.
     */
    override fun onChanged(event: Any?) {
        handlePasswordCreated(viewModel, activity, navController, event as Resource<*>)
    }
}
