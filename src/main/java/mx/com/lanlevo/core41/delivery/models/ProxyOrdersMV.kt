/*
 * Loads the account's order history into live data that fills itself through loadLastOrders.
 * loadLastOrders reads the account from the session profile, asks ProxyOrdersAPI for its history
 * and suspends until the callback runs. A success stores the list, which may be null, and an error
 * stores null, while other statuses leave orders unchanged.
 */
package mx.com.lanlevo.core41.delivery.models

import android.app.Application
import androidx.lifecycle.LiveData
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import mx.com.lanlevo.core41.delivery.put
import mx.com.lanlevo.core41.delivery.models.base.BaseViewModel
import mx.com.lanlevo.core41.delivery.models.base.SyncedLiveData
import mx.com.lanlevo.core41.delivery.webservices.orders.TPDeliveryOrder
import mx.com.lanlevo.core41.delivery.webservices.orders.proxy.ProxyOrdersAPI
import mx.com.lanlevo.core41.delivery.webservices.volley.Status
import mx.garrobex.mobile.onboarding.activation.SessionManager

class ProxyOrdersMV constructor(val context: Application) : BaseViewModel(context) {
    val proxyOrdersAPI = ProxyOrdersAPI(context)
    val orders: LiveData<List<TPDeliveryOrder>?> = SyncedLiveData<List<TPDeliveryOrder>?>(::loadLastOrders)

    suspend fun loadLastOrders() = suspendCoroutine<Boolean>{cont ->
        val account = SessionManager.getInstance().profileVO.account
        proxyOrdersAPI.getOrderHistory(account){history ->
            when(history.status){
                Status.SUCCESS -> orders.put(history.data?.TPDeliveryOrders, true)
                Status.ERROR -> orders.put(null, true)
                else -> {}
            }
            // Resumes with true whatever the status, so a failure shows only as null orders.
            cont.resume(true)
        }
    }
}
