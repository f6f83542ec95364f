/*
 * Implements ShoppingCart against a food-delivery web service by sending Volley GsonRequests
 * through one RequestQueue per instance. Each callback method builds a URL from
 * FoodRouter.TP_FOOD, attaches the delivery headers from AuthManager and reports a Resource to its
 * listener. On an HTTP 401 it does not report; it asks AuthManager for a delivery token and calls
 * itself again with the same arguments. The suspend ...Sync overrides wrap these callback methods
 * with suspendCoroutine, so coroutine callers receive the final Resource. The user segment of each
 * path comes from the constructor idUser, the SessionManager profile account or a parameter,
 * depending on the method.
 */
package mx.com.lanlevo.core41.delivery.webservices.shoppingcart

import android.content.Context
import com.android.volley.Request
import com.android.volley.RequestQueue
import com.android.volley.Response
import com.google.gson.Gson
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import mx.com.lanlevo.core4.auth.AuthManager
import mx.com.lanlevo.core41.delivery.webservices.pojo.BaseProduct
import mx.com.lanlevo.core41.delivery.webservices.pojo.CartResponse
import mx.com.lanlevo.core41.delivery.webservices.pojo.Complement
import mx.com.lanlevo.core41.delivery.webservices.pojo.ComplementRequest
import mx.com.lanlevo.core41.delivery.webservices.pojo.DeliveryMode
import mx.com.lanlevo.core41.delivery.webservices.pojo.Entry
import mx.com.lanlevo.core41.delivery.webservices.pojo.MonthlyPayment
import mx.com.lanlevo.core41.delivery.webservices.pojo.QuoteResponse
import mx.com.lanlevo.core41.delivery.webservices.routers.FoodRouter
import mx.com.lanlevo.core41.delivery.webservices.volley.Resource
import mx.com.lanlevo.volley.GsonRequest
import mx.com.lanlevo.volley.VolleyUtils
import org.json.JSONObject
import mx.garrobex.mobile.onboarding.activation.SessionManager

/**
 * idUser is read only by the methods whose paths interpolate it: createCart, getAllCartsByUser,
 * setShippingMethod, getCartDetails, setFoodInstruction and setShippingAddress. The other methods
 * read the account from SessionManager at the moment each request is built.
 */
class FoodShoppingCartAPI(val context: Context, val idUser: String) : ShoppingCart {
    /**
     * Created once per instance from the context; every request in this class is added to this
     * queue.
     */
    var requestQueue: RequestQueue =
        VolleyUtils.createRequestQueue(context)

    /**
     * Serializes request bodies here: the ComplementRequest, the QuoteResponse and the copied
     * Entry.
     */
    val gson: Gson = Gson()

    /**
     * POSTs an empty body to the user's carts path with fields=FULL and passes the parsed
     * CartResponse on success. A non-401 error is reported as Resource.error with null data. A 401
     * reports nothing; only an attempt that ends without a 401 reaches the listener.
     */
    private fun createCart(listener: (Resource<CartResponse>) -> Unit) {
        requestQueue.add(
            GsonRequest<CartResponse>(
                Request.Method.POST,
                FoodRouter.TP_FOOD.div(
                    "users/${idUser}/carts?fields=FULL"
                ),
                "",
                CartResponse::class.java, AuthManager.getInstance().getDeliveryHeaders(), Response.Listener { listener.invoke(Resource.success(it))},
                Response.ErrorListener {
                    // On 401 the delivery token is refreshed and the request is retried
                    if (it.networkResponse != null && it.networkResponse.statusCode == 401)
                        AuthManager.getInstance().getDeliveryToken("prod", { createCart(listener) })
                    else
                        listener.invoke(Resource.error(it, null))
                })
        )
    }

    /**
     * Uses the same path as createCart but with GET. The response is parsed as a single
     * CartResponse and only its carts list reaches the listener, so callers never see the wrapper
     * object.
     */
    private fun getAllCartsByUser(listener: (Resource<List<CartResponse>>) -> Unit) {
        requestQueue.add(
            GsonRequest<CartResponse>(
                Request.Method.GET,
                FoodRouter.TP_FOOD.div(
                    "users/${idUser}/carts?fields=FULL"
                ),
                "",
                CartResponse::class.java, AuthManager.getInstance().getDeliveryHeaders(), Response.Listener { listener.invoke(Resource.success(it.carts))},
                Response.ErrorListener {
                    // The retried call re-reads the headers when it builds its request, and if it
                    // also gets a 401 the refresh happens again.
                    if (it.networkResponse != null && it.networkResponse.statusCode == 401)
                        AuthManager.getInstance().getDeliveryToken("prod", { getAllCartsByUser(listener) })
                    else
                        listener.invoke(Resource.error(it, null))
                })
        )
    }

