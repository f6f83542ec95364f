/*
 * Holds the Compose state of a checkout flow (cart, addresses, payment, product pages and a
 * countdown) and turns user actions into PaymentRepository requests. Request methods mostly launch
 * in viewModelScope, collect the repository's Flow of Resource and map Loading, Success and Error
 * onto the inherited _cartState. Some also store the payload in a field here. Several calls chain:
 * setDefaultAddress leads to setBillingAndShipment, getDefaultAddress to getAddress, and getPDP to
 * fetchPdpVariants. Payment needs a set order of steps: the billing response totals,
 * objMethodToPaySelected, getPaymentMethodsResponse and cvvCaptureByUser must be filled before
 * submitPaymentCTP or submitPaymentCC, whose !! unwraps throw otherwise. Variant requests run on
 * Dispatchers.IO and touch variantListTemporal only under a lock on that list, and the timer must
 * be created by timer() before startTimer.
 */
package mx.vellarel.le27fa135.q0903b5c9.checkout.viewmodel

import android.app.Application
import android.location.Geocoder
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.viewModelScope
import app.strings.StringVault
import java.io.IOException
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.mapNotNull
import mx.vellarel.le27fa135.util.AppLogger
import mx.vellarel.le27fa135.util.Resource
import mx.vellarel.le27fa135.q0903b5c9.address.PaymentRepository
import mx.vellarel.le27fa135.q0903b5c9.k962799d4.order.DeliveryAddress
import mx.vellarel.le27fa135.q0903b5c9.k962799d4.order.AddressListResponse
import mx.vellarel.le27fa135.q0903b5c9.k962799d4.order.AddressLookupResult
import mx.vellarel.le27fa135.q0903b5c9.k962799d4.order.ErrorResponse3
import mx.vellarel.le27fa135.q0903b5c9.k962799d4.order.PlaceResult
import mx.vellarel.le27fa135.q0903b5c9.k962799d4.order.ProductLineItem
import mx.vellarel.le27fa135.q0903b5c9.k962799d4.order.Basket
import mx.dranetro.model.order.dto.ApiRecord as OrdersHistoryResponse
import mx.vellarel.le27fa135.q0903b5c9.k962799d4.w49faa2bb.address.Order2 as OrderDetail
import mx.fennovo.credit.model.CardPaymentInfo
import mx.fennovo.credit.model.CreditStatusResponse
import mx.vellarel.le27fa135.q0903b5c9.k962799d4.w49faa2bb.component.PageData
import mx.vellarel.le27fa135.q0903b5c9.k962799d4.w49faa2bb.component.VariantSelection
import mx.vellarel.le27fa135.q0903b5c9.k962799d4.w49faa2bb.address.Order2 as PlaceOrderResponse
import mx.vellarel.le27fa135.q0903b5c9.k962799d4.w49faa2bb.media.StoreListResponse
import mx.fennovo.model.Order
import mx.fennovo.model.Order2
import mx.dalteto.home.SyncState
import mx.synorio.display.DeliveryOrder
import mx.synorio.display.ProductCatalog
import mx.synorio.display.ProductItem
import mx.synorio.display.EditMethod
import mx.synorio.display.FieldType

/**
 * The Application given here feeds the base view model, the PaymentRepository and the Geocoder,
 * which are all built while the fields initialize.
 */
class CheckoutViewModel(application: Application) : MarketplaceViewModel(application) {

    /**
     * Internal rather than private, so other code in the same module that holds this view model
     * can also reach the repository.
     */
    internal val repository = PaymentRepository(application)

    var errorResponse = mutableStateOf(ErrorResponse3())
    /**
     * Starts as an empty CreditStatusResponse but is nullable. submitPaymentCTP unwraps both this
     * value and its estadoCredito with !!, so if either is null when paying, that coroutine
     * throws.
     */
    var getPaymentMethodsResponse = mutableStateOf<CreditStatusResponse?>(CreditStatusResponse())

    /**
     * The payment option picked by the user. submitPaymentCTP reads its monthSelected and
     * submitPaymentCC reads its card fields, so it must be filled before either is called.
     */
    var objMethodToPaySelected = mutableStateOf(CardPaymentInfo())
    var submitPaymentCTPResponse = mutableStateOf(Order2())
    var submitPaymentCCResponse = mutableStateOf(Order())

    val paymentMethodIDSelected = mutableStateOf(0)

    /**
     * Overwritten with a fixed vault text at the start of every getPaymentMethods call.
     */
    val labelOnClickMethodPay = mutableStateOf( StringVault.getString("127434") )
    val labelCreditTotalplayInit = mutableStateOf( StringVault.getString("127434") )
    val labelOnclickPaymentMethodIDSelected = mutableStateOf( StringVault.getString("127434") )
    val isLoadingError = mutableStateOf(false)
    /**
     * Cleared by getCarId with page true, by every getPaymentMethods emission and by variant
     * request errors. Only the Loading step of PDPWithVariants sets it to true.
     */
    val isLoadingCart = mutableStateOf(false)
    val isProgressShow = mutableStateOf(false)
    val isPlaceOrder = mutableStateOf(false)
    val isSubmitSuccess = mutableStateOf(false)
    val isLabelButton = mutableStateOf( StringVault.getString("127434") )
    /**
     * Also exposed as indexLabel, and both names return this same state object.
     */
    val IndexLabel = mutableStateOf(0)
    val scrollIsActive = mutableStateOf(true)

    val titleCard = mutableStateOf( StringVault.getString("127434") )
    val indexCard = mutableStateOf(0)

