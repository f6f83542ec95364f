/*
 * Copies an order response into Compose states. The order is passed to setOtState on every call,
 * but the tracking step and the rewritten OS label change only after a successful response.
 */
package mx.vellarel.le27fa135.d1e8ad23a.survey

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State

import app.strings.StringVault

import mx.vellarel.le27fa135.d1e8ad23a.survey.model.OtStatusMapper
import mx.vellarel.le27fa135.d1e8ad23a.survey.model.ResponseWrapper
import mx.vellarel.le27fa135.d1e8ad23a.survey.model.WorkOrder
import mx.vellarel.le27fa135.model.Resource
import mx.vellarel.le27fa135.model.ResourceStatus
import mx.vellarel.le27fa135.d1e8ad23a.survey.model.TrackingStep

/** Side-effect: refreshes WorkOrder + current step + OS label from the response. */
class OrderResponseUpdater(
    private val response: State<Resource<ResponseWrapper>>,
    private val otState: MutableState<WorkOrder?>,
    private val currentStep: MutableState<TrackingStep>,
    private val osState: MutableState<String>,
) {
    fun update() {
        // The chain yields null when data, responseVO or ot is missing.
        setOtState(otState, response.value.data?.responseVO?.ot)
        // For any status other than SUCCESS, only the setOtState call above runs, so the step and
        // the label keep their values.
        if (response.value.status == ResourceStatus.SUCCESS) {
            // A null result from toStatus leaves currentStep unchanged.
            readOtState(otState)?.let { ot -> OtStatusMapper.toStatus(ot)?.let { currentStep.value = it } }
            // Runs only when the order has a non-null os; every regex match is replaced before the
            // label is set.
            readOtState(otState)?.responseOT?.os?.let { setLabelState(osState, it.replace(Regex(StringVault.getString("97477")), StringVault.getString("97478"))) }
        }
    }
}
