/*
 * Hosts a Compose flow in a fragment: it loads OCR data from an activity-scoped view model, lets
 * the user edit and validate the curp value, and then collects an email, a phone number and other
 * fields before calling externalLogin. MainScreen observes LiveData from ZalviFenViewModel on each
 * NavHost screen. Each screen's LaunchedEffect copies the latest status into the shared
 * resourceStatus and isLoading states. On SUCCESS with data, it starts the view model timer and
 * replaces the whole back stack with the next screen. A loading overlay and an error dialog
 * outside the NavHost read those shared states, and showFragment adds the fragment at most once
 * per tag.
 */
package mx.com.lanlevo.core41.cash.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.BottomSheetScaffold
import androidx.compose.material.BottomSheetScaffoldState
import androidx.compose.material.BottomSheetState
import androidx.compose.material.BottomSheetValue
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.rememberBottomSheetScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.activityViewModels
import app.strings.StringVault
import com.TotalPlay.totalplay.R
import kotlinx.coroutines.launch
import dev.olshevski.navigation.reimagined.NavHost
import dev.olshevski.navigation.reimagined.NavBackHandler
import dev.olshevski.navigation.reimagined.navController as createNavController
import dev.olshevski.navigation.reimagined.replaceAll
import mx.vellarel.le27fa135.o6925a122.ui.listitem.showBooleanDialog as ShowLoading
import app.theme.AppTheme.AppTheme
import mx.vellarel.le27fa135.model.ResourceStatus
import mx.vellarel.le27fa135.model.VolleyUtils
import mx.vellarel.le27fa135.util.AppLogger
import app.util.AppUtils
import mx.com.lanlevo.core41.cash.nav.NavigationScreen
import mx.com.lanlevo.core41.cash.ui.compose.BottomSheetUpdatePersonalInformationEmail
import mx.com.lanlevo.core41.cash.ui.compose.BottomSheetUpdatePersonalInformationOnlyNecessary
import mx.com.lanlevo.core41.cash.ui.compose.BottomSheetUpdatePersonalInformationPhoneNumber
import mx.com.lanlevo.core41.cash.nav.NavigationScreen.InfoScreen
import mx.com.lanlevo.core41.cash.ui.compose.InfoScreen
import mx.com.lanlevo.core41.cash.ui.compose.ValidateCurpScreen
import mx.com.lanlevo.core41.cash.vm.ZalviFenViewModel
import java.util.regex.Matcher
import java.util.regex.Pattern

/**
 * Fragmento principal del flujo de crédito automático que gestiona
 * la validación de CURP y la selección de datos personales/económicos.
 */
class AutoCreditFragment : Fragment() {

    /**
     * Because the view model is scoped to the activity, this fragment shares the same instance and
     * its LiveData with the activity's other fragments, and the instance outlives a recreated
     * fragment.
     */
    private val mZalviFenViewModel: ZalviFenViewModel by activityViewModels()

