/*
 * Shows the tracking of one work order as a Compose screen: a bottom sheet scaffold whose body
 * draws the step progress, step images and a route map, and whose sheet holds the technician and
 * order cards. Both composables read the same activity-scoped ServiceSchedulingViewModel flows,
 * and each maps the arriving Ot to a TrackingStep through OtStatusMapper on its own. onResume
 * starts a fetch by order id when mIdOt is positive, otherwise by account and phone, and onStop
 * stops the polling and asks for the inbox. The companion's showFragment overloads supply the
 * arguments, which the lazy properties read on first use. isOnConfirmationScreen is shared between
 * the sheet-state effect and the delayed notification prompt.
 */
package mx.vellarel.le27fa135.d1e8ad23a.survey

import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.BottomSheetScaffold
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SheetValue
import androidx.compose.material3.rememberBottomSheetScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.activityViewModels
import app.strings.StringVault
import com.TotalPlay.totalplay.R
import kotlinx.coroutines.launch
import mx.vellarel.le27fa135.o6925a122.ui.bottomsheet.PillIndicator
import mx.vellarel.le27fa135.o6925a122.ui.listitem.showDialogState
import mx.vellarel.le27fa135.o6925a122.ui.theme.ThemeWithDarkMode
import mx.quanenix.app.mobile.app.prefs.ProfilePrefs
import mx.garrobex.mobile.onboarding.activation.SessionManager
import mx.com.lanlevo.core4.auth.model.AuthType
import mx.lanlevo.ont.reboot.ScheduleFragment
import mx.vellarel.le27fa135.d1e8ad23a.survey.model.Ot
import mx.vellarel.le27fa135.d1e8ad23a.survey.model.OtStatusMapper
import mx.vellarel.le27fa135.d1e8ad23a.survey.model.TrackingStep
import mx.melvotor.ui.MapIconConfig
import mx.talrolor.client.onboarding.survey.ui.OrderTrackingCard
import mx.talrolor.client.onboarding.survey.ui.TechnicianInfoCard
import mx.melvotor.ui.TrackingMap
import mx.melvotor.ui.trackingSteps
import mx.ixvito.vm.ServiceSchedulingViewModel
import mx.ixvenex.capture.Html5Activity
import com.google.android.gms.maps.MapsInitializer
import mx.com.lanlevo.core41.delivery.maps.model.GeoPoint2
import mx.vellarel.le27fa135.util.AnalyticsTracker
import app.util.AppUtils
class TrackingFragment2 : Fragment() {

    /**
     * activityViewModels scopes the view model to the host activity, so its flows and fetched data
     * outlive this fragment and are shared with other fragments of that activity.
     */
    val mViewModel: ServiceSchedulingViewModel by activityViewModels()

    /**
     * Lazy, so arguments are read on first access; requireArguments throws if no bundle was set.
     * getLong gives 0 for a missing key, and 0 sends onResume to the folio lookup and picks the
     * second set of reschedule flags.
     */
    val mIdOt: Long by lazy { requireArguments().getLong(StringVault.getString("97641")) }

    /**
     * The second getString argument is the default returned when the key is absent, which makes
     * the result non-null.
     */
    val mOs: String
            by lazy { requireArguments().getString(StringVault.getString("97736"), StringVault.getString("97737")) }

    val mPhone: String by lazy {
        requireArguments().getString(
            StringVault.getString("97738"), StringVault.getString("97739")
        )
    }

    val mAccount: String by lazy {
        requireArguments().getString(
            StringVault.getString("97639"), StringVault.getString("97640")
        )
    }

    /**
     * Defaults to false when the key is absent; read once, so it is fixed for the life of this
     * instance.
     */
    val mOpenChat: Boolean
            by lazy { requireArguments().getBoolean(StringVault.getString("97735"), false) }

    /**
     * Set to true by BottomSheetScaffoldContent once the sheet reaches Expanded, and never reset
     * in this class; the delayed notification prompt in onCreateView checks it.
     */
    var isOnConfirmationScreen: Boolean = false

