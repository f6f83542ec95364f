package mx.talrolor.onboarding.features.activity.vm

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import mx.talrolor.onboarding.model.AccountRequest
import mx.vellarel.le27fa135.d1e8ad23a.c5df2a889.state.FetchState

/**
 * Triggers account registration and resumes the waiting coroutine with its result.
 * @param cont Coroutine continuation object to resume coroutine execution with FetchState.
 * @param repository Main repository instance to access coroutines.
 * @param selectedPreRegisterInfo Specific account object that contains its credential to login.
 * @param password String containing user account password.
 */
suspend fun passwordLogin(
    cont: Continuation<FetchState>,
    repository: PreRegisterRepository,
    selectedPreRegisterInfo: AccountRequest,
    password: String
) {
    // The result reaches the caller only through cont, since this function returns Unit. cont must
    // not have been resumed already.
    cont.resume(repository.bridgeRegisterAccount(selectedPreRegisterInfo, password))
}
