/*
 * Wraps five server calls on a lazily built Volley queue (coverage lookup, subscriber contact
 * fetch, confirmation token send, availability lookup and schedule submission) as cold flows for
 * callers to collect. Each public method returns a flow that first emits RequestResult.Cancelled
 * and then suspends in suspendCoroutine until a Volley success or error listener resumes it with
 * one RequestResult subtype. Every request body is a model carrying the session from
 * CookieStore.getCurrentGalleta(), serialized with one shared Gson instance. The token path can
 * chain two requests but resumes its single continuation only once, and the schedule path takes a
 * CalendarWeek, the type the availability call returns.
 */
package mx.vellarel.le27fa135.o6925a122.m9fb21b96.viewmodel

import android.app.Application
import app.strings.StringVault
import com.TotalPlay.totalplay.R
import com.android.volley.RequestQueue
import com.google.gson.Gson
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import mx.vellarel.le27fa135.d1e8ad23a.p1360be80.j65355608.service.UserContact
import mx.talrolor.core.onboarding.wifi.model.ServiceParam
import mx.com.lanlevo.volley.GsonRequest
import mx.vellarel.le27fa135.model.VolleyUtils
import mx.quanenix.mobile.features.mobile.utils.CookieStore
import mx.vellarel.le27fa135.util.SC
import mx.com.lanlevo.core41.delivery.webservices.address.TPDeliveryAddress
import mx.talrolor.client.feature.address.model.Address2
import mx.talrolor.client.feature.address.model.AddressWrapper
import mx.talrolor.client.feature.address.model.Coordinates
import mx.talrolor.client.feature.address.model.RegionInfo
import mx.talrolor.client.feature.address.model.SubscriptionData
import mx.talrolor.client.ont.reboot.model.AppointmentRequest
import mx.talrolor.client.ont.reboot.model.CalendarWeek
import mx.talrolor.client.ont.reboot.model.ServiceOrderResult