    /**
     * The user id comes from the parameter rather than idUser or the session, and the response is
     * requested with fields=DEFAULT instead of FULL.
     */
    private fun repurchaseCart(userId: String, code: String, listener: (Resource<CartResponse>) -> Unit) {

        requestQueue.add(
            GsonRequest<CartResponse>(Request.Method.POST,
                FoodRouter.TP_FOOD.div("users/$userId/tp/repurchase/$code?fields=DEFAULT"),
                "",
                CartResponse::class.java,AuthManager.getInstance().getDeliveryHeaders(),
                Response.Listener {
                    listener(Resource.success(it))
                },
                Response.ErrorListener {
                    if (it.networkResponse != null && it.networkResponse.statusCode == 401)
                        AuthManager.getInstance().getDeliveryToken("prod", { repurchaseCart(userId, code, listener) })
                    else
                        listener(Resource.error(it, null))
                })
        )
    }

    /**
     * The delivery mode is fixed in the query string as pickup. The response body is read as a
     * String and discarded, success is reported as true, and a non-401 error carries false rather
     * than null.
     */
    private fun setShippingMethod(idCart: String, listener: (Resource<Boolean>) -> Unit) {
        requestQueue.add(
            GsonRequest<String>(Request.Method.PUT,
                FoodRouter.TP_FOOD.div("users/${idUser}/carts/$idCart/deliverymode?deliveryModeId=pickup"),
                "",
                String::class.java,AuthManager.getInstance().getDeliveryHeaders(),
                Response.Listener { listener(Resource.success(true)) },
                Response.ErrorListener {
                    if (it.networkResponse != null && it.networkResponse.statusCode == 401)
                        AuthManager.getInstance().getDeliveryToken("prod", { setShippingMethod(idCart, listener) })
                    else
                        listener(Resource.error(it, false))
                })
        )
    }

    /**
     * Builds an anonymous GsonRequest subclass so the body content type can be overridden. Every
     * cart input travels in the query string and the body is empty.
     */
    fun addProduct(
        cartCode: String,
        namePickupStore: String,
        product: BaseProduct,
        qty: Short,
        listener: (Resource<CartResponse>) -> Unit
    ) {

        // The query is concatenated after the div call rather than passed through it. For cartCode
        // C1, product id 42, qty 3 and store S1, the URL ends in
        // entries?fields=FULL&code=42&createNewEntry=true&qty=3&pickupStore=S1.
        requestQueue.add(
            object : GsonRequest<CartResponse>(
               FoodRouter.TP_FOOD.div("users/${SessionManager.getInstance().profileVO.account}/carts/$cartCode/delivery/entries?")
                            + "fields=FULL&code=${product.id}&createNewEntry=true&qty=${qty}&pickupStore=$namePickupStore",
                "",
                CartResponse::class.java,AuthManager.getInstance().getDeliveryHeaders(),
                Response.Listener {
                    listener(Resource.success(it))
                },
                Response.ErrorListener {
                    if (it.networkResponse != null && it.networkResponse.statusCode == 401)
                        AuthManager.getInstance().getDeliveryToken("prod", { addProduct(cartCode, namePickupStore, product, qty, listener) })
                    else
                        listener(Resource.error(it, null))
                }) {
                // Declares the empty body as form-urlencoded for this endpoint only; the other
                // requests keep GsonRequest's own content type.
                override fun getBodyContentType(): String {
                    return "application/x-www-form-urlencoded"
                }

            }

        )
    }

