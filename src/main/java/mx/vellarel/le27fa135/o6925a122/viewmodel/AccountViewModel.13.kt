package mx.vellarel.le27fa135.o6925a122.viewmodel

import android.app.Application
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.strings.StringVault
import com.google.gson.Gson
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import mx.talrolor.core.Preferences
import mx.talrolor.core.account.activation.SessionManager
import mx.talrolor.core.account.activation.model.LoginResponse
import mx.vellarel.le27fa135.o6925a122.kbcd620b9.listeners.AuthType
import mx.talrolor.core.enrollment.data.listeners.ProcessListener
import mx.vellarel.le27fa135.o6925a122.kbcd620b9.listeners.RegisterStatus
import mx.vellarel.le27fa135.o6925a122.feasibility.GnuIdFlow
import mx.garravel.remote.service.api.session.SessionState
import mx.talrolor.core.enrollment.data.repository.EnrollmentRepository
import mx.melberio.response.model.ValidationResponse
import mx.vellarel.le27fa135.model.Resource
import mx.vellarel.le27fa135.permission.BiometricHelper
import mx.vellarel.le27fa135.permission.BiometricStatus
import mx.vellarel.le27fa135.permission.BmrCredentials
import mx.com.lanlevo.core41.delivery.webservices.address.TPDeliveryAddress

// Login, redirect flow, biometric and checkout members of AccountViewModel.
// Members used here and declared with the rest of the class:
// val phone: String
// val gstIdSessionKaralundi: MutableState<String>
// var gnuIdFlow: GnuIdFlow
// val gnuIdSubFlow: Int
// val ownerKey: String
// val invitedKey: String
// val ownerNip: String
// val invitedNip: String
// val oportunityselected: String
// val phoneAux: String
// val adicionales: MutableState<QuoteModels.PackageRequest>
// val dataOcr: DataOcr
// val registerStatusData: RegisterStatusData
// val opportunities: List<Account>
// val oportunitiesGanadas: List<Account>
// fun selectOpportunity()
class AccountViewModel(application: Application) : AndroidViewModel(application) {
    val gson: Gson = Gson()
    val loginUserResponse = MutableLiveData<Resource<ValidationResponse?>>()
    val repository: EnrollmentRepository = EnrollmentRepository(application)
    var packageResponse: MutableLiveData<Resource<PackageResponse?>>? = null

    // ViewModel methods

    private inner class LoginFaceIdCollector(
        val viewModel: AccountViewModel,
        val processListener: ProcessListener<Resource<LoginResponse?>>
    ) : FlowCollector<Resource<LoginResponse?>> {
        override suspend fun emit(value: Resource<LoginResponse?>) {
            processListener.onProcess(value)
        }
    }

    fun karalundiLogin(processListener: ProcessListener<Resource<LoginResponse?>>) {
        // Runs first so that oportunityselected is set before the login request reads it.
        selectOpportunity()
        viewModelScope.launch {
            val loginByKaralundi = repository.loginByKaralundi(
                this@AccountViewModel.phone,
                gstIdSessionKaralundi.value,
                oportunityselected,
                SessionManager.getInstance().isGuestUser
            )
            // Every emitted Resource is forwarded, not just the final one.
            loginByKaralundi.collect(LoginFaceIdCollector(viewModel = this@AccountViewModel, processListener = processListener))
        }
    }

    /**
     * Branch order decides the result. Missing flw or any open opportunity means REGISTER before
     * flow or biometrics are checked.
     */
    fun typeOfInit(activity: FragmentActivity): AuthType {
        return when {
            (registerStatusData.flw.isNullOrEmpty()) -> {
                AuthType.REGISTER
            }

            opportunities.isNotEmpty() -> {
                AuthType.REGISTER
            }

            registerStatusData.stp == RegisterStatus.Fin && opportunities.isEmpty() && oportunitiesGanadas.isEmpty() -> {
                // Runs only when the steps are finished and there are no opportunities, open or
                // won. It also changes state: it records the terms flag, switches to flow C and
                // overwrites flw, so a later call reads the new flw. It needs loginUserResponse to
                // hold data, or the !! throws.
                repository.setTermsAndConditions(loginUserResponse.value?.data!!.persona.id_Salesforce, false, StringVault.getString("120511"))
                gnuIdFlow = GnuIdFlow.C
                registerStatusData.flw = StringVault.getString("120512")
                return AuthType.REGISTER
            }

            gnuIdFlow == GnuIdFlow.AA -> AuthType.REGISTER
            // isBiometricSaved already sets flow G when steps are finished, so this branch only
            // has to pick the auth type.
            isBiometricSaved(activity, phone) -> {
                if (registerStatusData.stp == RegisterStatus.Fin) {
                    gnuIdFlow = GnuIdFlow.G
                    AuthType.BIOMETRICS
                } else {
                    AuthType.REGISTER
                }
            }

            registerStatusData.stp == RegisterStatus.Fin -> {
                gnuIdFlow = GnuIdFlow.H
                AuthType.KARALUNDI
            }

            else -> AuthType.REGISTER
        }
    }

    fun redirectFlowA(): SessionState? {
        // A step is resumed only when flw differs from that value and there are fewer than two
        // opportunities. Otherwise the default state is returned.
        return if (!(registerStatusData.flw.equals(StringVault.getString("120479")) || opportunities.size >= 2)) {
            // Switching to flow D happens before the step is chosen, and it happens even when the
            // result is FlowADefault.
            if (opportunities.isEmpty())
                gnuIdFlow = GnuIdFlow.D
            when (registerStatusData.stp) {
                RegisterStatus.dat -> {
                    SessionState.DataStep
                }

                RegisterStatus.pgo -> {
                    SessionState.PaymentStep
                }

                else -> {
                    SessionState.FlowADefault
                }
            }
        } else {
            SessionState.FlowADefault
        }
    }

