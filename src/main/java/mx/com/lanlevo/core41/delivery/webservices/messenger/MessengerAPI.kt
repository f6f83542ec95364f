/*
 * Sends delivery tracking lookups and delivery quote requests to FFM endpoints through a Volley
 * queue that each instance owns, and reports results through callbacks or a suspend function.
 * Every request reads the FFM headers from AuthManager when it is built. On an HTTP 403, the error
 * handler asks AuthManager for a token and, in that callback, calls the same method again so the
 * request and its headers are rebuilt. A quote request sends two stops, the commerce as order 1
 * and the customer address as order 2, stamped with the current UTC time. The suspend variant
 * wraps the lambda overload.
 */
package mx.com.lanlevo.core41.delivery.webservices.messenger

import android.app.Application
import android.text.TextUtils
import com.android.volley.Request
import com.android.volley.RequestQueue
import com.android.volley.Response
import com.android.volley.VolleyError
import com.google.gson.Gson
import java.text.SimpleDateFormat
import java.util.Date
import java.util.TimeZone
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import mx.com.lanlevo.core4.auth.AuthManager
import mx.com.lanlevo.core41.delivery.DeliveryRetryPolicy
import mx.com.lanlevo.core41.delivery.models.errors.DelivererError
import mx.com.lanlevo.core41.delivery.webservices.address.TPDeliveryAddress
import mx.com.lanlevo.core41.delivery.webservices.pojo.DireccionDetalle
import mx.com.lanlevo.core41.delivery.webservices.pojo.DireccionesItem
import mx.com.lanlevo.core41.delivery.webservices.pojo.Entry
import mx.com.lanlevo.core41.delivery.webservices.pojo.NewPointOfService
import mx.com.lanlevo.core41.delivery.webservices.pojo.ProductosItem
import mx.com.lanlevo.core41.delivery.webservices.pojo.QuoteRequest
import mx.com.lanlevo.core41.delivery.webservices.pojo.QuoteResponse
import mx.com.lanlevo.core41.delivery.webservices.routers.FoodRouter
import mx.com.lanlevo.core41.delivery.webservices.volley.Resource
import mx.com.lanlevo.volley.GsonRequest
import mx.com.lanlevo.volley.VolleyErrorParser
import mx.com.lanlevo.volley.VolleyUtils

/**
 * Each instance creates its own RequestQueue from the application context, so requests made
 * through different instances go to separate queues.
 */