    val idSelectedPaymentMethods = mutableStateOf(0)
    val totalMonthForPay = mutableStateOf( StringVault.getString("127434") )
    val numberOfMonthsForPay = mutableStateOf(0)

    val orderDescription = mutableStateOf<DeliveryOrder?>(null)
    val pauseVideo = mutableStateOf(false)
    val ordersHistoryResponse = mutableStateOf(OrdersHistoryResponse())
    val ordersById = mutableStateOf(OrderDetail())
    // Products of the catalog that belong to the selected order
    val listProductsOrder = mutableStateOf(
        ProductCatalog.arrayProduct.filterTo(ArrayList<ProductItem>()) {
            // Evaluated once while the view model is built, when orderDescription is still null,
            // so the comparison uses the fallback vault text. Later assignments to
            // orderDescription do not refilter this list.
            it.idOrderShopp == (orderDescription.value?.id ?: StringVault.getString("127435"))
        }
    )

    val getAddressResponse = mutableStateOf(AddressListResponse())
    /**
     * Its productTotal feeds getPaymentMethods and its orderTotal feeds both payment submissions.
     * No method of this class assigns it, so until it is set elsewhere those calls read the
     * default Basket.
     */
    val setBillingnAndShipmentResponse = mutableStateOf(Basket())
    /**
     * Replaced with the placed order by orderPlace on success.
     */
    val placeOrderResponse = mutableStateOf<PlaceOrderResponse?>(PlaceOrderResponse())
    /**
     * The address under the map pin: getAddressFromLatLog fills it and confirmLocationFromMap
     * hands it to editingAddress.
     */
    val currentMapAddress = mutableStateOf(DeliveryAddress())
    val placeDetailResponse = mutableStateOf(PlaceResult())
    /**
     * Built with the device's default locale at construction, so later locale changes do not alter
     * the language of geocoded names.
     */
    private val geocoder = Geocoder(application, Locale.getDefault())
    /**
     * The address form's working value. setEditingAddressField writes into the held instance one
     * field at a time.
     */
    val editingAddress = mutableStateOf(DeliveryAddress())
    val especification = mutableStateOf( StringVault.getString("127434") )
    val addressLabel = mutableStateOf(0)
    val comeFromAddCardFlow = mutableStateOf(false)
    /**
     * Holds at most one address. setDefaultAddress and getDefaultAddress each wrap a single chosen
     * entry in a one-element direccion list, or leave it blank.
     */
    val defaultAddress = mutableStateOf(AddressLookupResult())
    val cardNumberPhoto = mutableStateOf( StringVault.getString("127434") )
    val maxPaymentValidation = 2000.00

    val isKararundi = mutableStateOf(true)
    val isBiometric = mutableStateOf(true)
    val validationPaymentSelected = mutableStateOf(1)
    /**
     * Sent unchanged as the security code by submitPaymentCC, with no check made on it in this
     * class.
     */
    val cvvCaptureByUser = mutableStateOf( StringVault.getString("127434") )

    //TimerBlock
    val lateClassTimer = CountdownTimerHolder()
    val timeNumber = mutableStateOf( StringVault.getString("127434") )
    val timeShow = mutableStateOf(false)

    /**
     * Captures currentStore once at construction. getBasketByCorporate sets it back to
     * currentStore when its request fails.
     */
    var currentStoreTemp = mutableStateOf(currentStore.value)
    var pdpTotalProductsToAdd = mutableStateOf(0)
    val pdpBySellerProductIdResponse = mutableStateOf(PageData())
    var scpNameSelect = mutableStateOf( StringVault.getString("127434") )
    var scpIdCategory =  mutableStateOf( StringVault.getString("127434") )
    val scpByStoreTypeResponse = mutableStateOf(StoreListResponse())
    var pdpProductIDSelect = mutableStateOf( StringVault.getString("127434") )
    var pdpSellerIDSelect =  mutableStateOf( StringVault.getString("127434") )
    /**
     * The attribute values chosen so far. fetchPdpVariants sends a copy of the whole list, while
     * PDPWithVariants builds a trimmed selection from it.
     */
    val variantList: MutableList<VariantSelection> = mutableListOf()
    /**
     * Scratch list rebuilt by the variant requests on Dispatchers.IO. Every access in this class
     * is inside synchronized on this list, so concurrent launches do not interleave their clear
     * and add steps.
     */
    val variantListTemporal: MutableList<VariantSelection> = mutableListOf()
    /**
     * The attribute value just picked. PDPWithVariants uses its indexListAttribute as the position
     * to replace and needs it non-null whenever variantList holds two or more entries.
     */
    val filterSelect = mutableStateOf(VariantSelection())
    val isMessageAddProduct = mutableStateOf(false)


    /**
     * Puts _cartState back to Idle without touching any stored response.
     */
    fun resetState() {
        _cartState.value = SyncState.Idle
    }

    /**
     * Call after getAddressFromLatLog, so that editingAddress receives the freshly filled map
     * address rather than one left from an earlier lookup.
     */
    fun confirmLocationFromMap() {
        editingAddress.value = currentMapAddress.value.copy()
    }

