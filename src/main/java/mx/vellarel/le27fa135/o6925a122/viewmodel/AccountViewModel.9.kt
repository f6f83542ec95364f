package mx.vellarel.le27fa135.o6925a122.viewmodel

import android.app.Application
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.runtime.MutableState
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.strings.StringVault
import com.android.volley.NetworkResponse
import com.android.volley.VolleyError
import kotlinx.coroutines.launch
import mx.dralero.mobile.AppPreferences
import mx.dralero.mobile.core.BuildConfig
import mx.dralero.mobile.core.R
import mx.dralero.mobile.core.session.SessionManager
import mx.melberio.activation.model.TokenBody
import mx.vellarel.le27fa135.permission.BiometricHelper
import mx.vellarel.le27fa135.permission.BiometricStatus
import mx.vellarel.le27fa135.permission.BmrCredentials
import mx.vellarel.le27fa135.model.Resource
import mx.vellarel.le27fa135.o6925a122.feasibility.GnuIdFlow
import mx.vellarel.le27fa135.o6925a122.kbcd620b9.listeners.Callback2
import mx.vellarel.le27fa135.o6925a122.kbcd620b9.listeners.RegisterStatus

// Login flows, biometric login and the Karalundy finish step of AccountViewModel.
// Members used here and declared elsewhere in the class:
//   val phone: String
//   val phoneAux: String
//   val ownerKey: String
//   val invitedKey: String
//   val oportunityselected: String
//   val gnuIdFlow: GnuIdFlow
//   fun selectOpportunity()
//   fun setTermsAndStatus(registerStatus: RegisterStatus, flag: Boolean, callback: Callback2<Resource<...>>)
//   fun isBiometricSaved(activity: FragmentActivity, s: String): Boolean
//   private val gson: Gson
//   private val repository: AccountRemoteService
class AccountViewModel(application: Application) : AndroidViewModel(application) {
    /**
     * Every login path writes here, so observers cannot tell which flow produced a value.
     */
    val loginPasswordResponse = MutableLiveData<Resource<TokenBody>>()

    val biometricStatus: MutableLiveData<BiometricStatus>

    val isBiometricLastTry: MutableState<Boolean>

    fun passwordLogin(activity: FragmentActivity, processListener: Callback2<Resource<TokenBody>>?) {
        selectOpportunity()
        // While biometricStatus is UNDEFINED, no network request is made. The user either goes to
        // the biometric prompt or gets a locally stored token. Enum entries are single instances,
        // so identity comparison is equivalent to equality here.
        if (biometricStatus.value === BiometricStatus.UNDEFINED) {
                if (isBiometricSaved(activity, phone)) {
                    biometricLogin(activity, processListener)
                } else {
                    val token = AppPreferences(activity)
                    .getString(
                        StringVault.getString("120476"),
                        StringVault.getString("120477")
                    )

                    val body = TokenBody().apply {
                        this.token = token
                    }


                    // The stored token is reported as success to both the LiveData and the
                    // listener, just as a server response would be.
                    loginPasswordResponse.value = Resource.success(body)
                    processListener?.onFinish(Resource.success(body))

                }
        } else {
            viewModelScope.launch {
                repository.passwordLogin(phone, ownerKey, oportunityselected, false, SessionManager.getInstance().isGuestUser).collect { result ->
                    when (result) {
                        is Resource.Success -> {
                            loginPasswordResponse.value =
                                Resource.success(result.data!!.body()).also {
                                    // A success is expected to carry a body; the listener's copy
                                    // asserts it non-null.
                                    processListener?.onFinish(Resource.success(result.data!!.body()!!))
                                }
                        }
                        is Resource.Error -> {
                            if (result.data != null) {
                                // The server's payload is the body when present, otherwise the
                                // error body, together with the HTTP code.
                                loginPasswordResponse.value = Resource.error(result.message, result.data.body() ?: result.data.errorBody(), result.code).also {
                                    processListener?.onFinish(Resource.error(result.message, result.data.body() ?: result.data.errorBody(), result.code))
                                }
                            } else {
                                // Without a response, the listener gets errorCode rather than
                                // code, and message is asserted non-null.
                                loginPasswordResponse.value = Resource.error(result.message, result.data).also {
                                    processListener?.onFinish(
                                        Resource.error(result.message!!,
                                            null,
                                            result.errorCode
                                        )
                                    )
                                }
                            }
                        }
                        is Resource.Loading -> {
                            // Loading only updates the LiveData; the listener is called once, with
                            // the final result.
                            loginPasswordResponse.value = Resource.loading(null)
                        }
                    }
                }
            }
        }
    }