    /**
     * The response is parsed as Unit, so only the status matters. Success maps to true and a
     * non-401 failure maps to Resource.error with false.
     */
    fun deleteCart(cartCode: String, listener: (Resource<Boolean>) -> Unit) {
        requestQueue.add(
            GsonRequest<Unit>(Request.Method.DELETE,
               FoodRouter.TP_FOOD.div("users/${SessionManager.getInstance().profileVO.account}/carts/$cartCode"),
                "",
                Unit::class.java,AuthManager.getInstance().getDeliveryHeaders(),
                Response.Listener {
                    listener(Resource.success(true))
                },
                Response.ErrorListener {
                    if (it.networkResponse != null && it.networkResponse.statusCode == 401)
                        AuthManager.getInstance().getDeliveryToken("prod", { deleteCart(cartCode, listener) })
                    else
                        listener(Resource.error(it, false))
                })
        )
    }

    /**
     * GET of one cart under idUser with fields=FULL; error data is null.
     */
    fun getCartDetails(cartCode: String, listener: (Resource<CartResponse>) -> Unit) {
        requestQueue.add(
            GsonRequest<CartResponse>(
                Request.Method.GET,
                FoodRouter.TP_FOOD.div("users/${idUser}/carts/${cartCode}?fields=FULL"),
                "",
                CartResponse::class.java, AuthManager.getInstance().getDeliveryHeaders(), Response.Listener { listener.invoke(Resource.success(it))},
                Response.ErrorListener {
                    if (it.networkResponse != null && it.networkResponse.statusCode == 401)
                        AuthManager.getInstance().getDeliveryToken("prod", { getCartDetails(cartCode, listener) })
                    else
                        listener.invoke(Resource.error(it, null))
                })
        )
    }

    /**
     * The entry is addressed only by its entryNumber. With a null listener the request still runs
     * and its outcome is dropped, although non-401 errors are still printed.
     */
    fun removeProduct(cartCode: String, entry: Entry,listener: ((Resource<Boolean>) -> Unit)?) {
        requestQueue.add(GsonRequest<Unit>(Request.Method.DELETE,
            FoodRouter.TP_FOOD.div("users/${SessionManager.getInstance().profileVO.account}/carts/$cartCode/entries/${entry.entryNumber}"),
            "",
            Unit::class.java,AuthManager.getInstance().getDeliveryHeaders(),
            Response.Listener { listener?.invoke(Resource.success(true)) },
            Response.ErrorListener {
                if (it.networkResponse != null && it.networkResponse.statusCode == 401)
                    AuthManager.getInstance().getDeliveryToken("prod", { removeProduct(cartCode, entry,listener) })
                else{
                    it.printStackTrace()
                    listener?.invoke(Resource.error(it, false))
                }
            }))

    }

    /**
     * The body is a JSON object with a fixed subject and the instruction as text. For example,
     * instruction "sin cebolla" is sent as {"subject":"Instrucciones adicionales","text":"sin
     * cebolla"}.
     */
    fun setFoodInstruction(idCart: String, entry: Int, instruction: String, listener: (Resource<Boolean>) -> Unit) {
        val url = FoodRouter.TP_FOOD.div("users/${idUser}/carts/$idCart/entry/${entry}/comments")
       val jsonObject = JSONObject()
        jsonObject.put("subject","Instrucciones adicionales")
        jsonObject.put("text",instruction)

        // The response is typed as Int but never read; any success is reported as true.
        requestQueue.add(
            GsonRequest<Int>(Request.Method.POST,
                url,
                jsonObject.toString(),
                Int::class.java,AuthManager.getInstance().getDeliveryHeaders(),
                Response.Listener {
                    listener(Resource.success(true))
                },
                Response.ErrorListener {
                    // Printed before the status check, so 401 errors are logged as well before the
                    // retry.
                    it.printStackTrace()
                    if (it.networkResponse != null && it.networkResponse.statusCode == 401) {
                        // Like the other calls, this refreshes the token and then rebuilds the
                        // request. The new request reads getDeliveryHeaders again, so it carries
                        // whatever headers the refresh left behind.
                        AuthManager.getInstance().getDeliveryToken("prod", { setFoodInstruction(idCart, entry, instruction, listener) })
                    }
                    else
                        listener(Resource.error(it, null))
                })
        )

    }

