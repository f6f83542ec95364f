/*
 * Keeps a food-delivery shopping cart and its checkout state in sync with a remote cart service,
 * building on the inherited market cart view model. Cart operations (create, add, update, remove,
 * delete, repurchase) either send Volley requests straight to FoodRouter.TP_FOOD endpoints or call
 * shoppingAPI suspend helpers from coroutines, and write the outcome into the cart LiveData as
 * loading, success or error Resources. Checkout builds up in checkinOut in a fixed order: set the
 * shipping address, then the shipping method, then ask messengerAPI for a delivery quote, store
 * that quote with the tip on the cart, and reload the cart. A card payment goes through
 * makepurchase, and its response is kept in purchaseResponses under the cart code; placeOrder and
 * cancelPurchase later read it back from there. createCart, deleteCart and purchaseByCard fetch a
 * new delivery token and call themselves again when the server answers 401.
 */
package mx.com.lanlevo.core41.delivery.models

import android.app.Application
import androidx.lifecycle.viewModelScope
import com.android.volley.Request
import com.android.volley.RequestQueue
import com.android.volley.Response
import com.android.volley.VolleyError
import com.google.gson.Gson
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import mx.com.lanlevo.core4.auth.AuthManager
import mx.com.lanlevo.core41.delivery.format
import mx.com.lanlevo.core41.delivery.put
import mx.com.lanlevo.core41.delivery.models.errors.DeliveryError
import mx.com.lanlevo.core41.delivery.webservices.address.TPDeliveryAddress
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
import mx.com.lanlevo.core41.delivery.webservices.routers.FoodRouter
import mx.com.lanlevo.core41.delivery.webservices.shoppingcart.ShoppingCart
import mx.com.lanlevo.core41.delivery.webservices.volley.Resource
import mx.com.lanlevo.core41.delivery.webservices.volley.Status
import mx.com.lanlevo.volley.GsonRequest
import mx.vellarel.le27fa135.model.VolleyUtils
import mx.garrobex.mobile.onboarding.activation.SessionManager
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine

/**
 *
 * @property user cuenta del usuario logueado
 */