    fun normalLogin(
        activity: FragmentActivity,
        processListener: Callback2<Resource<TokenBody>>? = null,
        customErrors: Boolean = false
    ) {
        selectOpportunity()
        viewModelScope.launch {
            repository.passwordLogin(
                phone,
                ownerKey,
                oportunityselected,
                false,
                SessionManager.getInstance().isGuestUser
            ).collect { result ->
                when (result) {
                    is Resource.Success -> {
                        loginPasswordResponse.value =
                            Resource.success(result.data!!.body()).also {
                                // With customErrors set, any status of 302 or higher is reported
                                // to the listener as an error naming the phone, while
                                // loginPasswordResponse still holds the success set just above.
                                // Observers and the listener can therefore disagree.
                                if (customErrors && result.data.code() >= 302) {
                                    processListener?.onFinish(
                                        Resource.error(
                                            activity.getString(R.string.login_no_mid_message, phone),
                                            null
                                        )
                                    )
                                } else {
                                    // Session data is persisted only on exactly 200. Other codes
                                    // below 302, or any code when customErrors is false, reach the
                                    // listener as success without saving anything. For phone
                                    // "5512345678" the stored Mid is "a5512345678".
                                    if (result.data.code() == 200) {
                                        with (AppPreferences.getInstance(activity)) {
                                            setValue(AppPreferences.Key.UserName, result.data.body()?.user)
                                            setValue(AppPreferences.Key.StatusCode, result.data.body()?.code)
                                            setValue(AppPreferences.Key.UserTokenJWT, result.data.body()?.token)
                                            setValue(AppPreferences.Key.Mid, "a$phone")
                                            setValue(AppPreferences.Key.IsUserLogged, true)
                                            setValue(AppPreferences.Key.IsElevation, false)
                                            setValue(AppPreferences.Key.UserBirthday, result.data.body()?.birthday)
                                            setValue(AppPreferences.Key.UserAge, result.data.body()?.age)
                                            setValue(AppPreferences.Key.PrudentialEngineId, ConfigurationHelper.getInstance().prudentialEngine)
                                            // Resets the last-transaction marker to 0 so nothing
                                            // from a previous session carries into this one.
                                            setValue(AppPreferences.Key.LastTransaction, 0L)
                                        }
                                    }
                                    processListener?.onFinish(Resource.success(result.data.body()!!))
                                }
                            }
                    }
                    is Resource.Error -> {
                        if (result.data != null) {
                            loginPasswordResponse.value = Resource.error(result.message, result.data.body() ?: result.data.errorBody(), result.code).also {
                                processListener?.onFinish(Resource.error(result.message, result.data.body() ?: result.data.errorBody(), result.code))
                            }
                        } else {
                            loginPasswordResponse.value = Resource.error(result.message, result.data).also {
                                processListener?.onFinish(Resource.error(result.message!!, null, result.errorCode))
                            }
                        }
                    }
                    is Resource.Loading -> {
                        loginPasswordResponse.value = Resource.loading(null)
                    }
                }
            }
        }
    }

    /**
     * The fourth argument is true here. The flow is collected only so the request runs; every
     * result is discarded and no state is updated.
     */
    fun loginToSaveToken() {
        selectOpportunity()
        viewModelScope.launch {
            repository.passwordLogin(phone, ownerKey, oportunityselected, true, SessionManager.getInstance().isGuestUser).collect { result ->
                when (result) {
                    is Resource.Loading -> { }
                    is Resource.Success -> { }
                    is Resource.Error -> { }
                }
            }
        }
    }

    fun passwordLoginInvited(processListener: Callback2<Resource<TokenBody>>?) {
        selectOpportunity()
        viewModelScope.launch {
            // Uses phoneAux and invitedKey instead of phone and ownerKey.
            repository.passwordLogin(phoneAux, invitedKey, oportunityselected, false, SessionManager.getInstance().isGuestUser).collect { result ->
                when (result) {
                    is Resource.Success -> {
                        loginPasswordResponse.value = Resource.success(result.data!!.body()).also {
                            processListener?.onFinish(Resource.success(result.data!!.body()!!))
                        }
                    }
                    is Resource.Error -> {
                        if (result.data != null) {
                            loginPasswordResponse.value = Resource.error(result.message, result.data.body() ?: result.data.errorBody(), result.code).also {
                                processListener?.onFinish(Resource.error(result.message, result.data.body() ?: result.data.errorBody(), result.code))
                            }
                        } else {
                            loginPasswordResponse.value = Resource.error(result.message, result.data).also {
                                processListener?.onFinish(Resource.error(result.message!!, null, result.errorCode))
                            }
                        }
                    }
                    is Resource.Loading -> {
                        loginPasswordResponse.value = Resource.loading(null)
                    }
                }
            }
        }
    }

    fun biometricLogin(activity: FragmentActivity, processListener: Callback2<Resource<TokenBody>>?) {
        // Set before the prompt opens, so it is already true while the read is in progress.
        isBiometricLastTry.value = true
        // The cast requires the caller to pass an AppCompatActivity; any other FragmentActivity
        // throws ClassCastException.
        BiometricHelper.readBiometricToken(activity as AppCompatActivity, phone) {
            // The helper returns plain text. Text containing the vault marker (matched
            // case-insensitively) is treated as an error, and its bytes are wrapped as the Volley
            // response data. The listener is not notified on this branch.
            if (it.contains(StringVault.getString("120164"), true)) {
                loginPasswordResponse.value = Resource.error(VolleyError(NetworkResponse(it.encodeToByteArray())), null)
            } else {
                // Any other text is expected to be JSON for BmrCredentials.
                val credentials = gson.fromJson(it, BmrCredentials::class.java)
                viewModelScope.launch {
                    // Brings repository's members into scope so PasswordLoginCoroutine resolves
                    // against it.
                    with(repository) {
                        PasswordLoginCoroutine(credentials, processListener)
                    }
                }
            }
        }
    }

    fun finishKaralundyProcess(karalundiCompleto: Boolean) {
        viewModelScope.launch {
            if (gnuIdFlow == GnuIdFlow.AA) {
                // The empty collect only runs the request; its result is not used.
                repository.finishKaralundyProcess(
                    phone,
                    gnuIdFlow.toString(),
                    karalundiCompleto,
                    BuildConfig.VERSION_NAME
                ).collect { }
            } else {
                // In this branch the flag is always true, because the AA case is handled above.
                // The callback result is ignored.
                setTermsAndStatus(RegisterStatus.Seg, gnuIdFlow != GnuIdFlow.AA) { }
            }
        }
    }
}
