package mx.com.lanlevo.core41.cash.model.base

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.peltarex.ZalviFenRepository
import mx.garrobex.mobile.onboarding.activation.SessionManager
import app.beldevel.ZalviFenPhysicalCardViewModel
import app.beldevel.ZalviFenViewModel

/**
 *
 * View model factory which creates the view models with context on [Application],
 * the shared repository and their dependencies
 *
 * @param application global application class
 * @param dependencies another [BaseViewModel] to share cycle
 */
class ZalviFenViewModelFactory(
    val application: Application,
    vararg dependencies: BaseViewModel
) : ViewModelProvider.Factory {
    /**
     * One repository is shared by every view model this factory creates.
     */
    private val repo: ZalviFenRepository
    val dependencies = dependencies

    init {
        // Account of the current session, empty when it can't be read
        repo = ZalviFenRepository(application, try {
            // Any failure reading the session profile leaves the repository with an empty account.
            SessionManager.getInstance().getProfileVO().account
        } catch (e: Exception) {
            ""
        })
    }

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = when(modelClass.simpleName) {
        ZalviFenViewModel::class.java.simpleName -> ZalviFenViewModel(application, repo) as T
        // The first dependency must be a ZalviFenViewModel, otherwise the index or the cast throws.
        ZalviFenPhysicalCardViewModel::class.java.simpleName -> ZalviFenPhysicalCardViewModel(application, repo, dependencies[0] as ZalviFenViewModel) as T
        else -> BaseViewModel(application, dependencies.toMutableList()) as T
    }
}
