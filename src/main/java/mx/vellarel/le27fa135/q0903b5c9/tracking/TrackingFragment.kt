/*
 * Shows order tracking as a Compose UI inside a fragment, using view models scoped to the
 * activity. The companion's show and replace helpers set a static pending order status, `section`,
 * before adding the fragment. `getScreenByOpenSection` reads it once to pick the first screen of
 * the navigation back stack, then clears it. `TrackingNavigation` builds the nav controller and
 * host and passes the current `FetchState` to `TrackingStatesFlow`, which shows result dialogs
 * whose actions reset the view model state. The history request is sent each time the view is
 * created, before the content is composed.
 */
package mx.vellarel.le27fa135.q0903b5c9.tracking

import android.annotation.SuppressLint
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.RequiresApi
import androidx.compose.foundation.background
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.activityViewModels
import app.strings.StringDecoder
import com.google.gson.Gson
import dev.olshevski.navigation.reimagined.NavBackHandler
import dev.olshevski.navigation.reimagined.NavController
import dev.olshevski.navigation.reimagined.NavHost
import dev.olshevski.navigation.reimagined.pop
import mx.com.lanlevo.core41.delivery.maps.GoogleMapWrapper
import mx.talbetia.shop.market.R
import mx.dranetro.model.order.remote.response.status.ErrorEnvelope
import mx.dranetro.model.order.dto.ApiRecord
import mx.synorio.display.AlertType
import mx.dalteto.home.CheckoutStep
import mx.dalteto.home.FetchState
import mx.dalteto.home.OrderStatus
import mx.vellarel.le27fa135.q0903b5c9.ui.cart.showConfirmDialog as AlertDialog
import mx.vellarel.le27fa135.q0903b5c9.ui.cart.AlertDialog as showConfirmDialog
import app.theme.AppTheme.AppTheme
import mx.talrolor.mobile.cardpay.ui.theme.LightBg3
import mx.vellarel.le27fa135.q0903b5c9.checkout.viewmodel.MarketplaceViewModel
import mx.vellarel.le27fa135.q0903b5c9.checkout.viewmodel.TrackingViewModel
import mx.vellarel.le27fa135.model.VolleyUtils

class TrackingFragment() : Fragment() {


    /**
     * Activity-scoped, so any fragment of the same activity that asks for these types gets the
     * same instances, and their state outlives this fragment being removed.
     */
    private val trackingViewModel: TrackingViewModel by activityViewModels()
    private val newMarketViewModel by activityViewModels<MarketplaceViewModel>()
    /** The two view models, as the tracking content reads them. */
    internal fun trackingViewModel(): TrackingViewModel = trackingViewModel
    internal fun newMarketViewModel(): MarketplaceViewModel = newMarketViewModel
    var map: MutableState<GoogleMapWrapper>? = null
    /**
     * Compose state starting from an empty `ApiRecord`; replacing its value recomposes any content
     * that reads it.
     */
    val ordersHistoryResponse = mutableStateOf(ApiRecord())

    // Picks the start screen from the pending section and clears it afterwards.
    fun getScreenByOpenSection(): CheckoutStep {
        // When no status is pending, tracking starts at `PaymentStep`.
        section?: return CheckoutStep.PaymentStep
        // Every branch's result passes through `also`, which sets `section` to null, so a pending
        // status is consumed once and later calls return `PaymentStep` with no requests.
        return when (section?.state) {
            FetchState.Cancelled -> {
                // Only the first product item decides: a true flag gives `ConfirmStep` and false
                // gives `SummaryStep`. An empty item list throws at `get(0)`, and a null anywhere
                // in the chain throws at `!!`.
                val screen = section?.shipment?.cProductItems?.get(0)?.cIsOnDemandStoreItem!!.let { cIsOnDemandStoreItem -> if(cIsOnDemandStoreItem)  CheckoutStep.ConfirmStep else  CheckoutStep.SummaryStep}
                // The order number is set on whatever order `ordersById` holds now, and nothing
                // changes if it is empty. Then tracking status is requested for this shipment.
                trackingViewModel.ordersById.value?.orderNo = section!!.orderId
                trackingViewModel.getTrackingstatus(section?.shipment!!)
                screen
            }
            FetchState.Paused -> {
                val screen =  CheckoutStep.ReviewStep
                // Paused opens `ReviewStep` and requests the order by id, using a fixed decoded id
                // when `orderId` is null.
                trackingViewModel.getOrderByID(section?.orderId ?: StringDecoder.decode("123295"))
                screen
            }
            else -> {
                CheckoutStep.PaymentStep
            }
        }.also { section = null }
    }

    /**
     * Adds nothing beyond the base class behaviour.
     */
    override fun onStop() {
        super.onStop()


    }


    @RequiresApi(Build.VERSION_CODES.S)
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {

        // Runs on every view creation, including when the fragment returns from the back stack.
        trackingViewModel.getHistoryOrders()
        return ComposeView(requireContext()).apply {
            setContent {
                AppTheme {
                    // Builds `TrackingContent` for this fragment and invokes it inside the app
                    // theme.
                    TrackingContent(this@TrackingFragment)()
                }
            }
            // Consume touches so they don't reach the fragment underneath.
            setOnTouchListener { _, _ -> true }
        }
    }