class MessengerAPI(
    val context: Application
) {
    /**
     * Created on first use; it serializes the QuoteRequest bodies and parses DelivererError bodies
     * from failed quotes.
     */
    private val gson: Gson by lazy {
        Gson()
    }
    /**
     * Only the tracking call uses this cached reference; the quote methods call
     * AuthManager.getInstance() directly each time.
     */
    private val authManager: AuthManager by lazy {
        AuthManager.getInstance()
    }

    /**
     * Built eagerly in the constructor, unlike the lazy fields above.
     */
    private val mRequestQueue: RequestQueue = VolleyUtils.createRequestQueue(context)

    /**
     * Starts with retried = false so the first 403 can still trigger one token refresh.
     */
    fun getMessengerByIdOrder(
        idConsigment: String,
        listener: (Resource<MessengerDetailResponse>) -> Unit
    ) {
        getMessengerByIdOrder(idConsigment, listener, false)
    }

    /**
     * The retried flag travels through the recursive call, so the limit belongs to each call chain
     * rather than to the instance as with retries.
     */
    private fun getMessengerByIdOrder(
        idConsigment: String,
        listener: (Resource<MessengerDetailResponse>) -> Unit,
        retried: Boolean
    ) {
        val req = GsonRequest(
            Request.Method.GET,
            FoodRouter.FFM.div("deliveries/tracking/?idDelivery=$idConsigment"),
            null,
            MessengerDetailResponse::class.java,
            authManager.getFFMHeaders(),
            {
                listener(Resource.success(it))
            },
            {
                // On 403 refresh the token and repeat the request
                it.networkResponse?.let { response ->
                    if (response.statusCode == 403 && !retried) {
                        // The repeat happens only inside the token callback, so if that callback
                        // never fires the caller never hears back.
                        authManager.getFFMToken("prod") {
                            // Rebuilding the request reads getFFMHeaders() again after the
                            // refresh. Only one retry is made per call.
                            getMessengerByIdOrder(idConsigment, listener, true)
                        }
                        // Returning here skips the error listener, so the caller gets no error for
                        // the 403 and receives only the outcome of the repeated request.
                        return@GsonRequest
                    }
                }
                // Reached by a non-403 status, by a second 403, or by an error with no network
                // response, such as a timeout.
                VolleyErrorParser.extractErrorBody(context, it)
                listener(Resource.error(it, null))
            }
        )
        // Caching is off so every lookup reaches the server.
        req.setShouldCache(false)
        mRequestQueue.add(req)
    }

    /**
     * Shared by every quote call on this instance and by both overloads. The post-increment
     * compares the old value, so a 403 is retried only while it reads 0 to 3: four token refreshes
     * in a row. It is reset to 0 once a request succeeds or fails without a further retry.
     */
    internal var retries: Byte = 0
    /**
     * Each error path either retries or calls listener exactly once, so one call chain produces a
     * single callback.
     */
    fun requestDeliveryQuote(
        commerce: NewPointOfService,
        deliveryAddress: TPDeliveryAddress,
        idCart: String,
        entries: List<Entry> = emptyList(),
        notes:String = "",
        listener: (Resource<QuoteResponse>) -> Unit
    ) {
        // The token call is started with no callback and nothing waits on it; the headers are read
        // right away when the request is built below.
        AuthManager.getInstance().getFFMToken("prod", null)
        val quoteRequest = QuoteRequest()
        // A new formatter is made on each call, so it is never shared between threads. The 'Z' is
        // a quoted literal, and the zone is set to UTC so that the suffix is true: 14:05:09.123
        // UTC is written as T14:05:09.123Z.
        val dateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
        dateFormat.timeZone = TimeZone.getTimeZone("UTC")

        quoteRequest.folioPedido = idCart
        quoteRequest.fechaHoraProgramada = dateFormat.format(Date())


        // The commerce stop; nombre falls back to description when nameCommerce is null.
        quoteRequest.direcciones.add(DireccionesItem().apply {
            orden = 1
            accion = 1
            nombre = commerce.nameCommerce ?: commerce.description
            direccion = commerce.address.formattedAddress
            direccionDetalle = DireccionDetalle().apply {
                calle = commerce.address.streetname
                // For the commerce stop only, an empty or null district, town or postal code is
                // sent as "x" (for example district "" becomes "x"). ciudad still takes town as it
                // is, and the customer stop below sends every value unchanged.
                colonia = if (TextUtils.isEmpty(commerce.address.district)) "x" else commerce.address.district
                delegacion = if (TextUtils.isEmpty(commerce.address.town)) "x" else commerce.address.town
                ciudad = commerce.address.town
                pais = "México"
                codigoPostal = if (TextUtils.isEmpty(commerce.address.postalCode)) "x" else commerce.address.postalCode
                latitud = commerce.geoPoint.latitude.toString()
                longitud = commerce.geoPoint.longitude.toString()
                noExterior = commerce.address.streetnumber
                estado = if (TextUtils.isEmpty(commerce.address.town)) "x" else commerce.address.town
            }
            notas = notes
            // Both stops carry the same product list, with each entry converted by
            // toMessengerItem(). An empty entries list gives empty lists.
            productos = ArrayList<ProductosItem>(entries.size).apply {
                entries.forEach { entry -> add(entry.toMessengerItem()) }
            }
        })

        // The customer stop is the only one that carries a phone number.
        quoteRequest.direcciones.add(DireccionesItem().apply {
            orden = 2
            accion = 2
            nombre = deliveryAddress.fullName
            direccion = deliveryAddress.redableAddress()
            direccionDetalle = DireccionDetalle().apply {
                calle = deliveryAddress.streetname
                colonia = deliveryAddress.district
                delegacion = deliveryAddress.town
                ciudad = deliveryAddress.town
                pais = "México"
                codigoPostal = deliveryAddress.postalCode
                latitud = deliveryAddress.lat.toString()
                longitud = deliveryAddress.lng.toString()
                noExterior = deliveryAddress.line2
                estado = deliveryAddress.town
            }
            numeroTelefono = deliveryAddress.phone
            notas = notes
            productos = ArrayList<ProductosItem>(entries.size).apply {
                entries.forEach { entry -> add(entry.toMessengerItem()) }
            }
        })

        // A 403 retry rebuilds the whole QuoteRequest, so the repeated request has a new
        // fechaHoraProgramada.
        val req = GsonRequest<QuoteResponse>(
            Request.Method.POST,
            FoodRouter.FFM.div("deliveries/cotizacion"),
            gson.toJson(quoteRequest),
            QuoteResponse::class.java,
            AuthManager.getInstance().getFFMHeaders(),
            {
                // A success ends the chain, so the shared counter starts again from 0 for the next
                // quote.
                retries = 0
                listener(Resource.success(it))
            },
            Response.ErrorListener {
                // The && short-circuits, so errors other than 403 leave the counter untouched
                // before the reset below.
                if (it?.networkResponse?.statusCode == 403 && retries++ < 4) {
                    AuthManager.getInstance().getFFMToken("prod") {
                        // The retry uses the same overload and listener, so the caller still gets
                        // a single callback for the whole chain.
                        requestDeliveryQuote(commerce, deliveryAddress, idCart, entries, notes, listener)
                    }
                    return@ErrorListener
                }
                retries = 0

                var msg: String? = null
                try {
                    // If there is no network response or the body does not parse, the exception is
                    // caught and msg stays null. An empty description is also turned into null.
                    msg = gson.fromJson(String(it.networkResponse.data), DelivererError::class.java)
                        .description
                        ?.ifEmpty { null }
                } catch (e: Exception) {
                    e.message
                }

                // The caller gets a new VolleyError with only msg; when msg is null the original
                // error is passed on with its status code and body.
                listener(Resource.error(msg?.let { m -> VolleyError(m) } ?: it, null))
            }
        )
        // This Volley retry policy runs inside each attempt and is separate from the 403
        // token-refresh loop.
        req.setRetryPolicy(DeliveryRetryPolicy.withRetry)
        req.setShouldCache(false)
        mRequestQueue.add(req)
    }

    /**
     * Resumes once with the Resource from the lambda overload. suspendCoroutine has no
     * cancellation hook, so cancelling the coroutine does not remove the queued request.
     */
    suspend fun requestDeliveryQuoteSync(
        commerce: NewPointOfService,
        deliveryAddress: TPDeliveryAddress,
        idCart: String,
        entries: List<Entry> = emptyList(),
        notes:String = ""
    ): Resource<QuoteResponse> =
        suspendCoroutine { continuation ->
            requestDeliveryQuote(
                commerce, deliveryAddress, idCart, entries, notes
            ) {
                continuation.resume(it)
            }
        }


    /**
     * Builds the same body as the lambda overload but reports through Volley's listener
     * interfaces.
     */
    fun requestDeliveryQuote(
        commerce: NewPointOfService,
        deliveryAddress: TPDeliveryAddress,
        idCart: String,
        entries: List<Entry> = emptyList(),
        notes:String = "",
        listener: Response.Listener<QuoteResponse>,
        errorListener: Response.ErrorListener
    ) {
        // As in the lambda overload, the token is only requested here; nothing waits for it.
        AuthManager.getInstance().getFFMToken("prod", null)
        val quoteRequest = QuoteRequest()
        val dateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
        dateFormat.timeZone = TimeZone.getTimeZone("UTC")

        quoteRequest.folioPedido = idCart
        quoteRequest.fechaHoraProgramada = dateFormat.format(Date())


        quoteRequest.direcciones.add(DireccionesItem().apply {
            orden = 1
            accion = 1
            nombre = commerce.nameCommerce ?: commerce.description
            direccion = commerce.address.formattedAddress
            direccionDetalle = DireccionDetalle().apply {
                calle = commerce.address.streetname
                colonia = if (TextUtils.isEmpty(commerce.address.district)) "x" else commerce.address.district
                delegacion = if (TextUtils.isEmpty(commerce.address.town)) "x" else commerce.address.town
                ciudad = commerce.address.town
                pais = "México"
                codigoPostal = if (TextUtils.isEmpty(commerce.address.postalCode)) "x" else commerce.address.postalCode
                latitud = commerce.geoPoint.latitude.toString()
                longitud = commerce.geoPoint.longitude.toString()
                noExterior = commerce.address.streetnumber
                estado = if (TextUtils.isEmpty(commerce.address.town)) "x" else commerce.address.town
            }
            notas = notes
            productos = ArrayList<ProductosItem>(entries.size).apply {
                entries.forEach { add(it.toMessengerItem()) }
            }
        })

        quoteRequest.direcciones.add(DireccionesItem().apply {
            orden = 2
            accion = 2
            nombre = deliveryAddress.fullName
            direccion = deliveryAddress.redableAddress()
            direccionDetalle = DireccionDetalle().apply {
                calle = deliveryAddress.streetname
                colonia = deliveryAddress.district
                delegacion = deliveryAddress.town
                ciudad = deliveryAddress.town
                pais = "México"
                codigoPostal = deliveryAddress.postalCode
                latitud = deliveryAddress.lat.toString()
                longitud = deliveryAddress.lng.toString()
                noExterior = deliveryAddress.line2
                estado = deliveryAddress.town
            }
            numeroTelefono = deliveryAddress.phone
            notas = notes
            productos = ArrayList<ProductosItem>(entries.size).apply {
                entries.forEach { add(it.toMessengerItem()) }
            }
        })

        val req = GsonRequest<QuoteResponse>(
            Request.Method.POST,
            FoodRouter.FFM.div("deliveries/cotizacion"),
            gson.toJson(quoteRequest),
            QuoteResponse::class.java,
            AuthManager.getInstance().getFFMHeaders(),
            Response.Listener {
                // Uses the same counter as the lambda overload, so a success here also resets any
                // retry count that the other overload has built up.
                retries = 0
                listener.onResponse(it)
            },
            Response.ErrorListener {
                // The increments from both overloads count against the same limit of four.
                if (it?.networkResponse?.statusCode == 403 && retries++ < 4) {
                    AuthManager.getInstance().getFFMToken("prod") {
                        // The retry stays in this overload so that the same listener and
                        // errorListener receive the final result.
                        requestDeliveryQuote(commerce, deliveryAddress, idCart, entries, notes, listener, errorListener)
                    }
                    return@ErrorListener
                }

                // Unlike the lambda overload, the original VolleyError is always passed through
                // unchanged.
                retries = 0
                errorListener.onErrorResponse(it)
            }
        )
        // As above, Volley's own retries apply within each attempt, apart from the token refresh.
        req.setRetryPolicy(DeliveryRetryPolicy.withRetry)
        req.setShouldCache(false)
        mRequestQueue.add(req)
    }

}
