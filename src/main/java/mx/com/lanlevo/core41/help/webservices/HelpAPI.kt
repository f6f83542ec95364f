/*
 * Creates a help ticket through two chained Volley HTTP calls and reports progress as a Flow of
 * Resource states. createTicket first emits loading, then suspends on getInfo, which posts the
 * current CookieStore value and parses the reply into a UserProfile. On error it emits that error
 * and stops; otherwise it passes the profile's name and phone to createTicketSync. That call posts
 * a body with the cookie value, the name and a one-element array holding the phone, and resolves
 * to one string field of the JSON reply. Both calls share one request queue and turn Volley
 * callbacks into suspensions with suspendCoroutine.
 */
package mx.com.lanlevo.core41.help.webservices

import android.app.Application

import app.strings.StringVault
import com.TotalPlay.totalplay.R
import com.android.volley.ParseError
import com.android.volley.Request
import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonObject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

import mx.evsarix.app.client.app.generalinfo.model.UserProfile
import mx.quanenix.mobile.features.mobile.utils.CookieStore
import mx.vellarel.le27fa135.util.SC
import mx.com.lanlevo.volley.GsonRequest
import mx.vellarel.le27fa135.model.Resource
import mx.vellarel.le27fa135.model.ResourceStatus
import mx.com.lanlevo.volley.StringRequest
import mx.vellarel.le27fa135.model.VolleyUtils
import mx.talrolor.onboarding.RetryPolicies
import org.json.JSONException
import org.json.JSONObject

class HelpAPI  constructor(private val context: Application) {
    private val gson = Gson()
    private val mRequestQueue = VolleyUtils.newRequestQueue(context)
    /**
     * Only the profile request is tagged with this value; the ticket request carries no tag.
     */
    private val TAG = StringVault.decryptSafe("113307")

    fun createTicket() :Flow<Resource<String?>>{
        return flow<Resource<String?>> {
            emit(
                Resource.loading(null)
            )
            val resource = getInfo()
            // Only ERROR stops the flow, so a non-error Resource whose data is null still reaches
            // the ticket call with null name and phone.
            if (resource.status == ResourceStatus.ERROR) {
                emit(
                    Resource.error(
                        resource.errorMessage,
                        null
                    )
                )
                return@flow
            }
            val data = resource.data
            // Null values are written by Gson's addProperty as JSON null, so the ticket body keeps
            // its keys even when the profile lacks them.
            val nombre = data?.name
            val telefono = data?.phone
            emit(
                createTicketSync(nombre, telefono)
            )
        }
    }

    private suspend fun getInfo(): Resource<UserProfile?> =
        suspendCoroutine { continuation ->
            val objeto = JsonObject()
            // The body is a single-property JSON object keyed by a vault string, with the current
            // cookie value.
            objeto.addProperty(StringVault.decryptSafe("113315"), CookieStore.getCurrentGalleta())
            val body = objeto.toString()
            val request = GsonRequest(
                SC.getString(R.string.wifi__general_info_url),
                body,
                UserProfile::class.java,
                null,
                com.android.volley.Response.Listener<UserProfile> { userProfile ->
                    continuation.resume(
                        Resource.success(userProfile)
                    )
                },
                com.android.volley.Response.ErrorListener { error ->
                    continuation.resume(
                        Resource.error(
                            error,
                            null
                        )
                    )
                }
            )
            request.tag = TAG
            // The shared retry policy is set only here; the ticket request keeps whatever default
            // its request class uses.
            request.retryPolicy = RetryPolicies.TotalplayRetryPolicy
            mRequestQueue.add(request)
        }

    private suspend fun createTicketSync(nombre: String?, telefono: String?): Resource<String?> =
        suspendCoroutine { continuation ->
            val objeto = JsonObject()
            objeto.addProperty(StringVault.decryptSafe("113308"), CookieStore.getCurrentGalleta())
            objeto.addProperty(StringVault.decryptSafe("113309"), nombre)
            // The phone is not a top-level field but sits inside an object, paired with a fixed
            // vault value, within a one-element array.
            val input = JsonArray()
            val object1 = JsonObject()
            object1.addProperty(StringVault.decryptSafe("113310"), StringVault.decryptSafe("113311"))
            object1.addProperty(StringVault.decryptSafe("113312"), telefono)
            input.add(object1)
            objeto.add(StringVault.decryptSafe("113313"), input)
            val body = objeto.toString()
            val request = StringRequest(
                SC.getString(R.string.help__create_ticket_url),
                body,
                null,
                { response ->
                    continuation.resume(
                        try {
                            // A reply that is not JSON or lacks the key throws JSONException,
                            // caught below, so the continuation still resumes once with a
                            // Resource.
                            Resource.success(
                                JSONObject(response).getString(StringVault.decryptSafe("113268"))
                            )
                        } catch (e: JSONException) {
                            // Wrapping in ParseError gives parse failures the same Volley error
                            // type that network failures pass to Resource.error.
                            Resource.error(
                                ParseError(e),
                                null
                            )
                        }
                    )
                },
                { error ->
                    continuation.resume(
                        Resource.error(
                            error,
                            null
                        )
                    )
                }
            )
            mRequestQueue.add(request)
        }
}
