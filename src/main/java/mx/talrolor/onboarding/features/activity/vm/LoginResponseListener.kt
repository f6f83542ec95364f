package mx.talrolor.onboarding.features.activity.vm

import com.android.volley.Response
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import mx.vellarel.le27fa135.d1e8ad23a.c5df2a889.state.FetchState
import mx.talrolor.onboarding.model.AccountRequest
import mx.garrobex.mobile.onboarding.activation.SessionManager
/**
 * Listener to perform login request once the preceding request succeeds.
 * @param cont Coroutine continuation object to resume coroutine execution with FetchState.
 * @param repository Main repository instance.
 * @param selectedPreRegisterInfo Single account selected to perform log in request.
 * @param password String containing user account password.
 */
internal class LoginResponseListener(
    val cont: Continuation<FetchState>,
    val repository: PreRegisterRepository,
    val selectedPreRegisterInfo: AccountRequest,
    val password: String
) : Response.Listener<String> {

    /**
     * The response body is ignored; only success of the preceding request triggers login.
     */
    override fun onResponse(response: String?) {
        // Login runs on the IO dispatcher
        GlobalScope.launch(Dispatchers.IO) {
            // The login request comes from the selected account and password, not from the
            // response.
            val loginRequest = SessionManager.getInstance().createLoginRequest(
                repository.context,
                selectedPreRegisterInfo.account,
                password
            )
            // Perform the login and resume with its result
            val registerAccount = repository.bridgeLogin(loginRequest, selectedPreRegisterInfo.account)
            // Resumes from an IO thread with bridgeLogin's FetchState, success or failure.
            // GlobalScope ties this launch to no caller, so it is not cancelled with it.
            cont.resume(registerAccount)
        }
    }
}
