/*
 * Reacts to the current tracking step in two passes. The first runs a side effect: showing the
 * order screen, starting or stopping technician-location polling, or moving to the quiz. The
 * second sets the title and subtitle. Both passes read currentStep.value when update runs.
 */
package mx.vellarel.le27fa135.d1e8ad23a.survey

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State

import app.strings.StringVault

import mx.vellarel.le27fa135.d1e8ad23a.survey.model.ResponseWrapper
import mx.vellarel.le27fa135.d1e8ad23a.survey.model.WorkOrder
import mx.vellarel.le27fa135.d1e8ad23a.survey.model.TrackingStep
import mx.vellarel.le27fa135.util.AppLogger
import mx.vellarel.le27fa135.model.Resource

/** Updates track title/subtitle + kicks off side effects (polling, quiz nav) per step. */
class StepTitleUpdater(
    private val currentStep: MutableState<TrackingStep>,
    private val fragment: TrackingFragment2,
    private val otState: State<Resource<ResponseWrapper>>,
    private val ot: MutableState<WorkOrder?>,
    private val trackTitle: MutableState<String>,
    private val trackSubTitle: MutableState<String>,
) {
    fun update() {
        AppLogger.info(StringVault.getString("97559"), StringVault.getString("97558") + currentStep.value.toString())
        // Steps ONE and FIVE neither start nor stop polling; THREE starts it and every other step
        // stops it.
        if (currentStep.value == TrackingStep.ONE) {
            // Step ONE: show the screen for the current work order.
            readOtSnapshot(ot)?.let {
                // Runs only when readOtSnapshot returns an order; a missing idOT or os falls back
                // to readIdOt or readOs of the fragment.
                setOnConfirmationScreen(fragment, true)
                Launcher.showFragment(fragment.parentFragmentManager, it.responseOT?.idOT ?: readIdOt(fragment), it.responseOT?.os ?: readOs(fragment), readAccount(fragment), it)
            }
        } else if (currentStep.value == TrackingStep.THREE) {
            // Step THREE: start polling the technician's location.
            getMViewModel(fragment).startPoolingTechnicianLocation()
        } else if (currentStep.value == TrackingStep.FIVE) {
            // Pops the top back-stack entry before the quiz is shown; the quiz gets idOT from the
            // response, or 0L when any link in the chain is null.
            fragment.parentFragmentManager.popBackStack()
            QuizFragment.showFragment(fragment.parentFragmentManager, otState.value.data?.responseVO?.ot?.responseOT?.idOT ?: 0L)
        } else {
            // Any other step: stop polling the technician's location.
            getMViewModel(fragment).stopPoolingTechnicianLocation()
        }
        // Only TWO, THREE and FOUR get their own texts; ONE, FIVE and any other step take the
        // default pair.
        when (currentStep.value) {
            TrackingStep.TWO -> {
                setTextState(trackTitle, StringVault.getString("97569"))
                setStringState(trackSubTitle, StringVault.getString("97570"))
            }
            TrackingStep.THREE -> {
                setTextState(trackTitle, StringVault.getString("97565"))
                // Puts the view model's eta between two vault strings, using a third vault string
                // when eta is null.
                setStringState(trackSubTitle, StringVault.getString("97566") + (getMViewModel(fragment).eta.value ?: StringVault.getString("97567")) + StringVault.getString("97568"))
            }
            TrackingStep.FOUR -> {
                setTextState(trackTitle, StringVault.getString("97563"))
                setStringState(trackSubTitle, StringVault.getString("97564"))
            }
            else -> {
                setTextState(trackTitle, StringVault.getString("97561"))
                setStringState(trackSubTitle, StringVault.getString("97562"))
            }
        }
    }
}
