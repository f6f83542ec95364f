/*
 * Backs the detail screen of one delivery order: it publishes the shown order, its messenger
 * details and the deliverer and vendor ratings as LiveData, and sends a rating or a skip for that
 * order. The trackVM and ordersMV it needs are set only when a TrackDeliveryMV is among the
 * dependencies, and from then on it re-applies the shown order each time that model's orders list
 * refreshes. setOrder is the entry point: it starts both rating loads, derives the review status,
 * publishes the order and loads the messenger. Sending a rating chains the deliverer, business and
 * dish calls and the review-status call in that order, then asks ordersMV to refresh the order.
 */
package mx.com.lanlevo.core41.delivery.models

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import kotlinx.coroutines.launch
import mx.com.lanlevo.core41.delivery.models.base.BaseViewModel
import mx.com.lanlevo.core41.delivery.webservices.messenger.MessengerDetailResponse
import mx.com.lanlevo.core41.delivery.webservices.orders.TPDeliveryOrder
import mx.com.lanlevo.core41.delivery.webservices.pojo.BaseProduct
import mx.com.lanlevo.core41.delivery.webservices.rating.proxy.DelivererRequest
import mx.com.lanlevo.core41.delivery.webservices.rating.proxy.DelivererScore
import mx.com.lanlevo.core41.delivery.webservices.rating.proxy.DishesScore
import mx.com.lanlevo.core41.delivery.webservices.rating.proxy.FoodRatingStatus
import mx.com.lanlevo.core41.delivery.webservices.rating.proxy.ProxyRatingAPI
import mx.com.lanlevo.core41.delivery.webservices.rating.proxy.VendorRequest
import mx.com.lanlevo.core41.delivery.webservices.rating.proxy.VendorScore
import mx.com.lanlevo.core41.delivery.webservices.trackdelivery.TrackStateMixed
import mx.com.lanlevo.core41.delivery.webservices.volley.Status
import mx.com.lanlevo.core41.delivery.put
import mx.garrobex.mobile.onboarding.activation.SessionManager

