/*
 * Runs a shopping cart and checkout against a shop backend: it finds or creates the user's cart,
 * changes its products, gets and stores delivery quotes, and pays by card or by credit. Some
 * requests go straight onto its own request queue with callback listeners, and the rest go through
 * the inherited shoppingAPI and ordersAPI clients or the messenger client. Callback-based calls
 * are wrapped in suspendCoroutine so that coroutines can await them one after another. Results are
 * published into the inherited cart and checkinOut holders as Resource values that move from
 * loading to success or error. Card purchases are kept in purchaseResponses by cart code, which is
 * where cancelPurchase later looks up the purchase to cancel.
 */
package mx.com.lanlevo.core41.delivery.models

import android.app.Application
import androidx.lifecycle.viewModelScope
import com.android.volley.Request
import com.android.volley.RequestQueue
import com.android.volley.Response
import com.android.volley.VolleyError
import com.google.gson.Gson
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.util.AppLog.logDebug
import app.util.AppLog.logInfo
import mx.com.lanlevo.core41.delivery.format
import mx.com.lanlevo.core41.delivery.put
import mx.com.lanlevo.core41.delivery.webservices.address.TPDeliveryAddress
import mx.com.lanlevo.core41.delivery.webservices.auth.ShopAuthAPI
import mx.com.lanlevo.core41.delivery.webservices.messenger.MessengerAPI
import mx.com.lanlevo.core41.delivery.webservices.orders.Orders
import mx.com.lanlevo.core41.delivery.webservices.orders.TPDeliveryOrder
import mx.com.lanlevo.core41.delivery.webservices.pojo.BaseProduct
import mx.com.lanlevo.core41.delivery.webservices.pojo.BillType
import mx.com.lanlevo.core41.delivery.webservices.pojo.CancelRequest
import mx.com.lanlevo.core41.delivery.webservices.pojo.CartResponse
import mx.com.lanlevo.core41.delivery.webservices.pojo.Complement
import mx.com.lanlevo.core41.delivery.webservices.pojo.DeliveryMode
import mx.com.lanlevo.core41.delivery.webservices.pojo.Entry
import mx.com.lanlevo.core41.delivery.webservices.pojo.MonthlyPayment
import mx.com.lanlevo.core41.delivery.webservices.pojo.PurchaseRequest
import mx.com.lanlevo.core41.delivery.webservices.pojo.PurchaseResponse
import mx.com.lanlevo.core41.delivery.webservices.pojo.QuoteResponse
import mx.com.lanlevo.core41.delivery.webservices.routers.ShopRouter
import mx.com.lanlevo.core41.delivery.webservices.shoppingcart.ShoppingCart
import mx.com.lanlevo.core41.delivery.webservices.volley.Resource
import mx.com.lanlevo.core41.delivery.webservices.volley.Status
import mx.com.lanlevo.core41.delivery.webservices.volley.shop.ShopRequest
import mx.com.lanlevo.volley.GsonRequest
import mx.com.lanlevo.volley.VolleyUtils
import mx.garrobex.mobile.onboarding.activation.SessionManager

/**
 * The constructor parameters are not properties, so the shoppingAPI and ordersAPI used in the
 * methods below must be members of the parent class.
 */
