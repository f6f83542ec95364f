/*
 * Enumerates the states of a pre-registration flow: idle, loading, plain success markers, success
 * results that carry a response model, and failures that each wrap the VolleyError from a request,
 * so an observer can branch on which step ended and how.
 */
package mx.com.lanlevo.core4.onboarding.states

import com.android.volley.VolleyError
import mx.com.lanlevo.core4.onboarding.model.PreRegisterInfoResponse
import mx.com.lanlevo.core4.ralvoza.model.ScheduleServiceConfirmation
import mx.com.lanlevo.core4.ralvoza.model.ServiceDay

/**
 * Being sealed, every subclass is declared here, so a Kotlin when over these states can be
 * exhaustive without an else branch.
 */
sealed class PreRegisterServiceState {
    object Idle : PreRegisterServiceState()
    object Loading : PreRegisterServiceState()
    data class Data(val data: PreRegisterInfoResponse) : PreRegisterServiceState()
    data class AvailabilityData(val data: ServiceDay) : PreRegisterServiceState()
    object CodeSent : PreRegisterServiceState()
    object TermsAccepted : PreRegisterServiceState()
    object InfoUpdated : PreRegisterServiceState()
    object PreRegisterCompleted : PreRegisterServiceState()
    object SentControlDesk : PreRegisterServiceState()

    data class ScheduleCompleted(val data: ScheduleServiceConfirmation) : PreRegisterServiceState()
    /**
     * The generic failure, kept apart from the more specific error variants below.
     */
    data class Error(val error: VolleyError) : PreRegisterServiceState()
    data class RegisterAccountError(val error: VolleyError) : PreRegisterServiceState()
    data class LoginError(val error: VolleyError) : PreRegisterServiceState()
    data class AvailabilityError(val error: VolleyError) : PreRegisterServiceState()
    data class ScheduleError(val error: VolleyError) : PreRegisterServiceState()
}
