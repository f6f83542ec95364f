/*
 * Drives an authorization screen through a single observable state. The state starts Idle, is set
 * to Loading before each repository call, and is then replaced by Success, Error, Locked,
 * Cancelled or Abort as results arrive. Callers first call fetchOperation to show a request, then
 * call validateNip, authorizeBiometrics, authorizeFaceRecognition or rejectOperation. Each service
 * call runs on the IO dispatcher in viewModelScope, and an inner collector maps each Resource
 * status onto the state; statuses other than SUCCESS and ERROR leave it unchanged. A valid NIP
 * with a request id chains into a second call, authorizeOperation.
 */
package mx.talrolor.core.cardpay.auth.vm

import android.app.Application
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import app.strings.StringVault
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.FlowCollector
import mx.vellarel.le27fa135.o6925a122.q84494614.auth.AuthMessage
import mx.vellarel.le27fa135.o6925a122.q84494614.auth.AuthPayload
import mx.vellarel.le27fa135.o6925a122.q84494614.auth.AuthState2
import mx.garrobex.core.features.authorization.repository.AuthRepository
import mx.vellarel.le27fa135.model.Resource
import mx.vellarel.le27fa135.model.ResourceStatus
import mx.vellarel.le27fa135.model.VolleyUtils
import mx.com.lanlevo.core41.cash.model.ZalviFenNip

internal class AuthViewModel(application: Application) : AndroidViewModel(application) {
    /**
     * Built from the application context; each repository call used here returns a flow that is
     * collected.
     */
    private val serviceAPI = AuthRepository(application)

    private val _operationState = mutableStateOf<AuthState2>(AuthState2.Idle)
    /**
     * Read-only view of the state, so observers cannot assign it; only this class writes
     * _operationState.
     */
    val operationState: State<AuthState2> get() = _operationState

    /**
     * Holds the payload last shown; within this class only setAlert assigns it.
     */
    var request by mutableStateOf<AuthPayload?>(null)

    /**
     * A requestId wins over a payload when both are given: ("r1", p) loads r1 from the service and
     * ignores p, while (null, null) gives Error with no message.
     */
    fun fetchOperation(requestId: String?, payload: AuthPayload?) {
        when {
            requestId != null -> fetchOperationFromService(requestId)
            payload != null -> setAlert(payload)
            else -> _operationState.value = AuthState2.Error(null)
        }
    }

    /**
     * Loading is set synchronously, before the coroutine starts, so the UI shows progress at once
     * until the collector replaces it.
     */
    private fun fetchOperationFromService(requestId: String) {
        _operationState.value = AuthState2.Loading
        viewModelScope.launch(Dispatchers.IO) {
            serviceAPI.getAuthorizationRequestUI(requestId).collect(FetchOperationCollector())
        }
    }

    /**
     * Keeps request and the state that shows the request (Success) pointing at the same payload.
     */
    private fun setAlert(payload: AuthPayload) {
        this.request = payload
        _operationState.value = AuthState2.Success(payload)
    }

    /**
     * The NIP is checked first; requestId only decides what follows a successful check.
     */
    fun validateNip(nip: String, requestId: String?) {
        _operationState.value = AuthState2.Loading
        viewModelScope.launch(Dispatchers.IO) {
            serviceAPI.validateNip(nip).collect(ValidateNipCollector(requestId, this))
        }
    }

    /**
     * verificationResult takes priority over safetyNet, and idkaralundi reaches the service only
     * on the verificationResult path.
     */
    fun authorizeFaceRecognition(safetyNet: Boolean, verificationResult: String?, idkaralundi: String?) {
        when {
            // A verification result is used as the request id to authorize. With no result,
            // safetyNet alone gives the authorized state (Cancelled, which the face screen ends with
            // RESULT_OK) without any service call.
            verificationResult != null -> authorizeOperation(verificationResult, idkaralundi)
            safetyNet -> _operationState.value = AuthState2.Cancelled
            else -> _operationState.value = AuthState2.Error(StringVault.decryptSafe("114989"))
        }
    }