    @SuppressLint("UnrememberedMutableState")
    @RequiresApi(Build.VERSION_CODES.O)
    @ExperimentalMaterialApi
    @Composable
    fun TrackingNavigation(
        activity: FragmentActivity,
        trackingViewModel: TrackingViewModel,
        newMarketViewModel: MarketplaceViewModel,
        state: FetchState
    ) {
        // This runs on every recomposition, but `rememberSaveable` uses it only on the first
        // composition. Later passes find `section` already null, get `PaymentStep`, send no
        // requests, and are ignored.
        val backstack = mutableListOf(getScreenByOpenSection())
        val navController =
            rememberSaveable { dev.olshevski.navigation.reimagined.navController(backstack) }
        // Sends system back presses to this nav controller's back stack.
        NavBackHandler(navController)

        // Called in the same composition, so its dialogs are drawn over the nav host whenever
        // `state` changes.
        TrackingStatesFlow(activity, trackingViewModel, state, navController)

        // The content lambda gets the `CheckoutStep` on top of the back stack and hands it to
        // `TrackingScreenContent`.
        NavHost(
            navController,
            modifier = Modifier
                .background(LightBg3),
        ) { TrackingScreenContent(activity, newMarketViewModel, trackingViewModel,navController, this@TrackingFragment)(it) }

    }

    @Composable
    fun TrackingStatesFlow(
        activity: FragmentActivity,
        viewModel: TrackingViewModel,
        state: FetchState,
        navController: NavController<CheckoutStep>
    ) {
        // `Idle` and any state not listed here draw nothing.
        when (state) {
            FetchState.Idle -> {
            }
            FetchState.Reset -> {
                // `Reset` puts both filters back to fixed decoded values before clearing the
                // state.
                viewModel.daysFiler.value = StringDecoder.decode("123285")
                viewModel.statusFiler.value = StringDecoder.decode("123286")
                viewModel.resetState()
            }
            is FetchState.Error -> {
                VolleyUtils.getErrorMessage(state.error)
                activity.getString(R.string.generic_error)
                val errorMessage = VolleyUtils.getErrorMessage(state.error)
                // Prefer the status message of the server's fault, else the raw error text.
                val statusMessage = try {
                    // Unparsable JSON, or a missing fault or arguments, throws and lands in the
                    // catch. A fault without `statusMessage` falls back to the raw text too.
                    val fault = Gson().fromJson(errorMessage, ErrorEnvelope::class.java).fault!!
                    val arguments = fault.arguments!!
                    arguments.statusMessage ?: errorMessage!!
                } catch (e: Exception) {
                    errorMessage!!
                }
                // Dismissing only resets the state and leaves the current screen in place.
                AlertDialog(
                    StringDecoder.decode("123288"),
                    { viewModel.resetState() },
                    statusMessage,
                    AlertType.warning,
                ) {}
            }
            is FetchState.Success -> {
                // Both callbacks reset the state and pop one screen, so either button returns to
                // the previous step.
                showConfirmDialog(
                    StringDecoder.decode("123289"),
                    {
                        viewModel.resetState()
                        navController.pop()
                    },
                    StringDecoder.decode("123290"),
                    AlertType.success,
                    {},
                    StringDecoder.decode("123291"),
                    StringDecoder.decode("123292"),
                    {
                        viewModel.resetState()
                        navController.pop()
                    },
                    false
                )
            }
            is FetchState.Warning -> {
                // Unlike the error dialog, this one also pops one screen after resetting the
                // state.
                AlertDialog(
                    StringDecoder.decode("123293"),
                    {
                        viewModel.resetState()
                        navController.pop()
                    },
                    StringDecoder.decode("123294"),
                    AlertType.warning,
                ) {}
            }
            else -> {
            }
        }
    }


    /**
     * These fields are static: `section` and `isFromTracking` are shared by all instances and
     * overwritten by each show or replace call.
     */
    companion object {
        val FRAGMENT_TAG = StringDecoder.decode("123273")
        var isFromTracking = false
        var section: OrderStatus? = null

        @JvmStatic
        fun showFragment(supportFragmentManager : FragmentManager, orderStatus: OrderStatus? = null, isFromTracking: Boolean = false){
            // Set before the transaction commits, because `getScreenByOpenSection` reads it only
            // when the new fragment's content is first composed.
            section = orderStatus
            this@Companion.isFromTracking = isFromTracking
            // `add` stacks the new fragment over whatever is already in `R.id.fragment`. The back
            // stack entry tagged `FRAGMENT_TAG` lets back remove it.
            supportFragmentManager.beginTransaction()
                .add(R.id.fragment, TrackingFragment().apply {
                    arguments = bundleOf()
                }, FRAGMENT_TAG)
                .addToBackStack(FRAGMENT_TAG)
                .commit()
        }

        fun replaceFragment(supportFragmentManager : FragmentManager, orderStatus: OrderStatus? = null, isFromTracking: Boolean = false){
            section = orderStatus
            this@Companion.isFromTracking = isFromTracking
            // `replace` removes the fragment currently in the container. Because the transaction
            // is also on the back stack, back brings that fragment back.
            supportFragmentManager.beginTransaction()
                .replace(R.id.fragment, TrackingFragment().apply {
                    arguments = bundleOf()
                }, FRAGMENT_TAG)
                .addToBackStack(FRAGMENT_TAG)
                .commit()
        }


        val URI_WHATSAPP = StringDecoder.decode("123274")

        /**
         * Shows the tracking screen as the main menu's orders tab opens it: [entry] true makes its
         * exit finish the activity (isFromTracking).
         */
        fun showFragment(supportFragmentManager: FragmentManager, entry: Boolean) =
            showFragment(supportFragmentManager, isFromTracking = entry)

        /** Shows the tracking screen at its normal start, as the cart's exits call it. */
        fun show(supportFragmentManager: FragmentManager) = showFragment(supportFragmentManager)

        /** Shows the tracking screen opened at the given order's status. */
        fun showForOrder(supportFragmentManager: FragmentManager, orderStatus: OrderStatus) =
            showFragment(supportFragmentManager, orderStatus)
    }

}
