/*
 * Runs a two-step SMS code check. requestVerificationCode posts each Resource from the API flow
 * into requestCode, and validateCode takes the confirmation token from the current requestCode
 * value and posts each validation result into validateCode. Both properties are exposed as
 * read-only LiveData and cast back to MutableLiveData here, so only this class writes to them.
 */
package mx.com.lanlevo.core41.delivery.models

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.android.volley.VolleyError
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import mx.com.lanlevo.core41.delivery.webservices.payments.ValidationCodeAPI
import mx.com.lanlevo.core41.delivery.webservices.pojo.RequestVerificationCodeResponse
import mx.com.lanlevo.core41.delivery.webservices.pojo.ResponseRequestSMS
import mx.vellarel.le27fa135.model.Resource
import app.util.SmsCodeViewModel

class ValidationCodeVM(application: Application) : SmsCodeViewModel(application) {

    private val validationCodeAPI = ValidationCodeAPI(application)

    val requestCode: LiveData<Resource<RequestVerificationCodeResponse>> = MutableLiveData()

    val validateCode: LiveData<Resource<ResponseRequestSMS>> = MutableLiveData()

    fun requestVerificationCode(response: RequestVerificationCodeResponse? = null) {
        // collectLatest cancels the handling of an earlier emission when a newer one arrives.
        // Because postValue hands off to the main thread, observers may see only the last of
        // several quick emissions.
        viewModelScope.launch {

            validationCodeAPI.requestVerificationCode(response).collectLatest {
                response ->
                (requestCode as MutableLiveData<Resource<RequestVerificationCodeResponse>>).postValue(response as Resource<RequestVerificationCodeResponse>)
            }

        }
    }

    fun validateCode(code: String) {
        // requestCode.value only reflects posts that the main thread has already dispatched, so a
        // token posted a moment earlier may not be visible yet.
        viewModelScope.launch {

            // Requires requestVerificationCode to have delivered a Resource with data first;
            // otherwise nothing is sent and an error is reported.
            val token = requestCode.value?.data?.confirmationToken ?: run {
                (validateCode as MutableLiveData<Resource<ResponseRequestSMS>>).postValue(Resource.error(VolleyError(), null))
                return@launch
            }

            validationCodeAPI.validateCode(code, token).collectLatest {
                response ->
                (validateCode as MutableLiveData<Resource<ResponseRequestSMS>>).postValue(response as Resource<ResponseRequestSMS>)
            }
        }

    }
}
