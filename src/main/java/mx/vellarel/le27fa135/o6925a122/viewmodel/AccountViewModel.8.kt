package mx.vellarel.le27fa135.o6925a122.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.strings.StringVault
import kotlinx.coroutines.launch
import mx.vellarel.le27fa135.model.Resource
import mx.quanenix.app.mobile.app.prefs.ProfilePrefs
import mx.vellarel.le27fa135.o6925a122.feasibility.GnuIdFlow
import mx.melberio.response.model.AccountOpportunityPair
import mx.melberio.response.model.OperationResult2
import mx.melberio.response.model.ValidationResponse

class AccountViewModel(application: Application) : AndroidViewModel(application) {
    private val repository = RepositoryFactory.accountRepository
    val loginUserResponse = MutableLiveData<Resource<ValidationResponse>>()
    lateinit var createPerfilResponse: MutableLiveData<Resource<OperationResult2>>
    val loginDataInvitedResponse = MutableLiveData<Resource<ValidationResponse>>()

    var actualRegisterStep = FlowManager.currentRegiterStep
    var registerFlow = FlowManager.currentRegisterFlow

    var gnuIdFlow = FlowManager.currentGnuFlowB
    var gnuAcFlow = FlowManager.currentGnuFlowA
    var gnuAcSubFlow = FlowManager.currentGnuFlowASubflow
    var gnuIdSubFlow = FlowManager.currentGnuFlowBSubflow

    var ownerNip = ""
    var invitedNip = ""
    val phone = ProfilePrefs.getProspecto().phoneNumber
    /**
     * Computed once, when the view model is built: subflows 0 and 1 read the holder's stored
     * phone, any other subflow reads the contract's. Stays empty if the key is missing or its
     * phone is null.
     */
    val phoneAux = if (gnuIdSubFlow in 0..1) {
        if (ProfilePrefs.getPerfilSeleccionado2().containsKey("2B-Titular-client-data")) {
            ProfilePrefs.getPerfilSeleccionado2()["2B-Titular-client-data"]?.phoneNumber
                ?: ""
        } else {
            ""
        }
    } else {
        if (ProfilePrefs.getPerfilSeleccionado2().containsKey("2B-contrato-client-data")) {
            ProfilePrefs.getPerfilSeleccionado2()["2B-contrato-client-data"]?.phoneNumber
                ?: ""
        } else {
            ""
        }
    }

    /**
     * True only when one of those stored phones was found, and it never changes after
     * construction.
     */
    val gnuIdInvitedFlow = phoneAux.isNotEmpty()

    var oportunityselected: String? = null
    var accountBrmSelected: String = ""

    fun findAccount(cuenta: String): String {
        // Fallback order: the matching account, the first won opportunity, the first account, then
        // the decoded default. Throws if the login response or its data is still null.
        return loginUserResponse.value!!.data!!.cuentas.firstOrNull{ it.cuenta.cuenta_brm == cuenta  }?.cuenta?.cuenta_brm ?:
        getOportunitiesGanadas().firstOrNull()?.cuenta?.cuenta_brm ?: loginUserResponse.value!!.data!!.cuentas.firstOrNull()?.cuenta?.cuenta_brm ?:
         StringVault.decode("120445")
    }

    fun getOpportunities(): List<AccountOpportunityPair> {
        return loginUserResponse.value?.data?.cuentas?.filter { it.oportunidad.etapa
            .contains(StringVault.decode("120460"),true) ||
                it.oportunidad.etapa.contains(StringVault.decode("120461"),true)
        } ?: emptyList()
    }

    fun isOpportunityInstallable(): Boolean {
        // Returns false while nothing is selected.
        return getOpportunities().any { opportunity -> opportunity.cuenta.cuenta_brm == oportunityselected }
    }

    fun getOportunitiesGanadas(): List<AccountOpportunityPair> {

        // The && pairs are checked before ||. Only B with subflow 2, or C with subflow 1, reads
        // the invited login's accounts.
        return if (gnuIdFlow == GnuIdFlow.B && gnuIdSubFlow == 2 || gnuIdFlow == GnuIdFlow.C && gnuIdSubFlow == 1)
            getOpportunitiesGanadas(loginDataInvitedResponse.value?.data?.cuentas)
        else
            getOpportunitiesGanadas(loginUserResponse.value?.data?.cuentas)
    }
    fun getOportunitiesGanadasTitular(): List<AccountOpportunityPair> {
        return getOpportunitiesGanadas(loginUserResponse.value?.data?.cuentas)
    }

    fun getOpportunitiesGanadas(cuentas : List<AccountOpportunityPair>?): List<AccountOpportunityPair> {
        val ganadas = mutableListOf<AccountOpportunityPair>()
        cuentas?.forEach {
            // The stage match ignores case, and an empty stage also counts as won. A null list
            // gives an empty result.
            if ((it.oportunidad.etapa.contains(StringVault.decode("120462"),
                    true)|| it.oportunidad.etapa.isEmpty())) {

                ganadas.add(it)
            }
        }
        return ganadas

    }

    fun selectOpportunity(){
        // An existing selection is kept unless it is null, empty or one of the two decoded values.
        if (oportunityselected.isNullOrEmpty() || oportunityselected == StringVault.decode("120486") ||
            oportunityselected == StringVault.decode("120487")) {

            val texto = if(gnuIdFlow == GnuIdFlow.B){
                findAccount(ProfilePrefs.getPerfilSeleccionado().getProfileVO().account)
            }else{
                // Throws if there are no accounts.
                loginUserResponse.value!!.data!!.cuentas[0].cuenta.cuenta_brm
            }
            oportunityselected = texto
        }
    }

    fun setPassword(password: String) {
        viewModelScope.launch {
            repository.setPassword(
                password,
                phone,
                loginUserResponse.value!!.data!!.persona.id_Salesforce,
                false
            )
                .collect(PasswordResponseCollector(this@AccountViewModel, password))
        }
    }
    fun setInvitedPassword(password: String) {
        viewModelScope.launch {
            repository.setPassword(
                password,
                phoneAux,
                createPerfilResponse.value?.data?.info?.idPersona!!,
                false
            )
                .collect(CreatePasswordCollector(this@AccountViewModel, password))          }
    }

    fun setNip(){
        viewModelScope.launch {
            repository.setNip(ownerNip,phone).collect(NipResponseCollector(this@AccountViewModel))
        }
    }

    fun setInvitedNip(){
        viewModelScope.launch {
            repository.setNip(invitedNip,phoneAux).collect(InvitedNipResponseCollector(this@AccountViewModel))
        }
    }

}
