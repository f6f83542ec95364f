/*
 * Sends a one-time code by SMS or WhatsApp to the session user's phone and then validates what the
 * user types, publishing loading, result and error state for the UI. getToken first collects the
 * keys flow. On success KeysCollector starts the send request, and RequestTokenCollector stores
 * its result, records the channel and starts the countdown timer. validateToken needs both the
 * stored keys and the secdata of a finished send. Its flow is read by ValidationCollector, which
 * updates codeError and the count of failed attempts.
 */
package mx.fenrania.tokenverify.vm

import android.app.Application

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.viewmodel.compose.saveable

import app.strings.StringVault

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

import mx.garrobex.mobile.onboarding.activation.SessionManager
import mx.vellarel.le27fa135.permission.BiometricStatus
import mx.vellarel.le27fa135.model.Resource
import mx.vellarel.le27fa135.model.ResourceStatus
import mx.vellarel.le27fa135.o6925a122.kbcd620b9.callbacks.AccountRemoteService
import mx.vellarel.le27fa135.o6925a122.kbcd620b9.listeners.TokenType
import mx.vellarel.le27fa135.util.SmsTimerViewModel
import mx.com.lanlevo.core41.cash.model.ZalviFenKeys
import mx.com.lanlevo.core41.delivery.webservices.pojo.ResponseRequestSMS

/**
 * ViewModel del envío y la validación del token por SMS o WhatsApp.
 */