    /**
     * Trims the name, compares it with each vault key in order and returns the paired vault value
     * of the first match. An unmatched or empty name returns null. Two different keys lead to the
     * same result value. Example: a name read with surrounding spaces, "  X ", is matched as "X".
     */
    fun getRegionIsoCode(location: String): String? {

        val regionCodeString =  when (location.trim()) {

            StringVault.getString("127456")  -> StringVault.getString("127457")
            StringVault.getString("127458")  -> StringVault.getString("127459")
            StringVault.getString("127460")  -> StringVault.getString("127461")
            StringVault.getString("127462")  -> StringVault.getString("127463")
            StringVault.getString("127464")  -> StringVault.getString("127465")
            StringVault.getString("127466")  -> StringVault.getString("127467")
            StringVault.getString("127468")  -> StringVault.getString("127469")
            StringVault.getString("127470")  -> StringVault.getString("127471")
            StringVault.getString("127472")  -> StringVault.getString("127473")
            StringVault.getString("127474")  -> StringVault.getString("127475")
            StringVault.getString("127476")  -> StringVault.getString("127477")

            StringVault.getString("127478")
            -> StringVault.getString("127479")

            StringVault.getString("127480")  -> StringVault.getString("127494")
            StringVault.getString("127481")
            -> StringVault.getString("127482")

            StringVault.getString("127483")
            -> StringVault.getString("127484")

            StringVault.getString("127485")
            -> StringVault.getString("127486")

            StringVault.getString("127487")
            -> StringVault.getString("127488")

            StringVault.getString("127489")
            -> StringVault.getString("127490")

            StringVault.getString("127491")
            -> StringVault.getString("127492")

            StringVault.getString("127493")
            -> StringVault.getString("127494")

            StringVault.getString("127495")
            -> StringVault.getString("127496")

            StringVault.getString("127497")
            -> StringVault.getString("127498")

            StringVault.getString("127499")
            -> StringVault.getString("127500")

            StringVault.getString("127501")
            -> StringVault.getString("127502")

            StringVault.getString("127503")
            -> StringVault.getString("127504")

            StringVault.getString("127505")
            -> StringVault.getString("127506")

            StringVault.getString("127507")
            -> StringVault.getString("127508")

            StringVault.getString("127509")-> StringVault.getString("127510")
            StringVault.getString("127511")-> StringVault.getString("127512")
            StringVault.getString("127513")-> StringVault.getString("127514")
            StringVault.getString("127515")-> StringVault.getString("127516")
            StringVault.getString("127517")-> StringVault.getString("127518")
            StringVault.getString("127519")-> StringVault.getString("127520")

            else -> null
        }
        return regionCodeString


    }

    /**
     * Reverse-geocodes one point into currentMapAddress, asking for at most one match. No
     * coroutine is launched here, so Geocoder.getFromLocation blocks the calling thread for its
     * lookup. IOException is logged as an error and IllegalStateException verbosely, and both
     * continue with an empty list. Other exceptions, such as IllegalArgumentException for
     * out-of-range coordinates, reach the caller.
     */
    fun getAddressFromLatLog(latitude: Double, longitude: Double) {
        val TAG = StringVault.getString("127445")
        val addresses = try {
            geocoder.getFromLocation(latitude, longitude, 1)
        } catch (e: IOException) {
            AppLogger.error(TAG, e.message ?: StringVault.getString("127447"))
            emptyList()
        } catch (e: IllegalStateException) {
            AppLogger.verbose(TAG, e.message ?: StringVault.getString("127446"))
            emptyList()
        }



        // The platform call may return null as well as an empty list, and both take the fallback
        // branch.
        if (!addresses.isNullOrEmpty()) {
            val address = addresses[0]
            // Each subfield missing from the Geocoder result falls back to this vault text.
            var placeholder= StringVault.getString("127448")
            // These writes change fields of the held DeliveryAddress in place and never reassign
            // currentMapAddress.value, so Compose gets no change notification from them.
            currentMapAddress.value.latitude = latitude.toString()
            currentMapAddress.value.longitude = longitude.toString()
            currentMapAddress.value.street = address.thoroughfare ?: placeholder
            currentMapAddress.value.next = address.subThoroughfare ?: placeholder
            currentMapAddress.value.zipCode = address.postalCode ?: placeholder
            currentMapAddress.value.delegation = address.subLocality ?: placeholder
            // getRegionIsoCode takes a non-null String, so a missing region name is passed as
            // empty text. The three fields after it take the raw Geocoder values and may be
            // null, unlike the placeholder-backed ones above.
            currentMapAddress.value.isoCode  = getRegionIsoCode(address.adminArea.orEmpty())
            currentMapAddress.value.neighborhood = address.thoroughfare
            currentMapAddress.value.city = address.locality
            currentMapAddress.value.state = address.adminArea
        } else {
            currentMapAddress.value.latitude = latitude.toString()
            currentMapAddress.value.longitude = longitude.toString()
            currentMapAddress.value.street = StringVault.getString("127448")
            currentMapAddress.value.next = StringVault.getString("127448")
            currentMapAddress.value.zipCode = StringVault.getString("127448")
            currentMapAddress.value.delegation = StringVault.getString("127448")
        }
    }

    /**
     * Loads the cart and refreshes the item count. mapNotNull drops emissions whose data is null,
     * so only baskets reach the collector. With page true, an empty basket is ignored and the
     * previous getCarIdResponse stays; a non-empty one replaces it and the count becomes the sum
     * of quantities; isLoadingCart is cleared either way. With page false, any basket replaces
     * getCarIdResponse and the count is reset to 0.
     */
    fun getCarId(page: Boolean = false, onDemand: Boolean = true, creditTTP: Boolean = false, creditClient: String = StringVault.getString("127438")) {
        viewModelScope.launch {
            repository.getCarIdData(page, creditTTP, creditClient).mapNotNull { it.data }.collect {
                if(page)  {
                    _productAddCart.value = 0
                    if (it.productItems.isNotEmpty()) {
                        this@CheckoutViewModel.getCarIdResponse.value = it
                        // Each quantity is truncated to Int before summing, so 1.5 and 2.0 give 1
                        // + 2 = 3.
                        _productAddCart.value = getCarIdResponse.value.productItems.sumOf { productItem -> productItem.quantity.toInt() }
                    }
                    isLoadingCart.value = false
                } else {
                    _productAddCart.value = 0
                    this@CheckoutViewModel.getCarIdResponse.value = it
                }
            }
        }
    }