class FoodShoppingCarMV(application: Application,
                        shoppingAPI : ShoppingCart,
                        ordersAPI : Orders)
    : MarketShoppingCartMV(application, shoppingAPI, ordersAPI) {


    /**
     * Read once, when the view model is built, and used only by repurchase; createCart, deleteCart
     * and makePurchase read the account from SessionManager again on every call.
     */
    private val user = SessionManager.getInstance().profileVO.account

    /**
     * Every Volley request built in this class goes into this queue. It is internal and mutable,
     * so code in the same module can replace it.
     */
    internal var requestQueue: RequestQueue = VolleyUtils.newRequestQueue(application)
    /**
     * Turns the makepurchase and cancelpurchase request bodies into JSON.
     */
    private val gson = Gson()

    /**
     *
     * @property messengerAPI cliente del gateway de cotizacion
     */
    private val messengerAPI : MessengerAPI by lazy {
        // Built only on the first delivery quote, so a view model that never asks for a quote
        // never creates this client.
        MessengerAPI(application)
    }

    /**
     *  Crea un nuevo carrito y lo mapea a cart
     * @param intenttos  método HTTP de la petición: 0 consulta los carritos, 1 crea uno nuevo
     */
    private fun createCart(intenttos: Int = 0) {
        // The cart shows loading with no data while the request is in flight, and also during the
        // recursive call for creating a cart.
        cart.value = Resource.loading(null)

        val url = FoodRouter.TP_FOOD / "users/${SessionManager.getInstance().profileVO.account}/carts?fields=FULL"
        // intenttos is passed as the Volley method code, where 0 is GET and 1 is POST. With 0 the
        // request lists the user's carts; with 1 it posts to the same URL to create one.
        val request  = GsonRequest(intenttos, url, "",
            CartResponse::class.java,
            AuthManager.getInstance().deliveryHeaders,
            Response.Listener { response ->
                if (response.carts == null || response.carts.isNullOrEmpty())
                    // A listing with no carts leads to a second call with POST. For example, a
                    // user with no carts gets a GET that returns an empty list, then a POST whose
                    // response is stored as the new cart, and then getCart runs.
                    if(intenttos == 0) createCart(1)
                    else {
                        // On the POST path the response body itself is the created cart, so it is
                        // stored directly.
                        setSuccessCart(response)
                        getCart()
                    }
                else {
                    // When the user already has carts, only the first one in the list becomes the
                    // current cart.
                    setSuccessCart(response.carts.first())
                    getCart()
                }
            },
            Response.ErrorListener { error ->
                if(error.networkResponse?.statusCode == 401) {
                    // On 401 a new delivery token is fetched, and the same call is repeated with
                    // the same method once the token arrives.
                    AuthManager.getInstance().getDeliveryToken("prod") {
                        createCart(intenttos)
                    }
                } else {
                    // Any other failure is written into cart as an error.
                    cart.onErrorResponse(error)
                }

            })

        requestQueue.add(request)
    }

    /**
     * Deletes the current cart by its code. On success, createCart() runs with GET, so a new cart
     * is posted only if the server then lists no carts. cart.value must already be set, because
     * the !! throws if it is not.
     */
    override fun deleteCart() {
        val code = cart.value!!.data?.code

        val url = FoodRouter.TP_FOOD / "users/${SessionManager.getInstance().profileVO.account}/carts/$code"
       val request  = GsonRequest(Request.Method.DELETE, url, "",
            Unit::class.java,
            AuthManager.getInstance().deliveryHeaders,
            Response.Listener { response -> createCart() },
            Response.ErrorListener {
                    // Only a 401 is handled, by refreshing the token and calling deleteCart again;
                    // any other error leaves cart unchanged.
                    error ->
                    if(error.networkResponse?.statusCode == 401) {
                        AuthManager.getInstance().getDeliveryToken("prod") {
                            deleteCart()
                        }
                    }})

        requestQueue.add(request)
    }

    /**
     * Turns the callback-based makePurchase into a suspend call. Success resumes with the
     * response. Failure either throws the VolleyError (throwError true) or resumes with null (the
     * default).
     */
    @Throws(VolleyError::class)
    private suspend fun makePurchaseSync(purchaseAmount: Float, cartCode: String, brand: String, throwError: Boolean = false) =
        suspendCoroutine<PurchaseResponse?> { continuation ->
            makePurchase(purchaseAmount, cartCode, brand, { continuation.resume(it) }, { error ->
                if (throwError) continuation.resumeWithException(error) else continuation.resume(null)
            })
        }

    /**
     * Builds the purchase body from the given amount, the cart code as referenceId, the brand, and
     * the current cart and checkout values. It then posts the body to makepurchase. Both callbacks
     * are handed to Volley unchanged.
     */
    private fun makePurchase(f: Float, referenceId: String, brandName: String?, listener: Response.Listener<PurchaseResponse>, errorListener: Response.ErrorListener) {

        val url = FoodRouter.TP_FOOD / "makepurchase"

        val purchaseRequest = PurchaseRequest()

        with(purchaseRequest) {
            poid = "0.0.0.1 /tpl_delivery -1"
            accountNo = SessionManager.getInstance().profileVO.account
            // The amount goes through the format(2) extension, just like every bill line below.
            amount = f.format(2)
            this.referenceId = referenceId
            description = "Consumo $brandName"
            this.brandName = brandName
            productObj = "128506833752"
            type = "1"
            percent = "0"
            // Four bill lines are sent: the cart subtotal, a service cost fixed at "0", the cart
            // delivery cost, and the tip from checkinOut. Each missing value falls back to 0.0f,
            // and the third argument tags the lines "0" to "3".
            billTypes.addAll(listOf(
                BillType(
                    "Consumo $brandName",
                    (cart.value?.data?.subTotal?.value ?: 0.0f).format(2),
                    "0"
                ),
                BillType(
                    "Costo de Servicio", "0", "1"
                ),

                BillType(
                     "Costo de Envio", (cart.value?.data?.deliveryCost?.value?: 0.0f).format(2),
                    "2"
                ),

                BillType(
                    "Costo de Propina", (checkinOut.value?.data?.tipAmount ?: 0.0f).format(2),
                    "3"
                )
            ))

        }

        // No 401 handling happens here; the caller decides what to do with errors.
        val request = GsonRequest(Request.Method.POST,url, gson.toJson(purchaseRequest),
            PurchaseResponse::class.java,
            AuthManager.getInstance().deliveryHeaders,
            listener, errorListener)

        requestQueue.add(request)
    }

    /**
     *  Agrega un producto al carrito
     * @param namePickupStore sucursal seleccionada
     * @param product  producto a agregar al carrito
     * @param quantity cantidad de productos
     * @param complements complementos del producto
     * @param specialInstructions instrucciones especiales
     */
    override fun addProductWithComplements(namePickupStore: String,
        product: BaseProduct,
        quantity: Short,
        complements: List<Complement>,
        specialInstructions: String) {

        // Without a cart code nothing happens, and the cart is not put in loading.
        val code = cart.value?.data?.code ?: return

        // The loading state carries a copy of the current cart, so the existing contents stay
        // visible while the add runs.
        cart.put(Resource.loading(cart.value?.data?.copy()), true)

        addingProduct.put(true, true)

        viewModelScope.launch {
            // The product is added first, because setting complements and special instructions
            // needs the entry number the server returns for it.
            val resource = shoppingAPI.addProductSync(code, namePickupStore, product, quantity)
            if (resource.status == Status.SUCCESS) {
                val cartW = resource.data

                //No se encontro el detalle
                if(cartW?.entry == null) {
                    // With no entry in the response there is nothing to attach, so the cart is
                    // only reloaded.
                    refreshCart(code)
                    return@launch
                }

                //Complementos
                if(complements.isNotEmpty())
                // The results of the complements and instructions calls are not checked. The
                // reload that follows shows whatever the server ended up storing.
                shoppingAPI.setProductComplementsSync(code, namePickupStore, cartW.entry.entryNumber.toString(), complements)

                //Instruciones especiales
                if(specialInstructions.isNotEmpty())
                    shoppingAPI.setSpecialInstructionSync(code, cartW.entry.entryNumber.toInt(),  specialInstructions)
                // With the default arguments, refreshCart reloads three times: after 500 ms, after
                // 1000 ms more, and after 1500 ms more.
                refreshCart(code)
                return@launch
            } else refreshCart(code)

        }
    }


    /**
     * remove a product from cart
     *
     * @param entry entry of the product
     */
    override fun removeProductWithComplements(
        entry: Entry
    ) {

        // The cart is reloaded only when the server confirms the removal with true. A failure or a
        // false answer leaves the current cart Resource unchanged.
        launch {
            val code = cart.value?.data?.code ?: return@launch

            val resource = shoppingAPI.removeProductSync(code, entry)
            if (resource.status == Status.SUCCESS) {
                val response = resource.data ?: false

                if(response) refreshCart(code)

                return@launch
            }

        }
    }

    /**
     * update product quantity or complementos
     * @param namePickupStore sucursal seleccionada
     * @param entry entry modificado
     * @param quantity cantidad de productos
     * @param complements complementos del producto
     */
    override fun updateProduct(
        namePickupStore: String,
        entry: Entry,
        quantity: Short,
        complements: List<Complement>
    ) {


        val code = cart.value?.data?.code ?: return
        // The loading state shows the current cart copied with the new quantity, before the server
        // confirms the change.
        cart.put(Resource.loading(cart.value?.data?.copy(quantity = quantity)), true)
        viewModelScope.launch {
            val resource = shoppingAPI
                .updateProductSync(code, namePickupStore, entry, quantity, complements)

            // Complements are sent only after a successful update, and only when the list is not
            // empty.
            if(resource.status == Status.SUCCESS && complements.isNotEmpty())
                    shoppingAPI.setProductComplementsSync(code, namePickupStore, entry.entryNumber.toString(), complements)

            // Reloads once after 200 ms, whether or not the update succeeded.
            refreshCart(code, 1, 200)
        }
    }


    override fun buildCheckOutWithAddress(address: TPDeliveryAddress, withPersistence: Boolean) {
        // checkinOut goes to loading before the address id is checked.
        checkinOut.put(Resource.loading(checkinOut.value?.data))
        val addressId = address.id ?: return

        launch {
            val resulSetAddress = setShippingAddressSync(addressId)
            // A failure to set the address or shipping method becomes a QuotationError without a
            // message. The chosen address is still kept in the checkout data.
            if(resulSetAddress.status == Status.ERROR) {
                checkinOut.put(Resource.error(DeliveryError.QuotationError(), checkinOut.value?.data?.copy(deliveryAddress =  address)), true)
                return@launch
            }

            // The quote is requested only after the address and shipping method are set on the
            // cart.
            val quotation = requestDeliveryQuoteSync(address, withPersistence)

            if(quotation.status == Status.ERROR) {
                checkinOut.put(Resource.error(
                    DeliveryError.QuotationError(quotation.errorMessage?.message),
                     checkinOut.value?.data?.copy(deliveryAddress =  address)
                ), true)

                return@launch
            }

            val cartCode = cart.value?.data?.code ?: ""

            // updateCart reloads the cart after the quote has been stored. On success, checkout
            // keeps the address, the reloaded cart (or an empty CartResponse), the quote Resource
            // and the persistence flag.
            val cartResource = updateCart(cartCode)


            checkinOut.put(Resource.success(
                checkinOut.value?.data?.copy(deliveryAddress = address,
                    cart = cartResource.data ?: CartResponse(),
                    lastDeliverQuotation = quotation,
                    withPersistence = withPersistence)), true)
        }

    }



    /**
     * Sets the shipping address, then the shipping method (passing null), and finally resumes with
     * the reloaded cart. Any failed step resumes with that step's error and stops there.
     * cart.value must be set, because of the !!.
     */
    override suspend fun setShippingAddressSync(addressId: String) : Resource<CartResponse> = suspendCoroutine { cont ->

        val cartCode = cart.value!!.data?.code
        if (cartCode == null) {
            // A missing cart code resolves at once with an error, and no request is sent.
            cont.resume(Resource.error(VolleyError("Cart code not found"), null))
            return@suspendCoroutine
        }

        launch {
            val addressSetting  =  shoppingAPI.setShippingAddressSync(addressId, cartCode)
            if(addressSetting.status == Status.ERROR) {
                cont.resume(Resource.error(addressSetting.errorMessage, null))
                return@launch
            }

            //solicita metodo de envio
            val shippingMethodResult = shoppingAPI.setShippingMethodSync(cartCode, null)
            if(shippingMethodResult.status == Status.ERROR) {
               cont.resume(Resource.error(shippingMethodResult.errorMessage, null))
               return@launch
            }
            cont.resume(updateCart(cartCode))
        }
    }


    override fun deleteAllCarts() {
        // Because this stays false, the filter below keeps every cart, and a null listing always
        // leads to creating a cart.
        val onlyRepurchases = false
        viewModelScope.launch {
            cart.postValue(Resource.loading(null))
            // The user's carts are listed first so that each one can be deleted.
            val cartsByUserResult  = shoppingAPI.getAllCartsByUserSync()

            if(cartsByUserResult.status == Status.ERROR) {
                cart.postValue(Resource.error(cartsByUserResult.errorMessage, null))
                return@launch
            }

            if(cartsByUserResult.data == null) {
                if (!onlyRepurchases) createCart(1)
                return@launch
            }

            // One async delete is started per cart, so all of them run at the same time. A cart
            // without a code is deleted with an empty code.
            val asyncs = cartsByUserResult.data.filter { !onlyRepurchases || it.isRepurchase }

                .map { cart ->   async {  shoppingAPI.deleteCartSync(cart.code.orEmpty()) } }

            // awaitAll waits for every delete to finish. Only the first error in the results is
            // reported, and in that case no new cart is created.
            val results = asyncs.awaitAll()

            results.firstOrNull { it.status == Status.ERROR }
                ?.let { result ->
                    cart.postValue(Resource.error(result.errorMessage, null))
                    return@launch
                }

            // Posts to create a fresh cart once every delete has succeeded.
            createCart(1)
        }

    }


    override fun purchaseByCard(purchaseAmount: Float,   idCard: String, listener : (PurchaseResponse)  -> Unit, errorListener: Response.ErrorListener) {

        // Runs on the IO dispatcher, and the listeners are called back on Main.
        launch (Dispatchers.IO) {

            val cartCode = cart.value!!.data?.code ?: return@launch
            // The brand comes from the vendor of the first cart entry. If there is no entry, the
            // nullable toString yields the text "null".
            val brand =  cart.value?.data?.entries?.getOrNull(0)?.product?.vendor?.name.toString()
            try {
                // Because throwError is left false, a failed request comes back as null and is
                // rethrown here as a VolleyError that has no network response.
                val result = makePurchaseSync(purchaseAmount, cartCode, brand)
                    ?: throw VolleyError("Can't receive purchase response")
                // A response with an empty responseBRM list is treated as a failure, with
                // resultDescription as its message.
                if (result.responseBRM.isEmpty()) throw VolleyError(result.resultDescription)

                // Stored by cart code: placeOrder passes this response on to ordersAPI, and
                // cancelPurchase reads the poid of its first responseBRM item.
                purchaseResponses[cartCode] = result

                withContext(Dispatchers.Main) {

                    listener(result)

                }
            } catch (error: VolleyError) {

                if(error.networkResponse?.statusCode == 401) {
                    AuthManager.getInstance().getDeliveryToken("prod") {
                        purchaseByCard(purchaseAmount, idCard, listener, errorListener)
                    }
                } else {

                    withContext(Dispatchers.Main) {
                        errorListener.onErrorResponse(error)
                    }
                }

            }

        }
    }

    /**
     * Returns null and sends nothing when the cart has no code; otherwise it returns Unit once the
     * order request has been passed to ordersAPI. No stored purchase response is passed, and the
     * card and transaction values are empty.
     */
    override fun purchaseByCredit(purchaseAmount: Float, listener: Response.Listener<TPDeliveryOrder>, errorListener: Response.ErrorListener): Unit? {
        val code = cart.value!!.data?.code ?: return null
        ordersAPI.placeOrder(code, null, "", "", 7, listener, errorListener)
        return Unit
    }

    override fun cancelPurchase(idCart: String, listener: Response.Listener<Unit>, errorListener: Response.ErrorListener?) {
        // The cancel request needs the poid of the stored purchase for this cart.
        val poid = purchaseResponses[idCart]?.responseBRM?.getOrNull(0)?.poid
        if (poid == null) {
            // When there is no stored purchase or no poid, the listener is told it succeeded, and
            // no request is sent.
            listener.onResponse(Unit)
            return
        }

        val url = FoodRouter.TP_FOOD / "cancelpurchase"
        val request = GsonRequest(Request.Method.POST, url, gson.toJson(CancelRequest(poid)),
            Unit::class.java,
            AuthManager.getInstance().deliveryHeaders,
            listener, errorListener)

        // The stored entry in purchaseResponses is not removed here.
        requestQueue.add(request)
    }

    /**
     * Recarga el carrito varias veces, esperando más tiempo en cada intento
     */
    private fun refreshCart(cartCode: String?, retries: Int = 3, elapseTime: Int = 500) {
        launch {
            // Switches to loading only when the cart is not loading already, and keeps the current
            // data.
            if(cart.value?.status != Status.LOADING) cart.put(Resource.loading(cart.value?.data), true)

            // The wait grows with each try, i times elapseTime. Each reload result overwrites
            // cart, including an error result. For example, retries 1 and elapseTime 200 give a
            // single reload after 200 ms.
            for (i in (1..retries)) {
                Thread.sleep(i * elapseTime.toLong())
                cart.put(shoppingAPI.getCartDetailsSync(cartCode ?: ""), true)
            }
        }
    }


    override fun repurchase(code: String, listener: Response.Listener<Resource<CartResponse>>) {

        // Shows loading while keeping the current cart data.
        cart.postValue(Resource.loading(cart.value?.data))

        viewModelScope.launch  {

            val cartsByUserResult  = shoppingAPI.getAllCartsByUserSync()
            if(cartsByUserResult.status == Status.ERROR) {
                listener.onResponse(Resource.error(cartsByUserResult.errorMessage, null))
                return@launch
            }

            // Existing repurchase carts are deleted at the same time as each other, and their
            // results are ignored.
            cartsByUserResult.data?.filter { cartResponse -> cartResponse.isRepurchase  == true }
                ?.map { cart -> async { shoppingAPI.deleteCartSync(cart.code.orEmpty()) } }
                ?.awaitAll()

            // The repurchase is made for the account captured at construction, using the given
            // code.
            val repurchaseResult = shoppingAPI.repurchaseCartSync(user, code)
            if (repurchaseResult.status == Status.ERROR) {
                listener.onResponse(Resource.error(repurchaseResult.errorMessage, null))
                return@launch
            }

            // Carts are listed again, because the repurchase cart is found by its isRepurchase
            // flag rather than taken from the repurchase response.
            val cartsAfterPurchaseResult = shoppingAPI.getAllCartsByUserSync()
            if (cartsAfterPurchaseResult.status == Status.ERROR ) {
                "No se pudieron obtener los carritos por usuario = ${cartsAfterPurchaseResult.errorMessage}"
                listener.onResponse(Resource.error(cartsAfterPurchaseResult.errorMessage, null))
                return@launch
            }

            val repurchaseCart = cartsAfterPurchaseResult.data?.firstOrNull{cartResponse -> cartResponse.isRepurchase == true}

            if(repurchaseCart == null) {
                // When no repurchase cart shows up, the listener gets an error Resource, and cart
                // stays in loading with its earlier data.
                listener.onResponse(Resource.error(cartsByUserResult.errorMessage, null))
                return@launch
            }

            repurchaseCart.code
            // On success the repurchase cart becomes the current cart, and the listener receives
            // that same Resource.
            cart.value = Resource.success(repurchaseCart)
            listener.onResponse(cart.value)
        }
    }

    private suspend fun requestDeliveryQuoteSync(deliveryAddress: TPDeliveryAddress, withPersistence : Boolean = false)  : Resource<QuoteResponse> = suspendCoroutine { cont ->

        launch {
            // The sender is the business that CommerceMV finds for the point of service of the
            // first cart entry. An empty cart, or an unknown business, ends with an error.
            val quoteLocalSender = cart.value?.data?.entries?.getOrNull(0)
                ?.run { CommerceMV.getBusiness(deliveryPointOfService.name) }
            if (quoteLocalSender == null) {
                cont.resume(Resource.error(VolleyError("El restaurante no se encuentra"), null))
                return@launch
            }


            // The cart code is sent only when withPersistence is true, and an empty string
            // otherwise. The cart entries must not be null, because of the !!. The notes default
            // to empty.
            val quotation = messengerAPI.requestDeliveryQuoteSync(
                quoteLocalSender,
                deliveryAddress,
                if(withPersistence) cart.value?.data?.code.orEmpty() else "",
                cart.value!!.data!!.entries,
                deliveryNotes?.value.orEmpty())

            if(quotation.status == Status.ERROR) {
                cont.resume(Resource.error(quotation.errorMessage, null))
                return@launch
            }


            // A successful quote is stored on the cart before this returns. The caller gets the
            // messenger's quotation Resource, not settingQuote's result.
            val setQuoteResource = settingQuote(quotation)

            if(setQuoteResource.status == Status.ERROR)  {
                cont.resume(Resource.error(setQuoteResource.errorMessage, null))
                return@launch
            }
            cont.resume(quotation)
        }
    }

    private suspend fun settingQuote(quotation: Resource<QuoteResponse>): Resource<QuoteResponse> {
        // A quote without data is turned into an error, and nothing is sent.
        val commerceQuote = quotation.data ?: return Resource.error(VolleyError("Error quotating"), quotation.data)

        // A missing or empty total is filled from the total of the first detalleCotizacion item. A
        // null there becomes the text "null".
        if (commerceQuote.cotizacion == null || commerceQuote.cotizacion.total.isNullOrEmpty())
            commerceQuote.cotizacion.total = commerceQuote.cotizacion.detalleCotizacion.getOrNull(0)?.total.toString()


        //Propina
        commerceQuote.propinaValor = checkinOut.value?.data?.tipAmount ?: 0.0f

        // The tip from checkinOut (0 when unset) is written into the quote object itself, and only
        // then is the quote stored on the cart. Because the object is changed in place, the
        // caller's Resource sees the change too.
        val setQuoteRes = shoppingAPI.setShippingQuoteSync(cart.value?.data?.code ?: "", commerceQuote)

        // Success wraps the same, already changed, quote object in a new Resource.
        return if (setQuoteRes.status == Status.ERROR) {
            Resource.error(setQuoteRes.errorMessage, quotation.data)
        } else {
            Resource.success(commerceQuote)
        }
    }

    override suspend fun setDeliveryModeSync(deliveryMode: DeliveryMode): Resource<CartResponse> {
        TODO("Not yet implemented")
    }

    override suspend fun setPaymentModeSync(params: String): Resource<CartResponse> {
        TODO("Not yet implemented")
    }

    override suspend fun setMonthlyPaymentSync(monthlyPayment: MonthlyPayment): Resource<CartResponse> {
        TODO("Not yet implemented")
    }

    override fun buildCheckOutWithOperations(
        operations: List<Operation<Resource<CartResponse>>>,
        withPersistence: Boolean
    ) {
        TODO("Not yet implemented")
    }

    override fun clearPersistence() {
       // Keeps the checkout data and only turns off withPersistence.
       checkinOut.put(Resource.success(checkinOut.value?.data?.copy(withPersistence = false)), true)
    }

    override fun placeOrder(idCart: String, idCard: String, transactionNumber: String, orderType: Int, listener: Response.Listener<TPDeliveryOrder>, errorListener: Response.ErrorListener) {

        // Sends the purchase response stored for this cart, if any. On success the cart reload is
        // started, and the listener is called right away without waiting for it.
        ordersAPI.placeOrder(idCart, purchaseResponses[idCart], idCard, transactionNumber, orderType,{order ->

            viewModelScope.launch {
                refreshCart(cart.value?.data?.code ?: "")
            }

            listener.onResponse(order)
        }, errorListener)
    }

    override fun setTip(amount: Float) {
        // The tip is stored only when checkout data already exists. No new quote is sent here;
        // reloadCartWithTip does that.
        checkinOut.value?.data?.let { checkOut ->
            checkinOut.put(Resource.success(checkOut.copy(tipAmount = amount)))
        }
    }

    /**
     * Re-sends the last delivery quote with the current tip through settingQuote, then reloads the
     * cart. The stored quote is replaced by settingQuote's result, so a later call reuses the
     * quote with its tip included.
     */
    fun reloadCartWithTip() {
        launch {
            checkinOut.put(Resource.loading(checkinOut.value?.data), true)
            val quotation = checkinOut.value?.data?.lastDeliverQuotation
            if(quotation == null) {
                // Without a previous quote, checkout becomes an error with no data, and nothing is
                // sent.
                checkinOut.put(Resource.error(VolleyError("Not quotation found"), null))
                return@launch
            }

            val setQuoteResultResource = settingQuote(quotation)

            if(setQuoteResultResource.status == Status.ERROR) {
                checkinOut.put(Resource.error(setQuoteResultResource.errorMessage,
                    checkinOut.value?.data?.copy()), true)
                return@launch
            }

            // An empty code is passed to updateCart when the cart has no code.
            val cartCode = cart.value?.data?.code ?: ""
            val cartResource = updateCart(cartCode)
            checkinOut.put(Resource.success(checkinOut.value?.data?.copy(
                cart = cartResource.data ?: CartResponse(), lastDeliverQuotation = setQuoteResultResource)), true)
        }

    }
}