class DeliveryFragmentOrderDetailMV(
    val context: Application,
    dependencies: List<BaseViewModel> = emptyList(),
) : BaseViewModel(context, dependencies) {

    val order: LiveData<TPDeliveryOrder> = MutableLiveData()

    val messengerDetail: LiveData<MessengerDetailResponse?> = MutableLiveData()
    val delivererRating: LiveData<DelivererScore?> = MutableLiveData()
    val raitingResponse: LiveData<Boolean> = MutableLiveData()
    val vendorRating: LiveData<VendorScore?> = MutableLiveData()
    val ratingAPI = ProxyRatingAPI(context)

    /**
     * Stays null until a skip call returns: true after SUCCESS, false after ERROR.
     */
    val skipResponse: LiveData<Boolean> = MutableLiveData<Boolean>(null)
    /**
     * setOrder replaces only the status half with the order's review status; the float half keeps
     * its value, 0f at start.
     */
    var scoreBussines: Pair<FoodRatingStatus,Float> = FoodRatingStatus.PENDING to 0f

    lateinit var trackVM: TrackDeliveryMV
    lateinit var ordersMV: OrdersMV

    var callTrack = false

    /**
     * Held so onCleared can detach the forever observer registered in init.
     */
    private var ordersObserver: Observer<List<TPDeliveryOrder>>? = null

    init {
        // Only the first TrackDeliveryMV is used; with none, trackVM and ordersMV stay unset, and
        // setOrder and the rating calls then fail on access.
        dependencies.firstOrNull { it is TrackDeliveryMV }?.let {
            trackVM = (it as TrackDeliveryMV)
            ordersMV = trackVM.ordersMV
            ordersMV.apply {
                // Runs on every refresh of the orders list until this view model is cleared; it
                // re-applies an order only when one is already shown and the list holds the same
                // code.
                orders.observeForever(Observer<List<TPDeliveryOrder>> { l ->
                    order.value?.let { o ->
                        l.firstOrNull { it.code == o.code }?.let {
                            setOrder(it)
                        }
                    }
                }.also { ordersObserver = it })
            }
        }
    }

    override fun onCleared() {
        // observeForever has no lifecycle, so the observer stays attached after clearing unless it
        // is removed here.
        ordersObserver?.let { ordersMV.orders.removeObserver(it) }
        super.onCleared()
    }

    private fun updateMessengerDetails(order: TPDeliveryOrder) {
        // Only the first consignment is asked for; an order without consignments leaves
        // messengerDetail unchanged.
        order.consignments?.getOrNull(0)?.let { consigment ->
            trackVM.getMessengerByConsigment(consigment.code) {
                messengerDetail.put(it.data)
            }
        }
    }

    suspend fun getDelivererRatingSync(idVendor: String) = ratingAPI.getDelivererRatingSync(idVendor).let {
        // Any status other than SUCCESS or ERROR leaves delivererRating as it was; ERROR clears it
        // to null.
        when (it.status) {
            Status.SUCCESS -> delivererRating.put(it.data, true)
            Status.ERROR -> delivererRating.put(null, true)
            else -> {}
        }
    }

    private suspend fun getVendorRatingSync(idVendor: String) = ratingAPI.getVendorRatingSync(idVendor).let {
        when (it.status) {
            Status.SUCCESS -> vendorRating.put(it.data, true)
            Status.ERROR -> vendorRating.put(null, true)
            else -> {}
        }
    }

    suspend fun setDelivererRatingSync(
        delivererRequest: DelivererRequest,
        vendorRequest: VendorRequest,
        account: String,
        vendor: String,
        baseProduct: ArrayList<BaseProduct>,
        orderId: String
    ) {
        // The result of the deliverer call is not checked, so the business rating is sent whether
        // or not it succeeded.
        ratingAPI.setDelivererRatingSync(delivererRequest)
        setBussinesRatingSync(
            delivererRequest,
            vendorRequest,
            account,
            vendor,
            baseProduct,
            orderId
        )
    }

    private suspend fun setBussinesRatingSync(
        delivererRequest: DelivererRequest,
        vendorRequest: VendorRequest,
        account: String,
        vendor: String,
        baseProduct: ArrayList<BaseProduct>,
        orderId: String
    ) {
        ratingAPI.setBussinesRatingSync(vendorRequest, account, vendor).let {
            // On any non-success the chain stops: no dish ratings, no raitingResponse and no
            // COMPLETED status are sent.
            if (it.status != Status.SUCCESS) return

            setDishesRatingSync(
                delivererRequest,
                vendorRequest,
                account,
                vendor,
                baseProduct,
                orderId
            )

            // The order list is refreshed only when the COMPLETED status was stored.
            ratingAPI.setReviewStatusSync(orderId, FoodRatingStatus.COMPLETED).let {
                if (it.status == Status.SUCCESS) ordersMV.updateOrder(orderId)
            }
        }
    }

    private suspend fun setDishesRatingSync(
        delivererRequest: DelivererRequest,
        vendorRequest: VendorRequest,
        account: String,
        vendor: String,
        baseProduct: ArrayList<BaseProduct>,
        orderId: String
    ) {
        // Sends one fresh DishesScore per product, one call at a time. An empty comment becomes
        // "na" and a null product code becomes "". The id is the same for every dish: account "A1"
        // and order "O9" give "A1-O9".
        var dishesScores = DishesScore()
        for (data in baseProduct)
        {
            dishesScores = DishesScore()
            dishesScores.alias = data.commentsTitleDishes.toString()
            dishesScores.tags = data.TagsList
            dishesScores.comment = data.commentsDishes.ifEmpty { "na" }.toString()
            dishesScores.date = ""
            dishesScores.headline = data.name
            dishesScores.rating = data.raitingDishes
            dishesScores.id = SessionManager.getInstance().profileVO.account + "-" + orderId

            ratingAPI.setDishesRatingSync(dishesScores, data.code?:"")
        }
        // Set to true once every dish call has returned, whatever their statuses.
        raitingResponse.put(true, true)
    }

    fun setOrder(tpOrder: TPDeliveryOrder) {
        // Both ratings load only when the first consignment has a code; the deliverer lookup takes
        // that consignment code, the vendor lookup the first entry's vendor code or "" when any
        // link is missing.
        tpOrder.consignments.getOrNull(0)?.code?.let { consign ->
            getDelivererRating(consign)
            val idVendor = tpOrder.entries.getOrNull(0)?.product?.vendor?.code ?: ""

            getVendorRating(idVendor)
        }

        // Any name valueOf rejects is read as PENDING.
        val orderStatusRaiting = try { FoodRatingStatus.valueOf(tpOrder.statusReviews) } catch (e: Exception) {
            FoodRatingStatus.PENDING
        }

        // Example: a COMPLETED, not cancelled order gives true; a SKIPPED or a cancelled order
        // gives false.
        ordersMV.hideScore = orderStatusRaiting != FoodRatingStatus.SKIPPED && tpOrder.mixedState != TrackStateMixed.CANCELLED
        scoreBussines = orderStatusRaiting to scoreBussines.second
        // The order is published before the messenger lookup starts, so observers see it first.
        order.put(tpOrder, true)

        updateMessengerDetails(tpOrder)
    }

    suspend fun setSkipReviewSync(orderId: String) = ratingAPI.setSkipReviewSync(orderId).let {
        // A status other than SUCCESS or ERROR leaves skipResponse as it was.
        when(it.status){
            Status.SUCCESS -> skipResponse.put(true, true)
            Status.ERROR -> skipResponse.put(false, true)
            else -> {}
        }
    }

    fun getDelivererRating(idVendor: String) {
        // Returns at once; the result reaches callers only through delivererRating.
        launch { getDelivererRatingSync(idVendor) }
    }

    fun getVendorRating(idVendor: String) {
        // Returns at once; the result reaches callers only through vendorRating.
        launch { getVendorRatingSync(idVendor) }
    }

    /** The last vendor rating that [getVendorRating] with an id loaded; null after an error. */
    @JvmName("vendorRatingData") // apart from the getter of [vendorRating]
    fun getVendorRating(): LiveData<VendorScore?> = vendorRating

    fun setDelivererRating(
        delivererRequest: DelivererRequest,
        vendorRequest: VendorRequest,
        account: String,
        vendor: String,
        baseProduct: ArrayList<BaseProduct>,
        orderId: String
    ) {
        // Returns at once; callers learn of the outcome only through raitingResponse and the
        // refreshed orders list.
        launch { setDelivererRatingSync(delivererRequest, vendorRequest, account, vendor, baseProduct, orderId) }
    }

    fun setSkipReview(orderId: String) {
        launch {
            setSkipReviewSync(orderId)
            // Runs after the skip call whatever its status, so the list is refreshed even after an
            // ERROR.
            ordersMV.updateOrder(orderId)
        }
    }
}
