package mx.vellarel.le27fa135.o6925a122.viewmodel

import android.app.Application
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.strings.StringVault
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import mx.vellarel.le27fa135.o6925a122.feasibility.QuoteModels
import mx.talrolor.shared.enrollment.data.repository.model.Persona
import mx.melberio.response.model.ValidationResponse
import mx.vellarel.le27fa135.model.Resource
import mx.vellarel.le27fa135.model.ResourceStatus
import mx.com.lanlevo.core41.delivery.webservices.address.TPDeliveryAddress

// This file holds part of the AccountViewModel class: the actions that create an opportunity,
// match enrolment against the ID, and handle the invitation reject and accept flows.
// Members used here and declared elsewhere in the class:
// private val repository: EnrollmentRepository
// private val relationshipMap: Map<String, String>
// val phone: String
// val gstIdImage: MutableState<String>
// val gstUserAgent: MutableState<String>
// val adicionales: MutableState<QuoteModels.PackageRequest>
// val dataOcr: RegistrationData
// val keysResponse: MutableLiveData<Resource<ZalviFenKeys.Response>>
// val loginUserResponse: MutableLiveData<Resource<ValidationResponse>>
// fun getDoctos()
class AccountViewModel(application: Application) : AndroidViewModel(application){

    val isLoading: MutableState<Boolean> = mutableStateOf(false)
    val packageCheckout = MutableLiveData<Resource<QuoteModels.SaleModel>>()
    private val _rejectInvitationState = MutableStateFlow<Resource<String>>(Resource.idle())
    private val _acceptInvitationState = MutableStateFlow<Resource<ValidationResponse>>(Resource.idle())

    /**
     * Creates the opportunity for the selected package, creating the persona first
     * when it has no Salesforce id yet
     */
    fun createOpportunity(address: TPDeliveryAddress?) {
        // Nothing happens unless both the address and the checked-out sale are present; no loading
        // or error state is set in that case.
        val ventaModelado = packageCheckout.value?.data
        if (address != null && ventaModelado != null) {
            viewModelScope.launch {
                // A persona is created only when the login has no Salesforce id yet, and its
                // result replaces loginUserResponse so the opportunity call below reads the new
                // id.
                if (loginUserResponse.value?.data?.persona?.id_Salesforce.isNullOrEmpty()) {
                    loginUserResponse.value = repository.createPersona(
                        phone, dataOcr.names, "${dataOcr.firstName} ${dataOcr.lastName}",
                        dataOcr.email,
                        keys = keysResponse.value!!.data!!)
                }
                getDoctos()
                repository.createOpportunity(loginUserResponse.value?.data!!.persona.id_Salesforce,
                    phone, address, ventaModelado, adicionales.value, dataOcr).collect { result ->
                    if (result?.status == ResourceStatus.ERROR) {
                        // Loading is cleared only on an error status; other statuses leave it
                        // unchanged.
                        isLoading.value = false
                    }
                }
            }
        }
    }

    /**
     * Matches the enrolment against the ID image
     */
    fun matchEnrolVsId() {
        viewModelScope.launch {
            repository.matchEnrolVsId(phone, gstIdImage.value, gstUserAgent.value).collect(
                object : FlowCollector<Resource<MatchEnrollment.Response>?> {
                    override suspend fun emit(value: Resource<MatchEnrollment.Response>?) {
                        if(value!!.status == ResourceStatus.SUCCESS){
                            // Only the exact result text "Match_Found" counts as a match; any
                            // other value hides the matching faces.
                            showMatchingFaces.value = value.data!!.matching_result == "Match_Found"
                            // String concatenation stores a null confidence as the text "null".
                            dataOcr.matchBiometric = ""+value.data?.confidence
                        }
                    }
                }
            )
        }
    }

    fun getRejectInvitationState(): StateFlow<Resource<String>> = _rejectInvitationState.asStateFlow()

    fun rejectInvitation() {
        viewModelScope.launch {
            repository.rejectInvitation(phone).collect(
                object : FlowCollector<Resource<String>?> {
                    override suspend fun emit(value: Resource<String>?) {
                        // Null emissions reset the state to idle rather than leaving the previous
                        // result.
                        _rejectInvitationState.value = value ?: Resource.idle()
                    }
                }
            )
        }
    }

    fun getAcceptInvitationState(): StateFlow<Resource<ValidationResponse>> = _acceptInvitationState.asStateFlow()

    fun acceptInvitation(name:String, middleName:String, lastName: String, gender: String, kinship: String) {
        viewModelScope.launch {
            // The same vault string is the fallback for both the account holder and the
            // relationship.
            val fallback = StringVault.lookup("120133")
            isLoading.value = true
            val accountHolder = loginUserResponse.value?.data?.invitation?.accountHolder ?: fallback
            // The persona must be created before the invitation is accepted; on error the accept
            // request is never sent.
            val result =  repository.createPersona(
                phone, name, "$middleName $lastName",
                gender = gender,
                keys = keysResponse.value!!.data!!)
            if(result.status == ResourceStatus.ERROR){
                isLoading.value = false
                // The error message comes from the login response, not from the failed persona
                // call.
                _acceptInvitationState.value = Resource.error(
                    loginUserResponse.value?.errorMessage, null
                )
            } else {
                // Unknown kinships fall back to the default value
                val relationship = relationshipMap[kinship] ?: fallback
                repository.acceptInvitation(phone, accountHolder, name, middleName, lastName,
                    relationship,
                    keysResponse.value!!.data!!).collect(object : FlowCollector<Resource<Registration.RegistrationResponse>?> {
                    override suspend fun emit(value: Resource<Registration.RegistrationResponse>?) {
                        if (value!!.status == ResourceStatus.ERROR) {
                            _acceptInvitationState.value = Resource.error(
                                loginUserResponse.value?.errorMessage, null
                            )
                        } else {
                            // OCR values win: the typed values fill only the fields the OCR left
                            // empty.
                            if (dataOcr.names.isEmpty()) dataOcr.names = name
                            if (dataOcr.firstName.isEmpty()) dataOcr.firstName = middleName
                            if (dataOcr.lastName.isEmpty()) dataOcr.lastName = lastName
                            if (dataOcr.secondName.isEmpty()) dataOcr.secondName = gender
                            _acceptInvitationState.value = Resource.success(
                                ValidationResponse(Persona())
                            )
                        }
                    }
                })
            }
        }
    }

    /**
     * Returns both flows to idle so observers do not act again on a finished reject or accept
     * result.
     */
    fun resetInvitationStates() {
        _rejectInvitationState.value = Resource.idle()
        _acceptInvitationState.value = Resource.idle()
    }
}
