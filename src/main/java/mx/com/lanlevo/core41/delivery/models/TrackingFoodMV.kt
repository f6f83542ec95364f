/*
 * Tracks the signed-in user's delivery order for the UI by polling order state through a Pooler
 * and publishing the results into LiveData fields. On construction it takes the OrdersMV from
 * children and starts polling. Each poll loads the user's orders, picks the first confirmed one
 * (or the currently tracked one) and runs trackOrder on it. trackOrder publishes the order and
 * ends polling once the order is completed or cancelled. It also starts or stops a delivery
 * countdown and fetches messenger details. The countdown runs on Dispatchers.IO and posts
 * minutes:seconds into timeRemain, and timerIsStop keeps repeated polls from starting it again.
 */
package mx.com.lanlevo.core41.delivery.models

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.strings.StringVault
import java.text.SimpleDateFormat
import kotlin.Pair
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.cancellable
import kotlinx.coroutines.flow.flow
import mx.quanenix.app.mobile.app.prefs.ProfilePrefs
import mx.com.lanlevo.core41.delivery.models.base.BaseViewModel
import mx.com.lanlevo.core41.delivery.webservices.volley.Resource
import mx.com.lanlevo.core41.delivery.webservices.volley.Status
import mx.com.lanlevo.core41.delivery.maps.model.GeoPoint2
import mx.com.lanlevo.core41.delivery.isEqualsTo
import mx.com.lanlevo.core41.delivery.logd
import mx.com.lanlevo.core41.delivery.or
import mx.com.lanlevo.core41.delivery.put
import mx.com.lanlevo.core41.delivery.view.fragments.DeliveryFragmentTrackingCard
import mx.com.lanlevo.core41.delivery.webservices.messenger.MessengerAPI
import mx.com.lanlevo.core41.delivery.webservices.messenger.MessengerDetailResponse
import mx.com.lanlevo.core41.delivery.webservices.orders.CancelOrderResponse
import mx.com.lanlevo.core41.delivery.webservices.orders.TPDeliveryOrder
import mx.com.lanlevo.core41.delivery.webservices.orders.TPResumeOrderResponse
import mx.com.lanlevo.core41.delivery.webservices.pojo.PointOfService
import mx.com.lanlevo.core41.delivery.webservices.trackdelivery.TrackStateById
import mx.com.lanlevo.core41.delivery.webservices.trackdelivery.TrackStateByUser
import mx.com.lanlevo.core41.delivery.webservices.trackdelivery.TrackStateMixed
import mx.com.lanlevo.core41.delivery.webservices.utils.Pooler