    /**
     * Sets the cart badge count for one shop name from the basket already held, without a request.
     * Blank or null input changes nothing. When the name equals cCurrentCorporate, the count is
     * the sum of truncated line quantities. Otherwise the first seller entry with that name
     * supplies productsCount, and no matching entry or no seller list gives 0.
     */
    fun getCountProduct(validate: String? = null) {
        if (validate.isNullOrBlank()) {
            return
        }

        if (getCarIdResponse.value.cCurrentCorporate.equals(validate)) {
            if (getCarIdResponse.value.productItems.isNotEmpty()) {
                _productAddCart.value = getCarIdResponse.value.productItems.sumOf { productItem -> productItem.quantity.toInt() }
            } else {
                _productAddCart.value = 0
            }
        } else {
            if (!getCarIdResponse.value.cSellerList.isNullOrEmpty()) {
                val list = getCarIdResponse.value.cSellerList!!.filter {
                    it.name == validate
                }
                if (list.isNotEmpty()) {
                    // productsCount is unwrapped with !!, so a matching seller without a count
                    // throws. With duplicate names, only the first entry counts.
                    _productAddCart.value = list.first().productsCount!!
                } else {
                    _productAddCart.value = 0
                }

            } else {
                _productAddCart.value = 0
            }
        }
    }

    /**
     * Mirrors the mini-cart request into _cartState only. Success is reported as
     * Resource.Success(Unit), so this method does not keep the payload.
     */
    fun geMiniCart() {
        viewModelScope.launch {
            repository.getMiniCart().collect { product ->
                when (product) {
                    is Resource.Loading -> {
                        _cartState.value = SyncState.fromResource(Resource.Loading())
                    }
                    is Resource.Success -> {
                        _cartState.value = SyncState.fromResource(Resource.Success(Unit))

                    }
                    is Resource.Error -> {
                        _cartState.value = SyncState.fromResource(

                            Resource.Error(
                            product.message
                        )
                        )
                    }
                }
            }
        }
    }

    /**
     * Loading and success use dedicated SyncState values rather than fromResource.
     */
    fun getBasketByCorporate(nameShop: String) {
        viewModelScope.launch {
            repository.getBasketByCorporate(nameShop).collect { product ->
                when (product) {
                    is Resource.Loading -> {
                        _cartState.value = SyncState.BasketLoading
                    }

                    is Resource.Success -> {
                        _cartState.value = SyncState.singletonSyncState(Resource.Success(Unit))

                    }

                    is Resource.Error -> {
                        // On failure, currentStoreTemp is reset to currentStore before the error
                        // state is published.
                        this@CheckoutViewModel.currentStoreTemp.value = currentStore.value
                        _cartState.value = SyncState.fromResource(Resource.Error(product.message))
                    }
                }

            }
        }
    }

    /**
     * Same Loading, Success and Error mapping as geMiniCart, applied to the on-demand basket
     * request.
     */
    fun getOnDemandAllItems() {
        viewModelScope.launch {
            repository.getOnDemandItemsBasket().collect { product ->
                when (product) {
                    is Resource.Loading -> {
                        _cartState.value = SyncState.fromResource(Resource.Loading())
                    }

                    is Resource.Success -> {
                        _cartState.value = SyncState.fromResource(Resource.Success(Unit))
                    }

                    is Resource.Error -> {
                        _cartState.value = SyncState.fromResource( Resource.Error( product.message ) )
                    }
                }
            }
        }
    }

    /** addProductToCart with the quantity as the PDP counter holds it, a whole number. */
    fun addProductToCart(productId: String, quantity: Int, sellerId: String, similarProduct: Boolean = false) =
        addProductToCart(productId, quantity.toDouble(), sellerId, similarProduct)

