/*
 * Hosts the home pay sheet as a bottom sheet split into header, body and footer containers, filled
 * from a HomeViewContentPageConfig built with DebugConfigManager settings. onCreateView binds the
 * views; onActivityCreated then gets the activity-scoped MainPaysheetViewModel, builds the config,
 * attaches content, wraps the layout in a BottomSheetBehavior and starts listening, each step
 * reading fields the previous one set. EventBus events and view model LiveData flags then drive
 * the sheet: it shows header and footer expanded once user data is ready, hides to start another
 * fragment or after logout, and relays shipping states as further events. Companion helpers take
 * the fragment as a parameter to reach its views.
 */
package app.home.paysheet

import acfc889b8.e1d93adb1.g64b849e0.R
import funding.cardview.DebugConfigManager
import app.checkout.sdk.di.Injector
import app.events.EventBus
import app.events.EventInfo
import app.events.EventListener
import app.events.EventType
import app.events.ResultBase
import app.events.Success
import app.payments.checkout.state.FragmentEntry
import app.payments.checkout.state.IntentWrapper
import app.instrumentation.AnalyticsConstants.ErrorCode
import app.instrumentation.AnalyticsConstants.EventName
import app.instrumentation.AnalyticsConstants.EventStage
import app.instrumentation.AnalyticsConstants.Outcome
import app.checkout.sdk.instrumentation.AnalyticsLogger
import app.checkout.sdk.home.common.HomeViewContentPageConfig
import app.checkout.sdk.home.ui.BaseFragment
import checkout.bottomsheet.info.ShippingState
import app.checkout.callbacks.MainPaysheetViewModel
import app.checkout.sdk.utils.PaySheetHelper
import app.strings.StringVault

import android.animation.LayoutTransition
import android.animation.ObjectAnimator
import android.animation.TimeInterpolator
import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import com.google.android.material.bottomsheet.BottomSheetBehavior

import javax.inject.Inject

class HomeBottomSheetFragment : BaseFragment() {
    /**
     * Set by Injector.inject in onAttach; onActivityCreated needs it to build the view model, so
     * injection must come first.
     */
    @Inject lateinit var factory: ViewModelProvider.Factory

    /**
     * Set by bindViews from the inflated layout; homeSheetBottomBehavior is derived from this
     * layout later, in setUpBottomSheetBehaviour.
     */
    private lateinit var homeBottomSheetLayout: RelativeLayout
    private lateinit var homeSheetBottomBehavior: BottomSheetBehavior<*>
    private lateinit var homeHeaderContainer: LinearLayout
    private lateinit var homeBodyContainer: LinearLayout
    private lateinit var homeFooterContainer: LinearLayout
    /**
     * Obtained with requireActivity() as the store owner, so it is shared with other fragments of
     * the same activity and outlives this fragment's view.
     */
    private lateinit var viewModel: MainPaysheetViewModel
    /**
     * Assigned in init only when a context exists; attachContentViews, the START_FRAGMENT listener
     * and the sheet callback all read it afterwards.
     */
    private lateinit var mHomeViewContentPageConfig: HomeViewContentPageConfig

    /**
     * Identifies this fragment to BaseFragment by its simple class name.
     */
    override val viewId: String
        get() = TAG

