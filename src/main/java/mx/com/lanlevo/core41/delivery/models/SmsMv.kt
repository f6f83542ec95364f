/*
 * Fetches the current subscriber's contact data with a POST request and publishes it through
 * LiveData. requestSms sends a UserContact carrying the session from CookieStore, serialized by
 * Gson, on a lazily built Volley queue. A reply is stored in the shared smsObject, given a type
 * string chosen by whether both phone and email are present, and posted as success. A failure
 * posts that same holder wrapped as an error.
 */
package mx.com.lanlevo.core41.delivery.models

import android.app.Application
import androidx.lifecycle.MutableLiveData
import app.strings.StringVault
import com.android.volley.Request
import com.android.volley.RequestQueue
import com.google.gson.Gson
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import mx.vellarel.le27fa135.d1e8ad23a.p1360be80.j65355608.service.UserContact
import mx.com.lanlevo.volley.GsonRequest
import mx.vellarel.le27fa135.model.Resource
import mx.vellarel.le27fa135.model.VolleyUtils
import mx.quanenix.mobile.features.mobile.utils.CookieStore
import mx.vellarel.le27fa135.util.BaseViewModel
import mx.vellarel.le27fa135.util.SC
import mx.com.lanlevo.core41.delivery.R

class SmsMv(val context: Application): BaseViewModel(context) {

    /**
     * Each reply replaces this holder's contents, and both the success and error paths post this
     * one instance, so an error still carries the last stored contact.
     */
    var dataSuscribeSmsResponse = smsObject()

    private val gson: Gson = Gson()

    /**
     * Built on the first request, then reused for later ones.
     */
    private val mRequestQueue: RequestQueue by lazy {
        VolleyUtils.newRequestQueue(context)
    }

    val dataSuscribeResponse = MutableLiveData(Resource.loading(smsObject()))
    val dataSuscribeResponseChangeMethod = MutableLiveData(Resource.loading(smsObject()))

    /**
     * The default selectedType is resolved from StringVault when each instance is created.
     */
    data class smsObject(
        var dataSuscribeRequest: UserContact = UserContact(),
        var selectedType :String = StringVault.getString("104178"))


    fun requestSms() {

        GlobalScope.launch {
            val smsRequest = UserContact()
            // Only the session is set, so other UserContact fields go out with their default
            // values.
            smsRequest.session = CookieStore.getCurrentGalleta()
            mRequestQueue.add(
                GsonRequest(
                    Request.Method.POST,
                    SC.getString(R.string.getDataSuscriber),
                    gson.toJson(smsRequest),
                    UserContact::class.java,
                    null,
                    { dataSuscribeRequestReponse ->
                        // The request type depends on whether both phone and email are known
                        if (dataSuscribeRequestReponse.phone != null && dataSuscribeRequestReponse.email != null ) {
                            // The type is written onto the received object itself, replacing
                            // whatever value the server sent.
                            dataSuscribeSmsResponse.dataSuscribeRequest = dataSuscribeRequestReponse!!
                            dataSuscribeSmsResponse.dataSuscribeRequest.type = StringVault.getString("104170")
                            dataSuscribeResponse.postValue(Resource.success(dataSuscribeSmsResponse))
                        }else {
                            // Reached when phone or email is null. For example, a reply with a
                            // phone number and no email lands here.
                            dataSuscribeSmsResponse.dataSuscribeRequest = dataSuscribeRequestReponse!!
                            dataSuscribeSmsResponse.dataSuscribeRequest.type = StringVault.getString("104171")
                            dataSuscribeResponse.postValue(Resource.success(dataSuscribeSmsResponse))
                        }
                    },
                    { error ->
                        dataSuscribeResponse.postValue(Resource.error(error, dataSuscribeSmsResponse))
                    }
                )
            )
        }
    }

}
