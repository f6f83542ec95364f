package mx.vellarel.le27fa135.d1e8ad23a.survey

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import mx.vellarel.le27fa135.d1e8ad23a.survey.model.AppointmentCode
import mx.melvotor.ui.FlashDialog
import mx.ixvito.vm.ServiceSchedulingViewModel
import mx.vellarel.le27fa135.util.SmsTimerViewModel

/**
 * Both actions get the same view model and state holders, so a change made through either shows up
 * in the other and in this screen.
 */
class ServiceScreenContent(
    private val viewModel: ServiceSchedulingViewModel,
    private val dialogState: MutableState<Boolean>,
    private val serviceState: MutableState<AppointmentCode?>,
    private val smsCodeVM: SmsTimerViewModel
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        FlashDialog(
            ServiceScreenFirstAction(viewModel, dialogState, serviceState, smsCodeVM),
            ServiceScreenSecondAction(viewModel, dialogState, serviceState, smsCodeVM)
        )
    }
}

/**
 * The flash dialog's "later" choice: the visit is booked on a date from the availability calendar.
 * Closes the dialog and asks for the verification token of the selected service, as the token
 * handler does (no new code while the SMS countdown runs); getAvailabilityForService later reads
 * tryFlashVisit.
 */
class ServiceScreenFirstAction(
    private val viewModel: ServiceSchedulingViewModel,
    private val dialogState: MutableState<Boolean>,
    private val serviceState: MutableState<AppointmentCode?>,
    private val smsCodeVM: SmsTimerViewModel
) : () -> Unit {
    override fun invoke() {
        viewModel.tryFlashVisit = false
        dialogState.value = false
        serviceState.value?.let { viewModel.prepareAvailability(it, !smsCodeVM.isRunning.value) }
    }
}

/**
 * The flash dialog's "today" choice: the visit is booked for today as a flash visit.
 * Closes the dialog and asks for the verification token of the selected service, as the token
 * handler does (no new code while the SMS countdown runs); getAvailabilityForService later reads
 * tryFlashVisit.
 */
class ServiceScreenSecondAction(
    private val viewModel: ServiceSchedulingViewModel,
    private val dialogState: MutableState<Boolean>,
    private val serviceState: MutableState<AppointmentCode?>,
    private val smsCodeVM: SmsTimerViewModel
) : () -> Unit {
    override fun invoke() {
        viewModel.tryFlashVisit = true
        dialogState.value = false
        serviceState.value?.let { viewModel.prepareAvailability(it, !smsCodeVM.isRunning.value) }
    }
}
