/*
 * Loads order history, single orders, tracking status, delivery data, repurchase and product
 * cancellation from a backend through one Volley request queue, and also fetches a driving route
 * between two points. Each public order method returns a cold Flow that runs a private suspend
 * function, which turns a Volley callback into a coroutine result through suspendCoroutine and
 * wraps it in Resource.success or Resource.error. When the first error carries HTTP 401, the flow
 * calls getFetchToken and repeats the request once, emitting only the second result. Most requests
 * read the base domain and access token from auth at build time, share TAG and the same retry
 * policy.
 */
package mx.vellarel.le27fa135.q0903b5c9.address

import android.app.Application
import app.strings.StringVault
import com.android.volley.Request
import com.android.volley.RequestQueue
import com.android.volley.Response
import com.google.gson.Gson
import java.text.SimpleDateFormat
import java.util.Date
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import mx.com.store.market.R
import mx.talrolor.onboarding.RetryPolicies
import mx.garrobex.mobile.onboarding.activation.SessionManager as FfmTokenManager
import mx.quanenix.app.mobile.app.prefs.ProfilePrefs
import mx.vellarel.le27fa135.util.Resource
import mx.vellarel.le27fa135.util.ResourceStatus
import mx.com.lanlevo.volley.GsonRequest
import mx.vellarel.le27fa135.model.StringResponseRequest
import mx.vellarel.le27fa135.model.VolleyUtils
import mx.dranetro.model.order.remote.response.status.ApiResponse
import mx.dranetro.model.order.dto.ApiRecord
import mx.dranetro.model.order.dto.AuthToken
import mx.vellarel.le27fa135.q0903b5c9.k962799d4.order.AccessToken
import mx.vellarel.le27fa135.q0903b5c9.k962799d4.w49faa2bb.address.Order2
import mx.vellarel.le27fa135.q0903b5c9.k962799d4.w49faa2bb.address.ResultItem
import mx.vellarel.le27fa135.q0903b5c9.k962799d4.w49faa2bb.address.WorkOrderStatus
import mx.com.talrolor.feature.delivery.order.tracking.EstimatedTime
import mx.com.talrolor.feature.delivery.order.tracking.TransitArrival
import mx.talrolor.shop.data.network.order.request.ItemText
import mx.talrolor.shop.data.network.order.request.ShipProductsRequest
import mx.com.client.maps.route.DirectionsParser
import mx.com.client.maps.route.RouteEstimateDisplay
import mx.jalvatro.app.maps.directions.DirectionsUrlBuilder
import mx.com.lanlevo.core41.delivery.maps.model.GeoPoint2
import org.json.JSONException
import org.json.JSONObject

/**
 * Built from the Application; user is read once here, so a profile change after construction is
 * not seen by this instance.
 */
class OrderRepository(val context: Application) {

    /**
     * Set on every order request below, so RequestQueue.cancelAll(TAG) reaches all of them at
     * once.
     */
    private val TAG = StringVault.decryptSafe("128479")
    /**
     * Each repository instance creates its own queue, so tags and cancellation are scoped to this
     * instance.
     */
    private val mRequestQueue : RequestQueue = VolleyUtils.newRequestQueue(context)
    private val gson = Gson()
    /**
     * Source of baseDomain, accesToken, basketId and fetchToken; every 401 retry relies on this
     * object holding the refreshed token.
     */
    private val auth = SessionManager(context)
    private val user = ProfilePrefs.getPerfilSeleccionado().getProfileVO().account


    /**
     * No callback is passed, and each retry reads auth.accesToken as soon as this returns, so the
     * retry sees a new token only if fetchToken has stored it by then.
     */
    fun getFetchToken() {
        auth.fetchToken(user, null)
    }

