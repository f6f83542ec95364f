/*
 * Follows one delivery order for the selected profile and publishes its state through LiveData:
 * the tracked order, the courier's details, a remaining-time countdown, a cancellation result and
 * a completed order awaiting a rating. trackOrder drives this flow. It loads the order through
 * OrdersMV, clears the tracked order once it ends, asks for the delivery start time while the
 * order is at the food delivery site, and finally fetches the courier by the first consignment
 * code. The timerIsStop flag, shared by the timer methods and trackOrder, keeps the start time
 * from being re-queried while a countdown is marked as running.
 */
package mx.com.lanlevo.core41.delivery.models

import android.app.Application

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import kotlinx.coroutines.launch

import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

import java.text.SimpleDateFormat

import mx.com.lanlevo.core41.delivery.isEqualsTo
import mx.com.lanlevo.core41.delivery.logd
import mx.com.lanlevo.core41.delivery.or
import mx.com.lanlevo.core41.delivery.put
import mx.com.lanlevo.core41.delivery.models.base.BaseViewModel
import mx.com.lanlevo.core41.delivery.webservices.messenger.MessengerAPI
import mx.com.lanlevo.core41.delivery.webservices.messenger.MessengerDetailResponse
import mx.com.lanlevo.core41.delivery.webservices.orders.CancelOrderResponse
import mx.com.lanlevo.core41.delivery.webservices.orders.TPDeliveryOrder
import mx.com.lanlevo.core41.delivery.webservices.pojo.PointOfService
import mx.com.lanlevo.core41.delivery.webservices.trackdelivery.TrackStateById
import mx.com.lanlevo.core41.delivery.webservices.trackdelivery.TrackStateByUser
import mx.com.lanlevo.core41.delivery.webservices.trackdelivery.TrackStateMixed
import mx.com.lanlevo.core41.delivery.webservices.utils.DeliveryTPClock
import mx.com.lanlevo.core41.delivery.webservices.volley.Resource
import mx.com.lanlevo.core41.delivery.webservices.volley.Status

import mx.quanenix.app.mobile.app.prefs.ProfilePrefs

import mx.com.lanlevo.core41.delivery.maps.model.GeoPoint2

/**
 * The dependencies list must contain an OrdersMV, because ordersMV is lateinit and any order or
 * cancellation call would otherwise throw UninitializedPropertyAccessException.
 */
class TrackingShopMV(val context : Application , dependencies : List<BaseViewModel> = emptyList()) : TrackDeliveryMV(context, dependencies) {

    override lateinit var ordersMV : OrdersMV

    /**
     * Takes the first dependency that is an OrdersMV; a list without one leaves ordersMV unset.
     */
    init {
        dependencies.find { it is OrdersMV }?.let{ dep->
            ordersMV = dep as OrdersMV
        }
        startPoolingAnyConfirmed()
    }

    override fun clearPooling() {

    }

    override fun resumePooling() {

    }

    override fun stopPooling() {

    }

    override var servicePoint : PointOfService? = null

    /**
     * If the order list cannot be loaded, no LiveData is touched. Otherwise the first CONFIRMED
     * order, in list order, is tracked.
     */
    private suspend fun trackAnyConfirmedOrder(userAccount : String = ProfilePrefs.getPerfilSeleccionado().profileVO.account){
        logd(context,"Buscando una orden activa en todas las ordenes del usuario:$userAccount")
        val allOrders = ordersMV.getAllOrdersByUser(userAccount)
        if(allOrders == null) {
            logd(context,"No se pudieron recuperar las ordenes del usuario:$userAccount (No actualiza el viewModel)")
            return
        }

        //Estas son las ordenes para depuracion
        DebugOrders.logChanges(context,allOrders)
        val lastActiveOrder = allOrders.filter { it.status == TrackStateByUser.CONFIRMED.value }
        if(lastActiveOrder.isEmpty()) {
            //Si no encontramos una orden activa debemos revisar que tampoco sea la orden ya terminada
            trackedOrder.value?.let { trackOrder(it.code) }
            logd(context,"Orders:No hay ordenes activas")
        }else{
            trackOrder(lastActiveOrder[0].code)
        }
    }

    override val cancellationIntent : MutableLiveData<Resource<CancelOrderResponse>?> = MutableLiveData()
    override val messengerDetail :  LiveData<Resource<MessengerDetailResponse>> = MutableLiveData()
    val orderToRate : LiveData<TPDeliveryOrder?> = MutableLiveData()
    override var trackedOrder: MutableLiveData<TPDeliveryOrder?> = MutableLiveData()
    /**
     * True while no countdown is marked as running; only then does trackOrder ask the service for
     * the start time.
     */
    var timerIsStop = true
    /**
     * Starts as loading until trackOrder posts a success or an error.
     */
    override val timeRemain: LiveData<Resource<TimerResponse>> = MutableLiveData(Resource.loading(null))

    /**
     * Does nothing when no order is tracked; otherwise observers see loading first, then the
     * result of the cancel call.
     */
    override fun cancelOrder() {
        trackedOrder.value?.let{ orden ->
            cancellationIntent.put(Resource.loading(null))
            ordersMV.cancelOrder(orden.code) {
                cancellationIntent.put(it)
            }
        }
    }

    /**
     * Turns the callback lookup into a suspend call; the listener must fire exactly once, since a
     * second resume on the same continuation throws IllegalStateException.
     */
    suspend fun getMessngerByConsigmentSync(
        id: String
    ): Resource<MessengerDetailResponse> = suspendCoroutine { cont ->
        getMessengerByConsigment(id) { cont.resume(it) }
    }