    companion object {
        @JvmField
        val TAG: String = HomeBottomSheetFragment::class.java.simpleName

        @JvmStatic
        fun newInstance(): HomeBottomSheetFragment {
            return HomeBottomSheetFragment()
        }

        /**
         * Handles START_ACTIVITY_AND_HIDE_PAY_SHEET. The result must be a Success whose data is an
         * IntentWrapper, and the fragment's context must be an AppCompatActivity; otherwise the
         * casts throw ClassCastException.
         */
        private fun onStartActivityAndHidePaySheet(
            fragment: HomeBottomSheetFragment,
            eventInfo: EventInfo?,
            result: ResultBase?
        ) {
            val intentWrapper = (result as Success).data as IntentWrapper
            PaySheetHelper.startActivityAndHidePaySheet(
                fragment.context as AppCompatActivity,
                intentWrapper.intent
            )
        }

        /**
         * Runs for each fetchingUserDataCompletedFlag value. Only true shows header and footer,
         * expands the sheet and logs two analytics events; false changes nothing, so this never
         * hides them again.
         */
        private fun showHeaderAndFooter(
            fragment: HomeBottomSheetFragment,
            flag: Boolean
        ) {
            if (flag) {
                fragment.homeFooterContainer.visibility = View.VISIBLE
                fragment.homeHeaderContainer.visibility = View.VISIBLE

                AnalyticsLogger.trackEvent(
                    EventName.GRAPH_QL_PAYLOAD,
                    Outcome.SUCCEEDED,
                    ErrorCode.E130,
                    EventStage.REVIEW
                )

                fragment.homeSheetBottomBehavior.state = BottomSheetBehavior.STATE_EXPANDED

                AnalyticsLogger.trackFlowEvent(
                    EventName.REVIEW_YOUR_INFORMATION_SCREEN_SHOWN,
                    Outcome.SHOWN,
                    ErrorCode.E103,
                    EventStage.REVIEW,
                    StringVault.lookup("78175")
                )
            }
        }

        // Interpolator used for the bottom sheet animation
        private fun computeSheetProgress(f: Float): Float {
            // Linear: the elapsed fraction (0 to 1) is the animated fraction, so the value ends
            // exactly at the target.
            return f
        }

        /**
         * As a touch listener result, true marks the event consumed: ACTION_MOVE or ACTION_UP
         * returns true and stops at the sheet, while ACTION_DOWN returns false and still reaches
         * the view's own handling.
         */
        private fun isNotDownAction(v: View, event: MotionEvent): Boolean {
            if (event.action != MotionEvent.ACTION_DOWN) {
                return true
            }
            return false
        }

        /**
         * Maps the numeric blocking behaviour to one analytics outcome and one EventBus event: 0
         * new address selected, 1 invalid address, 2 refresh pending, 3 refresh completed, 4
         * invalid method. Any other value matches no branch and does nothing. Each event is fired
         * with a null result.
         */
        private fun handleShippingBlockingBehaviour(
            shippingState: ShippingState
        ) {
            when (shippingState.shippingBlockingBehaviour) {
                0 -> {
                    AnalyticsLogger.trackBehaviorEvent(
                        EventName.SHIPPING_CALLBACK_BLOCKING_BEHAVIOR,
                        Outcome.UPDATED,
                        source = StringVault.lookup("78181")
                    )
                    EventBus.getInstance().fire(EventType.SHIPPING_CHANGES_NEW_SHIPPING_ADDRESS_SELECTED, null)
                }

                1 -> {
                    AnalyticsLogger.trackBehaviorEvent(
                        EventName.SHIPPING_CALLBACK_BLOCKING_BEHAVIOR,
                        Outcome.FAILED,
                        source = StringVault.lookup("78180")
                    )
                    EventBus.getInstance().fire(EventType.SHIPPING_CHANGES_INVALID_SHIPPING_ADDRESS, null)
                }

                2 -> {
                    AnalyticsLogger.trackBehaviorEvent(
                        EventName.SHIPPING_CALLBACK_BLOCKING_BEHAVIOR,
                        Outcome.ATTEMPTED,
                        source = StringVault.lookup("78179")
                    )
                    EventBus.getInstance().fire(EventType.SHIPPING_CHANGES_REFRESH_IS_PENDING, null)
                }

                3 -> {
                    AnalyticsLogger.trackBehaviorEvent(
                        EventName.SHIPPING_CALLBACK_BLOCKING_BEHAVIOR,
                        Outcome.SUCCESS,
                        source = StringVault.lookup("78178")
                    )
                    EventBus.getInstance().fire(EventType.SHIPPING_CHANGES_REFRESH_IS_COMPLETED, null)
                }

                4 -> {
                    AnalyticsLogger.trackBehaviorEvent(
                        EventName.SHIPPING_CALLBACK_BLOCKING_BEHAVIOR,
                        Outcome.FAILED,
                        source = StringVault.lookup("78177")
                    )
                    EventBus.getInstance().fire(EventType.SHIPPING_CHANGES_INVALID_SHIPPING_METHOD, null)
                }
            }
        }

        /**
         * Only true hides the sheet layout; false is ignored, so nothing here makes the sheet
         * visible again.
         */
        private fun hideBottomSheet(fragment: HomeBottomSheetFragment, flag: Boolean) {
            if (flag) {
                fragment.homeBottomSheetLayout.visibility = View.GONE
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injection happens here so factory is ready before onActivityCreated uses it.
        Injector.inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager adds the returned view to container
        // itself.
        val pageFragmentView = inflater.inflate(R.layout.pypl_home_fragment, container, false)
        bindViews(pageFragmentView)
        return pageFragmentView
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The last argument is the referrer package from DebugConfigManager, or a fixed vault
        // string when that package is null.
        AnalyticsLogger.trackEvent(
            EventName.NATIVE_XO_ENTRY,
            Outcome.SHOWN,
            ErrorCode.E103,
            EventStage.REVIEW,
            HomeBottomSheetFragment::class.java.simpleName,
            null,
            if (DebugConfigManager.getInstance().referrerPackage == null) StringVault.lookup("78187")
            else DebugConfigManager.getInstance().referrerPackage.toString()
        )

        viewModel = ViewModelProvider(requireActivity(), factory).get(MainPaysheetViewModel::class.java)
        // Registers the activity-scoped view model as an observer of this fragment's lifecycle, so
        // it receives this fragment's lifecycle callbacks.
        lifecycle.addObserver(viewModel)
        // Order matters: init builds the config that attachContentViews reads,
        // setUpBottomSheetBehaviour creates the behavior that the listeners use, and
        // observeViewModel comes last so no event arrives before these exist.
        init()
        attachContentViews()
        setUpBottomSheetBehaviour()
        observeViewModel()
    }

    override fun onDetach() {
        super.onDetach()
        // Removes the same callback instance that addSheetCallback added, so sheet state changes
        // no longer reach this fragment after detach.
        homeSheetBottomBehavior.removeBottomSheetCallback(homeBottomSheetCallback)
    }

    private fun animateSheetBehavior(value: Int) {
        // With a single target value, ObjectAnimator reads the property's current value through
        // its getter and animates from there. This runs with the sheet height on dragging and with
        // 0 on hiding.
        val animator = ObjectAnimator.ofInt(homeSheetBottomBehavior, StringVault.lookup("78159"), value)
        // Over the 1000 ms duration, the interpolated fraction runs from 0 to 1.
        animator.interpolator = TimeInterpolator { computeSheetProgress(it) }
        animator.duration = 1000L
        animator.start()
    }

    private fun init() {
        // mHomeViewContentPageConfig stays unset when there is no context, and every later use
        // requires it to be set.
        context?.let {
            mHomeViewContentPageConfig = HomeViewContentPageConfig(
                it,
                this,
                DebugConfigManager.getInstance().homeContentPage,
                DebugConfigManager.getInstance().homeContentPageListener
            )
        }
    }

    /**
     * Looks up the sheet root and the three containers by id. The body container's
     * LayoutTransition keeps child appear and disappear animations, but with CHANGE_APPEARING and
     * CHANGE_DISAPPEARING off, sibling body views jump instead of sliding when one is added or
     * removed.
     */
    private fun bindViews(pageFragmentView: View) {
        homeBottomSheetLayout = pageFragmentView.findViewById(R.id.payment_bottom_sheet_id)
        homeHeaderContainer = pageFragmentView.findViewById(R.id.header_container)
        homeBodyContainer = pageFragmentView.findViewById(R.id.body_container)
        homeFooterContainer = pageFragmentView.findViewById(R.id.footer_container)
        val layoutTransition = LayoutTransition()
        layoutTransition.disableTransitionType(LayoutTransition.CHANGE_APPEARING)
        layoutTransition.disableTransitionType(LayoutTransition.CHANGE_DISAPPEARING)
        homeBodyContainer.layoutTransition = layoutTransition
    }

    private fun attachContentViews() {
        // Each of the config's three lists goes to its matching container, in header, body, footer
        // order.
        attachContentViewsToContainer(mHomeViewContentPageConfig.headerContentViewsList, homeHeaderContainer)
        attachContentViewsToContainer(mHomeViewContentPageConfig.bodyContentViewsList, homeBodyContainer)
        attachContentViewsToContainer(mHomeViewContentPageConfig.footerContentViewsList, homeFooterContainer)
    }

    private fun setUpBottomSheetBehaviour() {
        // BottomSheetBehavior.from throws IllegalArgumentException unless the layout's params
        // belong to a CoordinatorLayout and carry a BottomSheetBehavior.
        homeSheetBottomBehavior = BottomSheetBehavior.from(homeBottomSheetLayout)
        // Clears the root's own background so only the content views' backgrounds show.
        homeBottomSheetLayout.setBackgroundColor(ContextCompat.getColor(requireContext(), android.R.color.transparent))
        addSheetCallback()
    }

    private fun addSheetCallback() {
        homeSheetBottomBehavior.addBottomSheetCallback(homeBottomSheetCallback)
    }

    @SuppressLint("DefaultLocale")
    private fun observeViewModel() {

        // Each call to observeViewModel registers this and the next listener again.
        EventBus.getInstance().listen(EventType.START_ACTIVITY_AND_HIDE_PAY_SHEET) { eventInfo: EventInfo?, result: ResultBase? ->
            onStartActivityAndHidePaySheet(
                this@HomeBottomSheetFragment, eventInfo, result
            )
        }

        // An object expression rather than a lambda, so the listener can pass itself as this to
        // removeListener after handling one valid entry. An entry whose fragment is missing or
        // null is skipped, and the listener stays registered.
        EventBus.getInstance().listen(EventType.START_FRAGMENT, object : EventListener {
            override fun onEvent(eventInfo: EventInfo?, result: ResultBase?) {
                val fragmentEntry = (result as Success).data as FragmentEntry
                if (PaySheetHelper.doesFragmentNotExistOrNull(fragmentEntry.fragmentId, fragmentEntry.fragment)) {
                    return
                }
                // BottomSheetBehavior does not accept STATE_HIDDEN unless the sheet is hideable,
                // so hideable is set first.
                homeSheetBottomBehavior.setHideable(true)
                homeSheetBottomBehavior.state = BottomSheetBehavior.STATE_HIDDEN
                // Content view listeners are removed before the view model starts the next
                // fragment, and the home views are cleared after it.
                mHomeViewContentPageConfig.removeContentViewListeners()
                viewModel.startFragment(context, fragmentEntry.fragmentId)
                mHomeViewContentPageConfig.clearHomeScreenViews()
                EventBus.getInstance().removeListener(EventType.START_FRAGMENT, this)
            }
        })

        // Each flag is nullable LiveData, and a null one is simply not observed. Observing with
        // viewLifecycleOwner removes these observers when the fragment's view is destroyed.
        viewModel.fetchingUserDataCompletedFlag?.observe(viewLifecycleOwner, Observer {
            showHeaderAndFooter(this, it)
        })

        viewModel.homeScreenBlockingFlag?.observe(viewLifecycleOwner, Observer {
            handleShippingBlockingBehaviour(it)
        })

        viewModel.logoutCompletedFlag?.observe(viewLifecycleOwner, Observer {
            hideBottomSheet(this, it)
        })
    }

    /**
     * Added in addSheetCallback and removed in onDetach; it logs every state named below and every
     * slide offset.
     */
    private val homeBottomSheetCallback: BottomSheetBehavior.BottomSheetCallback =
        object : BottomSheetBehavior.BottomSheetCallback() {
            @SuppressLint("SwitchIntDef")
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                when (newState) {
                    BottomSheetBehavior.STATE_DRAGGING -> {
                        // Starting a drag animates the property from its current value toward the
                        // sheet's current height over one second.
                        animateSheetBehavior(bottomSheet.height)
                        AnalyticsLogger.log(TAG, StringVault.lookup("78108"))
                    }

                    BottomSheetBehavior.STATE_SETTLING ->  {
                        AnalyticsLogger.log(TAG, StringVault.lookup("78107"))
                    }

                    BottomSheetBehavior.STATE_EXPANDED -> {
                        AnalyticsLogger.log(TAG, StringVault.lookup("78106"))
                    }

                    BottomSheetBehavior.STATE_COLLAPSED -> {
                        AnalyticsLogger.log(TAG, StringVault.lookup("78105"))
                    }

                    BottomSheetBehavior.STATE_HIDDEN -> {
                        // Hiding animates the property back to 0 and clears the home views. The
                        // START_FRAGMENT listener also clears them, so both paths leave the home
                        // screen empty.
                        AnalyticsLogger.log(TAG, StringVault.lookup("78103"))
                        animateSheetBehavior(0)
                        mHomeViewContentPageConfig.clearHomeScreenViews()
                    }
                }
            }

            // Called repeatedly while the sheet moves, and each call installs a new touch listener
            // that replaces the previous one.
            override fun onSlide(bottomSheet: View, slideOffset: Float) {
                // Consume every touch event on the sheet except ACTION_DOWN
                bottomSheet.setOnTouchListener { bottomSheet, event ->
                    isNotDownAction(
                        bottomSheet,
                        event
                    )
                }
                // slideOffset runs from -1 when hidden, through 0 when collapsed, to 1 when
                // expanded. For example, 0.5 means halfway between collapsed and expanded, and it
                // is appended to the vault string.
                AnalyticsLogger.log(TAG, StringVault.lookup("78101") + slideOffset)
            }
        }
}
