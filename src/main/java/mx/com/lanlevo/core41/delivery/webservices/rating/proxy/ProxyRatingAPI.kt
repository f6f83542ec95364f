/*
 * Sends rating calls for orders, deliverers, vendors and dishes as GsonRequests against
 * FoodRouter.API_GEE, all through one request queue. Each callback method builds its URL and
 * optional JSON body, attaches FFM or delivery headers from AuthManager, disables caching, applies
 * DeliveryRetryPolicy.default and enqueues. A success or a Volley error is wrapped in a Resource
 * and handed to the listener. Each Sync variant suspends the caller with suspendCoroutine and
 * resumes it with the Resource that listener gets. Skipping a review is a status update with
 * FoodRatingStatus.SKIPPED.
 */
package mx.com.lanlevo.core41.delivery.webservices.rating.proxy

import android.app.Application
import com.android.volley.Request
import com.google.gson.Gson
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import mx.com.lanlevo.core4.auth.AuthManager
import mx.com.lanlevo.core41.delivery.DeliveryRetryPolicy
import mx.com.lanlevo.core41.delivery.webservices.routers.FoodRouter
import mx.com.lanlevo.core41.delivery.webservices.volley.Resource
import mx.com.lanlevo.volley.GsonRequest
import mx.com.lanlevo.volley.VolleyUtils
import mx.garrobex.mobile.onboarding.activation.SessionManager
import org.json.JSONObject

class ProxyRatingAPI(val context: Application) {
    val gson = Gson()
    /**
     * Built on the first .value read, so the queue exists only once a request is sent, and every
     * method then shares it; Kotlin's default lazy is synchronized, so concurrent first calls
     * still create just one queue.
     */
    private val mRequestQueue = lazy {
        VolleyUtils.createRequestQueue(context)
    }

    // region MESSENGERS

    /**
     * obtiene la calificación del repartidor de un pedido
     */
    fun getDelivererRating(idVendor: String, listener: (Resource<DelivererScore?>) -> Unit) {
        // The idVendor argument is sent as the idPedido query value and is placed into the URL as
        // given, with no encoding.
        val url = FoodRouter.API_GEE / "ffm/deliveries/evaluacion/evaluaciones?idPedido=$idVendor"
        // GET with a null body; the error callback always passes null data, so the listener tells
        // outcomes apart only by the Resource kind.
        val ratingRequest = GsonRequest(
            Request.Method.GET, url,
            null,
            DelivererScore::class.java,
            AuthManager.getInstance().getFFMHeaders(),
            {response -> listener(Resource.success(response))},
            { listener(Resource.error(it, null)) }
        )

        // Both GET calls share this tag, so cancelling the queue by this tag drops both kinds of
        // lookup at once.
        ratingRequest.tag = "GET_RATING_MESSENGER"
        // With caching off, each call goes to the network instead of reusing an earlier Volley
        // response.
        ratingRequest.setShouldCache(false)
        ratingRequest.retryPolicy = DeliveryRetryPolicy.default
        mRequestQueue.value.add(ratingRequest)
    }

    /**
     * Failures do not throw here; they come back as an error Resource, so callers must check it
     * before using the data.
     */
    suspend fun getDelivererRatingSync(idVendor: String): Resource<DelivererScore?> = suspendCoroutine { continuation ->
        getDelivererRating(idVendor) { continuation.resume(it) }
    }

    /**
     * obtiene las reseñas de un comercio
     */
    fun getVendorRating(idVendor: String, listener: (Resource<VendorScore?>) -> Unit) {
        // Asks for page 0 with pageSize 200, so at most 200 reviews come back per call.
        val url = FoodRouter.API_GEE / "commerce-webservices/rest/v2/tpfood/vendor/$idVendor/reviews?currentPage=0&fields=BASIC&pageSize=200"
        val ratingRequest = GsonRequest(
            Request.Method.GET, url,
            null,
            VendorScore::class.java,
            AuthManager.getInstance().getDeliveryHeaders(),
            {response -> listener(Resource.success(response))},
            { listener(Resource.error(it, null)) }
        )
        ratingRequest.tag = "GET_RATING_MESSENGER"
        ratingRequest.setShouldCache(false)
        ratingRequest.retryPolicy = DeliveryRetryPolicy.default
        mRequestQueue.value.add(ratingRequest)
    }

    suspend fun getVendorRatingSync(idVendor: String): Resource<VendorScore?> = suspendCoroutine { continuation ->
        getVendorRating(idVendor) { continuation.resume(it) }
    }

    /**
     * permite realizar la calificación al comercio
     */
    fun setBussinesRating(
        vendorRequest: VendorRequest,
        account: String,
        vendor: String,
        listener: (Resource<VendorRequest?>) -> Unit
    ) {
        // Account and vendor are path segments; the body is vendorRequest serialized by the shared
        // Gson, and the reply is parsed back into VendorRequest.
        val url = FoodRouter.API_GEE / "commerce-webservices/rest/v2/tpfood/users/$account/vendor/$vendor/reviews?fields=FULL"
        val ratingRequest = GsonRequest(
            Request.Method.POST, url,
            gson.toJson(vendorRequest), VendorRequest::class.java,
            AuthManager.getInstance().getDeliveryHeaders(),
            {response -> listener(Resource.success(response))},
            { listener(Resource.error(it, null)) }
        )
        // All four POST calls share this tag, so cancelling by it stops every pending rating
        // submission.
        ratingRequest.tag = "SET_RATING_MESSENGER"
        ratingRequest.setShouldCache(false)
        ratingRequest.retryPolicy = DeliveryRetryPolicy.default
        mRequestQueue.value.add(ratingRequest)
    }