class SmsTokenViewModel(
    application: Application,
    val savedStateHandle: SavedStateHandle
) : SmsTimerViewModel(application) {

    private val repository = AccountRemoteService(application)

    /**
     * Kept through savedStateHandle so the keys survive recreation; both the send step and the
     * validation step read them.
     */
    private var keysResponse by savedStateHandle.saveable {
        mutableStateOf<Resource<ZalviFenKeys.Response>>(Resource.idle())
    }
    /**
     * Result of the last finished send; validation reads bean.secdata from it.
     */
    private var registerResponse by savedStateHandle.saveable {
        mutableStateOf<Resource<ResponseRequestSMS>>(Resource.idle())
    }

    var validationResponse by savedStateHandle.saveable {
        mutableStateOf<Resource<ResponseRequestSMS>>(Resource.idle())
    }

    /**
     * Set only when a send finishes, so validation uses the channel of the last completed send,
     * not the one last requested.
     */
    var tokenType by savedStateHandle.saveable { mutableStateOf(TokenType.WHATS) }

    var isLoading by savedStateHandle.saveable { mutableStateOf(false) }

    /**
     * Unlike the saveable fields, this and tokenCellAttempts are not stored in savedStateHandle
     * and start over when the ViewModel is recreated.
     */
    val codeError = mutableStateOf(BiometricStatus.UNDEFINED)

    val tokenCellAttempts = mutableStateOf(0)

    init {
        // Stored in the inherited phone property, which the send requests and the timer read.
        phone = SessionManager
            .getInstance()
            .getUserPhone()
    }

    // region Token

    fun getToken(type: TokenType, isActivityResume: Boolean) {
        // When not resuming, nothing happens: no reset, no request.
        if (!isActivityResume) return;

        // A new send clears the failed-attempt count and the error state before any network work.
        tokenCellAttempts.value = 0
        codeError.value = BiometricStatus.UNDEFINED
        isLoading = true
        viewModelScope.launch {
            repository
                .getKeys()
                .collect(KeysCollector(this@SmsTokenViewModel, type))
        }
    }

    /**
     * Segunda etapa: con las llaves en mano se pide al backend el envío del
     * código (WhatsApp o SMS). MAIL no inicia envío.
     */
    private fun getRequestFlow(type: TokenType): Flow<Resource<ResponseRequestSMS>>? {
        return when (type) {
            // Only called from KeysCollector after a SUCCESS value was stored in keysResponse.
            TokenType.SMS -> repository.sendToken(phone, keysResponse.data!!)
            TokenType.WHATS -> repository.sendWAToken(phone, keysResponse.data!!)
            // MAIL gives no flow; the caller then clears isLoading itself.
            TokenType.MAIL -> null
        }
    }

    fun validateToken(smsToken: String) {
        isLoading = true
        viewModelScope.launch {
            // collect returns Unit, so the run block runs only when getValidationFlow returned
            // null, which clears the loading flag.
            getValidationFlow(smsToken)?.collect(ValidationCollector(this@SmsTokenViewModel))
                ?: run { isLoading = false }
        }
    }

    private fun getValidationFlow(smsToken: String): Flow<Resource<ResponseRequestSMS>>? {
        // Call this only after a send has completed with data. Missing keys or secdata yield null.
        val secdata = registerResponse.data?.bean?.secdata ?: return null
        val keys = keysResponse.data ?: return null
        // Uses the saved tokenType rather than a parameter, so validation follows the channel that
        // actually sent the code.
        return when (tokenType) {
            TokenType.SMS -> repository.validateSmsToken(
                smsToken,
                secdata,
                keys
            )
            TokenType.WHATS -> repository.verifyWAToken(
                smsToken,
                secdata,
                keys
            )
            TokenType.MAIL -> null
        }
    }

    /**
     * If the code is not valid and the response has no data (for example an error), codeError and
     * the attempt count stay as they were.
     */
    private fun updateCodeError() {
        if (isTokenValid()) {
            codeError.value = BiometricStatus.AFIRMATIVE
            return
        }

        // Each rejected response with data adds one attempt; two wrong codes give
        // tokenCellAttempts 2.
        if (validationResponse.data != null) {
            codeError.value = BiometricStatus.NEGATIVE
            tokenCellAttempts.value += 1
        }
    }

    private fun isTokenValid(): Boolean {
        // The success code depends on the channel. An SMS response with codigo -1 is valid, while
        // a WhatsApp response needs 0, so a WhatsApp codigo of -1 counts as a failure.
        return if (tokenType == TokenType.SMS) {
            validationResponse.data?.header?.codigo == -1
        } else {
            validationResponse.data?.header?.codigo == 0
        }
    }

    // endregion

    /**
     * Recolector de la respuesta de llaves previa al envío del token.
     */
    private class KeysCollector(
        private val viewModel: SmsTokenViewModel,
        private val type: TokenType
    ) : FlowCollector<Resource<ZalviFenKeys.Response>> {

        override suspend fun emit(value: Resource<ZalviFenKeys.Response>) {
            // Every status, including LOADING, is stored, so the UI can follow the keys request.
            viewModel.keysResponse = value
            if (value.status == ResourceStatus.SUCCESS) {
                // Con las llaves recibidas se solicita el envío del token.
                val flow = viewModel.getRequestFlow(type)
                // Clears loading for MAIL, which sends nothing; otherwise the send flow is
                // collected inside this emit.
                if (flow == null) viewModel.isLoading = false
                flow?.collect(
                    RequestTokenCollector(viewModel, type)
                )
            } else if (value.status != ResourceStatus.LOADING) {
                // Any final status other than SUCCESS ends loading without starting a send.
                viewModel.isLoading = false
            }
        }
    }

    /**
     * Recolector de la respuesta del envío de token (WhatsApp/SMS).
     */
    private class RequestTokenCollector(
        private val viewModel: SmsTokenViewModel,
        private val type: TokenType
    ) : FlowCollector<Resource<ResponseRequestSMS>> {

        override suspend fun emit(value: Resource<ResponseRequestSMS>) {
            // LOADING values are ignored; any final value, successful or not, is stored and starts
            // the timer.
            if (value.status != ResourceStatus.LOADING) {
                viewModel.registerResponse = value
                viewModel.tokenType = type
                viewModel.isLoading = false
                // Inicia el temporizador de 59 s con el teléfono del usuario.
                val phone = viewModel.phone
                // Starts a 59-second countdown built from the user's phone and the strings from
                // StringVault.
                viewModel.timerSms(
                    59,
                    StringVault.decode("95344"),
                    StringVault.decode("95345"),
                    StringVault.decode("95346"),
                    StringVault.decode("95347"),
                    phone,
                    StringVault.decode("95348")
                )
            }
        }
    }

    /**
     * Recolector de la validación del token. Al recibir respuesta recalcula
     * el estado de error del código ([SmsTokenViewModel.updateCodeError]).
     */
    private class ValidationCollector(
        private val viewModel: SmsTokenViewModel
    ) : FlowCollector<Resource<ResponseRequestSMS>> {

        override suspend fun emit(value: Resource<ResponseRequestSMS>) {
            // Only a final value replaces validationResponse, so updateCodeError never sees a
            // LOADING result.
            if (value.status != ResourceStatus.LOADING) {
                viewModel.validationResponse = value
                viewModel.isLoading = false
                viewModel.updateCodeError()
            }
        }
    }
}
