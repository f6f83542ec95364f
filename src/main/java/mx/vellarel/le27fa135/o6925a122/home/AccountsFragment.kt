/*
 * Shows an accounts screen built with Compose inside a fragment. onCreateView creates a
 * ComposeView that draws MainScreen inside AppTheme. MainScreen keeps its states with remember,
 * starts collecting accounts from the view model once, and passes those states and a navigation
 * controller to MainScreenContent. onAttach requires the host activity to be a
 * MenuInteractionListener and keeps it until onDestroy. The companion adds the fragment with a
 * tagged back-stack transaction and offers generic helpers that read or write State values.
 */
package mx.vellarel.le27fa135.o6925a122.home

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.activityViewModels

import app.strings.StringVault

import com.TotalPlay.totalplay.R

import mx.vellarel.le27fa135.model.ParcelableResource
import mx.vellarel.le27fa135.model.Resource
import mx.talrolor.core.onboarding.menu.MenuInteractionListener
import mx.talbetia.model.MenuItem2
import mx.melberio.response.model.AccountOpportunityPair
import mx.talrolor.core.cardpay.home.offer.OfferResult
import dev.olshevski.navigation.reimagined.NavController
import dev.olshevski.navigation.reimagined.NavHost
import dev.olshevski.navigation.reimagined.navController
import mx.almenex.app.data.app.model.UserProfile
import dev.olshevski.navigation.reimagined.NavBackHandler
import mx.renbetix.app.cardpay.connectivity.rememberConnectivityState
import mx.renbetix.viewmodel.FamilyShareViewModel
import app.theme.AppTheme.AppTheme

class AccountsFragment : Fragment() {

    /**
     * Set in onAttach and cleared in onDestroy, so it is null before attach and after destroy.
     */
    internal var listener: MenuInteractionListener? = null
    /**
     * The view model is scoped to the host activity, so other fragments of the same activity share
     * this instance and its data.
     */
    private val viewModelLogin by activityViewModels<FamilyShareViewModel>()

    @Composable
    internal fun MainScreen() {
        val isConnected = rememberConnectivityState()
        // Starts true and is passed down unchanged for the content to read or update.
        val isLoading = remember { mutableStateOf(true) }
        var accountsState =
            remember { mutableStateOf(ParcelableResource.idle (listOf<AccountOpportunityPair>(), AccountOpportunityPair::class.java.name)) }
        var productsState =
            remember { mutableStateOf(ParcelableResource.idle(listOf<UserProfile>(), UserProfile::class.java.name)) }
        val offerState = remember { mutableStateOf(Resource.idle<String>()) }


        // The key never changes, so collection starts once when MainScreen enters composition and
        // is cancelled when it leaves. Each emitted resource replaces accountsState.value, which
        // recomposes any reader.
        LaunchedEffect(true) {
            viewModelLogin.fetchUserAccounts().collect {
                accountsState.value = it
            }
        }

        val backStack = remember { mutableListOf<AccountOpportunityPair>() }
        // Starts the back stack at OfferResult.Closed. A new list is built on each recomposition,
        // but rememberSaveable keeps the controller it first created, so only the first list is
        // used.
        var allBackStackEntries = mutableListOf<OfferResult>(OfferResult.Closed)
        val navController = rememberSaveable {
            navController(allBackStackEntries)
        }

        // Sends system back presses to navController so they act on its back stack.
        NavBackHandler(navController)

        NavHost(
            controller = navController
        ) {

            MainScreenContent(
                navController,
                isLoading,
                this@AccountsFragment,
                backStack,
                isConnected,
                accountsState,
                productsState, offerState
            )
        }
    }

    override fun onAttach(activity: Activity) {
        super.onAttach(activity)

        // A failed cast is thrown again as a ClassCastException whose message joins the activity's
        // string with a vault message. Attaching to an activity that is not a listener therefore
        // fails at once.
        try {
            this.listener = activity as MenuInteractionListener
        } catch (e: ClassCastException) {
            throw ClassCastException(
                activity.toString() + StringVault.getString(
                    "115485"
                )
            )
        }

    }

    override fun onDestroy() {
        super.onDestroy()
        this.listener = null
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // requireContext does not throw here, because views are created only after the fragment is
        // attached.
        return ComposeView(requireContext()).apply {

            setContent {
                AppTheme {
                    MainScreen()
                }
            }

            // Consumes clicks so they do not reach the views underneath
            setOnClickListener { }
        }
    }

    /** The sign-in repository and the view model that the screen's effects use. */
    internal val repository
        get() = viewModelLogin.loginRepository

    /**
     * Returns the same activity-scoped instance as getViewModel.
     */
    internal fun owner(): FamilyShareViewModel = viewModelLogin

    companion object {
        /** The screen's states as its effects, dialogs and collectors read and write them. */
        @JvmStatic
        fun <T> readAccountState(state: State<T>): T = state.value

        @JvmStatic
        fun <T> getPlanListState(state: State<T>): T = state.value

        @JvmStatic
        fun <T> readMessageState(state: State<T>): T = state.value

        /**
         * Writes go through state.value, so any composable that reads the state recomposes.
         */
        @JvmStatic
        fun <T> setTokenState(state: MutableState<T>, value: T) {
            state.value = value
        }

        @JvmStatic
        fun <T> writeProfileState(state: MutableState<T>, value: T) {
            state.value = value
        }

        @JvmStatic
        internal fun getViewModel(fragment: AccountsFragment): FamilyShareViewModel = fragment.viewModelLogin

        @JvmStatic
        fun showFragment(manager: FragmentManager) {
            // The fragment is added, not swapped in, so the previous fragment stays underneath.
            // The same tag names both the fragment and its back-stack entry, so popping that entry
            // removes this screen.
            val transaction = manager.beginTransaction()
            val fragment = AccountsFragment()
            val tag = StringVault.getString("115860")
            transaction.add(R.id.fragment, fragment, tag)
                .addToBackStack(tag)
                .commit()
        }
    }
}