    /**
     * Emits exactly two values per collection: loading, then the final resource; on a 401 this
     * costs two network calls but still two emissions.
     */
    fun getHistoryOrders(daysFilter: String,statusFilter : String): Flow<Resource<ApiRecord>> = flow {

        emit(Resource.loading(null))
        var resource = getHistoryOrdersSuspend(daysFilter,statusFilter)
        // Si la primera respuesta arroja 401 porq el token vencio volvemos a intentar con token nuevo

        if(resource.status == ResourceStatus.ERROR && resource?.errorMessage?.networkResponse?.statusCode == 401){
            getFetchToken()
            resource = getHistoryOrdersSuspend(daysFilter,statusFilter)
        }
        emit(resource)
    }


    /**
     * Same loading, call, single-401-retry sequence as getHistoryOrders, for one order.
     */
    fun getOrdersById(orderId : String): Flow<Resource<Order2>> = flow {

        emit(Resource.loading(null))
        var resource = getOrderByIdSuspend(orderId)
        // Si la primera respuesta arroja 401 porq el token vencio volvemos a intentar con token nuevo

        if(resource.status == ResourceStatus.ERROR && resource?.errorMessage?.networkResponse?.statusCode == 401){
            getFetchToken()
            resource = getOrderByIdSuspend(orderId)
        }
        emit(resource)
    }

    /**
     * Same sequence for the tracking status of one id.
     */
    fun getTrackingstatus(id : String): Flow<Resource<ResultItem>> = flow {

        emit(Resource.loading(null))
        var resource = getTrackingstatusSuspended(id)
        // Si la primera respuesta arroja 401 porq el token vencio volvemos a intentar con token nuevo

        if(resource.status == ResourceStatus.ERROR && resource?.errorMessage?.networkResponse?.statusCode == 401){
            getFetchToken()
            resource = getTrackingstatusSuspended(id)
        }
        emit(resource)
    }

    /**
     * Unlike the other order flows, no loading value is emitted first, so collectors receive only
     * the final resource.
     */
    fun getDeliveryData(id:String) : Flow<Resource<WorkOrderStatus>> = flow {
        var resource = getDeliveryDataSuspended(id)
        // Si la primera respuesta arroja 401 porq el token vencio volvemos a intentar con token nuevo

        if(resource.status == ResourceStatus.ERROR && resource?.errorMessage?.networkResponse?.statusCode == 401){
            getFetchToken()
            resource = getDeliveryDataSuspended(id)
        }
        emit(resource)
    }


    /**
     * Same sequence for repurchasing an order; the backend answer arrives as an ApiResponse.
     */
    fun buyAgain(idOrden: String): Flow<Resource<ApiResponse>> = flow {

        emit(Resource.loading(null))
        var resource = buyAgainRequest(idOrden)
        // Si la primera respuesta arroja 401 porq el token vencio volvemos a intentar con token nuevo

        if(resource.status == ResourceStatus.ERROR && resource?.errorMessage?.networkResponse?.statusCode == 401){
            getFetchToken()
            resource = buyAgainRequest(idOrden)
        }
        emit(resource)
    }


    /**
     * Same sequence as the other order flows, with pauses added around the request.
     */
    fun cancelProduct(idShip: String,productIdArray : ArrayList<String>): Flow<Resource<ItemText>> = flow {

        emit(Resource.loading(null))
        var resource = cancelProductRequest(idShip,productIdArray)
        // Si la primera respuesta arroja 401 porq el token vencio volvemos a intentar con token nuevo
        delay(2_000)
        // The delays suspend the flow: a non-401 result is held 2 s before emission, while the 401
        // path waits 2 s, fetches a token, waits 2 s more and retries, adding 4 s plus two round
        // trips.
        if(resource.status == ResourceStatus.ERROR && resource?.errorMessage?.networkResponse?.statusCode == 401){
            getFetchToken()
            delay(2_000)
            resource = cancelProductRequest(idShip,productIdArray)
        }
        emit(resource)
    }