class DeliveryScheduleRepository(
    val context: Application) {

    private val gson = Gson()
    /**
     * Built on first access with the Application context, so no queue exists until the first
     * request is enqueued.
     */
    val mRequestQueue: RequestQueue by lazy {
        VolleyUtils.newRequestQueue(context)
    }

    /**
     * Cancelled is emitted before any network work, so collectors see it first; the second value
     * arrives only after a listener resumes. Because the flow is cold, each collection sends a new
     * request.
     */
    fun getAddressFesiability(lat: Double, lng: Double): Flow<RequestResult> = flow {
        emit(RequestResult.Cancelled)
        emit(checkCoverage(lat, lng))
    }

    /**
     * On success the RegionInfo reply is wrapped in CoverageSuccess; any Volley error becomes
     * RequestFailure.
     */
    private suspend fun checkCoverage(latitude: Double, longitude: Double): RequestResult = suspendCoroutine { continuation ->
        val coordinates = Coordinates().apply {
            session = CookieStore.getCurrentGalleta()
            this.latitude = latitude
            this.longitude = longitude
        }

        val request = GsonRequest(
            SC.getString(R.string.relocation__addressFesiability),
            gson.toJson(coordinates),
            RegionInfo::class.java,
            null,
            { response ->
                continuation.resume(RequestResult.CoverageSuccess(response))
            },
            { error ->
                continuation.resume(RequestResult.RequestFailure(error))
            }
        )

        // Enqueuing is the last step; the coroutine stays suspended until exactly one of the two
        // listeners runs.
        mRequestQueue.add(request)
    }

    fun requestVerificationCode(sub: SubscriptionData?): Flow<RequestResult> = flow {
        emit(RequestResult.Cancelled)
        emit(getDataSub(sub))
    }

    // Without previous subscription data the subscriber contact is fetched first;
    // the token goes by phone when one is present, otherwise by e-mail.
    private suspend fun getDataSub(sub: SubscriptionData?): RequestResult = suspendCoroutine { continuation ->
        if (sub != null) {
            // Reuses the stored contact and type, so no contact lookup request is made.
            sendConfirmationToken(sub.dataSubscribe, continuation, sub.type)
        } else {
            val userContact = UserContact().apply {
                session = CookieStore.getCurrentGalleta()
            }
            val request = GsonRequest(
                SC.getString(R.string.getDataSuscriber),
                gson.toJson(userContact),
                UserContact::class.java,
                null,
                { response ->
                    if (response.phone.isNullOrEmpty() && response.email.isNullOrEmpty()) {
                        // Neither phone nor e-mail is set, so the flow ends with Dismissed and no
                        // token request is sent.
                        continuation.resume(RequestResult.Dismissed)
                    } else {
                        // Type is 0 when a phone exists and 1 otherwise; for example, an empty
                        // phone with a set e-mail gives type 1, and the token goes to the e-mail.
                        sendConfirmationToken(response, continuation, if (response.phone.isNullOrEmpty()) 1 else 0)
                    }
                },
                {
                    // A failed lookup gives the same Dismissed result as a contact with no phone
                    // or e-mail, so callers cannot tell the two apart.
                    continuation.resume(RequestResult.Dismissed)
                }
            )
            mRequestQueue.add(request)
        }
    }

    /**
     * Does not suspend itself; it resumes the continuation it is given, so that continuation must
     * not have been resumed yet. Type 0 sends the phone, and any other value sends the e-mail.
     */
    private fun sendConfirmationToken(dataSubscribe: UserContact, continuation: Continuation<RequestResult>, type: Int) {
        val token = ServiceParam().apply {
            session = CookieStore.getCurrentGalleta()
            name = dataSubscribe.name
            value = if (type == 0) dataSubscribe.phone else dataSubscribe.email
            this.type = type
        }
        val request = GsonRequest(
            SC.getString(R.string.sendConfirmationToken_url),
            gson.toJson(token),
            ServiceParam::class.java,
            null,
            { confirmationToken ->
                val data = SubscriptionData()
                // Passing this object back into requestVerificationCode skips the contact lookup,
                // because getDataSub then uses its dataSubscribe and type directly.
                data.confirmationToken = confirmationToken
                data.dataSubscribe = dataSubscribe
                data.type = type

                continuation.resume(RequestResult.ParsedSuccess(data))
            },
            { error ->
                continuation.resume(RequestResult.ServerFailure(error))
            }
        )
        mRequestQueue.add(request)
    }

    fun checkAvailability(cluster: String): Flow<RequestResult> = flow {
        emit(RequestResult.Cancelled)
        emit(validateCode(cluster))
    }

    /**
     * Turns the callback-based getAvailability into a suspend call; the parameter named code is
     * passed through as the cluster.
     */
    private suspend fun validateCode(code: String): RequestResult = suspendCoroutine { continuation ->
        getAvailability(code, continuation)
    }

    private fun getAvailability(cluster: String, continuation: Continuation<RequestResult>) {
        val appointmentRequest = AppointmentRequest().apply {
            session = CookieStore.getCurrentGalleta()
            subtype = StringVault.getString("119453")
            this.cluster = cluster
        }

        val request = GsonRequest(
            SC.getString(R.string.getAvailability),
            gson.toJson(appointmentRequest),
            CalendarWeek::class.java,
            null,
            { response ->
                continuation.resume(RequestResult.ResponseSuccess(response))
            },
            { error ->
                error.printStackTrace()
                // The stack trace is printed before resuming, and every error maps to
                // VolleyFailure.
                continuation.resume(RequestResult.VolleyFailure(error))
            }
        )
        mRequestQueue.add(request)
    }

    fun confirmServiceDate(
        serviceDay: CalendarWeek, selectedIndex: Int, selectedShift: Int,
        address: TPDeliveryAddress, street1: String, street2: String, interiorNumber: String, sameAddress: Boolean): Flow<RequestResult> = flow {
        emit(RequestResult.Cancelled)

        // isBillAddress is true only when sameAddress is false. The reference joins two vault
        // strings with the street names: streets "A" and "B" give vault1 + "A" + vault2 + "B".
        val addressModel = address.toAddressModel().apply {
            isBillAddress = !sameAddress
            setInternalNumber(interiorNumber)
            reference = StringVault.getString("119393") + street1 + StringVault.getString("119394") + street2
        }

        // Shift 0 selects the first vault string for both shift and hour; any other value, not
        // only 1, selects the second.
        val shift =
            if (selectedShift == 0) StringVault.getString("119395") else StringVault.getString("119396")
        // selectedIndex must point into serviceDay.dia; the date is read before setSchedule is
        // called.
        val date = serviceDay.dia[selectedIndex].fecha
        val hour =
            if (selectedShift == 0) StringVault.getString("119397") else StringVault.getString(
                "119398")
        // The cluster comes from the calendar week, not from the caller.
        val cluster = serviceDay.cluster
        emit(setSchedule(shift, date, hour, cluster, addressModel))
    }

    private suspend fun setSchedule(shift: String, date: String, hour: String, cluster: String, addressModel: Address2): RequestResult = suspendCoroutine { continuation ->
        val schedule = AddressWrapper().apply {
            session = CookieStore.getCurrentGalleta()
            // Every schedule request uses the fixed type 95.
            type = 95
            subtype = StringVault.getString("119456")
            this.cluster = cluster
            comments = StringVault.getString("119457")
            this.shift = shift
            this.date = date
            this.hour = hour
            address = addressModel
        }

        // A ServiceOrderResult reply becomes DataSuccess, and any Volley error, whatever its kind,
        // becomes AuthFailure.
        val request = GsonRequest(
            SC.getString(R.string.schedule),
            gson.toJson(schedule),
            ServiceOrderResult::class.java,
            null,
            { response: ServiceOrderResult ->
                continuation.resume(RequestResult.DataSuccess(response))
            },
            { error ->
                continuation.resume(RequestResult.AuthFailure(error))
            }
        )
        mRequestQueue.add(request)
    }
}