    /**
     * Unlike most cart calls here, success passes product.data through to fromResource instead of
     * Unit.
     */
    fun addProductToCart(productId: String, quantity: Double, sellerId: String, similarProduct: Boolean = false) {
        viewModelScope.launch {
            repository.addProduct(productId, quantity, sellerId).collect { product ->
                when (product) {
                    is Resource.Loading -> _cartState.value = SyncState.fromResource(Resource.Loading())
                    is Resource.Success -> {
                        _cartState.value = SyncState.fromResource(
                            Resource.Success( product.data
                        )
                        )
                    }
                    is Resource.Error -> {
                        _cartState.value = SyncState.fromResource(
                            Resource.Error(product.message
                        )
                        )
                    }
                }


            }
        }
    }
    /**
     * Sends one cart line as given and passes the success payload on to fromResource.
     * getUpdateProductQuantity builds its argument.
     */
    fun postUpdateProduct(productItems: ProductLineItem) {
        viewModelScope.launch {
            repository.updateProduct(productItems).collect {
                when (it) {
                    is Resource.Loading -> _cartState.value = SyncState.fromResource(Resource.Loading())
                    is Resource.Success -> _cartState.value = SyncState.fromResource( Resource.Success( it.data ) )
                    is Resource.Error -> _cartState.value = SyncState.fromResource( Resource.Error(it.message ) )
                }
            }
        }
    }
    /**
     * Removes the given line and reports success as Unit. getCarIdResponse is not changed here, so
     * the held basket stays as it was until it is loaded again.
     */
    fun postDeleteProduct(productItems: ProductLineItem) {
        viewModelScope.launch {
            repository.deleteProduct(productItems).collect { product ->
                when (product) {
                    is Resource.Loading -> {
                        _cartState.value = SyncState.fromResource(Resource.Loading())
                    }
                    is Resource.Success -> {
                        _cartState.value = SyncState.fromResource(Resource.Success(Unit))
                    }
                    is Resource.Error -> {
                        _cartState.value = SyncState.fromResource(Resource.Error( product.message ))
                    }
                }
            }
        }
    }
    /**
     * Loading and Error emissions are ignored, so a failure leaves _cartState as it was. On
     * success the state is set first; then Gson parses product.data into a Basket that replaces
     * getCarIdResponse. Data that Gson cannot parse throws inside this coroutine.
     */
    fun deleteOnDemand(onDemandProducts: Boolean) {
        viewModelScope.launch {
            repository.deleteOnDemand(onDemandProducts).collect { product ->
                when (product) {
                    is Resource.Loading -> {}
                    is Resource.Success -> {
                        _cartState.value = SyncState.fromResource(
                            Resource.Success(product.data)
                        )
                        getCarIdResponse.value = com.google.gson.Gson().fromJson(product.data, Basket::class.java)
                    }
                    is Resource.Error -> {}
                }
            }
        }
    }

    /**
     * Empties the cart through the repository. Unlike clearCart, it does not reset the held
     * getCarIdResponse or the count.
     */
    fun postDeleteAllItemsCartActive() {
        viewModelScope.launch {
            repository.deleteAllCart().collect { product ->
                when (product) {
                    is Resource.Loading -> {
                        _cartState.value = SyncState.fromResource(
                            Resource.Loading()
                        )
                    }
                    is Resource.Success -> {
                        _cartState.value = SyncState.fromResource(Resource.Success(Unit))
                    }
                    is Resource.Error -> {
                        _cartState.value =
                            SyncState.fromResource(Resource.Error( product.message ) )
                    }
                } }
        }
    }

    /**
     * showLoading false swaps the loading state for SilentLoading. Success stores no address list
     * here; getDefaultAddress calls this with true.
     */
    fun getAddress(showLoading: Boolean = true) {
        viewModelScope.launch {
            repository.getAllAddresses().collect { product ->
                when (product) {
                    is Resource.Loading -> {
                        _cartState.value = if(showLoading) SyncState.fromResource(Resource.Loading()) else SyncState.SilentLoading
                    }
                    is Resource.Success -> {
                        _cartState.value = SyncState.fromResource(Resource.Success(Unit))
                    }
                    is Resource.Error -> {
                        _cartState.value = SyncState.fromResource(Resource.Error( product.message ) )
                    }
                }
            }
        }
    }

    /**
     * Applies the chosen address and note as billing and shipping, mapping Loading and Success to
     * ShipmentLoading and ShipmentReady. setDefaultAddress calls it after a successful default
     * change.
     */
    fun setBillingAndShipment(idAddress: String, note: String) {
        viewModelScope.launch {
            repository.setBillingAndShipment(idAddress, note).collect { product ->
                when (product) {
                    is Resource.Loading -> {
                        _cartState.value = SyncState.ShipmentLoading
                    }
                    is Resource.Success -> {
                        _cartState.value = SyncState.ShipmentReady
                    }
                    is Resource.Error -> {
                        _cartState.value = SyncState.fromResource(Resource.Error(product.message))
                    }
                }
            }
        }
    }

    /**
     * Sends the security code for pre-authorization and maps the outcome through fromResource,
     * keeping no payload.
     */
    fun preAuthPayment(securedCode: String) {
        viewModelScope.launch {
            repository.preAuthPayment(securedCode).collect { product ->
                when (product) {
                    is Resource.Loading -> {
                        _cartState.value = SyncState.fromResource(Resource.Loading())
                    }
                    is Resource.Success -> {
                        _cartState.value = SyncState.fromResource(Resource.Success(Unit))
                    }
                    is Resource.Error -> {
                        _cartState.value = SyncState.fromResource(Resource.Error(product.message))
                    }
                }
            }
        }
    }

    /**
     * Moves _cartState through PlaceOrderLoading and then to OrderPlaced or an error.
     */
    fun orderPlace() {
        viewModelScope.launch {
            repository.getPlaceOrder().collect { product ->
                when (product) {
                    is Resource.Loading -> {
                        _cartState.value = SyncState.PlaceOrderLoading
                    }
                    is Resource.Success -> {
                        // The placed order is kept for the confirmation screen before it opens.
                        placeOrderResponse.value = product.data
                        _cartState.value = SyncState.OrderPlaced
                    }
                    is Resource.Error -> {
                        _cartState.value = SyncState.fromResource(Resource.Error(product.message))
                    }
                }
            }
        }
    }