    /**
     * Same order of checks as face recognition, but no extra id is passed and a different error
     * text is used.
     */
    fun authorizeBiometrics(safetyNet: Boolean, verificationResult: String?) {
        when {
            verificationResult != null -> authorizeOperation(verificationResult)
            safetyNet -> _operationState.value = AuthState2.Cancelled
            else -> _operationState.value = AuthState2.Error(StringVault.decryptSafe("114988"))
        }
    }

    /**
     * Shared by the biometric, face and NIP paths; idKaralundi defaults to null so callers without
     * one can omit it.
     */
    private fun authorizeOperation(requestId: String, idKaralundi: String? = null) {
        _operationState.value = AuthState2.Loading
        viewModelScope.launch(Dispatchers.IO) {
            serviceAPI.authorizeRequest(requestId, idKaralundi).collect(AuthorizeOperationCollector())
        }
    }

    /**
     * Success ends in Abort, and failure ends in Error carrying the mapped service message.
     */
    fun rejectOperation(requestId: String) {
        _operationState.value = AuthState2.Loading
        viewModelScope.launch(Dispatchers.IO) {
            serviceAPI.rejectRequest(requestId).collect(RejectOperationCollector())
        }
    }

    /**
     * Maps the fetch result: SUCCESS shows the payload through setAlert, and ERROR shows the
     * message VolleyUtils derives from errorMessage.
     */
    private inner class FetchOperationCollector : FlowCollector<Resource<AuthPayload>> {
        override suspend fun emit(value: Resource<AuthPayload>) {
            when (value.status) {
                ResourceStatus.SUCCESS -> {
                    // SUCCESS must carry data; a null here throws and no request is shown.
                    this@AuthViewModel.setAlert(value.data!!)
                }
                ResourceStatus.ERROR -> {
                    _operationState.value = AuthState2.Error(VolleyUtils.getErrorMessage(value.errorMessage))
                }
                else -> {}
            }
        }
    }

    /**
     * requestId is the value given to validateNip, kept here so the success branch can chain the
     * authorization.
     */
    private inner class ValidateNipCollector(
        private val requestId: String?,
        private val scope: CoroutineScope
    ) : FlowCollector<Resource<ZalviFenNip.Response>> {
        override suspend fun emit(value: Resource<ZalviFenNip.Response>) {
            when (value.status) {
                ResourceStatus.SUCCESS -> {
                    when {
                        requestId != null -> {
                            // With a requestId, a valid NIP goes on to authorize that request, so
                            // the state passes through Loading again before Cancelled (authorized)
                            // or Error. Without one, the NIP check alone counts as authorized.
                            authorizeOperation(requestId)
                        }
                        else -> {
                            _operationState.value = AuthState2.Cancelled
                        }
                    }
                }
                // Any failed NIP check becomes Locked rather than Error, and its error message is
                // not used.
                ResourceStatus.ERROR -> {
                    _operationState.value = AuthState2.Locked
                }
                else -> {}
            }
        }
    }

    /**
     * SUCCESS becomes Cancelled, which the screens treat as authorized; the AuthMessage data is
     * not read.
     */
    private inner class AuthorizeOperationCollector : FlowCollector<Resource<AuthMessage>> {
        override suspend fun emit(value: Resource<AuthMessage>) {
            when (value.status) {
                ResourceStatus.ERROR -> {
                    _operationState.value = AuthState2.Error(VolleyUtils.getErrorMessage(value.errorMessage))
                }
                ResourceStatus.SUCCESS -> {
                    _operationState.value = AuthState2.Cancelled
                }
                else -> {}
            }
        }
    }

    private inner class RejectOperationCollector : FlowCollector<Resource<AuthMessage>> {
        override suspend fun emit(value: Resource<AuthMessage>) {
            when (value.status) {
                ResourceStatus.ERROR -> {
                    _operationState.value = AuthState2.Error(VolleyUtils.getErrorMessage(value.errorMessage))
                }
                ResourceStatus.SUCCESS -> {
                    // Abort (declined) is kept apart from Cancelled (authorized) so a declined request
                    // is not reported as authorized.
                    _operationState.value = AuthState2.Abort
                }
                else -> {}
            }
        }
    }
}
