package mx.talrolor.onboarding.features.activity.vm

import com.TotalPlay.totalplay.R
import com.android.volley.Response
import kotlin.coroutines.Continuation
import mx.vellarel.le27fa135.d1e8ad23a.c5df2a889.state.FetchState
import mx.com.lanlevo.volley.GsonRequest
import mx.talrolor.onboarding.model.ScheduleType
import mx.garrobex.mobile.onboarding.activation.SessionManager
import mx.talrolor.client.ont.reboot.model.CalendarWeek
import mx.vellarel.le27fa135.util.SC
/**
 * Listener executed on successful schedule response.
 * Stores the received schedule request and launches the availability request.
 * @param repository Main repository instance.
 * @param cont Coroutine continuation instance to resume coroutine execution with the
 * corresponding FetchState.
 * @param account String containing user account/credential.
 */
internal class AvailabilityListener(
    val repository: PreRegisterRepository,
    val cont: Continuation<FetchState>,
    val account: String
) : Response.Listener<ScheduleType> {
    /**
     * Prepares and launches availability request.
     */
    override fun onResponse(response: ScheduleType?) {
        // Keep the received schedule request in the repository
        repository.bridgeSetScheduleRequest(response!!)
        // A fresh request is built, so only the session token and subtype are forwarded; other
        // fields of the received schedule are not sent.
        val calendarRequest = ScheduleType().apply {
            this.token = SessionManager.getInstance().token
            // Uses the request just stored. subtype wins, and subType is used only when subtype is
            // null.
            this.subtype = repository.bridgeGetScheduleRequest().subtype
                ?: repository.bridgeGetScheduleRequest().subType
        }
        // No extra headers. TokenSuccessListener resumes on success, and TokenRetryErrorListener
        // receives the account for the error path.
        val request: GsonRequest<CalendarWeek> = GsonRequest(
            SC.getString(R.string.getAvailability),
            repository.gson.toJson(calendarRequest),
            CalendarWeek::class.java,
            null,
            TokenSuccessListener(cont),
            TokenRetryErrorListener(repository, account, cont)
        )
        // Nothing resumes here; one of the two listeners above resumes cont later.
        repository.mRequestQueue.add(request)
    }
}
