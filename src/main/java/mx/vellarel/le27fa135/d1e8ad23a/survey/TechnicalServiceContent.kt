/*
 * Draws the screen for each step of a technical-service scheduling flow, picking it from the
 * current UiState and wiring its callbacks to small handler objects. These handlers are built from
 * the shared view model, activity, nav controller, relocation launcher and SMS timer view model.
 * Screen data is read from the view model's values: service types, availability, confirmation,
 * phone and mail. Two states keep a remembered showDialog flag that is handed to both the screen's
 * handlers and the dialog content, and that flag decides whether a Dialog is drawn over the
 * screen. Some states take their text from StringVault.decryptSafe instead of string resources.
 */
package mx.vellarel.le27fa135.d1e8ad23a.survey

import android.content.Context
import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.derivedStateOf
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import androidx.fragment.app.FragmentActivity
import app.strings.StringVault
import com.TotalPlay.totalplay.R
import kotlin.jvm.internal.Lambda
import mx.vellarel.le27fa135.cardpay.PayUiUtils
import mx.vellarel.le27fa135.o6925a122.kbcd620b9.login.ui.VerificationMethodScreen
import dev.olshevski.navigation.reimagined.NavController
import dev.olshevski.navigation.reimagined.NavHostScope
import mx.talrolor.core.cardpay.navigation.StableVisibilityScope
import mx.melvotor.ui.VerificationScreen
import mx.vellarel.le27fa135.d1e8ad23a.survey.model.AppointmentCode
import mx.vellarel.le27fa135.d1e8ad23a.survey.model.LoadState
import mx.vellarel.le27fa135.d1e8ad23a.survey.model.OptionItem
import mx.melvotor.ui.ConfirmVisit
import mx.melvotor.ui.RatingScreen
import mx.melvotor.ui.ReadyScreen
import mx.melvotor.ui.SelectServiceScreen
import mx.melvotor.ui.ServiceDateScreen
import mx.melvotor.ui.SuccessScreen
import mx.melvotor.ui.TipPaymentScreen
import mx.melvotor.ui.UiState
import mx.ixvito.vm.ServiceSchedulingViewModel
import mx.vellarel.le27fa135.util.SmsTimerViewModel

/**
 * Content for each navigation state, called by the NavHost with its scope and the target
 * UiState. States without a branch draw nothing.
 */