    /**
     * The opt-in is required because BottomSheetScaffold, BottomSheetState and
     * rememberBottomSheetScaffoldState are experimental Material APIs.
     */
    @OptIn(ExperimentalMaterialApi::class)
    @Composable
    fun MainScreen() {
        // The key is a constant, so the OCR request starts once when MainScreen enters composition
        // and not on every recomposition. Its result arrives through ocrData, which
        // InitialLoadingScreen observes.
        LaunchedEffect(true) {
            mZalviFenViewModel.getOcrDataAndValidaListaNominal()
        }

        // Every screen's effect writes into these states, and the overlay and error dialog below
        // read them. isLoading starts true so the overlay shows before the first status is
        // emitted.
        var isLoading by remember { mutableStateOf(true) }
        var resourceStatus: ResourceStatus by remember { mutableStateOf(ResourceStatus.IDLE) }
        // This is the default error text. It is replaced with the VolleyUtils.getErrorMessage
        // result whenever a request ends in ERROR.
        var messageDescription by remember { mutableStateOf(StringVault.decryptSafe("100967")) }

        // A new list is built on each recomposition, but only the one from the first composition
        // is used, because rememberSaveable keeps the controller created from it. The flow
        // therefore always starts at InitialLoadingScreen.
        val backstackList = mutableListOf<NavigationScreen>(NavigationScreen.InitialLoadingScreen)
        val coroutineScope = rememberCoroutineScope()

        val navController = rememberSaveable {
            createNavController(backstackList)
        }

        NavBackHandler(navController)

        NavHost(navController) { screen ->
            when (screen) {

                NavigationScreen.InitialLoadingScreen -> {
                    val ocrState by mZalviFenViewModel.ocrData.observeAsState()

                    // The effect is keyed on the status, so it reruns only when the status
                    // changes. For example, LOADING followed by SUCCESS gives two runs: the first
                    // shows the overlay and the second navigates. An identical status emitted
                    // twice does not rerun it.
                    LaunchedEffect(ocrState?.status) {
                        resourceStatus = ocrState?.status ?: ResourceStatus.IDLE
                        isLoading = resourceStatus == ResourceStatus.LOADING
                        val log = StringVault.decryptSafe("100956") +
                                resourceStatus +
                                StringVault.decryptSafe("100957") +
                                isLoading
                        AppLogger.e(StringVault.decryptSafe("100958"), log)

                        // resourceStatus is reset to IDLE before navigating so the dialog logic
                        // below never sees a stale SUCCESS. If SUCCESS arrives with null data, the
                        // user stays on the loading screen with the overlay hidden.
                        if (resourceStatus == ResourceStatus.SUCCESS) {
                            resourceStatus = ResourceStatus.IDLE
                            val ocrData = ocrState?.data
                            if (ocrData != null) {
                                mZalviFenViewModel.startTimer()
                                navController.replaceAll(
                                    NavigationScreen.ValidateCurpScreen(response = ocrData)
                                )
                            }
                        }

                        // resourceStatus is left at ERROR, which makes the dialog at the end of
                        // MainScreen show this message.
                        if (resourceStatus == ResourceStatus.ERROR) {
                            val messageError = ocrState?.errorMessage
                            messageDescription = VolleyUtils.getErrorMessage(messageError)
                        }
                    }
                }


                is NavigationScreen.ValidateCurpScreen -> {
                    val validateCurpState by mZalviFenViewModel.validateCurp.observeAsState()
                    // This is built during composition rather than inside an effect, so it logs on
                    // every recomposition of the screen and prints the shared status left by the
                    // previous step.
                    val log = StringVault.decryptSafe("101049") +
                            resourceStatus +
                            StringVault.decryptSafe("101050") +
                            isLoading
                    AppLogger.e(StringVault.decryptSafe("101051"), log)
                    // setCurp uses this pattern to decide which edits are accepted.
                    val digitOnly: Pattern = Pattern.compile(StringVault.decryptSafe("101052"))
                    // The initial value comes from the first OCR record, so datosOcr must have at
                    // least one entry or indexing throws. remember keeps the user's edits across
                    // recompositions.
                    var curp by remember { mutableStateOf(screen.response.datosOcr[0].curp) }

                    // An edit is accepted only if the entire string matches the pattern, since
                    // Matcher.matches checks the whole input. A rejected value leaves curp
                    // unchanged, so the field keeps its previous text.
                    val setCurp: (String) -> Unit = { value ->
                        val matcher: Matcher = digitOnly.matcher(value)
                        if (matcher.matches()) curp = value
                    }
                    // This mirrors the loading screen's effect but reacts to validateCurp. It
                    // navigates only after the user has triggered validation with onNextClick.
                    LaunchedEffect(validateCurpState?.status) {
                        resourceStatus = validateCurpState?.status ?: ResourceStatus.IDLE
                        isLoading = resourceStatus == ResourceStatus.LOADING
                        when (resourceStatus) {
                            ResourceStatus.SUCCESS -> {
                                val response = validateCurpState?.data
                                resourceStatus = ResourceStatus.IDLE

                                // The edited curp is written into the first OCR record of
                                // screen.response in place. This way InfoScreen, and later
                                // externalLogin, receive the value that was validated rather than
                                // the original OCR value.
                                response?.let {
                                    val ocrData = screen.response
                                    ocrData.datosOcr[0].curp = curp
                                    mZalviFenViewModel.startTimer()
                                    navController.replaceAll(
                                        NavigationScreen.InfoScreen(ocrData)
                                    )
                                }
                            }

                            ResourceStatus.ERROR -> {
                                val messageError = validateCurpState?.errorMessage
                                messageDescription = VolleyUtils.getErrorMessage(messageError)
                            }

                            else -> {
                            }
                        }
                    }

                    // onNextClick only starts the request. Moving on to InfoScreen happens when
                    // validateCurp emits SUCCESS in the effect above.
                    ValidateCurpScreen(
                        curp = curp,
                        setCurp = setCurp,
                        onBackClick = {
                            activity?.onBackPressed()
                        },
                        onNextClick = {
                            mZalviFenViewModel.validateCurpAndName(curp)
                        }
                    )
                }

                is NavigationScreen.InfoScreen -> {
                    // The ocupations list from this state feeds the fields sheet as its
                    // economicActivities. It is null until the LiveData has a value.
                    val associateAccountInfoState by mZalviFenViewModel.economicActivities.observeAsState()

                    // These hold the email and phone number shown in the sheets.
                    // nextButtonCallback overwrites them with the values the user submits.
                    var ocrEmailExist by remember { mutableStateOf<String?>(null) }
                    var ocrPhoneNumberExist: String? by remember { mutableStateOf(null) }

                    // This selects the sheet content: 1 is the email sheet, 2 is the phone sheet,
                    // and any other value is the fields sheet. The email sheet's onDone advances
                    // it from 1 to 2.
                    var currentSheetContent by remember {
                        mutableIntStateOf(1)
                    }
                    var fieldsToFulfill: List<String> by remember { mutableStateOf(emptyList()) }
                    // The sheet starts collapsed, and combined with a zero peek height and
                    // disabled gestures it stays hidden. It opens and closes only through the
                    // expand and collapse calls in the callbacks.
                    val scaffoldState: BottomSheetScaffoldState =
                        rememberBottomSheetScaffoldState(
                            bottomSheetState = BottomSheetState(initialValue = BottomSheetValue.Collapsed, density = LocalDensity.current)
                        )

                    BottomSheetScaffold(
                        sheetContent = {
                            when (currentSheetContent) {
                                1 -> {
                                    BottomSheetUpdatePersonalInformationEmail(
                                        email = ocrEmailExist,
                                        onChangeEmail = { email ->
                                            ocrEmailExist = email
                                        },
                                        onDone = {
                                            currentSheetContent = 2
                                        }
                                    )
                                }

                                // Finishing the phone step collapses the sheet without changing
                                // currentSheetContent. The next open still starts at the email
                                // step, because showBottomSheetCallback resets it to 1.
                                2 -> {
                                    BottomSheetUpdatePersonalInformationPhoneNumber(
                                        phoneNumber = ocrPhoneNumberExist,
                                        onChangePhoneNumber = { phoneNumber ->
                                            ocrPhoneNumberExist = phoneNumber
                                        },
                                        onDone = {
                                            coroutineScope.launch { scaffoldState.bottomSheetState.collapse() }
                                        }
                                    )
                                }

                                else -> {
                                    // Edits replace fieldsToFulfill as a whole list, and the sheet
                                    // is recomposed with that list.
                                    BottomSheetUpdatePersonalInformationOnlyNecessary(
                                        economicActivities = associateAccountInfoState?.ocupations,
                                        fieldsToFulfill = fieldsToFulfill,
                                        onChangeFields = { fields ->
                                            fieldsToFulfill = fields
                                        },
                                        onDone = {
                                            coroutineScope.launch { scaffoldState.bottomSheetState.collapse() }
                                        }
                                    )
                                }
                            }
                        },
                        scaffoldState = scaffoldState,
                        sheetShape = RoundedCornerShape(topStart = 32.dp, topEnd = 32.dp),
                        sheetPeekHeight = 0.dp,
                        sheetElevation = 16.dp,
                        sheetGesturesEnabled = false,
                    ) {
                        // The close callbacks go through activity?.onBackPressed, so going back
                        // leaves the whole flow rather than a NavHost entry. The back stack holds
                        // only the current screen because every step uses replaceAll.
                        InfoScreen(
                            showBottomSheetCallback = {
                                currentSheetContent = 1
                                coroutineScope.launch { scaffoldState.bottomSheetState.expand() }
                            },
                            popBackStackCallback = {
                                activity?.onBackPressed()
                            },
                            nextButtonCallback = { email, phoneNumber ->
                                ocrEmailExist = email
                                ocrPhoneNumberExist = phoneNumber
                                activity?.let { act ->
                                    val em = screen.response
                                    // externalLogin runs only when the fragment is attached to an
                                    // activity and the OCR response has an xml value. Otherwise
                                    // the submitted email and phone number are stored and nothing
                                    // else happens.
                                    em.xml?.let { xml ->
                                        mZalviFenViewModel.externalLogin(
                                            act,
                                            em.datosOcr[0],
                                            xml,
                                            email,
                                            phoneNumber
                                        )
                                    }
                                }
                            }
                        )
                    }
                }

                else -> {
                }
            }


        }

        // Placed outside NavHost so the loading overlay covers whichever screen is current.
        ShowLoading(isLoading)

        // This check runs during composition whenever resourceStatus is ERROR. It stops only after
        // a later status emission makes a screen effect overwrite resourceStatus.
        if (resourceStatus == ResourceStatus.ERROR) {
            AppUtils.showErrorDialog(
                activity,
                requireActivity().getString(R.string.new_login__try_after),
                messageDescription,
                StringVault.decryptSafe("100968")
            ) {
                // Dismissing the dialog finishes the activity unless messageDescription contains
                // the marker text. In that case the user stays on the current screen and can
                // retry.
                if (!messageDescription.contains(
                        StringVault.decryptSafe("100965")
                    )
                ) activity?.finish()
            }
        }
    }

