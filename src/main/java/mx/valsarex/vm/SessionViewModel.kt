/*
 * Exposes the list of active sessions and the password, NIP and delete operations for a session,
 * all backed by one repository chosen when the view model is built. The sessions LiveData is
 * created once from the repository's flow. Refresh and delete collect a fresh flow on an IO
 * coroutine and post each result into that same LiveData, so observers of activeSessions keep one
 * subscription.
 */
package mx.valsarex.vm

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import mx.talrolor.onboarding.AppConstants
import mx.garrobex.app.data.remote.services.security.SessionRepository
import mx.garrobex.app.data.remote.services.security.SecurityChangeRepository
import mx.garrobex.app.data.remote.services.security.SessionCredentialsViewModel
import mx.vellarel.le27fa135.d1e8ad23a.p1360be80.j65355608.service.DevicesResponse.DeviceInfo2
import mx.vellarel.le27fa135.util.Resource
import mx.vellarel.le27fa135.util.ResourceStatus

class SessionViewModel(context: Application) : AndroidViewModel(context) {
    val context: Application = context

    /**
     * Lazy, but the first access happens in the _activeSessions initializer during construction,
     * so the flag is read when the view model is created.
     */
    private val securityApi: SessionRepository by lazy {
        if (AppConstants.USE_NEW_LOGIN) {
            SessionCredentialsViewModel(this.context)
        } else {
            SecurityChangeRepository(this.context)
        }
    }

    // The LiveData built by asLiveData() is a MutableLiveData, so it is updated directly below.
    private val _activeSessions = securityApi.refreshActiveSessions().asLiveData()
    val activeSessions: LiveData<Resource<Array<DeviceInfo2>>>
        get() = _activeSessions

    /**
     * Each call builds a new LiveData from a new flow, so callers must observe the instance
     * returned.
     */
    fun setPasswordResponse(sessionInformation: DeviceInfo2): LiveData<Resource<String>> {
        return securityApi.setPassword(sessionInformation).asLiveData()
    }

    fun setNipResponse(sessionInformation: DeviceInfo2): LiveData<Resource<String>> {
        return securityApi.setNip(sessionInformation).asLiveData()
    }

    /**
     * Collection runs on IO, so values go through postValue rather than value.
     */
    fun refreshActiveSessions() {
        viewModelScope.launch(Dispatchers.IO) {
            securityApi.refreshActiveSessions().collect {
                (_activeSessions as MutableLiveData<Resource<Array<DeviceInfo2>>>).postValue(it)
            }
        }

    }

    fun deleteSession(sessionInformation: DeviceInfo2) {
        (_activeSessions as MutableLiveData<Resource<Array<DeviceInfo2>>>).value = Resource.loading(null)
        viewModelScope.launch(Dispatchers.IO) {
            val deleteResponse = securityApi.deleteSessionsSync(sessionInformation)
            // An error replaces the list with null data, and only a successful delete reloads the
            // sessions.
            if (deleteResponse.status == ResourceStatus.ERROR) {
                (_activeSessions as MutableLiveData<Resource<Array<DeviceInfo2>>>)
                    .postValue(Resource.error(deleteResponse.errorMessage, null))
            } else {
                securityApi.refreshActiveSessions().collect {
                    (_activeSessions as MutableLiveData<Resource<Array<DeviceInfo2>>>).postValue(it)
                }
            }
        }
    }
}