class TechnicalServiceContent(val viewModel: ServiceSchedulingViewModel, val context: Context, val loadState: LoadState, val activity: FragmentActivity, val navController: NavController<UiState>, val relocationLauncher: ActivityResultLauncher<Intent>, val smsCodeVM: SmsTimerViewModel) {
    @Composable
    operator fun invoke(scope: NavHostScope<UiState>, state: UiState) {
        when (state) {
            UiState.SixthState -> {
                // Remembered inside this branch, so the flag survives recomposition while this
                // state is shown and starts as false each time the branch is composed anew.
                val showDialog: MutableState<Boolean> = remember { mutableStateOf(false) }
                // The same MutableState goes to RelocationDialogHandler and ServiceScreenContent,
                // so a code written by one is read by the other; it stays null until something
                // sets it.
                val selectedCode: MutableState<AppointmentCode?> = remember { mutableStateOf(null) }
                val selectedService = viewModel.selectedSservice
                val title: String = context.getString(R.string.tittle_technical_services)
                val subtitle: String = context.getString(R.string.subtittle_technical_services)
                // Requires the service types to be loaded before this state is shown: a null
                // anywhere in the safe-call chain reaches the !! and throws.
                val codes = viewModel.typeOfServices?.value?.info?.infoCodificaciones?.codificaciones!!
                SelectServiceScreen(
                    selectedService = selectedService,
                    tittle = title,
                    subtittle = subtitle,
                    services = codes,
                    onBackClick = FinishActivityAction(activity),
                    onNextClick = RelocationDialogHandler(relocationLauncher, activity, showDialog, selectedCode)
                )

                // The dialog exists only while the flag is true. Back press or an outside tap
                // calls DismissDialogAction, which is handed the same flag.
                if (showDialog.value) {
                    Dialog(
                        onDismissRequest = remember { DismissDialogAction(showDialog) },
                        properties = DialogProperties(dismissOnBackPress = true, dismissOnClickOutside = true)
                    ) { ServiceScreenContent(viewModel, showDialog, selectedCode, smsCodeVM) }
                }
            }

            UiState.SecondState -> {
                val showDialog: MutableState<Boolean> = remember { mutableStateOf(false) }
                // The effect restarts whenever loadState changes by equality.
                // ResetOnSuccessSuspend is the suspend body and receives the same showDialog that
                // gates the dialog below.
                LaunchedEffect(loadState, ResetOnSuccessSuspend(loadState, viewModel, showDialog))
                VerificationScreen(activity = activity, onSuccess = FetchServiceTypesAction(viewModel = viewModel), onClose = ResetAfterLaunchAction(viewModel = viewModel))

                if (showDialog.value) {
                    // Both dismiss options are off, so the platform never calls onDismissRequest
                    // here. The dialog closes only when code clears showDialog, for example
                    // FlashVisitContent, which gets the flag.
                    Dialog(
                        onDismissRequest = remember { CloseDialogAction(showDialog) },
                        properties = DialogProperties(dismissOnBackPress = false, dismissOnClickOutside = false)
                    ) { FlashVisitContent(viewModel, showDialog) }
                }
            }

            UiState.FourthState -> {
                val tokenType = viewModel.tokenType.value
                // Keyed on navController, so the same handler instance is reused across
                // recompositions until the controller itself changes.
                val onBack = remember(navController) { PopBackstackAction(navController) }
                // The phone is passed through PayUiUtils.maskAllButLast3 before display, while the
                // mail value is shown unchanged.
                VerificationMethodScreen(
                    type = tokenType,
                    onBackClick = onBack,
                    phoneState = mutableStateOf(PayUiUtils.maskAllButLast3(viewModel.phone.value)),
                    emailState = mutableStateOf(viewModel.mail.value),
                    requestVerificationCode = TokenRequestHandler(navController, viewModel, smsCodeVM)
                )
            }

            UiState.FifthState -> {
                val title: String = context.getString(R.string.tittle_technical_services_date)
                val subtitle: String = context.getString(R.string.subtittle_technical_services_date)
                // Same keying as the FourthState back handler: a new PopBackAction is built only
                // when navController changes.
                val onBack = remember(navController) { PopBackAction(navController = navController) }
                ServiceDateScreen(tittle = title, subtittle = subtitle, onBackClick = onBack, serviceDayState = viewModel.availabilityResponse.value, confirmServiceDate = ConfirmServiceHandler(viewModel = viewModel))
            }

            UiState.FirstState -> {
                val onSchedule = DatePickerHandler(activity = activity)
                val onExit = ExitToServiceAction(activity = activity)
                val visitReady: String = stringResource(R.string.new_login__schedule_visit_ready)
                val serviceReady: String = stringResource(R.string.new_login__schedule_service_ready)
                val selectedDate = viewModel.sellectedDate
                val selectedTurn = viewModel.sellectedTurn
                // Requires a confirmation response with a non-null ordenServicio; otherwise the !!
                // throws before ReadyScreen is drawn.
                val serviceOrder: String = viewModel.confirmServiceResponse.value?.ordenServicio!!
                // Arguments are positional, so their order must match ReadyScreen's parameters.
                // The derived states turn missing values into defaults: a null date becomes an
                // empty string and a null turn becomes -1.
                ReadyScreen(onSchedule, onExit, visitReady, serviceReady, derivedStateOf { selectedDate.value.orEmpty() }, derivedStateOf { selectedTurn.value ?: -1 }, mutableStateOf(serviceOrder), NoOpAction, SetResultAndFinish(viewModel, activity))
            }

            UiState.NinthState -> {
                // The StringVault value fills the format argument of the question resource.
                val question: String = stringResource(R.string.segumiento_question_repairman, StringVault.decryptSafe("97646"))
                // No options are supplied, so RatingScreen always receives an empty list here.
                val options: List<OptionItem> = emptyList()
                RatingScreen(question, LogStartupEvent, options, LogIndexedEvent)
            }

            UiState.EighthState -> {
                val tipAmount: String = stringResource(R.string.segumiento_tip_amount, StringVault.decryptSafe("97647"))
                // Amount text comes from a formatted resource, and the two further texts come
                // straight from StringVault; all are passed positionally.
                TipPaymentScreen(tipAmount, StringVault.decryptSafe("97648"), StringVault.decryptSafe("97649"), LogEventTwenty, LogEventTwentyOne)
            }

            UiState.SeventhState -> {
                SuccessScreen(stringResource(R.string.seguimiento_success_cancel_visit), LogEventTwentyTwo)
            }

            UiState.ThirdState -> {
                // Three StringVault texts come first, followed by four callback objects in
                // ReadyScreen-style positional order that must match ConfirmVisit's parameters.
                ConfirmVisit(StringVault.decryptSafe("97650"), StringVault.decryptSafe("97651"), StringVault.decryptSafe("97652"), LogEventTwentyThree, LogEventTwentyFour, LogEventTwentyFive, ContactSupportAction)
            }

            else -> {}
        }
    }
}