    /**
     * Returns null when there is no tracked order, no first entry, no point-of-service name, no
     * matching commerce or no delivery address. Otherwise it returns the pickup point from the
     * commerce and the drop-off point from the delivery address.
     */
    override fun getOriginDestinyPoints(commerceMV: MarketCommerceMV): Pair<GeoPoint2, GeoPoint2>? {
        val commerceEntity = trackedOrder.value?.entries?.getOrNull(0)?.deliveryPointOfService?.name?.let {
            commerceMV.getCommerceDetail(it)
        }

        if(commerceEntity==null){
            return null
        }

        val pickUpGeo = GeoPoint2(
            commerceEntity.geoPoint.latitude,
            commerceEntity.geoPoint.longitude
        )

        return trackedOrder.value?.deliveryAddress?.let {
            Pair(
                pickUpGeo,
                GeoPoint2(
                    it.lat, it.lng
                )
            )
        }
    }

    private val messengerAPI = MessengerAPI(context)
    override fun getMessengerByConsigment(id: String, listener: (resource: Resource<MessengerDetailResponse> ) -> Unit) {
        messengerAPI.getMessengerByIdOrder(id,listener )
    }


    override fun clearCancellationIntent(){
        cancellationIntent.put(null)
    }

    override fun clearOrderToRate(){
        orderToRate.put(null, true)
    }


    /**
     * Runs in the view model's own coroutine scope; a null result from getOrdersByIdSync leaves
     * every LiveData unchanged.
     */
    private fun trackOrder(idOrder: String) = launch {

        val currentAccount = ProfilePrefs.getPerfilSeleccionado().profileVO.account
        ordersMV.getOrdersByIdSync(currentAccount, idOrder)?.apply {
            trackedOrder.put(this, true)

            // For a finished order, a completed order is copied into orderToRate, while a
            // cancelled one is only dropped; trackedOrder ends as null either way.
            if (mixedState.isEqualsTo(TrackStateMixed.COMPLETED.or(TrackStateMixed.CANCELLED))) {
                stopPooling()
                clearPooling()

                mixedState?.let{
                    if(it==TrackStateMixed.COMPLETED){
                        orderToRate.put(copy(), true) //Establemos la orden a recibir confirmacion.
                    }
                }
                trackedOrder.put(null, true)
                return@launch
            }

            // Away from the delivery site the countdown is marked stopped, so the start time is
            // fetched again on the next visit to that state.
            if(consigState!=TrackStateById.FOOD_DELIVERY_SITE) {
                stopTimer()
            }else if(timerIsStop) {
                val timeFromService = ordersMV.monitorOrderSync(this.code)
                "El resultado es ${timeFromService.status} "
                if(timeFromService.status == Status.SUCCESS) {
                    "StartOrder en GMT es ${timeFromService.data?.startOrder} "
                    val startDate = try {
                        // The GMT suffix is cut before parsing with the yyyy-MM-dd HH:mm pattern;
                        // if parsing fails, the clock's own value is used instead.
                        formatter.parse(timeFromService.data?.startOrder?.substringBefore("GMT")?.trim())
                    }catch (ex:Exception){
                        DeliveryTPClock.getInstance()?.hour
                    }
                    "El tiempo de llegada es ${startDate.toString()} "

                    val currentTime = DeliveryTPClock.getInstance()?.hour
                    "El tiempo ahora es ${currentTime.toString()} "

                    currentTime?.apply {
                        if (startDate != null) {
                            // 15 minutos
                            val startDateTime = startDate.time + 900000L
                            // Example: a start at 12:00 gives a deadline of 12:15; at 12:10 diff
                            // is 300000 ms, so timerDelivery gets 300 seconds. At 12:20 diff is
                            // negative and 0:00 is posted.
                            val diff = startDateTime - this.time
                            " La diferencia es de $diff milisegundos"

                            " La diferencia es mayor que (900000)? ${diff > 900000L}"
                            if (diff < 0) {
                                timeRemain.put(Resource.success(TimerResponse("0:00", 0)), true)
                                stopTimer()
                            } else {
                                "Arrancando el timer con $diff milisegundos por delante"
                                timerDelivery((diff.toInt() / 1000))
                            }
                        }
                    }
                }else{
                    timeRemain.put(Resource.error(timeFromService.errorMessage, null), true)
                }
            }

            // An order with no consignment falls back to an empty code, and the courier lookup
            // still runs.
            val consignmentOrders = getMessngerByConsigmentSync(this.consignments?.getOrNull(0)?.code?:"")

            messengerDetail.put(consignmentOrders, true)
            logd(context,"Repartidor de la orden -> ${consignmentOrders.data?.latitud},${consignmentOrders.data?.longitud}")
        }
    }

    private val formatter = SimpleDateFormat("yyyy-MM-dd HH:mm")

    override fun startPoolingAnyConfirmed() {
    }
    override fun startPoolingOrder(idOrder: String) {
    }

    /**
     * Only marks the countdown as running, which stops trackOrder from querying the start time
     * again.
     */
    override fun timerDelivery(time: Int) {
        timerIsStop = false
    }

    /**
     * Re-arms the start-time query for the next trackOrder pass.
     */
    override fun stopTimer() {
        timerIsStop = true
    }
}
