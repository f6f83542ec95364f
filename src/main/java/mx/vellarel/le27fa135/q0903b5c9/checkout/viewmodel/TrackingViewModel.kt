package mx.vellarel.le27fa135.q0903b5c9.checkout.viewmodel

import android.app.Application
import android.os.CountDownTimer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.viewModelScope
import app.strings.StringDecoder
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import mx.com.lanlevo.core41.delivery.maps.model.GeoPoint2
import mx.dalteto.home.FetchState
import mx.dranetro.model.order.dto.ApiRecord
import mx.synorio.display.TickPool
import mx.vellarel.le27fa135.q0903b5c9.address.OrderRepository
import mx.vellarel.le27fa135.q0903b5c9.k962799d4.w49faa2bb.address.BasketShipment
import mx.vellarel.le27fa135.q0903b5c9.k962799d4.w49faa2bb.address.Order
import mx.vellarel.le27fa135.q0903b5c9.k962799d4.w49faa2bb.address.Order2
import mx.vellarel.le27fa135.q0903b5c9.k962799d4.w49faa2bb.address.ResultItem
import mx.vellarel.le27fa135.q0903b5c9.k962799d4.w49faa2bb.address.WorkOrderStatus
import mx.vellarel.le27fa135.util.ResourceStatus

/**
 * State of the order history and tracking screens: the order list with its day and status filters,
 * the selected order and shipment, the shipment's tracking (polled while the screen shows it), the
 * delivery man's position and route, buying an order again and cancelling products.
 */
class TrackingViewModel(application: Application) : MarketplaceViewModel(application) {

    private val repository = OrderRepository(application)

    val ordersHistoryResponse = mutableStateOf(ApiRecord())
    val ordersById = mutableStateOf<Order2?>(Order2())
    val trackingShipment = mutableStateOf(Order())
    val trackingResponse = mutableStateOf<ResultItem?>(null)
    val currentTrackingOrder = mutableStateOf<BasketShipment?>(null)
    val deliveryManResponse = mutableStateOf<WorkOrderStatus?>(null)
    val delivermanRoute = MutableStateFlow<List<GeoPoint2>?>(null)
    val _estimatedTimeToArrivalTitle = mutableStateOf<String?>(null)
    val _estimatedTimeToArrivalSubTitle = mutableStateOf<String?>(null)

    val isLoadingTracking = mutableStateOf(false)
    val isBuyAgainLoading = mutableStateOf(false)
    val flagBuyAgainSuccess = mutableStateOf(false)
    val isFilterClicked = mutableStateOf(false)
    val isCancelProductLoading = mutableStateOf(false)
    val isCancelProductSucces = mutableStateOf(false)
    val showSkeletonTraking = mutableStateOf(false)
    val isStoped = mutableStateOf(false)
    val timeShow = mutableStateOf(false)
    val timeNumber = mutableStateOf("")

    val daysFiler = mutableStateOf(StringDecoder.decode("123285"))
    val statusFiler = mutableStateOf(StringDecoder.decode("123286"))

    /** Repeats the tracking request of the open shipment until stopped. */
    val pooler = TickPool()
    val lateClassTimer = CountdownTimerHolder()

    /** The stop flag in the call form some screens use. */
    @JvmName("isStopedState")
    fun isStoped(): MutableState<Boolean> = isStoped

    fun resetState() {
        _trackingState.value = FetchState.Idle
    }

    fun resetFilters() {
        daysFiler.value = StringDecoder.decode("123285")
        statusFiler.value = StringDecoder.decode("123286")
        isFilterClicked.value = false
        getHistoryOrders()
    }

    fun getHistoryOrders() {
        viewModelScope.launch(Dispatchers.IO) {
            repository.getHistoryOrders(daysFiler.value, statusFiler.value).collect { result ->
                isLoadingTracking.value = result.status == ResourceStatus.LOADING
                when (result.status) {
                    ResourceStatus.SUCCESS -> ordersHistoryResponse.value = result.data ?: ApiRecord()
                    ResourceStatus.ERROR -> _trackingState.value = FetchState.Error(result.errorMessage!!)
                    else -> Unit
                }
            }
        }
    }

    fun getOrderByID(orderId: String) {
        viewModelScope.launch(Dispatchers.IO) {
            repository.getOrdersById(orderId).collect { result ->
                isLoadingTracking.value = result.status == ResourceStatus.LOADING
                when (result.status) {
                    ResourceStatus.SUCCESS -> ordersById.value = result.data
                    ResourceStatus.ERROR -> _trackingState.value = FetchState.Error(result.errorMessage!!)
                    else -> Unit
                }
            }
        }
    }

