/*
 * Abstract contract for a delivery-tracking view model. It exposes observable messenger details, a
 * remaining-time value, the tracked order, a cancellation result and a nullable service point. It
 * also declares operations that start, resume, stop and clear pooling and the timer, cancel an
 * order and reset stored state.
 */
package mx.com.lanlevo.core41.delivery.models

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import mx.com.lanlevo.core41.delivery.models.base.BaseViewModel
import mx.com.lanlevo.core41.delivery.webservices.messenger.MessengerDetailResponse
import mx.com.lanlevo.core41.delivery.webservices.orders.CancelOrderResponse
import mx.com.lanlevo.core41.delivery.webservices.orders.TPDeliveryOrder
import mx.com.lanlevo.core41.delivery.webservices.pojo.PointOfService
import mx.com.lanlevo.core41.delivery.webservices.volley.Resource
import mx.com.lanlevo.core41.delivery.maps.model.GeoPoint2

/**
 * The Application and dependencies go straight to BaseViewModel, and dependencies defaults to an
 * empty list.
 */
abstract class TrackDeliveryMV(context: Application, dependencies: List<BaseViewModel> = emptyList()) :
    BaseViewModel(context, dependencies) {
    abstract val messengerDetail: LiveData<Resource<MessengerDetailResponse>>
    /**
     * A TimerResponse built with no arguments has an empty formattedTime and a timer of 0.
     */
    abstract val timeRemain: LiveData<Resource<TimerResponse>>
    abstract val trackedOrder: MutableLiveData<TPDeliveryOrder?>
    abstract val cancellationIntent: MutableLiveData<Resource<CancelOrderResponse>?>
    abstract var ordersMV: OrdersMV

    /**
     * The nullable Pair return means callers must handle the case where no origin/destination
     * points are produced.
     */
    abstract fun getOriginDestinyPoints(commerceMV: MarketCommerceMV): Pair<GeoPoint2, GeoPoint2>?

    abstract fun getMessengerByConsigment(consignment: String, callback: (Resource<MessengerDetailResponse>) -> Unit)

    abstract fun resumePooling()

    abstract fun timerDelivery(time: Int)

    abstract fun startPoolingOrder(orderDeliveryId: String)

    abstract fun stopPooling()

    abstract fun startPoolingAnyConfirmed()

    abstract fun stopTimer()

    abstract fun cancelOrder()

    abstract fun clearOrderToRate()

    abstract fun clearPooling()

    abstract fun clearCancellationIntent()

    abstract var servicePoint: PointOfService?

    data class TimerResponse(val formattedTime: String = "", val timer: Int = 0)
}
