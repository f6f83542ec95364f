/*
 * Volley success callback that turns an AccountRequest into a FetchState for a suspended
 * coroutine: Ready with the response when it names an account, otherwise NetworkFailure.
 */
package mx.talrolor.onboarding.features.activity.vm

import app.strings.StringVault
import com.android.volley.Response
import com.android.volley.VolleyError
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import mx.vellarel.le27fa135.d1e8ad23a.c5df2a889.state.FetchState
import mx.talrolor.onboarding.model.AccountRequest

internal class AccountValidationListener(continuation: Continuation<FetchState>) : Response.Listener<AccountRequest> {
    private val continuation: Continuation<FetchState> = continuation
    override fun onResponse(newPreRegisterInfo: AccountRequest) {
        // A null or empty account counts as a failure even though the HTTP call succeeded, so the
        // caller handles both cases through one failure path.
        if (newPreRegisterInfo.account.isNullOrEmpty()) {
            continuation.resume(FetchState.NetworkFailure(VolleyError(StringVault.decryptSafe("96558"))))
        } else {
            continuation.resume(FetchState.Ready(newPreRegisterInfo))
        }
    }
}
