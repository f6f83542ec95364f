/*
 * Holds enrollment networking pieces: a Volley request queue, a token manager, date formats and
 * values read from StringVault. Its coroutine scope runs on the main dispatcher, tied to one Job.
 * getSesion returns a Flow that first emits loading, then the result for the current cookie
 * session. Building it also makes the token manager the default AuthRetryPolicy.
 */
package mx.fenvomex.core.feature.network.callbacks

import android.app.Application
import app.strings.StringVault
import com.android.volley.RequestQueue
import com.google.gson.Gson
import java.text.SimpleDateFormat
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import mx.vellarel.le27fa135.d1e8ad23a.p1360be80.j65355608.service.UserContact
import mx.fenvomex.core.model.Resource
import mx.vellarel.le27fa135.model.VolleyUtils
import mx.quanenix.mobile.features.mobile.utils.CookieStore
import mx.fenvomex.core.feature.network.api.TokenManager
import mx.talrolor.auth.AuthRetryPolicy
import mx.fenvomex.core.data.ServiceConfig
import kotlin.coroutines.CoroutineContext

class EnrollmentRepository(context: Application) : CoroutineScope {

    private val serverSimpleDateFormat = SimpleDateFormat(StringVault.getString("117078"), Locale.US)

    private val karalundiSimpleDateFormat = SimpleDateFormat(StringVault.getString("117079"), Locale.US)
    private val keyBase64 = StringVault.getString("117080").toByteArray()
    private val ivBase64 = StringVault.getString("117082").toByteArray()
    private val KEY = String(ServiceConfig.AES_KEY)
    private val KEY_SCHEDULE = StringVault.getString("117084")

    private val context: Application
    val keySchedule
        get() = KEY_SCHEDULE

    private val loginAuthAPI = TokenManager(context)

    fun updateToken() {
        loginAuthAPI.fetchToken()
    }

    /**
     * This uses the constructor parameter, because the context property is only assigned later, in
     * init.
     */
    private val mRequestQueue: RequestQueue = VolleyUtils.newRequestQueue(context)

    val TAG: String = StringVault.getString("117085")
    fun getSesion(): Flow<Resource<UserContact>> =
        flow {
            emit(Resource.loading(null))

            val session = CookieStore.getCurrentGalleta()
            // The overload that takes the session value builds the emitted Resource, and nothing
            // runs until the flow is collected.
            emit(getSesion(session))
        }

    private val gson = Gson()

    private var job = Job()



    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main + job

    init {
        this.context = context
        // loginAuthAPI is already set here because property initializers run, in order, before
        // this block.
        AuthRetryPolicy.setDefault(AuthRetryPolicy(loginAuthAPI))
    }
}
