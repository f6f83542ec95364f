/*
 * Volley callback for a pre-register submit: when the server answers, it launches passwordLogin on
 * the IO dispatcher with the stored repository, account request and password, and ignores the
 * response body.
 */
package mx.talrolor.onboarding.features.activity.vm

import com.android.volley.Response
import kotlin.coroutines.Continuation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import mx.vellarel.le27fa135.d1e8ad23a.c5df2a889.state.FetchState
import mx.talrolor.onboarding.model.AccountRequest

internal class PreRegisterSubmitListener(
        private val continuation: Continuation<FetchState>,
        private val repository: PreRegisterRepository,
        private val selectedPreRegisterInfo: AccountRequest,
        private val password: String
) : Response.Listener<String> {
    override fun onResponse(response: String) {
        // This listener never resumes the continuation itself; it passes the continuation on to
        // passwordLogin.
        GlobalScope.launch(Dispatchers.IO) {
            passwordLogin(continuation, repository, selectedPreRegisterInfo, password) }
    }
}
