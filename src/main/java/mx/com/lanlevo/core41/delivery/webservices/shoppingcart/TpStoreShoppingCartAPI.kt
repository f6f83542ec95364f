/*
 * Wraps a shop REST service for the carts of one user. Each callback method builds a URL from
 * ShopRouter.TP_SHOP, combined through its `/` operator with a path that has idUser in it. It then
 * wraps that URL in a ShopRequest and adds it to the shared requestQueue. Success and failure
 * callbacks become Resource.success or Resource.error values passed to the caller's listener. Each
 * override ending in Sync turns one callback method into a suspend function with suspendCoroutine.
 * Calls that act on a single cart need its code from the caller.
 */
package mx.com.lanlevo.core41.delivery.webservices.shoppingcart

import android.content.Context
import com.android.volley.Request
import com.android.volley.VolleyError
import com.google.gson.Gson
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import mx.com.lanlevo.core41.delivery.webservices.pojo.BaseProduct
import mx.com.lanlevo.core41.delivery.webservices.pojo.CartResponse
import mx.com.lanlevo.core41.delivery.webservices.pojo.Complement
import mx.com.lanlevo.core41.delivery.webservices.pojo.DeliveryMode
import mx.com.lanlevo.core41.delivery.webservices.pojo.Entry
import mx.com.lanlevo.core41.delivery.webservices.pojo.MonthlyPayment
import mx.com.lanlevo.core41.delivery.webservices.pojo.QuoteResponse
import mx.com.lanlevo.core41.delivery.webservices.pojo.ResponseDeliveryModes
import mx.com.lanlevo.core41.delivery.webservices.routers.ShopRouter
import mx.com.lanlevo.core41.delivery.webservices.volley.Resource
import mx.com.lanlevo.core41.delivery.webservices.volley.shop.ShopRequest
import mx.vellarel.le27fa135.model.VolleyUtils
import org.json.JSONObject
import com.android.volley.RequestQueue

/**
 * idUser is fixed at construction and placed in the path of every request URL built here, so one
 * instance speaks for exactly one user; another user needs another instance.
 */