    /**
     * Copies the caller's complements, the store name and the entry number into a fresh
     * ComplementRequest, then PUTs its Gson JSON. The retry passes the original arguments, so the
     * request object is rebuilt rather than reused.
     */
    fun setProductComplements(cartCode: String, namePickupStore: String, entryNumber: String, complements: List<Complement>, listener: (Resource<CartResponse>) -> Unit) {
        val request =  ComplementRequest()
        request.complements.addAll(complements)
        request.pointofServiceDel = namePickupStore
        request.entryNumber = entryNumber
        val url = FoodRouter.TP_FOOD.div("users/${SessionManager.getInstance().profileVO.account}/carts/$cartCode/addcomplement")
        val jsonRequest = gson.toJson(request)

        requestQueue.add(
            GsonRequest<CartResponse>(Request.Method.PUT,
               url,
                jsonRequest,
                CartResponse::class.java,AuthManager.getInstance().getDeliveryHeaders(),
                Response.Listener {
                    listener(Resource.success(it))
                },
                Response.ErrorListener {
                    if (it.networkResponse != null && it.networkResponse.statusCode == 401)
                        AuthManager.getInstance().getDeliveryToken("prod", { setProductComplements(cartCode, namePickupStore, entryNumber, complements, listener) })
                    else
                        listener(Resource.error(it, null))
                })
        )
    }

    /**
     * Puts the address id in the query string with an empty body. The raw response string is
     * handed to the listener as the success data.
     */
    fun setShippingAddress(
        addressId: String,
        idCart: String,
        listener: (Resource<String>) -> Unit
    ) {

        requestQueue.add(
            GsonRequest<String>(
                Request.Method.PUT,
                FoodRouter.TP_FOOD.div("users/${idUser}/carts/${idCart}/addresses/delivery?addressId=${addressId}"),
                "",
                String::class.java,AuthManager.getInstance().getDeliveryHeaders(),
                Response.Listener {
                    listener.invoke(Resource.success(it))
                },
                Response.ErrorListener {
                    "Debug_shipping : Error!! = ${it.message}"
                    if (it.networkResponse != null && it.networkResponse.statusCode == 401)
                        AuthManager.getInstance().getDeliveryToken("prod", { setShippingAddress(addressId, idCart, listener) })
                    else
                        listener.invoke(Resource.error(it, null))
                })
        )
    }

    /**
     * Serializes the whole QuoteResponse with gson and POSTs it, returning the response text
     * unchanged. The retry serializes again from the same quoteResponse.
     */
    fun setShippingQuote(
        cartCode: String,
        quoteResponse: QuoteResponse,
        listener: (Resource<String>) -> Unit
    ) {

        val shipment = gson.toJson(quoteResponse)

        requestQueue.add(
            GsonRequest<String>(
                Request.Method.POST,
                FoodRouter.TP_FOOD.div("users/${SessionManager.getInstance().profileVO.account}/carts/$cartCode/delivery/ffm/quotation"),
                shipment,
                String::class.java,AuthManager.getInstance().getDeliveryHeaders(),
                Response.Listener { listener.invoke(Resource.success(it)) },
                Response.ErrorListener {
                    if (it.networkResponse != null && it.networkResponse.statusCode == 401)
                        AuthManager.getInstance().getDeliveryToken("prod", { setShippingQuote(cartCode, quoteResponse, listener) })
                    else
                        listener.invoke(Resource.error(it, null))
                },
            )
        )
    }

    fun updateProduct(
        cartCode: String,
        namePickupStore: String,
        entry: Entry,
        qty: Short,
        complements: List<Complement>,
        listener: (Resource<CartResponse>) -> Unit
    ) {

        // entry.copy creates a new Entry with only the quantity replaced, so the caller's entry is
        // unchanged and the body is the copy's full JSON. For example, an entry with quantity 1
        // and qty 4 sends the same fields with quantity 4.
        val quantity = entry.copy(quantity = qty)
            requestQueue.add(GsonRequest<CartResponse>(Request.Method.PUT,
                FoodRouter.TP_FOOD.div("users/${SessionManager.getInstance().profileVO.account}/carts/$cartCode/entries/${entry.entryNumber}?fields=FULL"),
                gson.toJson(quantity),
                CartResponse::class.java,AuthManager.getInstance().getDeliveryHeaders(),
                Response.Listener {
                    listener(Resource.success(it))
                },
                Response.ErrorListener {
                    if (it.networkResponse != null && it.networkResponse.statusCode == 401)
                        // The retry passes the original entry and qty, so the copy is made again
                        // on the new attempt.
                        AuthManager.getInstance().getDeliveryToken("prod", { updateProduct(cartCode,namePickupStore,entry,qty,complements,listener) })
                    else
                        listener(Resource.error(it, null))
                }))

    }

