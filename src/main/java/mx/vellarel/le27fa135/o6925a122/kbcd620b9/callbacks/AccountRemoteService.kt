package mx.vellarel.le27fa135.o6925a122.kbcd620b9.callbacks

import android.app.Application
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import mx.vellarel.le27fa135.model.Resource
import mx.melberio.response.model.ValidationResponse
import mx.com.lanlevo.core41.cash.model.ZalviFenKeys
import mx.com.lanlevo.core41.delivery.webservices.pojo.ResponseRequestSMS

// Builds the flows that load the keys, log in by mail, send SMS and WhatsApp tokens
// and validate SMS tokens. Each flow emits a loading state first, then the call's result.
// Members used here, declared elsewhere in the class:
//   suspend fun getSMSToken(value: String, keys: ZalviFenKeys.Response): Resource<ResponseRequestSMS>
//   suspend fun validateSMSToken(value: String, secdata: String, keys: ZalviFenKeys.Response): Resource<ResponseRequestSMS>
//   suspend fun callGetKeysSuspended(): Resource<ZalviFenKeys.Response>
//   suspend fun callGetUserDataByMail(mail: String, keys: ZalviFenKeys.Response): Resource<ValidationResponse>
//   suspend fun callGetWAToken(value: String, keys: ZalviFenKeys.Response): Resource<ResponseRequestSMS>
class AccountRemoteService(val application: Application) :
    CoroutineScope {

    private var job: Job = Job()
    /**
     * Coroutines launched in this scope run on the IO dispatcher under job, and cancelling job
     * cancels them. The flows below do not use this scope, so they run in the collector's context.
     */
    override val coroutineContext: CoroutineContext
        get() = job + Dispatchers.IO

    /**
     * This flow is cold: nothing is called until it is collected, and each collection emits
     * loading and then makes a fresh call.
     */
    fun getKeys(): Flow<Resource<ZalviFenKeys.Response>> = flow {
        // The loading state is emitted before the call suspends, so a collector can show progress
        // first.
        emit(Resource.loading(null))
        emit(callGetKeysSuspended())
    }

    /** The keys flow read as a property, as the view model's callers read it. */
    @get:JvmName("keysFlow")
    val keys: Flow<Resource<ZalviFenKeys.Response>>
        get() = getKeys()

    fun userLoginByMail(mail: String, keys: ZalviFenKeys.Response): Flow<Resource<ValidationResponse>> = flow {
        emit(Resource.loading(null))
        emit(callGetUserDataByMail(mail, keys))
    }

    fun sendToken(value: String, keys: ZalviFenKeys.Response): Flow<Resource<ResponseRequestSMS>> = flow {
        emit(Resource.loading(null))
        emit(getSMSToken(value, keys))
    }

    fun validateSmsToken(
        value: String, secdata: String, keys: ZalviFenKeys.Response
    ): Flow<Resource<ResponseRequestSMS>> =
        flow {
            emit(Resource.loading(null))
            emit(validateSMSToken(value, secdata, keys))
        }

    fun sendWAToken(value: String, keys: ZalviFenKeys.Response): Flow<Resource<ResponseRequestSMS>> = flow {
        emit(Resource.loading(null))
        emit(callGetWAToken(value, keys))
    }

}