    /** Opens the shipment's tracking and refreshes it every ten seconds until the pooler stops. */
    fun getTrackingstatus(shipment: Order) {
        trackingShipment.value = shipment
        pooler.pool { fetchTracking(shipment) }
    }

    private suspend fun fetchTracking(shipment: Order) {
        repository.getTrackingstatus(shipment.shipmentId ?: "").collect { result ->
            if (result.status == ResourceStatus.SUCCESS) {
                trackingResponse.value = result.data
                val current = result.data?.c_result?.shipments?.find { it.shipment_id == shipment.shipmentId }
                currentTrackingOrder.value = current
                showSkeletonTraking.value = false
                val driverId = current?.c_shipmentStatus?.packageDetails?.trackingNumber
                if (shipment.cProductItems.firstOrNull()?.cIsOnDemandStoreItem == true && !driverId.isNullOrEmpty()) {
                    fetchDeliveryMan(driverId, current)
                }
            } else if (result.status == ResourceStatus.ERROR) {
                showSkeletonTraking.value = false
            }
        }
    }

    private suspend fun fetchDeliveryMan(id: String, shipment: BasketShipment) {
        repository.getDeliveryData(id).collect { result ->
            val driver = result.data ?: return@collect
            deliveryManResponse.value = driver
            val lat = driver.latitud
            val lng = driver.longitud
            val toLat = shipment.shipping_address?.cLatitude?.toDoubleOrNull()
            val toLng = shipment.shipping_address?.cLongitude?.toDoubleOrNull()
            if (lat != null && lng != null && toLat != null && toLng != null) {
                repository.getDelivermanRoute(GeoPoint2(lat, lng), GeoPoint2(toLat, toLng)).collect { arrival ->
                    delivermanRoute.value = arrival?.route
                    _estimatedTimeToArrivalTitle.value = arrival?.estimatedTimeToArrival?.titleEstimatedTime
                    _estimatedTimeToArrivalSubTitle.value = arrival?.estimatedTimeToArrival?.subtitleEstimatedTime
                }
            }
        }
    }

    fun buyAgainOrder(orderNo: String) {
        viewModelScope.launch(Dispatchers.IO) {
            repository.buyAgain(orderNo).collect { result ->
                isBuyAgainLoading.value = result.status == ResourceStatus.LOADING
                when (result.status) {
                    ResourceStatus.SUCCESS -> flagBuyAgainSuccess.value = true
                    ResourceStatus.ERROR -> _trackingState.value = FetchState.Error(result.errorMessage!!)
                    else -> Unit
                }
            }
        }
    }

    fun cancelProduct(idShip: String, productIds: ArrayList<String>) {
        viewModelScope.launch(Dispatchers.IO) {
            repository.cancelProduct(idShip, productIds).collect { result ->
                isCancelProductLoading.value = result.status == ResourceStatus.LOADING
                when (result.status) {
                    ResourceStatus.SUCCESS -> isCancelProductSucces.value = true
                    ResourceStatus.ERROR -> _trackingState.value = FetchState.Error(result.errorMessage!!)
                    else -> Unit
                }
            }
        }
    }

    /** Counts the minutes the delivery man waits at the door once the order has arrived. */
    fun startTimer() {
        if (!lateClassTimer.isTimerInitialized) {
            lateClassTimer.timer = object : CountDownTimer(TimeUnit.MINUTES.toMillis(10), 1000) {
                override fun onTick(millisUntilFinished: Long) {
                    timeShow.value = true
                    val minutes = TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished)
                    val seconds = TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) % 60
                    timeNumber.value = "$minutes:" + (if (seconds < 10) "0" else "") + seconds
                }

                override fun onFinish() {
                    timeShow.value = false
                    isStoped.value = true
                }
            }
        }
        lateClassTimer.timer.start()
    }

    /**
     * Marks the wait count as shown before the count starts, so the arrival screen starts it once
     * and not again on the next recomposition.
     */
    fun startTimerWithDelay() {
        timeShow.value = true
    }

    fun stopTimer() {
        if (lateClassTimer.isTimerInitialized) {
            timeShow.value = false
            isStoped.value = true
            lateClassTimer.timer.cancel()
        }
    }
}