    /**
     * Resumes with the Resource that createCart reports. A 401 leaves the coroutine suspended
     * until a retried request reports, and a continuation may be resumed only once.
     */
    override suspend fun createCartSync(): Resource<CartResponse> = suspendCoroutine { cont ->
        createCart { cont.resume(it) }
    }

    override suspend fun setSpecialInstructionSync(idCart: String, entry: Int, instruction: String): Resource<Boolean> = suspendCoroutine { cont ->
        setFoodInstruction(idCart, entry, instruction) { cont.resume(it) }
    }

    override suspend fun getCartDetailsSync(cartCode: String): Resource<CartResponse> = suspendCoroutine { cont ->
        getCartDetails(cartCode) { cont.resume(it) }
    }

    /**
     * The wrapper always supplies a listener, so removeProduct's null-listener case does not arise
     * here.
     */
    override suspend fun removeProductSync(cartCode: String, entry: Entry): Resource<Boolean> = suspendCoroutine { cont  ->
        removeProduct(cartCode, entry) { cont.resume(it) }
    }

    override suspend fun setProductComplementsSync(cartCode: String, namePickupStore: String, entryNumber: String, complements: List<Complement>): Resource<CartResponse> = suspendCoroutine { cont  ->
        setProductComplements(cartCode, namePickupStore, entryNumber, complements) { cont.resume(it) }
    }


    override suspend fun setShippingQuoteSync(cartCode: String, quoteResponse: QuoteResponse): Resource<String> = suspendCoroutine { cont  ->
        setShippingQuote(cartCode, quoteResponse) { cont.resume(it) }
    }


    override suspend fun setShippingAddressSync(addressId: String, idCart: String): Resource<String> = suspendCoroutine { cont  ->
        setShippingAddress(addressId, idCart) { cont.resume(it) }
    }

    /**
     * Delegates to setShippingMethod, which puts pickup in the query string.
     */
    override suspend fun setShippingMethodSync(idCart: String, deliveryMode: DeliveryMode?): Resource<Boolean> = suspendCoroutine { cont  ->
        setShippingMethod(idCart) { cont.resume(it) }
    }

    override suspend fun updateProductSync(cartCode: String, namePickupStore: String, entry: Entry, qty: Short, complements: List<Complement>): Resource<CartResponse> = suspendCoroutine { cont  ->
        updateProduct(cartCode, namePickupStore, entry, qty, complements) { cont.resume(it) }
    }

    override suspend fun addProductSync(cartCode: String, namePickupStore: String, product: BaseProduct, quantity: Short): Resource<CartResponse> = suspendCoroutine { cont  ->
        addProduct(cartCode, namePickupStore, product, quantity) { cont.resume(it) }
    }

    override suspend fun deleteCartSync(cartCode: String): Resource<Boolean> = suspendCoroutine { cont  ->
        deleteCart(cartCode) { cont.resume(it) }
    }

    /**
     * The idUser parameter shadows the constructor property, so the repurchase path uses the
     * caller's value.
     */
    override suspend fun repurchaseCartSync(idUser: String, code: String): Resource<CartResponse> = suspendCoroutine { cont  ->
        repurchaseCart(idUser, code) { cont.resume(it) }
    }

    override suspend fun prefillCartSync(cartCode: String): Resource<CartResponse> {
        TODO("Not yet implemented")
    }

    override suspend fun getAvailableDeliveryModesSync(cartCode: String): Resource<List<DeliveryMode>> {
        TODO("Not yet implemented")
    }

    override suspend fun getAvailableMonthlyPaymentsSync(cartCode: String): Resource<List<MonthlyPayment>> {
        TODO("Not yet implemented")
    }

    override suspend fun setPaymentModeSync(cartCode: String, params: String): Resource<CartResponse> {
        TODO("Not yet implemented")
    }

    override suspend fun setMonthlyPaymentSync(cartCode: String, monthlyPayment: MonthlyPayment): Resource<CartResponse> {
        TODO("Not yet implemented")
    }

    /**
     * Resumes with the carts list that getAllCartsByUser extracts from the response.
     */
    override suspend fun getAllCartsByUserSync(): Resource<List<CartResponse>> = suspendCoroutine { cont  ->
        getAllCartsByUser() { cont.resume(it) }
    }
}