    @Composable
    fun MainScreen() {
        // The step starts at TWO and stays there until the first Ot arrives from otState.
        val step = remember { mutableStateOf(TrackingStep.TWO) }
        val otState = mViewModel.otState.collectAsState()
        val routeState = mViewModel.technicianRoute.collectAsState()
        val techCoords = mViewModel.technicianLocation.collectAsState()
        // A snapshot state list, so TrackingMap recomposes when points are cleared and refilled in
        // place rather than needing a new list.
        val routePoints = remember { mutableStateListOf<GeoPoint2>() }
        val issueLocation = remember { mutableStateOf<GeoPoint2?>(null) }
        val techLocation = remember { mutableStateOf<GeoPoint2?>(null) }
        val readTitle = remember { mutableStateOf(StringVault.getString("97850")) }
        val readSubtitle = remember { mutableStateOf(StringVault.getString("97851")) }
        val account = remember { mutableStateOf<String?>(null) }
        val lastOt = remember { mutableStateOf<Ot?>(null) }

        val showDialog = remember { mutableStateOf(true) }

        // Five labels, each wrapped as MapIconConfig with the same string for both arguments;
        // trackingSteps is given step.value.ordinal as actualIndex, so TrackingStep ordinals must
        // line up with positions in this list.
        val racEstado = arrayListOf(
            StringVault.getString("97852"),
            StringVault.getString("97853"),
            StringVault.getString("97854"),
            StringVault.getString("97855"),
            StringVault.getString("97856")
        ).mapTo(ArrayList()) { MapIconConfig(it, it) }

        // Keyed on step.value, so the texts are recomputed each time the mapped step changes; for
        // THREE the subtitle is account.value when it is non-null and non-empty, otherwise a fixed
        // fallback string, and steps not listed leave the previous texts in place.
        LaunchedEffect(key1 = step.value) {
            when (step.value) {
                TrackingStep.FOUR -> {
                    readTitle.value = StringVault.getString("97843")
                    readSubtitle.value = StringVault.getString("97844")
                }

                TrackingStep.THREE -> {
                    readTitle.value = StringVault.getString("97845")
                    readSubtitle.value =
                        if (!account.value.isNullOrEmpty()) account.value!! else StringVault.getString("97846")
                }

                TrackingStep.TWO -> {
                    readTitle.value = StringVault.getString("97850")
                    readSubtitle.value = StringVault.getString("97851")
                }

                else -> Unit
            }
        }

        // Re-runs whenever any of the three flows emits a new value. A null Ot leaves step, lastOt
        // and the dialog as they were, so the last known status stays on screen between empty
        // responses.
        LaunchedEffect(otState.value, techCoords.value, routeState.value) {
            val ot = otState.value.data?.responseVO?.ot
            if (ot != null) {
                lastOt.value = ot
                step.value = OtStatusMapper.toStatus(ot)
                // showDialog starts true and is only set false here, so the dialog from
                // showDialogState stays up until the first non-null Ot arrives.
                showDialog.value = false
            }

            // Any missing link in the chain gives null, which clears the technician position
            // rather than keeping a stale one.
            techLocation.value = techCoords.value.data?.responseVO?.ot?.ubicacionTecnico?.let { GeoPoint2(it.latitud, it.longitud) }

            // The list is cleared before refilling so points from an earlier route never mix with
            // the new one; a null route leaves it empty.
            routePoints.clear()
            routeState.value?.let { coords ->
                routePoints.addAll(coords)
            }
            // The destination is taken as the last route point; with an empty route it becomes
            // null and the map below is not drawn.
            issueLocation.value = routePoints.lastOrNull()
        }

        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(
                    brush = Brush.verticalGradient(
                        colors = listOf(
                            Color(0xFFF6F6F6),
                            Color(0xFFF6F6F6),
                            Color(0xFF99B0C8),
                            Color(0xFF99B0C8)
                        )
                    ),
                ),
            contentAlignment = Alignment.TopStart
        ) {
            // TWO and FOUR each show a static image centred and stretched to full width at a 1.58
            // width-to-height ratio.
            if (step.value == TrackingStep.TWO) {
                Image(
                    painter = painterResource(id = R.drawable.seguimiento__step_two_img),
                    contentDescription = StringVault.getString("97857"),
                    modifier = Modifier
                        .align(Alignment.Center)
                        .fillMaxWidth()
                        .aspectRatio(1.58f)
                )
            }
            if (step.value == TrackingStep.FOUR) {
                Image(
                    painter = painterResource(id = R.drawable.seguimiento__step_four_img),
                    contentDescription = StringVault.getString("97858"),
                    modifier = Modifier
                        .align(Alignment.Center)
                        .fillMaxWidth()
                        .aspectRatio(1.58f)
                )
            }
            // The map is only shown while the technician is on the way
            issueLocation.value?.let { location ->
                if (step.value == TrackingStep.THREE) {
                    // destination is wrapped in a new state object on each recomposition, while
                    // techLocation is passed as the shared state so the map can follow position
                    // updates.
                    TrackingMap(
                        destination = mutableStateOf(location),
                        technician = techLocation,
                        routeState = routePoints
                    )
                }
            }
            // Top header
            Image(
                painter = painterResource(id = R.drawable.ic_back_grey),
                contentDescription = StringVault.getString("97859"),
                modifier = Modifier
                    .padding(start = 16.dp, top = 16.dp)
                    .clickable {
                        // Both showFragment overloads add to the back stack, so popping returns to
                        // the screen that opened this one.
                        parentFragmentManager.popBackStack()
                    }
                    .size(24.dp)
            )

            // Drawn after the images and map inside the Box, so it sits on top of them.
            trackingSteps(
                list = racEstado,
                actualIndex = step.value.ordinal,
                title = readTitle.value,
                subTitle = readSubtitle.value
            )

            // Passes the state object itself so the composable can read it as it changes.
            showDialogState(showDialog)
        }
    }

    @Composable
    fun BottomSheetScreen() {
        // This step is kept separately from MainScreen's, but both are derived from the same
        // otState, so they agree once an Ot arrives.
        val step = remember { mutableStateOf(TrackingStep.TWO) }
        val otState = mViewModel.otState.collectAsState()

        // Despite its name, this holds the last non-null Ot received, which gates the whole sheet
        // body below.
        val readTitle = remember { mutableStateOf<Ot?>(null) }
        val account = remember { mutableStateOf<String?>(null) }
        val openChat = remember { mutableStateOf(false) }

        LaunchedEffect(key1 = otState.value) {
            val ot = otState.value.data?.responseVO?.ot
            if (ot != null) {
                readTitle.value = ot
                step.value = OtStatusMapper.toStatus(ot)
            }
        }

        // Since mOpenChat never changes, this runs once; the chat effect below sits inside the
        // currentOt check, so a requested chat opens only after the first Ot arrives.
        LaunchedEffect(key1 = mOpenChat) {
            openChat.value = mOpenChat
        }

        Column(
            modifier = Modifier
                .fillMaxWidth()
                .heightIn(max = 500.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            PillIndicator(Modifier.padding(top = 16.dp))

            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .verticalScroll(rememberScrollState()),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                val currentOt = readTitle.value
                if (currentOt != null) {
                    // remember is keyed on currentOt, so ot follows each new Ot that arrives.
                    val ot: MutableState<Ot> = remember(currentOt) {
                        mutableStateOf(currentOt)
                    }

                    // While account.value is null the first parameter is mOs; dots are stripped
                    // from mAccount, e.g. "1.234.567" becomes "1234567", before both are formatted
                    // into the get_chat_url string resource.
                    val urlParams = arrayOf(account.value ?: mOs, mAccount.replace(".", ""))
                    val url = Uri.parse(getString(R.string.get_chat_url, *urlParams))

                    TechnicianInfoCard(
                        modifier = Modifier.padding(16.dp),
                        step = step.value,
                        ot = ot,
                        showChat = currentOt.responseOT.isChatAvailable,
                        onChat = remember { { openChat.value = true } }
                    )
                    // Keyed on openChat.value: going true starts Html5Activity with the chat url,
                    // and resetting to false lets the next tap flip it back to true and re-run the
                    // effect.
                    LaunchedEffect(key1 = openChat.value) {
                        if (openChat.value) {
                            Html5Activity.startActivity(activity, url)
                            openChat.value = false
                        }
                    }
                    // For a positive mIdOt the reschedule passes 0 and the order's idSubtipo;
                    // otherwise, e.g. mIdOt = 0 from the phone overload, it passes 1 and null.
                    OrderTrackingCard(
                        modifier = Modifier
                            .padding(16.dp),
                        ot = ot,
                        step = step.value,
                        onReSchedule = {
                            ScheduleFragment.showScheduleWithArgs(
                                parentFragmentManager,
                                ot.value.responseOT.idOT,
                                ot.value.responseOT.turnoOrden,
                                if (mIdOt > 0) 0 else 1,
                                if (mIdOt > 0) ot.value.responseOT.idSubtipo else null,
                                ot.value.responseOT.idOT.toString(),
                                mAccount
                            )
                            when {
                                // The event name is chosen by auth type and prepaid flag, four
                                // names in all; auth types other than DOUBLE_PLAY and ACCOUNT log
                                // nothing, since this when has no else branch.
                                ProfilePrefs.perfilSeleccionado.profileVO.authType == AuthType.DOUBLE_PLAY -> {
                                    if (SessionManager.getInstance().isPrepaid)
                                        AnalyticsTracker.getInstance(context).logEvent(
                                            StringVault.getString("97498"),
                                            Bundle().apply {
                                                putString(
                                                    StringVault.getString("97497"),
                                                    StringVault.getString("97496")
                                                )
                                            })
                                    else
                                        AnalyticsTracker.getInstance(context).logEvent(
                                            StringVault.getString("97499"),
                                            Bundle().apply {
                                                putString(
                                                    StringVault.getString("97497"),
                                                    StringVault.getString("97496")
                                                )
                                            })
                                }

                                ProfilePrefs.perfilSeleccionado.profileVO.authType == AuthType.ACCOUNT -> {
                                    if (SessionManager.getInstance().isPrepaid)
                                        AnalyticsTracker.getInstance(context).logEvent(
                                            StringVault.getString("97500"),
                                            Bundle().apply {
                                                putString(
                                                    StringVault.getString("97497"),
                                                    StringVault.getString("97496")
                                                )
                                            })
                                    else
                                        AnalyticsTracker.getInstance(context).logEvent(
                                            StringVault.getString("97501"),
                                            Bundle().apply {
                                                putString(
                                                    StringVault.getString("97497"),
                                                    StringVault.getString("97496")
                                                )
                                            })
                                }
                            }
                        }
                    )
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Initializes the Maps SDK before any map composable can be created in this fragment.
        MapsInitializer.initialize(requireActivity())
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // When notifications are off, the check re-runs after 3000 ms; isAdded skips it if the
        // fragment has been removed meanwhile, and the flag skips it once the sheet has been fully
        // expanded.
        if (!AppUtils.areNotificationsEnabled(requireActivity())) {
            Handler().postDelayed({
                if (isAdded && !isOnConfirmationScreen) {
                    AppUtils.showNotificationSettingsDialog(requireActivity())
                }
            }, 3000)
        }
        return ComposeView(requireContext()).apply {
            setContent {
                ThemeWithDarkMode { BottomSheetScaffoldContent(this@TrackingFragment2) }
            }
            // An empty listener makes the view clickable, so taps are consumed here instead of
            // reaching views underneath, which matters when the fragment is added over another
            // with add.
            setOnClickListener { }
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so coming back from the chat or the schedule screen fetches the
        // order again.
        if (mIdOt > 0)
            mViewModel.fetchOtById(mIdOt)
        else
            mViewModel.fetchOtByFolio(mAccount, mPhone)
    }

    override fun onStop() {
        super.onStop()
        // Pairs with the fetch in onResume, so updates are only requested while the fragment is
        // visible, and the inbox is requested on leaving.
        mViewModel.stopPooling()
        mViewModel.fetchInbox()
    }

    companion object {

        @JvmStatic
        fun showFragment(
            fragmentManager: FragmentManager,
            idOt: Long,
            os: String,
            account: String,
            openChat: Boolean = false
        ) {
            // replace removes the current fragment from the container, and commit throws if the
            // activity state has already been saved.
            val ft = fragmentManager.beginTransaction()
            val fragment = TrackingFragment2()

            fragment.arguments = bundleOf(
                StringVault.getString("97510") to idOt,
                StringVault.getString("97511") to os,
                StringVault.getString("97512") to openChat,
                StringVault.getString("97513") to account
            )

            ft.replace(R.id.fragment, fragment).addToBackStack(StringVault.getString("97514"))
                .commit()
        }

        /** Opens the tracking of a work order, as showFragment does. */
        fun showTracking(fragmentManager: FragmentManager, idOt: Long, os: String, account: String) =
            showFragment(fragmentManager, idOt, os, account)

        /**
         * This overload uses add, keeping the current fragment beneath, and
         * commitAllowingStateLoss, which does not throw after state is saved but may drop the
         * transaction if the activity is recreated.
         */
        @JvmStatic
        fun showFragment(fragmentManager: FragmentManager, os: String, phone: String) {
            val ft = fragmentManager.beginTransaction()
            val fragment = TrackingFragment2()

            fragment.arguments = bundleOf(
                StringVault.getString("97518") to 0,
                StringVault.getString("97519") to os,
                StringVault.getString("97520") to phone
            )

            ft.add(R.id.fragment, fragment).addToBackStack(StringVault.getString("97521"))
                .commitAllowingStateLoss()
        }
    }
}

/** -------------------
 * ROOT CONTAINER
 * ------------------- */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun BottomSheetScaffoldContent(
    fragment: TrackingFragment2
) {
    val scaffoldState = rememberBottomSheetScaffoldState()
    val scope = rememberCoroutineScope()

    // Re-runs each time the sheet settles: Expanded sets the fragment flag, and Hidden is pushed
    // back to partial expansion so the sheet never stays hidden.
    LaunchedEffect(scaffoldState.bottomSheetState.currentValue) {
        when (scaffoldState.bottomSheetState.currentValue) {
            SheetValue.Expanded -> {
                fragment.isOnConfirmationScreen = true
            }
            SheetValue.Hidden -> {
                // partialExpand is a suspend function, so it needs a coroutine from the remembered
                // scope.
                scope.launch {
                    scaffoldState.bottomSheetState.partialExpand()
                }
            }
            SheetValue.PartiallyExpanded -> Unit
        }
    }

    Scaffold {
        BottomSheetScaffold(
            modifier = Modifier
                .padding(it),
            scaffoldState = scaffoldState,
            sheetSwipeEnabled = (fragment.mOs.toLongOrNull() ?: 0L) > 0,
            sheetDragHandle =
                if ((fragment.mOs.toLongOrNull() ?: 0L) > 0) {
                    { }
                } else null,
            sheetPeekHeight = if ((fragment.mOs.toLongOrNull() ?: 0L) > 0) 150.dp else 0.dp,
            sheetContent = {
                fragment.BottomSheetScreen()
            },
        ) { paddingValues ->
            Box(Modifier.padding(paddingValues)) {
                // The Box applies the scaffold padding so MainScreen is not drawn under the
                // sheet's peek area.
                fragment.MainScreen()
            }
        }
    }
}