    /**
     * Sets labelOnClickMethodPay before the request, then asks for the payment options for
     * productTotal, with false as the second argument. isLoadingCart is cleared on every emission,
     * Loading included. This method does not store the returned methods.
     */
    fun getPaymentMethods() {
        viewModelScope.launch {
            labelOnClickMethodPay.value = StringVault.getString("127118")
            repository.getPaymentMethods(
                setBillingnAndShipmentResponse.value.productTotal, false).collect {

                when (it) {
                    is Resource.Loading -> {
                        isLoadingCart.value = false
                        _cartState.value =
                            SyncState.fromResource(Resource.Loading())
                    }
                    is Resource.Success -> {
                        isLoadingCart.value = false

                        _cartState.value =
                            SyncState.fromResource(Resource.Success(Unit))

                    }
                    is Resource.Error -> {
                        isLoadingCart.value = false
                        _cartState.value = SyncState.fromResource( Resource.Error( it.message) )
                    }
                } }
        }
    }

    /**
     * Only moves _cartState to PaymentValidation, synchronously. iniciarPago calls it.
     */
    fun validationPayment() {
        _cartState.value = SyncState.PaymentValidation
    }

    /**
     * Pays with the credit option, sending orderTotal as text, the selected number of months and
     * the credit state. The !! unwraps run inside the coroutine before the request. If orderTotal,
     * monthSelected, getPaymentMethodsResponse.value or its estadoCredito is null, the coroutine
     * throws there and no state is set.
     */
    fun submitPaymentCTP(){

        viewModelScope.launch {
            repository.
            submitPaymentCTP(
                setBillingnAndShipmentResponse.value.orderTotal!!.toString() ,
                objMethodToPaySelected.value.monthSelected!!,
                getPaymentMethodsResponse.value!!.estadoCredito!!
            ).
            collect {
                when (it) {
                    is Resource.Loading -> {_cartState.value  = SyncState.PaymentLoading }
                    is Resource.Success -> {_cartState.value  = SyncState.PaymentSuccess }
                    is Resource.Error -> {_cartState.value  = SyncState.fromResource(Resource.Error(it.message)) }
                }
            }
        }

    }

    /**
     * Pays with the selected card. orderTotal and both expiry fields are unwrapped with !!, and
     * the expiries are converted with toInt, so a null or a value toInt cannot read throws before
     * the request. The other card fields go through toString, which turns a null into the text
     * "null".
     */
    fun submitPaymentCC() {
        viewModelScope.launch {
            repository.submitPaymentCC(
                setBillingnAndShipmentResponse.value.orderTotal!!,
                objMethodToPaySelected.value.idCard.toString(),
                cvvCaptureByUser.value ,
                objMethodToPaySelected.value.nameBank.toString(),
                objMethodToPaySelected.value.typeC.toString(),
                objMethodToPaySelected.value.cardNumber.toString(),
                objMethodToPaySelected.value.expirationMonth!!.toInt(),
                objMethodToPaySelected.value.expirationYear!!.toInt(),
                ).collect()
            {
                when (it) {
                    is Resource.Loading -> {_cartState.value = SyncState.PaymentLoading }
                    is Resource.Success -> {_cartState.value = SyncState.PaymentSuccess }
                    is Resource.Error -> {_cartState.value = SyncState.fromResource(Resource.Error(it.message)) }
                }
            }
        }
    }

    /**
     * Marks an address as default, and address.id must be non-null. Both success and failure store
     * it as defaultAddress and reset addressLabel to 0. Success sets no state itself but chains
     * setBillingAndShipment with the same id and note, whose states follow. Failure publishes the
     * error.
     */
    fun setDefaultAddress(address: DeliveryAddress, note: String) {
        viewModelScope.launch {
            repository
                .setDefaultAddress(address.id!!)
                .collect { product ->
                when (product) {
                    is Resource.Loading -> {
                        _cartState.value = SyncState.fromResource(Resource.Loading())
                    }
                    is Resource.Success -> {
                        this@CheckoutViewModel.defaultAddress.value = AddressLookupResult(direccion = listOf(address)
                        )
                        this@CheckoutViewModel.addressLabel.value = 0
                        setBillingAndShipment(address.id!!, note)
                    }
                    is Resource.Error -> {
                        this@CheckoutViewModel.defaultAddress.value = AddressLookupResult(direccion = listOf(address)
                        )
                        this@CheckoutViewModel.addressLabel.value = 0

                        _cartState.value =
                            SyncState.fromResource(Resource.Error( product.message ) )
                    }
                }
            }
        }
    }

    /**
     * Runs an AddressSubmitCoroutine, built from the address and this view model, as the launched
     * block.
     */
    fun addAddress(address: DeliveryAddress) { viewModelScope.launch(block = AddressSubmitCoroutine(address, this@CheckoutViewModel)) }
    /**
     * Collects the repository flow with an empty body, so the request runs but no emission changes
     * any state here.
     */
    fun addCards(cardNumber: String, expMonth: String, expYear: String) {
        viewModelScope.launch {

            repository.addCards( cardNumber,  expMonth,  expYear ).collect { }

        }
    }

    /**
     * Loads the default address. On success, the full list goes into getAddressResponse and one
     * entry into defaultAddress; then getAddress(true) starts its own coroutine and
     * DefaultAddressLoaded is set. getAddress's emissions also write _cartState. Any error maps to
     * SessionExpired, whatever its message.
     */
    fun getDefaultAddress() {
        viewModelScope.launch {

            repository.getDefaultAddress().collect { result ->
                when (result) {
                    is Resource.Loading -> {
                        _cartState.value = SyncState.DefaultAddressLoading
                    }

                    is Resource.Success -> {
                        val baseAddress = result.data

                        getAddressResponse.value = AddressListResponse(baseAddress.result, baseAddress.resultDescription, baseAddress.direccion)
                        val items = baseAddress.direccion
                        if (!items.isNullOrEmpty()) {
                            // Prefers the entry marked as default and falls back to the first one.
                            // An empty or null list leaves a blank AddressLookupResult.
                            val address = items.firstOrNull { it?.defaul == StringVault.getString("127224") } ?: items[0]
                            defaultAddress.value = AddressLookupResult(direccion = listOf(address))
                        } else {
                            defaultAddress.value = AddressLookupResult()
                        }
                        getAddress(true)
                        _cartState.value = SyncState.DefaultAddressLoaded
                    }



                    is Resource.Error -> {
                        _cartState.value = SyncState.SessionExpired
                    }
                }
            }
        }
    }