class TpStoreShoppingCartAPI(
    val context: Context,
    val idUser: String
) : ShoppingCart {

    val gson = Gson()
    /**
     * Created once per instance from the context; every request in this class is added to this one
     * queue, so all calls made through the object share it.
     */
    var requestQueue: RequestQueue = VolleyUtils.newRequestQueue(context)

    /**
     * Suspends until the callback version reports; the coroutine resumes with exactly the Resource
     * the listener received, so a network failure arrives as a Resource.error value rather than as
     * a thrown exception.
     */
    override suspend fun getAvailableDeliveryModesSync(cartCode: String): Resource<List<DeliveryMode>> {
        return suspendCoroutine { cont ->
            getAvailableDeliveryModes(cartCode) { result ->
                cont.resume(result)
            }
        }
    }


    /**
     * POSTs an empty body to the user's carts collection with fields=FULL. The result maps three
     * ways: a parsed response becomes success, a null response becomes an error with no
     * VolleyError, and a Volley failure becomes an error carrying that VolleyError.
     */
    private fun createCart(listener: (Resource<CartResponse>) -> Unit) {
        val urlCreateCart = ShopRouter.TP_SHOP /
                "users/$idUser/carts?fields=FULL"

        val request = ShopRequest(
            Request.Method.POST,
            urlCreateCart,
            "",
            CartResponse::class.java,
            listener = { cartResponse ->
                cartResponse?.let {
                    // let returns the listener's Unit result, which is never null, so the ?:
                    // branch runs only when cartResponse itself is null.
                    listener(Resource.success(it))
                } ?: listener(Resource.error(null, cartResponse))
            },
            errorListener = { listener(Resource.error(it, null)) }
        )

        // add only enqueues the request; createCart returns at once and the listener fires later
        // when Volley delivers the response.
        requestQueue.add(request)
    }

    /**
     * suspendCoroutine is not cancellable: cancelling the calling coroutine neither removes the
     * queued request nor resumes early, so the caller waits until the listener fires. The listener
     * must fire only once, because a second resume throws IllegalStateException.
     */
    override suspend fun createCartSync(): Resource<CartResponse> {
        return suspendCoroutine { cont ->
            createCart { result ->
                cont.resume(result)
            }
        }
    }

    /**
     * The response is parsed as one CartResponse and its carts field is read as the list. If
     * either the response or carts is null, the listener gets an error with neither a VolleyError
     * nor data. A carts value with no items still gives success with an empty list.
     */
    private fun getAllCartsByUser(listener: (Resource<List<CartResponse>>) -> Unit) {
        val urlGetAllCartsByUser = ShopRouter.TP_SHOP /
                "users/$idUser/carts?fields=DEFAULT"

        val request = ShopRequest(
            Request.Method.GET,
            urlGetAllCartsByUser,
            "",
            CartResponse::class.java,
            listener = { cartResponse ->
                cartResponse?.carts?.let {
                    listener(Resource.success(it.toList()))
                } ?: listener(Resource.error(null, null))
            },
            errorListener = { listener(Resource.error(it, null)) }
        )

        requestQueue.add(request)
    }

    /**
     * Wraps getAllCartsByUser; like the other Sync methods, it returns the listener's Resource
     * unchanged.
     */
    override suspend fun getAllCartsByUserSync(): Resource<List<CartResponse>> {
        return suspendCoroutine { cont ->
            getAllCartsByUser { result ->
                cont.resume(result)
            }
        }
    }

    /**
     * The response is parsed as ResponseDeliveryModes, and the success lambda reads deliveryModes
     * directly from it and copies it into a List with toList.
     */
    private fun getAvailableDeliveryModes(
        cartCode: String,
        listener: (Resource<List<DeliveryMode>>) -> Unit
    ) {
        val urlGetAvailableDeliveryModes = ShopRouter.TP_SHOP /
                "users/$idUser/carts/$cartCode/tp/deliverymodes?fields=DEFAULT"

        val request = ShopRequest(
            Request.Method.GET,
            urlGetAvailableDeliveryModes,
            "",
            ResponseDeliveryModes::class.java,
            listener = { listener(Resource.success(it.deliveryModes.toList())) },
            errorListener = { listener(Resource.error(it, null)) }
        )

        requestQueue.add(request)
    }

    /**
     * The expected response type is Array<MonthlyPayment>, so the body is parsed as a top-level
     * array and converted with toList. This URL carries no fields parameter, unlike most calls
     * here.
     */
    private fun getAvailableMonthlyPayments(
        cartCode: String,
        listener: (Resource<List<MonthlyPayment>>) -> Unit
    ) {
        val urlGetavailableMonthlyPayments =
            ShopRouter.TP_SHOP / "users/$idUser/carts/$cartCode/monthlypayments"

        val request = ShopRequest(
            Request.Method.GET,
            urlGetavailableMonthlyPayments,
            "",
            Array<MonthlyPayment>::class.java,
            listener = {
                listener(Resource.success(it.toList()))
            },
            errorListener = { listener(Resource.error(it, null)) }
        )

        requestQueue.add(request)
    }

    override suspend fun getAvailableMonthlyPaymentsSync(cartCode: String): Resource<List<MonthlyPayment>> {
        return suspendCoroutine { cont ->
            getAvailableMonthlyPayments(cartCode) { result ->
                cont.resume(result)
            }
        }
    }

    /**
     * GETs one cart with fields=FULL and uses the same success, null and error mapping as
     * createCart.
     */
    private fun getCartDetails(cartCode: String, listener: (Resource<CartResponse>) -> Unit) {
        val urlGetCartDetails =
            ShopRouter.TP_SHOP / "users/$idUser/carts/$cartCode?fields=FULL"

        val request = ShopRequest(
            Request.Method.GET,
            urlGetCartDetails,
            "",
            CartResponse::class.java,
            listener = { cartResponse ->
                cartResponse?.let {
                    listener(Resource.success(it))
                } ?: listener(Resource.error(null, cartResponse))
            },
            errorListener = { listener(Resource.error(it, null)) }
        )

        requestQueue.add(request)
    }

    override suspend fun getCartDetailsSync(cartCode: String): Resource<CartResponse> {
        return suspendCoroutine { cont ->
            getCartDetails(cartCode) { result ->
                cont.resume(result)
            }
        }
    }

    /**
     * PUTs an empty body to the cart's prefill endpoint and hands back the returned cart, with
     * FULL fields, through the same three-way mapping as createCart.
     */
    private fun prefillCart(cartCode: String, listener: (Resource<CartResponse>) -> Unit) {
        val urlPrefillCart =
            ShopRouter.TP_SHOP / "users/$idUser/carts/$cartCode/prefill?fields=FULL"

        val request = ShopRequest(
            Request.Method.PUT,
            urlPrefillCart,
            "",
            CartResponse::class.java,
            listener = { cartResponse ->
                cartResponse?.let {
                    listener(Resource.success(it))
                } ?: listener(Resource.error(null, cartResponse))
            },
            errorListener = { listener(Resource.error(it, null)) }
        )

        requestQueue.add(request)
    }

    override suspend fun prefillCartSync(cartCode: String): Resource<CartResponse> {
        return suspendCoroutine { cont ->
            prefillCart(cartCode) { result ->
                cont.resume(result)
            }
        }
    }

    /**
     * idDeadline is put into the query string as is, without URL encoding, so the caller must pass
     * a value that is already safe in a URL.
     */
    private fun setMonthlyPayments(
        cartCode: String,
        idDeadline: String,
        listener: (Resource<CartResponse>) -> Unit
    ) {
        val urlSetMonthlyPayments =
            ShopRouter.TP_SHOP / "users/$idUser/carts/$cartCode/monthlypayment?idDeadline=$idDeadline"

        val request = ShopRequest(
            Request.Method.PUT,
            urlSetMonthlyPayments,
            "",
            CartResponse::class.java,
            listener = { cartResponse ->
                cartResponse?.let {
                    listener(Resource.success(it))
                } ?: listener(Resource.error(null, cartResponse))
            },
            errorListener = { listener(Resource.error(it, null)) }
        )

        requestQueue.add(request)
    }

    override suspend fun setMonthlyPaymentSync(
        cartCode: String,
        monthlyPayment: MonthlyPayment
    ): Resource<CartResponse> {
        // Only the MonthlyPayment's code is sent, as idDeadline; no other field of the object
        // reaches the request.
        return suspendCoroutine { cont ->
            setMonthlyPayments(cartCode, monthlyPayment.code) { result ->
                cont.resume(result)
            }
        }
    }

    /**
     * params is a query fragment built by the caller and placed between the ? and &fields=FULL, so
     * it must not begin with ? or &. For example, params "x=1" produces
     * ".../paymentmethod?x=1&fields=FULL".
     */
    private fun setPaymentMode(
        cartCode: String,
        params: String,
        listener: (Resource<CartResponse>) -> Unit
    ) {
        val urlSetPaymentMode =
            ShopRouter.TP_SHOP / ("users/$idUser/carts/$cartCode/paymentmethod?" +
                    params + "&fields=FULL")

        // The parsed response goes straight to Resource.success here, with no separate null branch
        // as in createCart.
        val request = ShopRequest(
            Request.Method.PUT,
            urlSetPaymentMode,
            "",
            CartResponse::class.java,
            listener = { listener(Resource.success(it)) },
            errorListener = { listener(Resource.error(it, null)) }
        )

        requestQueue.add(request)
    }

    override suspend fun setPaymentModeSync(
        cartCode: String,
        params: String
    ): Resource<CartResponse> {
        return suspendCoroutine { cont ->
            setPaymentMode(cartCode, params) { result ->
                cont.resume(result)
            }
        }
    }

    /**
     * Sends a JSON body built from product.code and quantity to the tp/entries endpoint. Product
     * code "P1" with quantity 2 gives {"idProduct":"P1","qty":2}. The cart that comes back is
     * passed on as success.
     */
    fun addProduct(
        cartCode: String,
        namePickupStore: String,
        product: BaseProduct,
        quantity: Short,
        listener: (Resource<CartResponse>) -> Unit
    ) {
        val cartEntry = JSONObject()
        cartEntry.put("idProduct", product.code)
        cartEntry.put("qty", quantity)

        val urlAddProduct = ShopRouter.TP_SHOP /
                "users/$idUser/carts/$cartCode/tp/entries?fields=DEFAULT"

        // cartEntry is serialized with toString, so the request body is the compact JSON text of
        // the object.
        val request = ShopRequest(
            Request.Method.POST,
            urlAddProduct,
            cartEntry.toString(),
            CartResponse::class.java,
            listener = { listener(Resource.success(it)) },
            errorListener = { listener(Resource.error(it, null)) }
        )

        requestQueue.add(request)
    }

    override suspend fun addProductSync(
        cartCode: String,
        namePickupStore: String,
        product: BaseProduct,
        quantity: Short
    ): Resource<CartResponse> {
        return suspendCoroutine { cont ->
            addProduct(cartCode, namePickupStore, product, quantity) { result ->
                cont.resume(result)
            }
        }
    }


    /**
     * PUTs the chosen address onto the cart's delivery addresses. The response is parsed as a
     * String and passed on unchanged in the success Resource. Both ids go into the URL without
     * encoding.
     */
    fun setShippingAddress(
        addressId: String,
        idCart: String,
        listener: (Resource<String>) -> Unit
    ) {
        val urlGetAvailableDeliveryModes =
            ShopRouter.TP_SHOP / "users/$idUser/carts/$idCart/addresses/delivery?addressId=$addressId"

        val request = ShopRequest(
            Request.Method.PUT,
            urlGetAvailableDeliveryModes,
            "",
            String::class.java,
            listener = { listener(Resource.success(it)) },
            errorListener = { listener(Resource.error(it, null)) }
        )

        requestQueue.add(request)
    }

    override suspend fun setShippingAddressSync(
        addressId: String,
        idCart: String
    ): Resource<String> {
        return suspendCoroutine { cont ->
            setShippingAddress(addressId, idCart) { result ->
                cont.resume(result)
            }
        }
    }


    /**
     * The String body of the response is never read: any successful response maps to
     * Resource.success(true), and only the error path produces a failure.
     */
    private fun setShippingMethod(
        cartCode: String,
        deliveryModeId: String,
        listener: (Resource<Boolean>) -> Unit
    ) {
        val urlSetShippingMethod: String =
            ShopRouter.TP_SHOP / ("users/$idUser/carts/$cartCode" + "/deliverymode?deliveryModeId=" + deliveryModeId)

        val request = ShopRequest(
            Request.Method.PUT,
            urlSetShippingMethod,
            "",
            String::class.java,
            listener = { listener(Resource.success(true)) },
            errorListener = { listener(Resource.error(it, null)) }
        )

        requestQueue.add(request)
    }

    override suspend fun setShippingMethodSync(
        idCart: String,
        deliveryMode: DeliveryMode?
    ): Resource<Boolean> {
        // A null deliveryMode falls back to an empty deliveryModeId, so a request is still sent
        // and the outcome depends entirely on the server's reply.
        return suspendCoroutine { cont ->
            setShippingMethod(idCart, deliveryMode?.code ?: "") { result ->
                cont.resume(result)
            }
        }
    }

    /**
     * DELETEs the whole cart. The response is parsed against Unit::class.java and discarded, and
     * any successful reply is reported as Resource.success(true).
     */
    fun deleteCart(cartCode: String, listener: (Resource<Boolean>) -> Unit) {
        val urlDeleteCart = ShopRouter.TP_SHOP /
                "users/$idUser/carts/$cartCode"

        val request = ShopRequest(
            Request.Method.DELETE,
            urlDeleteCart,
            "",
            Unit::class.java,
            listener = { listener(Resource.success(true)) },
            errorListener = { listener(Resource.error(it, null)) }
        )

        requestQueue.add(request)
    }

    override suspend fun deleteCartSync(cartCode: String): Resource<Boolean> {
        return suspendCoroutine { cont ->
            deleteCart(cartCode) { result ->
                cont.resume(result)
            }
        }
    }

    /**
     * entryNumber is passed through toInt() before it goes into the path, so the segment is
     * written as a plain integer. This path uses /entry/ in the singular, while updateProduct uses
     * /entries/.
     */
    fun removeProduct(
        cartCode: String,
        entry: Entry,
        listener: (Resource<Boolean>) -> Unit
    ) {
        val urlDeleteProduct = ShopRouter.TP_SHOP /
                "users/$idUser/carts/$cartCode/entry/${entry.entryNumber.toInt()}"

        // As in deleteCart, the body is ignored and success is simply true.
        val request = ShopRequest(
            Request.Method.DELETE,
            urlDeleteProduct,
            "",
            Unit::class.java,
            listener = { listener(Resource.success(true)) },
            errorListener = { listener(Resource.error(it, null)) }
        )

        requestQueue.add(request)
    }

    override suspend fun removeProductSync(
        cartCode: String,
        entry: Entry
    ): Resource<Boolean> {
        return suspendCoroutine { cont ->
            removeProduct(cartCode, entry) { result ->
                cont.resume(result)
            }
        }
    }

    /**
     * PUTs a new quantity for an existing entry. The body nests the product code: code "P1" with
     * quantity 3 gives {"product":{"code":"P1"},"quantity":3}.
     */
    fun updateProduct(
        cartCode: String,
        entry: Entry,
        quantity: Short,
        listener: (Resource<CartResponse>) -> Unit
    ) {
        val product = JSONObject().apply {
            // The code is taken from product.code, then from product.id, and is an empty string
            // when the entry has no product or both values are null.
            put("code", entry.product?.code ?: entry.product?.id ?: "")
        }
        val body = JSONObject().apply {
            put("product", product)
            put("quantity", quantity)
        }
        // The entry number is converted with toInt() to form the integer path segment, as in
        // removeProduct.
        val url = ShopRouter.TP_SHOP / ("users/$idUser/carts/$cartCode" +
                "/entries/${entry.entryNumber.toInt()}?fields=DEFAULT")

        val request = ShopRequest(
            Request.Method.PUT,
            url,
            body.toString(),
            CartResponse::class.java,
            listener = { listener(Resource.success(it)) },
            errorListener = { listener(Resource.error(it, null)) }
        )

        requestQueue.add(request)
    }

    /**
     * Only cartCode, entry and quantity reach the request built by updateProduct.
     */
    override suspend fun updateProductSync(
        cartCode: String,
        namePickupStore: String,
        entry: Entry,
        quantity: Short,
        complements: List<Complement>
    ): Resource<CartResponse> {
        return suspendCoroutine { cont ->
            updateProduct(cartCode, entry, quantity) { result ->
                cont.resume(result)
            }
        }
    }

    //Todo: implement new function
    override suspend fun repurchaseCartSync(idUser: String, code: String): Resource<CartResponse> {
        TODO("Not yet implemented")
    }

    //Todo: implement new function
    fun setShippingQuote(
        cartCode: String,
        quoteResponse: QuoteResponse,
        listener: (Resource<String>) -> Unit
    ) {
        listener(Resource.success("1"))
    }

    override suspend fun setShippingQuoteSync(
        cartCode: String,
        quoteResponse: QuoteResponse
    ): Resource<String> {
        return suspendCoroutine { cont ->
            setShippingQuote(cartCode, quoteResponse) { result ->
                cont.resume(result)
            }
        }
    }

    //Todo: implement new function
    fun setProductComplements(
        cartCode: String,
        namePickupStore: String,
        entryNumber: String,
        complements: List<Complement>,
        listener: (Resource<CartResponse>) -> Unit
    ) {
        listener(Resource.error(VolleyError("Not implemented Yet"), null))
    }

    override suspend fun setProductComplementsSync(
        cartCode: String,
        namePickupStore: String,
        entryNumber: String,
        complements: List<Complement>
    ): Resource<CartResponse> {
        return suspendCoroutine { cont ->
            setProductComplements(cartCode, namePickupStore, entryNumber, complements) { result ->
                cont.resume(result)
            }
        }
    }

    //Todo: implement new function
    fun setSpecialInstruction(
        idCart: String,
        entry: Int,
        instruction: String,
        listener: (Resource<Boolean>) -> Unit
    ) {
        listener(Resource.error(VolleyError("Not implemented Yet"), null))
    }

    override suspend fun setSpecialInstructionSync(
        idCart: String,
        entry: Int,
        instruction: String
    ): Resource<Boolean> {
        return suspendCoroutine { cont ->
            setSpecialInstruction(idCart, entry, instruction) { result ->
                cont.resume(result)
            }
        }
    }
}