    /**
     * The view is a ComposeView built in code rather than an inflated layout, and its whole UI
     * comes from MainScreen inside AppTheme.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return ComposeView(requireContext()).apply {
            setContent {
                AppTheme {
                    MainScreen()
                }
            }
            // An opaque background is needed because showFragment adds this fragment on top of the
            // existing one instead of replacing it. Without it, the view underneath would show
            // through.
            setBackgroundColor(this.resources.getColor(R.color.bg_color1))
            //To override touch events to parent
            setOnClickListener {

            }
        }
    }

    companion object {
        /**
         * The fragment is added only when none with this tag exists, so repeated calls do not
         * stack duplicates. The same tag names the back stack entry, so back removes it. The four
         * animations cover enter, exit, pop enter and pop exit.
         */
        fun showFragment(fragmentManager: FragmentManager) {
            val tag = StringVault.decryptSafe("100933")
            val autoCreditFragment = fragmentManager
                .findFragmentByTag(tag)
            if (autoCreditFragment == null) {
                fragmentManager
                    .beginTransaction()
                    .setCustomAnimations(
                        R.anim.fade_in,
                        R.anim.fade_out,
                        R.anim.fade_in,
                        R.anim.fade_out
                    )
                    .add(
                        R.id.fragment,
                        AutoCreditFragment(),
                        tag
                    ).addToBackStack(tag).commit()
            }
        }
    }
}