    /**
     * Cancels a timer that already exists, then creates a new CartCountdownTimer from the given
     * value and this view model. The new timer does not run until startTimer.
     */
    fun timer(seconds: Long = 600000L) { if (lateClassTimer.isTimerInitialized()) lateClassTimer.timer.cancel()
        lateClassTimer.timer = CartCountdownTimer( seconds  , this)
    }
    /**
     * Starts the timer made by the latest timer() call. Without an earlier timer() there is no
     * timer to start.
     */
    fun startTimer() { lateClassTimer.timer.start() }
    /**
     * Hides the countdown display and cancels the timer. Does nothing if timer() never ran.
     */
    fun stopTimer() {
        if (lateClassTimer.isTimerInitialized())
        {
            timeShow.value = false
            lateClassTimer.timer.cancel()
        }
    }

    /**
     * Calls the repository synchronously, and nothing it returns is kept here.
     */
    fun getToken() { repository.getFetchToken() }

    //PDP

    fun getSCP(storeType: String) {
        // Runs on Dispatchers.IO, so _cartState is written from a background thread. Success is
        // reported as Unit, and the store list is not saved by this method.
        viewModelScope.launch( Dispatchers.IO ) {
            repository.getSCPByStoreType( storeType ).collect {
                when (it) {
                    is Resource.Loading -> {_cartState.value  = SyncState.ScpLoading
                    }
                    is Resource.Success -> { _cartState.value = SyncState.fromResource(Resource.Success(Unit))
                    }
                    is Resource.Error -> { _cartState.value = SyncState.fromResource(  Resource.Error(  it.message) )
                    }
                }}

        }
    }
    /**
     * Loads the product page for the selected seller and product. Both IDs are read before the
     * launch, so this request keeps them even if the selections change. The trailing log runs as
     * soon as the coroutine is launched, not after the result. Success stores the page, sets
     * PdpLoaded and then calls fetchPdpVariants, which rereads the IDs from state at that moment.
     */
    fun getPDP() {
        AppLogger.error(StringVault.getString("127453"), StringVault.getString("127452") + pdpSellerIDSelect.value + StringVault.getString("127453") + pdpProductIDSelect.value)
        val seller = pdpSellerIDSelect.value

        val product = pdpProductIDSelect.value
        viewModelScope.launch( Dispatchers.IO ) {
            repository.getPDPBySellerProductId( seller, product)
                .collect { result ->
                    when (result) {
                        is Resource.Loading -> {
                            _cartState.value = SyncState.fromResource(Resource.Loading())
                        }

                        is Resource.Success -> {
                            pdpBySellerProductIdResponse.value = result.data
                            _cartState.value = SyncState.PdpLoaded
                            fetchPdpVariants()
                        }

                        is Resource.Error -> {
                            _cartState.value = SyncState.fromResource(Resource.Error(result.message))
                        }
                    }
                }
        }
        AppLogger.error(StringVault.getString("127453"), StringVault.getString("127454") + pdpSellerIDSelect.value + StringVault.getString("127453") + pdpProductIDSelect.value)
    }

    /** The all-variants request under the names the variant collectors call. */
    fun applyVariantList() = fetchPdpVariants()

    /**
     * Same request as applyVariantList.
     */
    fun applyVariantSelection() = fetchPdpVariants()

    /**
     * Requests the page with every chosen variant. It clears variantListTemporal under its lock,
     * then sends a toList snapshot of variantList, so later edits to variantList do not change
     * this request. Loading is ignored; success and error go through singletonSyncState, and an
     * error also clears isLoadingCart.
     */
    private fun fetchPdpVariants() {
        AppLogger.error(StringVault.getString("127436"), StringVault.getString("127437"))
        viewModelScope.launch(Dispatchers.IO) {
            synchronized(variantListTemporal) { variantListTemporal.clear() }
            repository.getPDPWithVariants(
                sellerId = pdpSellerIDSelect.value,
                productId = pdpProductIDSelect.value ,
                variantList = variantList.toList(),
            ).collect {products ->
                    when (products) {
                    is Resource.Loading -> {

                    }

                    is Resource.Success -> {
                        _cartState.value = SyncState.singletonSyncState(Resource.Success(Unit))
                    }

                    is Resource.Error -> { _cartState.value = SyncState.singletonSyncState(Resource.Error(products.message))
                        this@CheckoutViewModel.isLoadingCart.value = false }
                }
            }
        }
    }