class ShopShoppingCarMV(
    application: Application,
    shoppingAPI: ShoppingCart,
    ordersAPI: Orders,
) : MarketShoppingCartMV(application, shoppingAPI, ordersAPI) {
    /**
     * Read once, when the view model is built, and used only by repurchase. createCart,
     * makePurchase and deleteCart read the account from SessionManager again on every call, so a
     * session change after construction reaches only those three.
     */
    private val user = SessionManager.getInstance().profileVO.account
    /**
     * Lazy, so the messenger client is created only when the first delivery quote is requested.
     */
    private val messengerAPI: MessengerAPI by lazy { MessengerAPI(application) }
    private val gson = Gson()
    /**
     * Every request built directly in this class is added to this queue. Because it is an internal
     * var, code in the same module can replace it.
     */
    internal var requestQueue: RequestQueue = VolleyUtils.createRequestQueue(application)

    // GET looks up the user's carts; POST creates one when none exists
    private fun createCart(method: Int = 0) {
        // Loading is published with null data, so observers show no stale cart while the lookup
        // runs.
        cart.value = Resource.loading(null)
        val url = ShopRouter.TP_SHOP / "users/${SessionManager.getInstance().profileVO.account}/carts?fields=FULL"
        // Volley's method codes are 0 for GET and 1 for POST. The request is sent with an empty
        // body.
        val request = ShopRequest<CartResponse>(method, url, "",
            CartResponse::class.java,
            listener = {
                if (it.carts?.isNotEmpty() == true) {
                    // When the user already has carts, the first one in the list becomes the
                    // current cart and is then loaded in full.
                    setSuccessCart(it.carts!!.first())
                    getCart()
                } else {
                    // Trace: GET returns no carts, so createCart(1) sends a POST. The POST
                    // response carries no carts list, so it reaches the else branch below and the
                    // response itself is used as the cart. The recursion goes at most one level
                    // deep.
                    if (method == 0)
                        createCart(1)
                    else {
                        setSuccessCart(it)
                        getCart()
                    }
                }
            },
            errorListener = {
                cart.onErrorResponse(it)
            })

        requestQueue.add(request)
    }

    /**
     * The caller's listeners receive the raw response. makePurchaseSync adapts them to a suspend
     * call.
     */
    private fun makePurchase(purchaseAmount: Float, idCard: String, brand: String,
                             listener: Response.Listener<PurchaseResponse>,
                             errorListener: Response.ErrorListener) {
        val url = ShopRouter.TP_SHOP / "makepurchase"
        val requestBody = PurchaseRequest().apply {
            poid = "0.0.0.1 /tpl_delivery -1"
            accountNo = SessionManager.getInstance().profileVO.account
            amount = purchaseAmount.format(2)
            referenceId = idCard
            description = "Consumo $brand"
            brandName = brand
            productObj = "128506833752"
            type = "1"
            percent = "0"
            // Four bill lines with codes "0" to "3". The subtotal and delivery cost come from the
            // current cart, the service cost is a fixed "0", and the tip comes from the checkout
            // state rather than the cart. Any missing value falls back to 0f. purchaseAmount is
            // sent separately and is not computed from these lines.
            billTypes.addAll(listOf(
                BillType(
                    "Consumo $brand",
                    (cart.value?.data?.subTotal?.value ?: 0f).format(2),
                    "0"
                ),
                BillType(
                    "Costo de Servicio",
                    "0",
                    "1"
                ),
                BillType(
                    "Costo de Envio",
                    (cart.value?.data?.deliveryCost?.value ?: 0f).format(2),
                    "2"
                ),
                BillType(
                    "Costo de Propina",
                    (checkinOut.value?.data?.tipAmount ?: 0f).format(2),
                    "3"
                )
            ))
        }

        val postRequest = GsonRequest(
            Request.Method.POST,
            url,
            gson.toJson(requestBody),
            PurchaseResponse::class.java,
            ShopAuthAPI.getAuthHeaders(),
            listener,
            errorListener
        )

        requestQueue.add(postRequest)
    }

    /**
     * Suspends until Volley calls one of the two listeners. With the default throwError = false,
     * which is how purchaseByCard calls it, a network error resumes with null instead of throwing,
     * so callers must treat null as a failure.
     */
    @Throws(VolleyError::class)
    private suspend fun makePurchaseSync(purchaseAmount: Float, cartCode: String, brand: String,
                                         throwError: Boolean = false): PurchaseResponse? = suspendCoroutine { cont ->

        val listener = Response.Listener<PurchaseResponse> { response -> cont.resume(response) }
        val errorListener = Response.ErrorListener { error ->
            if (throwError) cont.resumeWithException(error)
            else cont.resume(null)
        }

        makePurchase(
            purchaseAmount, cartCode, brand, listener, errorListener
        )
    }

    /**
     * Each exit path resumes the continuation exactly once: restaurant not found, quote error,
     * error while saving the quote, or success. The return@launch after each resume is what
     * prevents a second resume, which would throw IllegalStateException.
     */
    private suspend fun requestDeliveryQuoteSync(
        deliveryAddress: TPDeliveryAddress, withPersistence: Boolean = false): Resource<QuoteResponse> = suspendCoroutine { cont ->
        launch {
            // The restaurant is found from the point-of-service name on the first cart entry. A
            // null at any step, or a null from CommerceMV.getBusiness, gives the "not found"
            // error.
            val restaurant = cart.value?.data?.entries?.firstOrNull()?.deliveryPointOfService?.name?.let {
                CommerceMV.getBusiness(it)
            } ?: run {
                cont.resume(Resource.error(VolleyError("El restaurante no se encuentra"), null))
                return@launch
            }

            // The cart code is sent only when withPersistence is true; otherwise an empty string
            // goes to the messenger client.
            val code = if (withPersistence) cart.value?.data?.code ?: "" else ""
            val quoteResponse = messengerAPI.requestDeliveryQuoteSync(
                restaurant,
                deliveryAddress,
                code,
                cart.value!!.data!!.entries,
                "${deliveryNotes?.value.orEmpty()}",
            )

            if (quoteResponse.status == Status.ERROR) {
                cont.resume(Resource.error(quoteResponse.errorMessage, null))
                return@launch
            }
            // The quote is saved to the cart before the caller sees it. settingQuote changes
            // quoteResponse.data in place, so the value resumed below already holds the filled-in
            // total and the tip.
            val settingQuote = settingQuote(quoteResponse)
            if (settingQuote.status == Status.ERROR) {
                cont.resume(Resource.error(settingQuote.errorMessage, null))
                return@launch
            }

            cont.resume(quoteResponse)
        }
    }

    /**
     * Changes quotation.data in place and saves it on the current cart. On failure it still
     * returns the quotation's data inside the error.
     */
    private suspend fun settingQuote(quotation: Resource<QuoteResponse>): Resource<QuoteResponse> {
        val data = quotation.data ?: return Resource.error(
            VolleyError("Error quotating"),
            quotation.data,
        )
        // When the quote has no total, it is taken from the first detail line of the quote.
        if (data.cotizacion?.total.isNullOrEmpty()) {
            data.cotizacion?.total = data.cotizacion?.detalleCotizacion?.elementAtOrNull(0)?.total.toString()
        }
        // The current tip is copied into the quote, so the server gets whatever setTip last
        // stored. With no checkout data it is 0.
        data.propinaValor = checkinOut.value?.data?.tipAmount ?: 0F
        val settingRes = shoppingAPI.setShippingQuoteSync(cart.value?.data?.code ?: "", data)
        return if (settingRes.status == Status.ERROR)
            Resource.error(settingRes.errorMessage, quotation.data)
        else Resource.success(data)
    }

    override fun addProductWithComplements(namePickupStore: String, product: BaseProduct, quantity: Short, complements: List<Complement>, specialInstructions: String) {
        // Without a cart code the call does nothing; no loading state and no request.
        val code = cart.value?.data?.code ?: return
        addingProduct.put(true, true)
        // Loading keeps a copy of the current data, so the list stays visible while the product is
        // added.
        cart.put(
            Resource.loading(
                cart.value?.data?.copy()
            ), true
        )
        viewModelScope.launch {
            val addProductSyncRes = shoppingAPI.addProductSync(code, namePickupStore, product, quantity)
            // With the defaults of refreshCart, the cart is fetched three times, after 500, 1000
            // and 1500 ms.
            refreshCart(code)
        }
    }

    override fun buildCheckOutWithOperations(operations: List<Operation<Resource<CartResponse>>>, withPersistence: Boolean) {
        logInfo("ShopingCartVM", "buildCheckOutWithOperations")
        val persistedTip = checkinOut.value?.data
        // The current checkout data, including the tip, stays attached while loading.
        checkinOut.put(Resource.loading(persistedTip))
        // UNDISPATCHED runs the coroutine at once on the calling thread until its first
        // suspension, so the prefill check starts before this function returns.
        viewModelScope.launch(start = CoroutineStart.UNDISPATCHED) {
            logInfo("ShopingCartVM", "buildCheckOutWithOperations coroutine")
            // prefillCheckout is a one-shot flag. It is cleared before the prefill request, so the
            // next call runs the operations instead.
            if (prefillCheckout.value!!) {
                prefillCheckout.put(false, true)
                val prefill = shoppingAPI.prefillCartSync(cart.value?.data?.code ?: "")
                prefill.data?.let {
                    setSuccessCart(it)
                }
            } else
                for (operation in operations) {
                    logInfo("ShopingCartVM", "buildCheckOutWithOperations operation")
                    // Each operation is given the continuation, and the loop waits until the
                    // operation resumes it. Operations therefore run strictly in order, and each
                    // must resume exactly once.
                    val res = suspendCoroutine<Resource<CartResponse>> { operation(it) }
                    // Only results that carry data replace the cart. An operation that fails
                    // without data is passed over, and the loop goes on.
                    res.data?.let {
                        logDebug("cart", "deadlineCode : ${it.deadlineCode}")
                        setSuccessCart(it)
                    }
                }

            val syncCartRes = updateCart(cart.value?.data?.code ?: "")
            // Fallback order: the freshly synced cart, then the cart held locally, then an empty
            // CartResponse.
            val updatedCart = syncCartRes.data ?: cart.value?.data ?: CartResponse()
            val availableMonthlyPayments: Resource<List<MonthlyPayment>> =
                shoppingAPI.getAvailableMonthlyPaymentsSync(cart.value?.data?.code ?: "")
            val availableDeliveryModes: Resource<List<DeliveryMode>> =
                shoppingAPI.getAvailableDeliveryModesSync(cart.value?.data?.code ?: "")

            this@ShopShoppingCarMV.availableMonthlyPayments.put(availableMonthlyPayments, true)
            this@ShopShoppingCarMV.availableDeliveryModes.put(availableDeliveryModes, true)
            // If checkinOut holds no data, the copy is null and success is published with null
            // data.
            val shopOutData = checkinOut.value?.data?.copy(cart = updatedCart,
                withPersistence = withPersistence)
            this@ShopShoppingCarMV.checkinOut.put(Resource.success(shopOutData), true)
        }
    }

    override fun cancelPurchase(idCart: String, listener: Response.Listener<Unit>, errorListener: Response.ErrorListener?) {
        // The poid comes from the card purchase that purchaseByCard stored under this cart code.
        // If there is none, the listener is told of success at once and no request is sent. The
        // local name cart hides the cart property in this method.
        val cart = this.purchaseResponses[idCart]?.responseBRM?.firstOrNull()?.poid ?: run {
            listener.onResponse(Unit)
            return
        }

        val url = ShopRouter.TP_SHOP / "cancelpurchase"
        val requestBody = CancelRequest(poid = cart)

        val postRequest = GsonRequest(
            Request.Method.POST,
            url,
            gson.toJson(requestBody),
            Unit::class.java,
            ShopAuthAPI.getAuthHeaders(),
            listener,
            errorListener
        )

        requestQueue.add(postRequest)
    }

    override fun clearPersistence() {
        val currentCheckinOut = checkinOut.value?.data
        // With no current data the copy is null, but also still runs, so a success holding null is
        // published.
        currentCheckinOut?.copy(
            withPersistence = false
        ).also { co ->
            checkinOut.put(
                Resource.success(
                    co
                ), true
            )
        }
    }

    override fun deleteAllCarts() {
        // Fixed at false, so the filter below keeps every cart, and a new cart is created
        // afterwards.
        val onlyRepurchases = false
        viewModelScope.launch {
            cart.postValue(Resource.loading(null))
            val resource = shoppingAPI.getAllCartsByUserSync()
            if (resource.status == Status.ERROR) {
                cart.postValue(Resource.error(resource.errorMessage, null))
                return@launch
            }

            // The deletions run at the same time. Only after all of them finish is the first
            // error, if any, published, and in that case no new cart is created.
            resource.data?.filter { !onlyRepurchases || it.isRepurchase }?.map {
                async { shoppingAPI.deleteCartSync(it.code ?: "") }
            }?.awaitAll()?.firstOrNull { it.status == Status.ERROR }
                ?.let {
                    cart.postValue(Resource.error(it.errorMessage, null))
                    return@launch
                }

            // POST is sent directly, skipping the GET lookup, because every cart has just been
            // deleted.
            if (!onlyRepurchases) createCart(1)
        }
    }

    override fun deleteCart() {
        // Deletes the current cart and then calls createCart with GET, which falls back to POST
        // when the user has no carts left. Failures are ignored, and cart stays as it was.
        val code = cart.value!!.data?.code
        val url = ShopRouter.TP_SHOP / "users/${SessionManager.getInstance().profileVO.account}/carts/$code"
        val request =
            ShopRequest<Unit>(Request.Method.DELETE,
                url,
                "",
                Unit::class.java,
                listener = {
                    createCart()
                },
                errorListener = { })

        requestQueue.add(request)
    }

    /** After an order is placed (by card or by credit) the cart is read again from the server. */
    private suspend fun placeOrderUpdate() = reloadCart()

    private suspend fun purchaseByCreditUpdate() = reloadCart()

    /**
     * The reload is started, but the caller's listener is called without waiting for it, so the
     * listener may run before the cart has been read again.
     */
    override fun placeOrder(idCart: String, idCard: String, transactionNumber: String, paymentType: Int, listener: Response.Listener<TPDeliveryOrder>, errorListener: Response.ErrorListener) {
        ordersAPI.placeOrder(idCart, null, idCard, "", paymentType,
            listener = {
                viewModelScope.launch {
                    placeOrderUpdate()
                }
                listener.onResponse(it)
            },
            errorListener = errorListener
        )
    }

    override fun purchaseByCard(
        purchaseAmount: Float,
        idCard: String,
        listener: (PurchaseResponse) -> Unit,
        errorListener: Response.ErrorListener
    ) {
        // Works on the IO dispatcher; both listeners are switched back to Main before they are
        // called.
        launch(Dispatchers.IO) {
            // With no cart code the coroutine ends without calling either listener.
            val  code = cart.value!!.data?.code ?: return@launch
            // The brand is the vendor name of the first entry. Calling toString on a null chain
            // gives the text "null".
            val  brand = (cart.value?.data?.entries?.elementAtOrNull(0)?.product?.vendor?.name).toString()
            try {
                val purchase = makePurchaseSync(purchaseAmount, code, brand)
                    ?: throw VolleyError("Can't receive purchase response")
                // An empty responseBRM counts as a failed purchase, and resultDescription is used
                // as the error message.
                if (purchase.responseBRM.isEmpty())
                    throw VolleyError(purchase.resultDescription)

                // Stored under the cart code so that cancelPurchase can find the poid later.
                purchaseResponses[code] = purchase
                withContext(Dispatchers.Main) {
                    listener(purchase)
                }
            } catch (e: VolleyError) {
                withContext(Dispatchers.Main) {
                    errorListener.onErrorResponse(e)
                }
            }
        }
    }

    /**
     * With no cart code nothing is sent, no listener is called, and the function returns null. On
     * success it follows the same reload-then-notify pattern as placeOrder.
     */
    override fun purchaseByCredit(purchaseAmount: Float, listener: Response.Listener<TPDeliveryOrder>, errorListener: Response.ErrorListener) =
        cart.value!!.data?.code?.let {
            ordersAPI.placeOrder(it, null, "", "", 7,
                listener = {
                    viewModelScope.launch {
                        purchaseByCreditUpdate()
                    }
                    listener.onResponse(it)
                },
                errorListener = errorListener
            )
        }

    override fun buildCheckOutWithAddress(address: TPDeliveryAddress, withPersistence: Boolean) {
        throw NotImplementedError("An operation is not implemented: Not yet implemented")
    }

    /**
     * Order of steps: delete any existing repurchase carts in parallel (their results are
     * ignored), ask the server to repurchase the order code, list the carts again, and make the
     * first repurchase cart current.
     */
    override fun repurchase(code: String, listener: Response.Listener<Resource<CartResponse>>) {
        cart.postValue(Resource.loading(cart.value?.data))
        viewModelScope.launch {
            val carts = shoppingAPI.getAllCartsByUserSync()
            if (carts.status == Status.ERROR) {
                listener.onResponse(Resource.error(carts.errorMessage, null))
                return@launch
            }

            carts.data?.filter {
                it.isRepurchase
            }?.map {
                async { shoppingAPI.deleteCartSync(it.code ?: "") }
            }?.awaitAll()

            // Repurchase cart
            val repurchase = shoppingAPI.repurchaseCartSync(user, code)
            if (repurchase.status == Status.ERROR) {
                listener.onResponse(Resource.error(repurchase.errorMessage, null))
                return@launch
            }

            val res = shoppingAPI.getAllCartsByUserSync()
            if (res.status == Status.ERROR) {
                listener.onResponse(Resource.error(res.errorMessage, null))
                return@launch
            }

            res.data?.firstOrNull {
                it.isRepurchase
            }?.let {
                // viewModelScope runs on the main dispatcher, so value can be set directly here
                // rather than through postValue.
                cart.value = Resource.success(it)
            } ?: run {
                // If the new list has no repurchase cart, the caller receives an error and cart
                // stays in loading.
                listener.onResponse(Resource.error(carts.errorMessage, null))
                return@launch
            }
            listener.onResponse(cart.value)
        }
    }

    override suspend fun setDeliveryModeSync(deliveryMode: DeliveryMode): Resource<CartResponse> {
        // The result of setting the shipping method is not checked; the cart is then read again
        // with updateCart.
        shoppingAPI.setShippingMethodSync(cart.value?.data?.code ?: "", deliveryMode)
        return updateCart(cart.value?.data?.code ?: "")
    }

    override suspend fun setMonthlyPaymentSync(monthlyPayment: MonthlyPayment): Resource<CartResponse> {
        val setPaymentMethodRes = shoppingAPI.setMonthlyPaymentSync(cart.value?.data?.code ?: "", monthlyPayment)
        // A cart returned by the payment call is applied at once; the cart is then read again to
        // pick up any recomputed totals.
        setPaymentMethodRes.data?.let(::setSuccessCart)
        return updateCart(cart.value?.data?.code ?: "")
    }

    override suspend fun setPaymentModeSync(params: String): Resource<CartResponse> {
        val setPaymentMethodRes = shoppingAPI.setPaymentModeSync(cart.value?.data?.code ?: "", params)
        setPaymentMethodRes.data?.let(::setSuccessCart)
        return updateCart(cart.value?.data?.code ?: "")
    }

    override suspend fun setShippingAddressSync(addressId: String): Resource<CartResponse> = suspendCoroutine { cont ->
        logInfo("ShopingCartVM", "setShippingAddressSync")
        // Without a cart code the call resumes with an error right away and starts no coroutine.
        val cartCode = cart.value!!.data?.code ?: run {
            cont.resume(Resource.error(VolleyError("Cart code not found"), null))
            return@suspendCoroutine
        }
        launch(Dispatchers.IO) {
            logInfo("ShopingCartVM", "setShippingAddressSync coroutine")
            val shippingAddressSettingRes = shoppingAPI.setShippingAddressSync(addressId, cartCode)
            logInfo("ShopingCartVM", "shippingAddressSettingRes ${shippingAddressSettingRes.data ?: "null"}")
            if (shippingAddressSettingRes.status == Status.ERROR) {
                cont.resume(Resource.error(shippingAddressSettingRes.errorMessage, null))
                return@launch
            }

            // Resumes with the re-read cart, so the caller sees the cart after the address change.
            cont.resume(updateCart(cartCode))
        }
    }

    override fun setTip(tipAmount: Float) {
        // Changes only the local checkout state. The tip reaches the server later, through
        // settingQuote (in a delivery quote or reloadCartWithTip) or through makePurchase.
        val shopOutData = checkinOut.value?.data ?: return
        val fare = shopOutData.copy(
            tipAmount = tipAmount
        )
        checkinOut.put(Resource.success(fare))
    }

    override fun updateProduct(namePickupStore: String, entry: Entry, quantity: Short, complements: List<Complement>) {
        val code = cart.value?.data?.code ?: return
        // For the loading state, the copied cart's totalItems is set to this entry's new quantity.
        cart.put(
            Resource.loading(
                cart.value?.data?.copy(totalItems = quantity)
            ), true
        )
        viewModelScope.launch {
            val res = shoppingAPI.updateProductSync(
                code,
                namePickupStore,
                entry,
                quantity,
                complements
            )
            // Complements are set only after the quantity update succeeds, and only when there are
            // some.
            if (res.status == Status.SUCCESS && complements.isNotEmpty())
                shoppingAPI.setProductComplementsSync(
                    code,
                    namePickupStore,
                    entry.entryNumber.toString(),
                    complements
                )
            // One fetch, 200 ms after the update.
            refreshCart(code, 1, 200)
        }
    }

    /**
     * Before fetch number count, starting from 0, it waits (count + 1) × elapseTime. Each result
     * is published, so the last fetch decides the final state.
     */
    private fun refreshCart(cartCode: String?, retries: Int = 3, elapseTime: Int = 500) {
        launch {
            // Loading is not published again if it is already showing, for example after
            // addProductWithComplements.
            if (cart.value?.status != Status.LOADING) cart.put(Resource.loading(cart.value?.data), true)

            // Each retry waits a bit longer than the previous one
            repeat(retries) { count ->
                Thread.sleep((count + 1L) * elapseTime)
                val cartRef = shoppingAPI.getCartDetailsSync(cartCode ?: "")
                cart.put(cartRef, true)
            }
        }
    }

    /**
     * Applies the current tip to the last stored delivery quote, saves that quote on the cart,
     * reads the cart again, and stores both the cart and the quote in checkinOut.
     */
    fun reloadCartWithTip() {
        launch {
            checkinOut.put(Resource.loading(checkinOut.value?.data), true)
            val quotation = checkinOut.value?.data?.lastDeliverQuotation ?: run {
                // Without a stored quote, an error is published with no checkout data.
                checkinOut.put(Resource.error(VolleyError("Not quotation found"), null))
                return@launch
            }

            val settingQuoteRes = settingQuote(quotation)
            if (settingQuoteRes.status == Status.ERROR) {
                // On failure the error keeps a copy of the current checkout data, so the screen
                // can still show it.
                val checkout = checkinOut.value?.data?.copy()
                checkinOut.put(Resource.error(settingQuoteRes.errorMessage, checkout), true)
                return@launch
            }

            val syncCartRes = updateCart(cart.value?.data?.code ?: "")
            // If the sync returns no data, the checkout gets an empty CartResponse instead of the
            // old cart.
            val updatedCart = syncCartRes.data ?: CartResponse()

            val newCheckinOut = checkinOut.value?.data?.copy(
                cart = updatedCart,
                lastDeliverQuotation = settingQuoteRes)

            checkinOut.put(Resource.success(newCheckinOut), true)
        }
    }

    override fun removeProductWithComplements(entry: Entry) {
        launch {
            // The local name cart hides the cart property in this method.
            val cart = cart.value ?: return@launch
            val code = cart.data?.code ?: return@launch
            val res = shoppingAPI.removeProductSync(code, entry)
            if (res.status == Status.SUCCESS)
                // The cart is refreshed only when the removal succeeds and the server returns
                // true.
                if (res.data == true) refreshCart(code)
        }
    }
}
