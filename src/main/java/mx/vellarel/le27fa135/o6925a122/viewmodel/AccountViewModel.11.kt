package mx.vellarel.le27fa135.o6925a122.viewmodel

import android.app.Application
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.strings.StringDecoder
import com.android.volley.VolleyError
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import mx.vellarel.le27fa135.d1e8ad23a.c5df2a889.state.FetchState
import mx.melberio.activation.AuthCallback
import mx.talrolor.client.auth.session.SessionManager
import mx.vellarel.le27fa135.d1e8ad23a.p1360be80.j65355608.service.ResultResponse
import mx.talrolor.client.auth.session.model.UserProfile
import mx.quanenix.app.mobile.app.prefs.ProfilePrefs
import mx.vellarel.le27fa135.util.AppLogger
import mx.vellarel.le27fa135.o6925a122.feasibility.GnuIdFlow
import mx.vellarel.le27fa135.o6925a122.kbcd620b9.listeners.Callback2
import mx.melberio.response.model.AccountOpportunityPair
import mx.melberio.response.model.DocumentList
import mx.melberio.response.model.ValidationResponse
import mx.vellarel.le27fa135.o6925a122.kbcd620b9.callbacks.AccountRemoteService
import mx.vellarel.le27fa135.model.VolleyUtils
import mx.vellarel.le27fa135.model.Resource
import mx.vellarel.le27fa135.model.ResourceStatus
import org.json.JSONObject

class AccountViewModel(application: Application) : AndroidViewModel(application) {

    private val repository = AccountRemoteService()

    val isLoading: MutableState<Boolean> = mutableStateOf(false)

    val doctosResponse = MutableLiveData<Resource<DocumentList>>()

    val loginUserResponse = MutableLiveData<Resource<ValidationResponse>>()

    // Stores the current flow
    var gnuIdFlow: GnuIdFlow = GnuIdFlow.UNKN

    var oportunityselected: String? = null
    
    fun getDoctos() {
        // Only fetches when no data is cached, so a loading or error result without data triggers
        // a new request.
        if (doctosResponse.value?.data == null) {
            viewModelScope.launch {
                repository.getDoctos().collect { resp ->
                    doctosResponse.value = resp
                }
            }
        }
    }
    
    // Chooses the flow from the login response unless it is already B or AA
    fun setFlow() {
        // Requires a completed login response with data; a null value here throws.
        val validationResponse = loginUserResponse.value?.data!!
        // B and AA are never overwritten; every other flow is recomputed from the latest login
        // response.
        if (gnuIdFlow !== GnuIdFlow.B && gnuIdFlow !== GnuIdFlow.AA) {
            // Order matters: no accounts gives C before any preregister or status check, and a
            // preregister stage gives A before the registration status is read.
            if (validationResponse.cuentas.isEmpty()) {
                gnuIdFlow = GnuIdFlow.C
            } else if (opportunitiesContainPreregister(validationResponse.cuentas)) {
                gnuIdFlow = GnuIdFlow.A
            } else {
                val statusRegistro = validationResponse.persona.estatus_registro
                if (statusRegistro == StringDecoder.getString("120490")) {
                    gnuIdFlow = GnuIdFlow.G
                } else if (statusRegistro == StringDecoder.getString("120491")) {
                    gnuIdFlow = GnuIdFlow.H
                } else {
                    gnuIdFlow = GnuIdFlow.D
                }
            }
        }
    }
    
    fun loginUser(phone: String, processListener: Callback2<Resource<ValidationResponse>>) {
        viewModelScope.launch {
            // Every emitted status, loading included, reaches the listener.
            repository.validatePhone(phone).collect { processListener.onFinish(it) }
        }
    }
    
    fun opportunitiesContainPreregister(opportunities: List<AccountOpportunityPair>): Boolean {
        for (opportunity in opportunities) {
            // Matches are case-insensitive substrings of the stage, and an empty list gives false.
            if (opportunity.oportunidad.etapa.contains(StringDecoder.getString("120469"), true) || opportunity.oportunidad.etapa.contains(StringDecoder.getString("120470"), true)) {
                return true
            }
        }
        return false
    }
    
    fun getErrorMesage(error: VolleyError): String {
        val err = StringDecoder.getString("120447")
        return try {
            val str = String(error.networkResponse.data, Charsets.UTF_8)
            // Checks run in order, so a body matching both the expiry text and a later pattern
            // counts as expired.
            val isExpired = str.contains(StringDecoder.getString("120450"))
            val key2 = StringDecoder.getString("120451")
            when {
                isExpired -> {
                    updateToken()
                    key2
                }
                str.contains(StringDecoder.getString("120452")) -> {
                    updateSession()
                    key2
                }
                str.contains(StringDecoder.getString("120453")) -> {
                    str
                }
                else -> {
                    // A non-JSON body, or one with neither key, throws and falls through to the
                    // generic Volley message.
                    val jsonObj = JSONObject(str)
                    val key = if (jsonObj.has(err)) err else StringDecoder.getString("120455")
                    jsonObj.getString(key)
                }
            }
        } catch (e: Exception) {
            // Also catches a null networkResponse when the error never reached the server.
            e.printStackTrace()
            VolleyUtils.getErrorMessage(error)
        }
    }
    
    fun updateToken() {
        repository.updateToken()
    }
    
    fun isTermsAcceptedForAccount(): Boolean {
        val currentAccountId = ProfilePrefs.perfilSeleccionado.profileVO.account
        // The first opportunity matching the selected account decides; toBoolean is true only for
        // "true", ignoring case.
        for (opportunity in oportunitiesGanadas) {
            if (opportunity.cuenta.cuenta_brm == currentAccountId) {
                return opportunity.cuenta.terminosYCondiciones.toBoolean()
            }
        }
        return false
    }
    
    fun updateSession() {
        isLoading.value = true
        SessionManager.getInstance().updateSession(object : AuthCallback {
            override fun onError(errorCode: Int, error: VolleyError?) {
                isLoading.value = true
            }

            override fun onReceiveToken() {
                isLoading.value = true
            }

            override fun onAuthSuccess() {
                isLoading.value = true
            }

            override fun onProfilesReceived(profiles: List<UserProfile>) {
                isLoading.value = true
            }

        })
    }

    fun confirmPreregister(processListener: Callback2<FetchState>?) {
        AppLogger.v(StringDecoder.getString("120437"), StringDecoder.getString("120438"))
        viewModelScope.launch {
            // collectLatest cancels the listener call still running when a newer state arrives.
            repository.confirmPreregister(oportunityselected).collectLatest { processListener?.onFinish(it) }
        }
    }
    
    fun updatePhone(onSuccess: (Resource<ResultResponse>)->Unit, onError: (Resource<ResultResponse>)->Unit) {
        loginUser(phone, object : Callback2<Resource<ValidationResponse>> {
            override fun onFinish(data: Resource<ValidationResponse>) {
                // Stores the response before updating, so setFlow can read it afterwards.
                loginUserResponse.value = data
                if (data.status === ResourceStatus.SUCCESS) {
                    viewModelScope.launch {
                        repository.updatePhone(phone, data).collect { result ->
                            if (result.status === ResourceStatus.SUCCESS) onSuccess(result) else onError(result)
                        }
                    }
                } }
        }) }
    
    }
