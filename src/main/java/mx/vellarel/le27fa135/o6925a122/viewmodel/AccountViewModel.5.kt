package mx.vellarel.le27fa135.o6925a122.viewmodel

import android.app.Application
import androidx.compose.runtime.MutableState
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import app.strings.StringVault
import com.google.gson.Gson
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.FlowCollector
import mx.vellarel.le27fa135.o6925a122.feasibility.GnuIdFlow
import mx.vellarel.le27fa135.o6925a122.feasibility.RecoverFlow
import mx.vellarel.le27fa135.o6925a122.feasibility.QuoteModels
import mx.vellarel.le27fa135.o6925a122.kbcd620b9.listeners.Callback2
import mx.vellarel.le27fa135.o6925a122.kbcd620b9.listeners.RegisterStatus
import mx.vellarel.le27fa135.o6925a122.kbcd620b9.listeners.FlowStep
import mx.garrobex.mobile.account.data.domain.TokenType
import mx.melberio.response.model.ValidationResponse
import mx.vellarel.le27fa135.model.Resource
import mx.vellarel.le27fa135.model.ResourceStatus
import mx.com.lanlevo.core41.cash.model.ZalviFenKeys

class AccountViewModel(application: Application) : AndroidViewModel(application) {

    private val gson: Gson
    val adicionales : MutableState<QuoteModels.PackageRequest?>
    val isLoading : MutableState<Boolean>

    val mail : MutableState<String>

    /**
     * Marking AA here stops initialLogin from replacing gnuIdFlow with the flow from the
     * registration status.
     */
    fun setupAA(packageRequest: QuoteModels.PackageRequest) {
        gnuIdFlow = GnuIdFlow.AA
        adicionales.value = packageRequest
    }

    fun parseStatusData(s: String): FlowStep {

        return try {
            var stepData: FlowStep = gson.fromJson(s, FlowStep::class.java)
            // For this flow, a TyC step is reported under a different flow name.
            if(stepData.flw == StringVault.decryptSafe("120472") && stepData.stp == RegisterStatus.TyC){
                stepData.flw = StringVault.decryptSafe("120473")
            }
            stepData
        } catch (e: Exception) {
            // Any parse failure yields an Invalid step, so callers always get a FlowStep.
            FlowStep(StringVault.decryptSafe("120474"), RegisterStatus.Invalid, true, StringVault.decryptSafe("120474"))
        }

    }


    /**
     * Stores the keys result so later logins can reuse it. It forwards the login flow into
     * returnFlow only when the keys arrive with SUCCESS and data; any other keys result is stored
     * but never reaches returnFlow.
     */
    private class UserLoginCollector(private val viewModel: AccountViewModel, private val phone: String, private val returnFlow: FlowCollector<Resource<ValidationResponse>>) : FlowCollector<Resource<ZalviFenKeys.Response>?> {
        override suspend fun emit(resource: Resource<ZalviFenKeys.Response>?) {
            viewModel.keysResponse.value = resource
            if (resource!!.status == ResourceStatus.SUCCESS) {
                if (resource.data != null) {
                    val userLoginResponse=viewModel.repository.userLogin(phone, resource.data)

                    userLoginResponse.let{ it.collect(returnFlow)
                    }
                }
            }
        }
    }

    fun initialLogin(activity: FragmentActivity, requestToken: Boolean) {
        loginUser(phone,object :
            Callback2<Resource<ValidationResponse>> {
            override fun onFinish(result: Resource<ValidationResponse>) {
                loginUserResponse.value = result
                if (loginUserResponse.value!!.status == ResourceStatus.SUCCESS) {

                        // Keeps only the part of the name before the first separator.
                        ownerName = loginUserResponse.value!!.data!!.persona.nombre.split(StringVault.decryptSafe("120058"))[0]
                        phone = loginUserResponse.value?.data!!.persona.celular
                        mail.value = loginUserResponse.value?.data!!.persona.correo
                        registerStatusData = parseStatusData(loginUserResponse.value!!.data!!.persona.estatus_registro)

                        // Existing opportunities force the flow back to a fresh Invalid step,
                        // whatever the stored status says.
                        if (registerStatusData.flw == StringVault.decryptSafe("120059") || !opportunities.isNullOrEmpty()) {
                           registerStatusData = FlowStep(StringVault.decryptSafe("120059"), RegisterStatus.Invalid, true, StringVault.decryptSafe("120059"))
                            startFlow()
                        } else {
                            if (gnuIdFlow != GnuIdFlow.AA && registerStatusData.flw != StringVault.decryptSafe("120060")) {
                                // valueOf throws IllegalArgumentException when flw is not a
                                // GnuIdFlow constant name.
                                gnuIdFlow = GnuIdFlow.valueOf(registerStatusData.flw)
                                oportunityselected = findAccountOf(registerStatusData.cta)
                            }
                            else if(registerStatusData.flw == StringVault.decryptSafe("120060")){
                                startFlow()
                            }

                        }
                        getDoctos()
                        if (oportunitiesGanadasTitular.isNotEmpty()) {
                            // With a saved biometric, a finished registration and no account
                            // recovery, the token request is skipped.
                            if (isBiometricSaved(activity, phone) && (registerStatusData?.stp == RegisterStatus.Fin && gnuIdRecoverFlow != RecoverFlow.FLOW_RECOVER_ACCOUNT)) {
                                return
                            }
                        }
                        getToken(TokenType.WHATS, requestToken)


                }
            }
        })
    }

    /**
     * Refreshes only the profile fields and documents. Unlike initialLogin, it neither
     * re-evaluates the flow nor requests a token.
     */
    fun updateLogin(phoneNumber: String, onfinish: (() -> Unit)?) {
        loginUser(phoneNumber, object :
            Callback2<Resource<ValidationResponse>> {

            override fun onFinish(result: Resource<ValidationResponse>) {
                loginUserResponse.value = result
                if (loginUserResponse.value!!.status == ResourceStatus.SUCCESS) {

                    ownerName = loginUserResponse.value?.data!!.persona.nombre.split(StringVault.decryptSafe("120083"))[0]
                    phone = loginUserResponse.value?.data!!.persona.celular
                    mail.value = loginUserResponse.value?.data!!.persona.correo
                    getDoctos()
                    onfinish?.invoke()
                }
            }
        })
    }

    // Logs in with the cached payment keys when available, otherwise fetches the keys first.
    private fun loginUser(data: String, processListener: Callback2<Resource<ValidationResponse>>) {
        viewModelScope.launch {
            val callback = object : FlowCollector<Resource<ValidationResponse>> {
                override suspend fun emit(value: Resource<ValidationResponse>) {
                    // isLoading is true only while a LOADING result is pending, and the listener
                    // receives only non-LOADING results.
                    isLoading.value = value.status == ResourceStatus.LOADING

                    if(value.status != ResourceStatus.LOADING)
                        processListener.onFinish(value)
                }
            }

            // Reuses keys cached from an earlier successful fetch instead of requesting them
            // again.
            if (keysResponse.value?.status == ResourceStatus.SUCCESS && keysResponse.value?.data != null) {
                repository.userLogin(data, keysResponse.value!!.data!!).collect(callback)
            } else {
                repository.keys.collect(
                    UserLoginCollector(this@AccountViewModel, data, callback)
                )
            }
        }
    }

}
