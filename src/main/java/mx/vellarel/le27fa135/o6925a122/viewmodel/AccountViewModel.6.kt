package mx.vellarel.le27fa135.o6925a122.viewmodel

import android.app.Application
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.strings.StringVault
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.FlowCollector
import mx.melberio.response.model.ValidationResponse
import mx.vellarel.le27fa135.o6925a122.kbcd620b9.listeners.RegisterStatus
import mx.wallet.client.cardpay.data.types.TokenType
import mx.vellarel.le27fa135.model.Resource
import mx.vellarel.le27fa135.model.ResourceStatus

class AccountViewModel(application: Application) :
    AndroidViewModel(application) {

    /* User */
    val mail: MutableState<String> = mutableStateOf("*")

    val isLoading = mutableStateOf(false)
    val loginUserResponse: MutableLiveData<Resource<ValidationResponse>> = MutableLiveData()

        /* Make a login request*/
    fun loginInvited() {
        fun loginUserData() = object : FlowCollector<Resource<ValidationResponse>> {
            override suspend fun emit(value: Resource<ValidationResponse>) {
                // Only non-LOADING results are published, so observers of the response never see a
                // LOADING resource; isLoading carries that state instead.
                isLoading.value = (value.status == ResourceStatus.LOADING)
                if (value.status != ResourceStatus.LOADING)
                    loginDataInvitedResponse.value = value
            }
        }

        viewModelScope.launch {
            // Cached keys are used only when their last load succeeded. Otherwise the keys flow is
            // collected and its collector is handed the login collector.
            if (keysResponse.value?.status == ResourceStatus.SUCCESS) {
                repository.userLogin(phoneAux, keysResponse.value?.data!!)
                    .collect(loginUserData())
            } else {
                // Keys are not loaded yet: fetch them before logging in
                repository.keys
                    .collect(UserLoginCollector(this@AccountViewModel, loginUserData()))
            }
        }
    }

    fun loginUserByMail(requestToken: Boolean) {
        fun loginUserData() = object : FlowCollector<Resource<ValidationResponse>> {
            override suspend fun emit(value: Resource<ValidationResponse>) {
                isLoading.value = (value.status == ResourceStatus.LOADING)
                if (value.status != ResourceStatus.LOADING) {
                    loginUserResponse.value = value
                    // A token is requested only after a SUCCESS that lists at least one account.
                    // If persona is null, the user fields keep their old values but the token is
                    // still requested.
                    if (loginUserResponse.value!!.status == ResourceStatus.SUCCESS && (loginUserResponse.value?.data?.cuentas!!.size > 0)) {
                        if (loginUserResponse.value?.data?.persona != null) {
                            ownerName =
                                loginUserResponse.value?.data?.persona?.nombre!!.split(StringVault.decryptSafe("120041"))[0]
                            phone = loginUserResponse.value?.data?.persona?.celular!!
                            mail.value = loginUserResponse.value?.data?.persona?.correo!!
                            registerStatusData =
                                parseStatusData(loginUserResponse.value?.data?.persona?.estatus_registro!!)
                        }

                        getToken(TokenType.MAIL, requestToken)
                    }
                }
            }
        }
        viewModelScope.launch {
            if (keysResponse.value?.status == ResourceStatus.SUCCESS) {
                repository.userLoginByMail(mail.value, keysResponse.value?.data!!)
                    .collect(loginUserData())
            } else {
                // Keys are not loaded yet: fetch them before logging in
                repository.keys
                    .collect(MailLoginCollector(this@AccountViewModel, loginUserData()))
            }
        }
    }

    fun isAbleToInvite(): Boolean {
        // Requires a stored login response with persona and estatus_registro; the !! throws
        // otherwise.
        val statusData = parseStatusData(loginUserResponse.value?.data?.persona?.estatus_registro!!)
        return statusData.stp == RegisterStatus.Fin
    }

    fun getToken(type: TokenType, request: Boolean) {
        if (request) {
            when (type) {
                TokenType.SMS -> {
                    getSMSToken()
                }
                TokenType.WHATSAPP -> getTokenByWA()
                TokenType.MAIL -> getTokenByMail()
            }
        } else {
            // With request false no token is sent; simulateToken runs instead, and only MAIL
            // counts as email.
            simulateToken(type == TokenType.MAIL)
        }
    }

    fun getAuxToken(type: TokenType, request: Boolean) {
        if (request) {
            when (type) {
                TokenType.SMS -> {
                    getSMSTokenForAux()
                }
                TokenType.WHATSAPP -> getWATokenForAux()
                // MAIL shares getTokenByMail with getToken; only SMS and WhatsApp have separate
                // aux variants.
                TokenType.MAIL -> getTokenByMail()
            }
        } else {
            simulateToken(type == TokenType.MAIL)
        }
    }

    fun simulateToken(isEmail: Boolean) {
        // Launched in viewModelScope, so it is cancelled when the ViewModel is cleared.
        viewModelScope.launch(block = RegisterDelayCoroutine(isEmail, this@AccountViewModel))
    }

    fun getSMSToken() {
        viewModelScope.launch {
            repository.keys
                .collect(SendTokenCollector(this@AccountViewModel))
        }
    }


    fun getTokenByWA() {
        viewModelScope.launch {
            repository.keys
                .collect(WhatsAppTokenCollector(this@AccountViewModel))
        }
    }
}
