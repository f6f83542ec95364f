package app.result

import com.android.volley.VolleyError
import mx.com.lanlevo.core4.ralvoza.model.ScheduleServiceConfirmation
import mx.com.lanlevo.core5.relocation.model.AddressFesiabilityResponse
import mx.com.lanlevo.core5.relocation.model.RequestVerificationCodeResponse

/**
 * The state of the relocation flow's requests. RelocationApi answers each request with one of the
 * results below (Loading first); RelocationViewModel keeps the latest, and its uiState() shows the
 * screens the step it stands for (CoverageFound, Success, CodeValidated, ScheduleSuccess and
 * their errors).
 */
sealed class ApiResult {
    object Idle : ApiResult()
    object Loading : ApiResult()

    // What the screens see
    object Empty : ApiResult()
    object Success : ApiResult()
    object NoCoverage : ApiResult()
    object CoverageFound : ApiResult()
    object CodeValidated : ApiResult()
    object ScheduleSuccess : ApiResult()
    open class Error(val error: VolleyError?) : ApiResult()
    class VerificationError(val error: VolleyError?) : ApiResult()
    class CodeError(val error: VolleyError?) : ApiResult()

    // What the requests answer
    open class Cluster(val response: AddressFesiabilityResponse) : ApiResult()
    class AddressFeasible(response: AddressFesiabilityResponse) : Cluster(response)
    class AddressFeasibilityError(error: VolleyError) : Error(error)
    object MissingContact : ApiResult()
    open class Verification(val response: RequestVerificationCodeResponse) : ApiResult()
    class VerificationCodeRequested(response: RequestVerificationCodeResponse) : Verification(response)
    class ConfirmationTokenError(val error: VolleyError) : ApiResult()
    class ValidateError(val error: VolleyError) : ApiResult()
    open class ServiceDay(val response: mx.com.lanlevo.core4.ralvoza.model.ServiceDay) : ApiResult()
    class AvailabilityLoaded(day: mx.com.lanlevo.core4.ralvoza.model.ServiceDay) : ServiceDay(day)
    class AvailabilityError(val error: VolleyError) : ApiResult()
    open class Confirmation(val response: ScheduleServiceConfirmation) : ApiResult()
    class ScheduleConfirmed(confirmation: ScheduleServiceConfirmation) : Confirmation(confirmation)
    class ScheduleError(val error: VolleyError) : ApiResult()
}
