/*
 * Holds cart state: a MiniCartRepository, a Gson instance, a request queue separate from the
 * repository's, live data for one cart and a list of carts.
 */
package mx.com.lanlevo.core41.delivery.models

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.android.volley.RequestQueue
import com.google.gson.Gson
import mx.com.lanlevo.core41.delivery.models.base.BaseViewModel
import mx.com.lanlevo.core41.delivery.webservices.pojo.CartResponse
import mx.com.lanlevo.core41.delivery.webservices.volley.VolleyLiveData
import mx.vellarel.le27fa135.model.VolleyUtils

class MiniShoppingCarMV(application: Application) : BaseViewModel(application) {
    val miniCartRepository = MiniCartRepository(application)
    internal val gson = Gson()
    internal var requestQueue: RequestQueue = VolleyUtils.newRequestQueue(application)


    internal val cart : VolleyLiveData<CartResponse?> =
        VolleyLiveData()
    /**
     * Typed as read-only LiveData though built as a MutableLiveData.
     */
    internal val cartsList: LiveData<List<CartResponse>> = MutableLiveData()
}
