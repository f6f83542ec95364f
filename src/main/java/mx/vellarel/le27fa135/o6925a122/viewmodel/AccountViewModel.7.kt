package mx.vellarel.le27fa135.o6925a122.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import mx.vellarel.le27fa135.o6925a122.kbcd620b9.callbacks.AccountRemoteService
import mx.talrolor.shared.account.data.listeners.TokenType
import mx.vellarel.le27fa135.model.Resource
import mx.com.lanlevo.core41.cash.model.ZalviFenKeys
import mx.com.lanlevo.core41.delivery.webservices.pojo.ResponseRequestSMS

class AccountViewModel(application: Application) : AndroidViewModel(application) {

    val registerResponse = MutableLiveData<Resource<ResponseRequestSMS>>()
    private val isTokenValid = MutableLiveData<Resource<ResponseRequestSMS>>()
    private val keysResponse = MutableLiveData<Resource<ZalviFenKeys.Response>>()
    private val repository: AccountRemoteService = AccountRemoteService(application.applicationContext)

    // SMS tokens are accepted with code -1, every other token type with code 0.
    fun hasValidToken() = if (registerResponse.value?.data?.tokenType == TokenType.SMS.toString()) isTokenValid.value?.data?.header?.codigo == -1
        else isTokenValid.value?.data?.header?.codigo == 0

    fun validateToken(token: String) {
        // The job runs in viewModelScope and is cancelled when this view model is cleared.
        viewModelScope.launch {
            val tokenValidCollector = TokenValidCollector(this@AccountViewModel)
            // A null register response or token type takes the WhatsApp path, since only an exact
            // match with the SMS type string goes to SMS validation.
            if (registerResponse.value?.data?.tokenType == TokenType.SMS.toString()) validateSMSToken(token, tokenValidCollector)
            else validateWAToken(token, tokenValidCollector)
        }
    }

    private suspend fun validateSMSToken(
        token: String,
        tokenValidCollector: FlowCollector<Resource<ResponseRequestSMS>>
    ) {
        // Both lookups use !!, so this throws if the register response or the keys response has no
        // data yet; registration and the key fetch must finish before a token is validated.
        val secdata = registerResponse.value?.data!!.bean?.secdata!!
        val response = keysResponse.value?.data!!

        repository.validateSmsToken(token, secdata, response).collect(tokenValidCollector)
    }

    private suspend fun validateWAToken(
        token: String,
        tokenValidCollector: FlowCollector<Resource<ResponseRequestSMS>>
    ) {
        val secdata = registerResponse.value?.data!!.bean?.secdata!!
        val response = keysResponse.value?.data!!

        repository.verifyWAToken(token, secdata, response).collect(tokenValidCollector)
    }

    fun validateMailToken(token: String) {
        viewModelScope.launch {
            // Throws unless the mail registration response already holds data.
            repository.verifyMailToken(token, registerByMailResponse.value?.data!!.secData)
                .collect(MailTokenCollector(this@AccountViewModel))
        }
    }

    fun getSMSTokenForAux() {
        viewModelScope.launch {
            repository.getKeys().collect(KeysResponseCollector(this@AccountViewModel))
        }
    }

    /**
     * Fetches the same keys as the SMS variant; only the collector that handles the result
     * differs.
     */
    fun getWATokenForAux() {
        viewModelScope.launch {
            repository.getKeys().collect(WaTokenCollector(this@AccountViewModel))
        }
    }

    fun getTokenByMail() {
        viewModelScope.launch {
            repository.sendMailToken(ownerName, mail.value)
                .collect(MailRegisterCollector(this@AccountViewModel))
        }
    }

}