    /**
     * A failed download resumes getRuteMap with an exception at this first line, outside the try,
     * so it reaches the collector; only parsing failures become a null emission.
     */
    fun getDelivermanRoute(origin: GeoPoint2, destination: GeoPoint2): Flow<TransitArrival?>  = flow {

        var s = getRuteMap(origin, destination)
        val parser = DirectionsParser()
        val jObject: JSONObject
        val transitArrival: TransitArrival? = try {
            jObject = JSONObject(s)
            // The parser yields one list per route, each holding one string-keyed map per point.
            val routes: List<List<HashMap<String, String>>> = parser.parse(jObject)

            val routeDistance = parseRouteDistance(s)

            val pointsDelivery = buildLatLngPoints(routes)

            val estimatedTime = buildDeliveryWindow(s)

            TransitArrival(routeDistance, pointsDelivery, estimatedTime)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
        emit(transitArrival)
    }

    /**
     * suspendCoroutine suspends until Volley calls exactly one of the two listeners; every failure
     * becomes Resource.error with the same fixed message, and the VolleyError is kept so the flow
     * can read its status code.
     */
    private suspend fun getHistoryOrdersSuspend(daysFilter: String,statusFilter : String): Resource<ApiRecord>  {

        return suspendCoroutine { cont ->

            val listener = Response.Listener<ApiRecord> { response ->
                cont.resume(Resource.success(response))
            }

            val errorListener = Response.ErrorListener { error ->
                cont.resume(Resource.error("No internet",error))
            }

            // Both filters are inserted between fixed path pieces exactly as the caller passes
            // them.
            val url =  auth.baseDomain + StringVault.decryptSafe("128491") + statusFilter + StringVault.decryptSafe("128492") + daysFilter + StringVault.decryptSafe("128493")

            // The body is built from the token at build time, so the retry after getFetchToken
            // sends whatever token auth holds then.
            val request = GsonRequest(
                Request.Method.POST,
                url,
                gson.toJson(AuthToken(auth.accesToken!!)),
                ApiRecord::class.java,
                SessionManager.headers,
                listener, errorListener
            ).apply {
                // The shared tag and retry policy are applied before the request is queued, since
                // Volley reads them once it starts processing.
                tag = TAG
                retryPolicy = RetryPolicies.TotalplayFastRetryPolicy
            }

            mRequestQueue.add(request)


        }
    }

    /**
     * Same callback-to-coroutine bridge as getHistoryOrdersSuspend, but the body wraps the token
     * in AccessToken rather than AuthToken.
     */
    private suspend fun getOrderByIdSuspend(orderId: String) : Resource<Order2> {

        return suspendCoroutine { cont ->

            val listener = Response.Listener<Order2> { response ->
                cont.resume(Resource.success(response))
            }

            val errorListener = Response.ErrorListener { error ->
                cont.resume(Resource.error("No internet",error))
            }

            // The order id is appended as the last path piece.
            val url =  auth.baseDomain + StringVault.decryptSafe("128494") + orderId

            val request = GsonRequest(
                Request.Method.POST,
                url,
                gson.toJson(AccessToken(auth.accesToken!!)),
                Order2::class.java,
                SessionManager.headers,
                listener, errorListener
            ).apply {
                tag = TAG
                retryPolicy = RetryPolicies.TotalplayFastRetryPolicy
            }

            mRequestQueue.add(request)


        }

    }

    /**
     * Same bridge; the id sits between two fixed path pieces.
     */
    private suspend fun getTrackingstatusSuspended(id: String) : Resource<ResultItem> {

        return suspendCoroutine { cont ->

            val listener = Response.Listener<ResultItem> { response ->
                cont.resume(Resource.success(response))
            }

            val errorListener = Response.ErrorListener { error ->
                cont.resume(Resource.error("No internet",error))
            }

            val url =  auth.baseDomain + StringVault.decryptSafe("128495") + id + StringVault.decryptSafe("128496")

            val request = GsonRequest(
                Request.Method.POST,
                url,
                gson.toJson(AccessToken(auth.accesToken!!)),
                ResultItem::class.java,
                SessionManager.headers,
                listener, errorListener
            ).apply {
                tag = TAG
                retryPolicy = RetryPolicies.TotalplayFastRetryPolicy
            }

            mRequestQueue.add(request)


        }
    }

    /**
     * Differs from the other requests: a GET with no body, a URL that does not start with
     * auth.baseDomain, and headers taken from the FfmTokenManager singleton.
     */
    private suspend fun getDeliveryDataSuspended(id: String): Resource<WorkOrderStatus> {

        return suspendCoroutine { cont ->

            val listener = Response.Listener<WorkOrderStatus> { response ->

                cont.resume(Resource.success(response))

            }

            val errorListener = Response.ErrorListener { error ->
                cont.resume(Resource.error("No internet",error))
            }
            val getOrderByIdUrl = StringVault.decryptSafe("128488") + id + StringVault.decryptSafe("128489")
            // Called before the request is built because the next statement reads ffmHeaders from
            // the same singleton; no callback is passed here.
            FfmTokenManager.getInstance().getFFMToken(StringVault.decryptSafe("128490"),null)

            val request = GsonRequest(
                Request.Method.GET,
                getOrderByIdUrl,
                null,
                WorkOrderStatus::class.java,
                FfmTokenManager.getInstance().ffmHeaders,
                listener, errorListener
            ).apply {
                tag = TAG
                retryPolicy = RetryPolicies.TotalplayFastRetryPolicy
            }

            mRequestQueue.add(request)


        }
    }

    /**
     * Same bridge; the URL ends with auth.basketId after the order id.
     */
    private suspend fun buyAgainRequest(idOrden: String) : Resource<ApiResponse> {

        return suspendCoroutine { cont ->

            val listener = Response.Listener<ApiResponse> { response ->
                cont.resume(Resource.success(response))
            }

            val errorListener = Response.ErrorListener { error ->
                cont.resume(Resource.error("No internet",error))
            }

            val url =  auth.baseDomain + StringVault.decryptSafe("128506") + idOrden + StringVault.decryptSafe("128507") + auth.basketId

            // Passes null headers, unlike the earlier POST requests that send
            // SessionManager.headers.
            val request = GsonRequest(
                Request.Method.POST,
                url,
                gson.toJson(AccessToken(auth.accesToken!!)),
                ApiResponse::class.java,
                null,
                listener, errorListener
            ).apply {
                tag = TAG
                retryPolicy = RetryPolicies.TotalplayFastRetryPolicy
            }

            mRequestQueue.add(request)


        }

    }

    /**
     * Same bridge; here the token travels inside the request body together with the ship id and
     * the product ids.
     */
    private suspend fun cancelProductRequest(idShip: String,productIdArray : ArrayList<String>) : Resource<ItemText> {

        return suspendCoroutine { cont ->

            val listener = Response.Listener<ItemText> { response ->
                cont.resume(Resource.success(response))
            }

            val errorListener = Response.ErrorListener { error ->
                cont.resume(Resource.error("No internet",error))
            }

            val url =  auth.baseDomain + StringVault.decryptSafe("128508")

            // The token is passed without the non-null assertion used elsewhere; Gson leaves null
            // fields out of the JSON by default.
            val request = GsonRequest(
                Request.Method.POST,
                url,
                gson.toJson(ShipProductsRequest(auth.accesToken, idShip, productIdArray)),
                ItemText::class.java,
                null,
                listener, errorListener
            ).apply {
                tag = TAG
                retryPolicy = RetryPolicies.TotalplayFastRetryPolicy
            }

            mRequestQueue.add(request)


        }

    }

    /**
     * Returns the raw response text; unlike the order requests, a failure resumes with the
     * VolleyError as an exception instead of a Resource.
     */
    private suspend fun getRuteMap(origen: GeoPoint2, destino: GeoPoint2): String {
        return suspendCoroutine {cont->
            // Origin of route
            val origin = origen.latLng
            // Destination of route
            val dest = destino.latLng
            // Building the url to the web service
            val url = DirectionsUrlBuilder.getDirectionsUrl(
                origin,
                dest,
                context.getString(R.string.google_maps_key)
            )

            val listener = Response.Listener<String> {  response ->
                    cont.resume(response)
            }

            val errorListener = Response.ErrorListener { error ->
                cont.resumeWithException(error)
            }

            // No tag or retry policy is set on this request, so cancelAll(TAG) does not reach it.
            val request = StringResponseRequest(
                url,
                null,
                listener, errorListener
            )

            mRequestQueue.add(request)
        }
    }

    /**
     * Delegates with flag false; buildDeliveryWindow calls the same helper with true to get the
     * duration in seconds.
     */
    private fun parseRouteDistance(resultJSON: String): String {
        return RouteEstimateDisplay.extractRouteValue(false, resultJSON)
    }


    private fun buildLatLngPoints(routes: List<List<Map<String, String>>>): List<GeoPoint2> {
        StringBuilder().append(StringVault.decryptSafe("128485")).append(routes)
        var deliveryPoints : ArrayList<GeoPoint2> = ArrayList()
        // Traversing through all the routes; only the last route's points are kept
        for (i in routes.indices) {
            // This reset runs at the start of every route, which is why earlier routes' points are
            // discarded.
            deliveryPoints = ArrayList()
            // Fetching i-th route
            val path =
                routes[i]
            for (j in path.indices) {
                val lat: Double
                val lng: Double
                // Fetching j-th point of i-th route
                val point =
                    path[j]

                lat = point[StringVault.decryptSafe("128486")]!!.toDouble()
                lng = point[StringVault.decryptSafe("128487")]!!.toDouble()

                // Adding point to delivery path
                deliveryPoints.add(GeoPoint2(lat, lng))
            }
        }
        return deliveryPoints
    }


    /**
     * Example: seconds "900" gives 900000 ms, so start is now plus 15 minutes and end is now plus
     * 35 minutes; both are formatted with the pattern from the vault.
     */
    private fun buildDeliveryWindow(resultJSON: String): EstimatedTime {
        val sdf = SimpleDateFormat(StringVault.decryptSafe("128480"))
        val seconds =
            RouteEstimateDisplay.extractRouteValue(true, resultJSON)
        // toInt throws on a non-integer string, and durations above 2147483 seconds overflow Int
        // when multiplied by 1000.
        val etaRange = seconds.toInt() * 1000
        // The clock is read separately for start and end, so the two can differ by a few
        // milliseconds beyond the 20 minutes.
        val startDate = Date(System.currentTimeMillis() + etaRange)
        // The delivery window ends 20 minutes after the estimated arrival
        val endDate = Date(System.currentTimeMillis() + (etaRange + 20 * 60 * 1000))
        var start = sdf.format(startDate)
        // When the formatted time starts with the vault prefix, substring(1) drops exactly one
        // character, so this relies on that prefix being one character long.
        if (start.startsWith(StringVault.decryptSafe("128482"))) {
            start = start.substring(1)
        }
        var end = sdf.format(endDate)
        if (end.startsWith(StringVault.decryptSafe("128482"))) {
            end = end.substring(1)
        }
        // Calculate DeliveryTime
        val estimatedTime = "$start${StringVault.decryptSafe("128484")}$end"
        // Start and end go into EstimatedTime as separate strings.
        return EstimatedTime(start, end)
    }



    /**
     * Reads the first route's first leg, takes one object from it and returns one string field; an
     * empty routes or legs array makes JSONArray.get throw JSONException, and a non-object entry
     * throws ClassCastException at the cast.
     */
    @Throws(JSONException::class)
    private fun parseRouteText(resultJSON: String): String {
        val jsonObject = JSONObject(resultJSON)
        val routes = jsonObject.getJSONArray(StringVault.decryptSafe("128498"))
        val routeData = routes[0]
        val legData =
            (routeData as JSONObject).getJSONArray(StringVault.decryptSafe("128500"))
        val leg =
            (legData[0] as JSONObject).getJSONObject(StringVault.decryptSafe("128501"))
        val textKey = StringVault.decryptSafe("128502")
        StringBuilder().append(leg.getString(textKey)).append(StringVault.decryptSafe("128503"))
            .append(leg.getString(StringVault.decryptSafe("128504")))
        return leg.getString(textKey)
    }

}
