package mx.vellarel.le27fa135.o6925a122.viewmodel

import android.app.Application
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.strings.StringVault
import kotlinx.coroutines.launch
import mx.vellarel.le27fa135.d1e8ad23a.p1360be80.j65355608.service.ResultResponse
import mx.quanenix.app.mobile.app.prefs.ProfilePrefs
import mx.vellarel.le27fa135.o6925a122.feasibility.GnuIdFlow
import mx.vellarel.le27fa135.o6925a122.kbcd620b9.listeners.Callback2
import mx.vellarel.le27fa135.o6925a122.kbcd620b9.listeners.RegisterStatus
import mx.melberio.response.model.ValidationResponse
import mx.melberio.response.model.TransactionRecord
import mx.vellarel.le27fa135.model.Resource
import mx.vellarel.le27fa135.model.ResourceStatus
import org.json.JSONObject

// This file is one slice of the AccountViewModel class. It holds two properties and the
// methods that update the phone, create the profile, fetch the bitacora and build the
// register-status payload. The members it uses from the other slices are:
//   private val repository: AccountRemoteService
//   val gstIdSessionKaralundi: MutableState<String>
//   val gnuIdFlow: GnuIdFlow
//   val gnuIdSubFlow: Int
//   val invitedMiddleName: MutableState<String>
//   val invitedLastName: MutableState<String>
//   val invitedMail: MutableState<String>
//   val invitedGenere: MutableState<String>
//   val invitedRelationship: MutableState<String>
//   val ownerName: String
//   val oportunityselected: String
//   val phoneAux: String
//   val loginUserAux: MutableLiveData<Resource<ValidationResponse>>
//   val registerStatusData: RegisterStatusData
//   fun karalundiLogin(callback: Callback2<Resource<LoginResponse>>?)
class AccountViewModel(
    application: Application
) : AndroidViewModel(application) {

    val loginUserResponse: MutableLiveData<Resource<ValidationResponse>> = MutableLiveData()

    val invitedFirstName: MutableState<String> = mutableStateOf("")

    fun updatePhoneFlowC(
        onSuccess: (Resource<ResultResponse>) -> Unit,
        onError: (Resource<ResultResponse>) -> Unit
    ) {
        val accountCompleteResponse = loginUserResponse.value?.data
        // The Salesforce id comes from loginUserResponse only when its persona is present;
        // otherwise it is taken from loginUserAux. The BRM account in both branches is always the
        // first account of loginUserResponse.
        if (accountCompleteResponse?.persona != null) {
            viewModelScope.launch {
                val cuenta_brm = loginUserResponse.value?.data!!.cuentas[0].cuenta.cuenta_brm
                val repo = repository.updatePhone(
                    phoneAux,
                    loginUserResponse.value?.data!!.persona.id_Salesforce,
                    cuenta_brm
                )
                repo.collect(object :
                    ResultHandlerCollector(
                        this@AccountViewModel, onSuccess, onError
                    ) {})
            }
        } else {
            viewModelScope.launch {
                val cuenta_brm = loginUserResponse.value?.data!!.cuentas[0].cuenta.cuenta_brm
                val repo = repository.updatePhone(
                    phoneAux,
                    loginUserAux.value?.data!!.persona.id_Salesforce,
                    cuenta_brm
                )
                // This branch collects with ResourceCollector, the other with
                // ResultHandlerCollector; both receive the same onSuccess and onError.
                repo.collect(object : ResourceCollector<ResultResponse>(
                    this@AccountViewModel, onSuccess, onError
                ) {})
            }

        }
    }

    fun createProfile() {
        viewModelScope.launch {
            var cuenta_sfdc: String
            // Flow B takes the account from the selected profile in ProfilePrefs; every other flow
            // uses the BRM number of the first account. The chosen value is passed twice to
            // createPerfil.
            if (gnuIdFlow == GnuIdFlow.B) {
                cuenta_sfdc = ProfilePrefs.perfilSeleccionado.profileVO.account!!
            } else {
                cuenta_sfdc = loginUserResponse.value?.data!!.cuentas[0].cuenta.cuenta_brm
            }
            // Gender maps to one vault value only on an exact match; any other text, empty
            // included, maps to the alternative.
            val repo = repository.createPerfil(cuenta_sfdc,
                StringVault.getString("119937"), invitedFirstName.value,
                invitedMiddleName.value, invitedLastName.value, phoneAux,
                invitedMail.value,
                StringVault.getString("119938"),
                cuenta_sfdc,
                StringVault.getString("119939"),
                if (invitedGenere.value == StringVault.getString("119921"))
                    StringVault.getString("119922")
                else
                    StringVault.getString("119923"),
                when (invitedRelationship.value) {
                    StringVault.getString("119925") -> StringVault.getString("119926")
                    StringVault.getString("119927") -> StringVault.getString("119928")
                    // Two relationship keys map to the same value; any unlisted relationship falls
                    // to the default.
                    StringVault.getString("119929") -> StringVault.getString("119931")
                    StringVault.getString("119930") -> StringVault.getString("119931")
                    StringVault.getString("119932") -> StringVault.getString("119933")
                    StringVault.getString("119934") -> StringVault.getString("119935")
                    StringVault.getString("119924") -> StringVault.getString("119924")
                    else -> StringVault.getString("119936")
                },

                )
            repo.collect(object :
                CreatePerfilCollector(this@AccountViewModel) {})

        }
    }

    /**
     * Same B/2 and C/1 test as in createRegisterStatusString; those subflows act for the invited
     * person, so their first name is shown instead of ownerName.
     */
    fun getCurrentUserName(): String {
        return if ((gnuIdFlow == GnuIdFlow.B && gnuIdSubFlow == 2)
            || (gnuIdFlow == GnuIdFlow.C && gnuIdSubFlow == 1)
        ) {
            invitedFirstName.value
        } else {
            ownerName
        }
    }

    fun createRegisterStatusString(registerStatus: RegisterStatus): String {
        // Payload stores the negation of this flag: flow B with subflow 2, flow C with subflow 1,
        // or flow D when flw differs from the vault value and own is false all send false.
        val activeRegisterStatus = (gnuIdFlow == GnuIdFlow.B && gnuIdSubFlow == 2)
                || (gnuIdFlow == GnuIdFlow.C && gnuIdSubFlow == 1)
                || (gnuIdFlow == GnuIdFlow.D && !registerStatusData.flw.equals(StringVault.getString("120439")) &&
                !registerStatusData.own
                )
        var jsono = JSONObject()
        jsono.put(StringVault.getString("120440"), gnuIdFlow.toString())
        jsono.put(StringVault.getString("120441"), registerStatus.toString())
        jsono.put(StringVault.getString("120442"), !activeRegisterStatus)
        jsono.put(StringVault.getString("120443"), oportunityselected)
        return jsono.toString()
    }

    fun getBitacoraKaralundi() {
        getDataBitacora(object :
            Callback2<Resource<TransactionRecord>> {
            /**
             * Metodo en el que obtenemos la respuesta que fue dada por el servicio
             */
            override fun onFinish(response: Resource<TransactionRecord>) {
                // Login starts only when the resource succeeded and the record reports 200; any
                // other outcome is dropped without notice.
                if (response.status == ResourceStatus.SUCCESS && response.data!!.status == 200) {
                    karalundiLogin(null)
                }
            }
        })
    }

    /**
     * Collection runs in viewModelScope, so it stops when the ViewModel is cleared.
     */
    fun getDataBitacora(processListener: Callback2<Resource<TransactionRecord>>) {
        viewModelScope.launch {
            val repo = repository.validateBitacoraId(gstIdSessionKaralundi.value)
            repo.collect(object :
                ProcessLoadingCollector(this@AccountViewModel, processListener) {})
        }
    }

}
