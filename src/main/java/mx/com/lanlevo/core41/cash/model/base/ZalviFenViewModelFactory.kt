package mx.com.lanlevo.core41.cash.model.base

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.peltarex.ZalviFenRepository
import mx.garrobex.mobile.onboarding.activation.SessionManager
import app.beldevel.ZalviFenPhysicalCardViewModel
import app.beldevel.ZalviFenViewModel
import mx.com.lanlevo.core41.cash.vm.ZalviFenTrackMV
import mx.com.lanlevo.core41.cash.vm.ZalviFenViewModel as CashViewModel
import mx.com.lanlevo.core41.repos.cash.ZalviFenAPI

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
    vararg dependencies: ViewModel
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

    /**
     * The cash screens' own view models share one cash API, for the same account as the repository.
     */
    private val cashApi: ZalviFenAPI by lazy {
        ZalviFenAPI(application, try {
            SessionManager.getInstance().getProfileVO().account
        } catch (e: Exception) {
            ""
        })
    }

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = when (modelClass) {
        CashViewModel::class.java -> CashViewModel(application, cashApi) as T
        // The first dependency must be the cash ZalviFenViewModel, otherwise the index or the cast throws.
        ZalviFenTrackMV::class.java -> ZalviFenTrackMV(application, cashApi, dependencies[0] as CashViewModel) as T
        else -> createShared(modelClass)
    }

    @Suppress("UNCHECKED_CAST")
    private fun <T : ViewModel> createShared(modelClass: Class<T>): T = when(modelClass.simpleName) {
        ZalviFenViewModel::class.java.simpleName -> ZalviFenViewModel(application, repo) as T
        // The first dependency must be a ZalviFenViewModel, otherwise the index or the cast throws.
        ZalviFenPhysicalCardViewModel::class.java.simpleName -> ZalviFenPhysicalCardViewModel(application, repo, dependencies[0] as ZalviFenViewModel) as T
        else -> BaseViewModel(application, dependencies.filterIsInstance<BaseViewModel>()) as T
    }
}