class TrackingFoodMV(
    val context: Application,
    children: List<BaseViewModel> = emptyList()
) : TrackDeliveryMV(context, children) {

    /**
     * Assigned in init only when children contains an OrdersMV; reading it before that throws
     * UninitializedPropertyAccessException.
     */
    override lateinit var ordersMV: OrdersMV
    override var servicePoint: PointOfService? = null
    /**
     * Holds the running countdown coroutine so stopTimer can cancel it.
     */
    var timerJob: Job? = null

    internal val pooler = Pooler()

    override var trackedOrder: MutableLiveData<TPDeliveryOrder?> = MutableLiveData<TPDeliveryOrder?>()
    override val cancellationIntent: MutableLiveData<Resource<CancelOrderResponse>?> =
        MutableLiveData<Resource<CancelOrderResponse>?>()
    val monitoringData: MutableLiveData<Resource<TPResumeOrderResponse>?> =
        MutableLiveData<Resource<TPResumeOrderResponse>?>()
    val estimatedTimeOrders: MutableLiveData<DeliveryFragmentTrackingCard.TimeOrdersList?> = MutableLiveData<DeliveryFragmentTrackingCard.TimeOrdersList?>()
    /**
     * Exposed as read-only LiveData, but this class still writes it with put; the same holds for
     * messengerDetail and orderToRate.
     */
    val googleDeliveryTime: LiveData<String?> =
        MutableLiveData<String?>()
    override val messengerDetail: LiveData<Resource<MessengerDetailResponse>> =
        MutableLiveData<Resource<MessengerDetailResponse>>()
    val orderToRate: LiveData<TPDeliveryOrder?> = MutableLiveData<TPDeliveryOrder?>()

    private val messengerAPI = MessengerAPI(context)
    /**
     * True means no countdown is treated as running, and trackOrder starts a new one only in that
     * state.
     */
    var timerIsStop = true
    /**
     * Starts as LOADING, which is one of the states in which the countdown flow is allowed to
     * begin counting.
     */
    override val timeRemain: LiveData<Resource<TimerResponse>> =
        MutableLiveData<Resource<TimerResponse>>(Resource.loading(null))
    private val formatter = SimpleDateFormat(StringVault.getString("104277"))


    init {
        (children.firstOrNull { it is OrdersMV } as OrdersMV?)?.let { ordersMV = it }
        startPoolingAnyConfirmed()
    }

    override fun startPoolingOrder(idOrder: String){

        pooler.pool{
            // join makes the pooled block wait until the launched trackOrder job has finished.
            trackOrder(idOrder).join()
        }


    }

    override fun startPoolingAnyConfirmed() {
        pooler.pool {
            trackAnyConfirmedOrder()
        }
    }

    override fun stopPooling() {
        pooler.stop()
    }

    override fun clearPooling() {
        pooler.clear()
    }

    override fun resumePooling() {
        // Resumes only when the pooler is not already running, so it does not resume twice.
        if (pooler.isNotPooling()) {
            pooler.resume()
        }
    }

    override fun onCleared() {
        pooler.stop()
        super.onCleared()
    }

    /**
     * Returns the launched Job so that startPoolingOrder can join it.
     */
    private fun trackOrder(idOrder: String) = launch {

        val order =
            ordersMV.getOrdersByIdSync(ProfilePrefs.perfilSeleccionado.profileVO.account!!, idOrder)
        // A missing order publishes nothing and leaves the timer and the messenger data as they
        // are.
        if(order == null) return@launch
        trackedOrder.put(order, true)
        // Completed and cancelled are final, so polling is stopped and cleared. A completed order
        // stays in trackedOrder and a copy goes to orderToRate. A cancelled order clears
        // trackedOrder to null.
        if (order.mixedState.isEqualsTo(
                or(
                    TrackStateMixed.COMPLETED,
                    TrackStateMixed.CANCELLED
                )
            )
        ) {
            stopPooling()
            clearPooling()
            if (order.mixedState == TrackStateMixed.COMPLETED) {
                orderToRate.put(order.copy(), true)
            }else{
                trackedOrder.put(null, true)
            }
            return@launch
        }

        // The countdown applies only at FOOD_DELIVERY_SITE. Any other consignment state cancels
        // the timer. Once a countdown is running, later polls do not restart it.
        if (order.consigState != TrackStateById.FOOD_DELIVERY_SITE) {
            stopTimer()
        } else if (timerIsStop) {

            // Remaining time of the 10-minute delivery window, counted from the order's start
            val respuesta = ordersMV.monitorOrderSync(order.code)
            "${StringVault.getString("104254")}${respuesta.status} "

            if (respuesta.status == Status.SUCCESS) {
                "${StringVault.getString("104255")}${respuesta.data?.startOrder} "

                // If parsing fails, the start time falls back to now. diff is then exactly 600000
                // ms, which is not greater than the window, so the timer starts at 600 seconds.
                val initDate =
                    try {
                        respuesta.data?.startOrder?.replace(
                            StringVault.getString("104256"),
                            StringVault.getString("104257")
                        )?.replace("T", " ").run {
                            formatter.parse(this)!!
                        }.time
                    } catch (e: Exception) {
                        System.currentTimeMillis()
                    }
                "${StringVault.getString("104258")}$initDate "
                val currentDate = System.currentTimeMillis()
                "${StringVault.getString("104259")}$currentDate "
                // Example: an order that started 3 minutes ago gives initDate + 600000 - now =
                // 420000 ms, so the countdown starts at 420 seconds (7:00).
                val diff =
                    initDate + (10 * 60 * 1000) - currentDate
                "${StringVault.getString("104260")}$diff${StringVault.getString("104261")}"
                "${StringVault.getString("104262")}${(10 * 60 * 1000)}${StringVault.getString("104263")}${diff > (10 * 60 * 1000)}"
                val timerValueInicio = StringVault.getString("104264")
                // A negative diff means the window has passed. A diff over 10 minutes means the
                // start time lies in the future. In both cases a zero timer is shown with the
                // fixed label and the countdown stops.
                if (diff < 0) {
                    timeRemain.put(
                        Resource.success(TimerResponse(timerValueInicio, 0)),
                        true
                    )
                    stopTimer()
                } else if (diff > (10 * 60 * 1000)) {
                    timeRemain.put(
                        Resource.success(TimerResponse(timerValueInicio, 0)),
                        true
                    )
                    stopTimer()
                } else {
                    // Integer division drops the partial second, so 420999 ms becomes 420.
                    val time = (diff / 1000).toInt()
                    "${StringVault.getString("104265")}$diff${StringVault.getString("104266")}"
                    timerDelivery(time)
                }
            } else {
                // A failed lookup leaves timerIsStop true, so the next poll tries the monitor call
                // again.
                timeRemain.put(Resource.error(respuesta.errorMessage, null), true)
            }
        }

        // Uses the first consignment's code, or a fixed vault string when there are no
        // consignments.
        val codeConsig = order.consignments?.getOrNull(0)?.code ?: StringVault.getString("104267")

        // Messenger details are fetched on every poll of a non-final order, whichever timer branch
        // ran.
        getMessngerByConsigmentSync(codeConsig)?.let {
            messengerDetail.put(it, true)
            logd(
                context,
                "${StringVault.getString("104268")}${it.data?.latitud},${it.data?.longitud}"
            )
        }
    }

    fun getMonitorOrder(idOrder:String) {
        launch{
            monitoringData.put(ordersMV.monitorOrderSync(idOrder), true)
        }
    }

    /**
     * The default user is read from the selected profile each time the function is called.
     */
    private suspend fun trackAnyConfirmedOrder(user: String = ProfilePrefs.perfilSeleccionado.profileVO.account){
        logd(context, "${StringVault.getString("104279")}$user")
        val orderList= ordersMV.getAllOrdersByUser(user)
        // A null order list is only logged, so nothing is tracked on this poll.
        if(orderList == null){
            logd(context, "${StringVault.getString("104280")}$user${StringVault.getString("104281")}")
        }else {
            DebugOrders.logChanges(context, orderList)
            val confirmed = orderList.filter {
                it.status == TrackStateByUser.CONFIRMED.value
            }
            if(confirmed.isEmpty()){
                // With no confirmed orders, the order already being tracked is refreshed, which
                // lets its completion or cancellation still reach trackOrder. This launch is not
                // joined.
                trackedOrder.value?.also {
                    trackOrder(it.code)
                }
                logd(context, StringVault.getString("104282"))

            }else {
                // Only the first confirmed order, in list order, is tracked.
                trackOrder(confirmed[0].code)
            }
        }
    }

    /**
     * Pairs the commerce location of the first entry's point of service with the delivery address.
     * Returns null if the entry name, the commerce detail or the delivery address is missing.
     */
    override fun getOriginDestinyPoints(
        commerceMV: MarketCommerceMV
    ): Pair<GeoPoint2, GeoPoint2>? {
        val name = trackedOrder.value?.entries?.getOrNull(0)?.deliveryPointOfService?.name
        name?:return null
        val commerce = commerceMV.getCommerceDetail(name)?:return null
        return GeoPoint2(commerce.geoPoint.latitude,commerce.geoPoint.longitude) to
                (trackedOrder.value?.deliveryAddress?.run {
                    GeoPoint2(this.lat, this.lng)
                } ?: return null)
    }

    override fun cancelOrder(){
        // Does nothing without a tracked order. Otherwise it publishes loading first, then
        // whatever result the callback returns.
        val orderId = trackedOrder.value?.code ?: return
        cancellationIntent.put(Resource.loading(null))
        ordersMV.cancelOrder(orderId){
            cancellationIntent.put(it)
        }
    }

    override fun clearCancellationIntent() {
        cancellationIntent.put(null)
    }

    override fun getMessengerByConsigment(consigment:String, function: (res: Resource<MessengerDetailResponse>) -> Unit) {
        messengerAPI.getMessengerByIdOrder(consigment, function)
    }

    suspend fun getMessngerByConsigmentSync(consigment:String):Resource<MessengerDetailResponse>{
        // Suspends until the API callback delivers its result, then resumes with it. If the
        // callback never fires, the caller stays suspended.
        return suspendCoroutine {
            getMessengerByConsigment(consigment){res->
                it.resume(res)
            }
        }
    }

    override fun clearOrderToRate() {
        orderToRate.put(null, true)
    }

    override fun timerDelivery(seconds: Int){
        // Cleared before launching, so polls that arrive while the job starts see the countdown as
        // running.
        timerIsStop = false

        timerJob = GlobalScope.launch(Dispatchers.IO) {
            var countdown = seconds
            flow{
                // Counting runs only while timeRemain is still LOADING, shows an ERROR, or shows
                // SUCCESS with 0 seconds. If a non-zero value is already shown, this flow emits nothing.
                if(timeRemain.value?.status != Status.LOADING && timeRemain.value?.status != Status.ERROR) {
                    if(timeRemain.value?.status != Status.SUCCESS) return@flow
                    if((timeRemain.value?.data?.timer ?: 0) != 0) return@flow
                }
                delay(1_000 )
                // After a first one-second delay, this emits the countdown once per second down to
                // 0. For example, seconds = 2 gives 2, 1, 0, and a negative start emits once and
                // stops. Each value is formatted as minutes:seconds with the seconds zero-padded,
                // so 125 becomes 2:05, and posted to timeRemain.
                do {
                    emit(countdown)
                    if(countdown<=0) break
                    delay(1_000)
                } while (countdown--!=0)
            }.cancellable().collect {time->
                //aqui se obtiene el tiempo a utilizar
                val timerValue = "${time / 60}:${if (time % 60 < 10) "0${time % 60}" else time % 60}"
                (timeRemain as MutableLiveData<Resource<TimerResponse>?>).postValue(Resource.success(TimerResponse(timerValue, time)))
            }
        }

    }

    override fun stopTimer() {
        // Sets the flag before cancelling the job. cancellable() lets the flow stop at its next
        // emission.
        timerIsStop = true
        timerJob?.cancel()
    }

}