    private inner class SetVendorCollector(
        val viewModel: AccountViewModel,
        val idVendor: String
    ) : FlowCollector<Any?> {
        override suspend fun emit(value: Any?) {
            viewModel.repository.setVendorToSale(idVendor, value)
        }
    }

    fun setVendorToSale(idVendor: String?) {
        // Null or the sentinel vendor id skips the request.
        if (idVendor != null && idVendor != StringVault.getString("120508")) {
            viewModelScope.launch {
                // Each key emission triggers its own setVendorToSale call.
                repository.getKeys().collect(SetVendorCollector(this@AccountViewModel, idVendor))
            }
        }
    }

    fun redirectFlowC(): SessionState? {
        if (!registerStatusData.flw.equals(StringVault.getString("120481"))) {
            if (!registerStatusData.own)
                gnuIdFlow = GnuIdFlow.D
            // Steps are resumed only when the login has accounts. Otherwise, or for any other
            // step, the result depends only on whether an invitation is present. This needs
            // loginUserResponse data.
            if (loginUserResponse.value?.data!!.cuentas.isNotEmpty()) {
                when (registerStatusData.stp) {
                    RegisterStatus.dat -> {
                        return SessionState.DataStep
                    }

                    RegisterStatus.pgo -> {
                        return SessionState.PaymentStep
                    }

                    else -> {}
                }
            }
        }
        return if (loginUserResponse.value?.data?.invitation == null)
            SessionState.WithoutInvitation
        else
            SessionState.WithInvitation
    }

    fun redirectFlowD(): SessionState? {
        if (!registerStatusData.flw.equals(StringVault.getString("120482"))) {
            when (registerStatusData.stp) {
                RegisterStatus.dat -> {
                    return SessionState.DataStep
                }

                RegisterStatus.pgo -> {
                    return SessionState.PaymentStep
                }

                else -> {}
            }
        }
        return SessionState.FlowDDefault
    }

    fun redirectFlowB(): SessionState? {
        if (!registerStatusData.flw.equals(StringVault.getString("120480"))) {
            // Owners resume only the payment step. Non-owners can also resume the data step.
            if (registerStatusData.own) {
                when (registerStatusData.stp) {
                    RegisterStatus.pgo -> {
                        return SessionState.PaymentStep
                    }

                    else -> {}
                }
            } else {
                when (registerStatusData.stp) {
                    RegisterStatus.dat -> {
                        return SessionState.DataStep
                    }

                    RegisterStatus.pgo -> {
                        return SessionState.PaymentStep
                    }

                    else -> {}
                }
            }
        }
        // Returns null when no step matches, so callers must handle null.
        return null
    }

    fun removeToken(activity: FragmentActivity) {
        val preference: Preferences = Preferences(activity)
        // commit writes synchronously, so the token is gone once this returns.
        preference.edit().remove(StringVault.getString("120484")).commit()
    }

    fun isBiometricSaved(activity: FragmentActivity, phoneNumber: String): Boolean {
        val saved = BiometricHelper.isBiometricSaved(activity as AppCompatActivity, phoneNumber)
        if (saved && registerStatusData.stp == RegisterStatus.Fin)
            gnuIdFlow = GnuIdFlow.G
        return saved
    }

    fun askForBiometrics(activity: FragmentActivity, function: (BiometricStatus) -> Unit) {
        // && binds tighter than ||, so invited credentials are used only for flow B with sub-flow
        // 2 or flow C with sub-flow 1. In both cases the token is saved under this.phone. For
        // invited users, the invited phone (phoneAux) goes only inside the JSON.
        if (gnuIdFlow == GnuIdFlow.B && gnuIdSubFlow == 2 || gnuIdFlow == GnuIdFlow.C && gnuIdSubFlow == 1)
            BiometricHelper.saveBiometricToken(
                activity as AppCompatActivity,
                gson.toJson(BmrCredentials(oportunityselected, phoneAux, invitedKey, invitedNip)),
                this.phone,
                function
            )
        else
            BiometricHelper.saveBiometricToken(
                activity as AppCompatActivity,
                gson.toJson(BmrCredentials(oportunityselected, this.phone, ownerKey, ownerNip)),
                this.phone,
                function
            )
    }

    private inner class PackageCheckoutCollector(val viewModel: AccountViewModel) : FlowCollector<Resource<PackageResponse?>> {
        override suspend fun emit(resource: Resource<PackageResponse?>) {
            if (!resource.isSuccess()) {
                // postValue is used because emit may run off the main thread. Failures and
                // successes are posted the same way. Nothing is posted while packageResponse is
                // null.
                packageResponse?.postValue(resource as Resource<PackageResponse?>?)
                return
            }
            packageResponse?.postValue(resource as Resource<PackageResponse?>?)
        }
    }

    fun fillPackageCheckout(address: TPDeliveryAddress?) {
        // Without an address, no checkout request is made.
        address ?: return
        viewModelScope.launch {
            repository.getCheckoutData(phone, adicionales.value, address, dataOcr).collect(PackageCheckoutCollector(this@AccountViewModel))
        }
    }
}