    /**
     * Requests the page with the variants up to the newly picked one. The selection is built
     * inside synchronized on variantListTemporal and copied out before the request, so another
     * launch clearing the list cannot change what this one sends. Loading sets isLoadingCart,
     * success leaves it set, and error clears it.
     */
    fun PDPWithVariants(){
        AppLogger.error(StringVault.getString("127439"), StringVault.getString("127440"))
        viewModelScope.launch(Dispatchers.IO) {
            val selection = synchronized(variantListTemporal) {
            variantListTemporal.clear()

            AppLogger.error(StringVault.getString("127305"), StringVault.getString("127304") + variantList.size)
            // With a single attribute, the selection is just filterSelect, and indexListAttribute
            // is not read.
            if(variantList.size == 1){
                AppLogger.error(StringVault.getString("127305"), StringVault.getString("127306"))
                variantListTemporal.add(filterSelect.value)

            }
            else{
                // Example: variantList [A, B, C] with filterSelect at index 1 sends [A,
                // filterSelect], and index 0 sends [filterSelect]. An index of 3 or more keeps [A,
                // B, C] and leaves filterSelect out. An empty variantList sends an empty
                // selection.
                AppLogger.error(StringVault.getString("127305"), StringVault.getString("127307"))
                // Keep the variants before the selected attribute and replace the selected one
                for(position in variantList.indices ){
                    AppLogger.error(StringVault.getString("127305"), StringVault.getString("127308") + position + StringVault.getString("127309") + filterSelect.value.indexListAttribute)
                    when {
                        position <  filterSelect.value.indexListAttribute!!  -> {
                            AppLogger.error(StringVault.getString("127305"), StringVault.getString("127310"))
                            variantListTemporal.add(variantList[position])
                        }

                        position == filterSelect.value.indexListAttribute!!  -> {
                            AppLogger.error(StringVault.getString("127305"), StringVault.getString("127311"))
                            variantListTemporal.add(filterSelect.value)
                        }

                        else ->
                            AppLogger.error(StringVault.getString("127305"), StringVault.getString("127312"))


                    }

                }
            }
            // The block's last expression is a separate list taken while the lock is still held.
            variantListTemporal.toList()
            }

            repository.getPDPWithVariants(sellerId = pdpSellerIDSelect.value,
                productId = pdpProductIDSelect.value ,
                variantList = selection
            )
                .collect{ response->
                    when (response) {
                        is Resource.Loading -> {
                            this@CheckoutViewModel.isLoadingCart.value = true
                        }
                        is Resource.Success -> {
                            _cartState.value = SyncState.singletonSyncState(Resource.Success(Unit))
                        }

                        is Resource.Error -> {
                            _cartState.value = SyncState.singletonSyncState(Resource.Error(response.message))
                            this@CheckoutViewModel.isLoadingCart.value = false
                        }
                    } }
        }
    }


    // The cart screen's (renderCartScreen) inputs and requests, under the names it uses.

    /** The cart line that the quantity and delete controls act on, by product id, and its new quantity. */
    val productId = mutableStateOf( StringVault.getString("127434") )
    val productQuantity = mutableStateOf(0)
    /** Set when the cart was opened to pay references: leaving the cart then finishes the task. */
    val isPayReferences = mutableStateOf(false)
    /** The address chosen in the address list and the request (save or update) it is for. */
    val id = mutableStateOf( StringVault.getString("127434") )
    val isRequest = mutableStateOf(EditMethod.save)
    /** The selected tag of each address row; -1 is none. */
    val indexLabel1 = mutableStateOf(-1)
    val indexLabel2 = mutableStateOf(-1)
    val indexLabel3 = mutableStateOf(-1)
    val indexLabel4 = mutableStateOf(-1)
    /**
     * Both IndexLabel and indexLabel would compile to a getIndexLabel getter on the JVM, and the
     * JvmName keeps them apart. It returns the same state object as IndexLabel.
     */
    @get:JvmName("indexLabelState") val indexLabel get() = IndexLabel
    /** The edited address that launchAddressUpdateJob sends. */
    val isRequestAddress = mutableStateOf(DeliveryAddress())

    /** Sends the cart line of productId with productQuantity; no such line, no request. */
    fun getUpdateProductQuantity() {
        // Uses the first cart line whose productId matches and ignores any later duplicates. The
        // quantity goes out as a Double, so 3 becomes 3.0, and 0 is sent like any other value.
        val item = getCarIdResponse.value.productItems.firstOrNull { it.productId == productId.value } ?: return
        postUpdateProduct(item.copy(quantity = productQuantity.value.toDouble()))
    }

    /** Deletes the cart line of productId; no such line, no request. */
    fun deleteProduct() {
        // Uses the first matching line. The held basket is not changed here.
        val item = getCarIdResponse.value.productItems.firstOrNull { it.productId == productId.value } ?: return
        postDeleteProduct(item)
    }

    /** Writes a value typed in the field prompt into its field of the address being edited. */
    fun setEditingAddressField(type: FieldType, value: String) {
        // Changes the held DeliveryAddress in place, as getAddressFromLatLog does for the map
        // address. Any other FieldType is ignored.
        when (type) {
            FieldType.ADDRESS -> editingAddress.value.street = value
            FieldType.PHONE -> editingAddress.value.phone = value
            FieldType.APARTAMENT -> editingAddress.value.nint = value
            FieldType.COMPANYNAME -> editingAddress.value.nameCompany = value
            FieldType.ALIAS -> editingAddress.value.alias = value
            else -> Unit
        }
    }

    /** Sends the edited address (isRequestAddress). */
    fun launchAddressUpdateJob() = addAddress(isRequestAddress.value)

    /** Starts the payment: the validation step that the cart state handler follows. */
    fun iniciarPago() = validationPayment()

    /** Empties the cart held here once the order is placed. */
    fun clearCart() {
        // Changes local state only: nothing is sent through the repository.
        getCarIdResponse.value = Basket()
        _productAddCart.value = 0
    }

    /** Puts the checkout timer back to its full time (a new countdown; startTimer runs it). */
    fun resetTimer() = timer()
}
