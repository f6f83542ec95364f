package mx.vellarel.le27fa135.q0903b5c9.address

import android.app.Application
import app.strings.StringVault
import com.android.volley.RequestQueue
import com.android.volley.toolbox.Volley
import com.google.gson.Gson
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import mx.quanenix.app.mobile.app.prefs.ProfilePrefs
import mx.vellarel.le27fa135.q0903b5c9.k962799d4.order.Basket
import mx.talbetia.app.shopping.model.order.minicart.MiniCart
import mx.vellarel.le27fa135.util.Resource
import mx.vellarel.le27fa135.util.ResourceStatus

// Loads the cart and the mini cart; on a 401 answer the token is fetched again and the request retried once.
class PaymentRepository(val context: Application) {

    private val TAG = StringVault.getString("127895")
    private val gson = Gson()

    private val mRequestQueue: RequestQueue = Volley.newRequestQueue(context)
    private val auth: SessionManager = SessionManager(context)
    /**
     * The account is read once, when the repository is built, so a later profile change is not
     * picked up.
     */
    private val user = ProfilePrefs.perfilSeleccionado.profileVO.account
     fun getFetchToken() {
        auth.fetchToken( user, null)
    }

        fun getCarIdData(
        page: Boolean = false,
        creditTTP: Boolean = false,
        creditClient: String = StringVault.getString("127914")

    ): Flow<Resource<Basket>> = flow {
        // Collectors always see a loading state before the result.
        emit(Resource.loading(null))
        var data: Resource<Basket> = getCarByid( page, creditTTP, creditClient)
        if (data.status == ResourceStatus.ERROR) {
            val respuesta = data.errorMessage?.networkResponse
            // Only a 401 leads to a token fetch. Other errors, and failures with no
            // networkResponse, are emitted unchanged.
            if (respuesta?.statusCode == 401) { // Unauthorized
                getFetchToken()
                // The retry happens only once, and its result is emitted whatever its status, so a
                // second 401 reaches the collector.
                data = getCarByid( page, creditTTP, creditClient)
            }
        }
        emit(data)
    }
        fun getMiniCart(): Flow<Resource<MiniCart>> = flow {
        emit(Resource.loading(null))
        var data: Resource<MiniCart> = fetchCustomer()
        if (data.status == ResourceStatus.ERROR) {
            val respuesta = data.errorMessage?.networkResponse
            if (respuesta?.statusCode == 401) { // Unauthorized
                getFetchToken()
                data = fetchCustomer()
            }
        }
        emit(data)
    }

}