    suspend fun setBussinesRatingSync(
        vendorRequest: VendorRequest,
        account: String,
        vendor: String
    ): Resource<VendorRequest?> = suspendCoroutine { continuation ->
        setBussinesRating(vendorRequest, account, vendor) { result -> continuation.resume(value = result) }
    }

    /**
     * permite realizar la calificación al repartidor
     */
    fun setDelivererRating(
        delivererRequest: DelivererRequest,
        listener: (Resource<DelivererRequest?>) -> Unit
    ) {
        // Deliverer calls use the FFM headers, while the vendor, dish and status calls use the
        // delivery headers.
        val url = FoodRouter.API_GEE / "ffm/deliveries/evaluacion"
        val ratingRequest = GsonRequest(
            Request.Method.POST, url,
            gson.toJson(delivererRequest),
            DelivererRequest::class.java,
            AuthManager.getInstance().getFFMHeaders(),
            {response -> listener(Resource.success(response))},
            { listener(Resource.error(it, null)) }
        )

        ratingRequest.tag = "SET_RATING_MESSENGER"
        ratingRequest.setShouldCache(false)
        ratingRequest.retryPolicy = DeliveryRetryPolicy.default
        mRequestQueue.value.add(ratingRequest)
    }

    suspend fun setDelivererRatingSync(delivererRequest: DelivererRequest): Resource<DelivererRequest?> = suspendCoroutine { continuation ->
        setDelivererRating(delivererRequest) { continuation.resume(it) }
    }

    /**
     * permite calificar un platillo
     */
    fun setDishesRating(
        dishesScore: DishesScore,
        dishId: String,
        listener: (Resource<DishesScore?>) -> Unit
    ) {
        // The account comes from SessionManager's profile at call time, so it reflects whichever
        // session is active when this runs.
        val url = FoodRouter.API_GEE / "commerce-webservices/rest/v2/tpFood/users/${SessionManager.getInstance().profileVO.account}/products/$dishId/reviews?fields=DEFAULT"
        val ratingRequest = GsonRequest(
            Request.Method.POST, url,
            gson.toJson(dishesScore),
            DishesScore::class.java,
            AuthManager.getInstance().getDeliveryHeaders(),
            {response -> listener(Resource.success(response))},
            { listener(Resource.error(it, null)) }
        )
        ratingRequest.tag = "SET_RATING_MESSENGER"
        ratingRequest.setShouldCache(false)
        ratingRequest.retryPolicy = DeliveryRetryPolicy.default
        mRequestQueue.value.add(ratingRequest)
    }

    suspend fun setDishesRatingSync(
        dishesScore: DishesScore,
        dishId: String
    ): Resource<DishesScore?> = suspendCoroutine { continuation -> setDishesRating(dishesScore, dishId) { continuation.resume(it) } }

    fun setReviewStatus(orderId: String, status: FoodRatingStatus, listener: (Resource<Unit?>) -> Unit) {
        val url = FoodRouter.API_GEE / "commerce-webservices/rest/v2/tpFood/orders/delivery/statusOrderReview"

        // Built with JSONObject rather than Gson; status.name sends the enum constant's name, for
        // example SKIPPED becomes "SKIPPED".
        val jsonBody = JSONObject()
        jsonBody.put("orderCode", orderId)
        jsonBody.put("status", status.name)

        // Success carries no usable payload; listeners should rely only on whether the Resource is
        // success or error.
        val ratingRequest = GsonRequest(
            Request.Method.POST, url,
            jsonBody.toString(),
            Unit::class.java,
            AuthManager.getInstance().getDeliveryHeaders(),
            {response -> listener(Resource.success(response))},
            { listener(Resource.error(it, null)) }
        )
        ratingRequest.tag = "SET_RATING_MESSENGER"
        ratingRequest.setShouldCache(false)
        ratingRequest.retryPolicy = DeliveryRetryPolicy.default
        mRequestQueue.value.add(ratingRequest)
    }

    /**
     * Same pattern as the other Sync calls: it suspends until setReviewStatus reports, then
     * resumes with that Resource.
     */
    suspend fun setReviewStatusSync(orderId: String, status: FoodRatingStatus): Resource<Unit?> = suspendCoroutine { continuation ->
        setReviewStatus(orderId, status) {
            continuation.resume(it)
        }
    }

    /**
     * Goes through setSkipReview, so it posts the same status request with SKIPPED.
     */
    suspend fun setSkipReviewSync(orderId: String): Resource<Unit?> = suspendCoroutine { continuation ->
        setSkipReview(orderId) {
            continuation.resume(it)
        }
    }

    /**
     * Adds no request of its own; it is setReviewStatus with the status fixed, so it shares that
     * method's URL, headers, tag and retry policy.
     */
    fun setSkipReview(orderId: String, listener: (Resource<Unit?>) -> Unit) {
        setReviewStatus(orderId, FoodRatingStatus.SKIPPED, listener)
    }
    // endregion
}
