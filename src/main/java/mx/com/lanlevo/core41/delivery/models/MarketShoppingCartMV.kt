package mx.com.lanlevo.core41.delivery.models

import android.app.Application

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.android.volley.Response

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

import kotlinx.coroutines.launch

import mx.com.lanlevo.core41.delivery.put
import mx.com.lanlevo.core41.delivery.models.base.BaseViewModel
import mx.com.lanlevo.core41.delivery.webservices.address.TPDeliveryAddress
import mx.com.lanlevo.core41.delivery.webservices.orders.Orders
import mx.com.lanlevo.core41.delivery.webservices.orders.TPDeliveryOrder
import mx.com.lanlevo.core41.delivery.webservices.pojo.BaseProduct
import mx.com.lanlevo.core41.delivery.webservices.pojo.CartResponse
import mx.com.lanlevo.core41.delivery.webservices.pojo.Complement
import mx.com.lanlevo.core41.delivery.webservices.pojo.DeliveryMode
import mx.com.lanlevo.core41.delivery.webservices.pojo.Entry
import mx.com.lanlevo.core41.delivery.webservices.pojo.MonthlyPayment
import mx.com.lanlevo.core41.delivery.webservices.pojo.PurchaseResponse
import mx.com.lanlevo.core41.delivery.webservices.shoppingcart.ShoppingCart
import mx.com.lanlevo.core41.delivery.webservices.volley.Resource
import mx.com.lanlevo.core41.delivery.webservices.volley.Status
import mx.com.lanlevo.core41.delivery.webservices.volley.VolleyLiveData
import mx.vellarel.le27fa135.model.ResourceStatus
import mx.vellarel.le27fa135.model.Resource as ModelResource

/**
 * Base for cart view models. Shared state is held here, and subclasses supply the network-backed
 * cart, checkout and purchase operations.
 */
abstract class MarketShoppingCartMV(
    application: Application,
    val shoppingAPI: ShoppingCart,
    val ordersAPI: Orders
) : BaseViewModel(application) {
    /*******************************************
     * Static
     ******************************************/
    val deliveryNotes: LiveData<String> = MutableLiveData("")

    /**
     * Exposed as a read-only Map, but backed by a mutable map that can still be filled internally.
     */
    val purchaseResponses: MutableMap<String, PurchaseResponse> = mutableMapOf()

    /**
     * Starts in loading with an empty CheckOut, so observers never receive null before the first
     * checkout result.
     */
    val checkinOut: MutableLiveData<Resource<CheckOut>> = MutableLiveData(Resource.loading(CheckOut()))
    /*******************************************
     * State
     ******************************************/

    internal val cart: VolleyLiveData<CartResponse> = VolleyLiveData()

    /**
     * @return The available monthly payments state value
     */
    val availableMonthlyPayments: VolleyLiveData<List<MonthlyPayment>> = VolleyLiveData()

    /**
     * @return Returns the available delivery modes
     */
    internal val availableDeliveryModes: VolleyLiveData<List<DeliveryMode>> = VolleyLiveData()

    /**
     * Starts as true and is exposed read-only, so only code holding the mutable instance can
     * change it.
     */
    val prefillCheckout: LiveData<Boolean> = MutableLiveData(true)
    /*******************************************
     * Getters
     ******************************************/
    /**
     * @return The selected monthly payment value
     */
    val selectedMonthlyPayment: LiveData<MonthlyPayment?> =
        MutableLiveData(null)

    /**
     * Stays null until a delivery mode is chosen.
     */
    val selectedMDeliveryMode: LiveData<DeliveryMode?> =
        MutableLiveData(null)

    /*******************************************
     * Livedata
     ******************************************/
    fun getCart(): VolleyLiveData<CartResponse> {
        // Returns without waiting. A cart that already has a code skips the network, otherwise
        // reloadCart fills cart later and observers receive it.
        launch {
            cart.value?.data?.code
                ?: // Create the Cart
                reloadCart()
        }

        // The same instance is returned on every call, so observers attached here also see later
        // reloads and updates.
        return cart
    }

    val addingProduct: LiveData<Boolean> = MutableLiveData(false)

    /*******************************************
     * Use cases
     ******************************************/
    /**
     * @param size The new size for the cart entry
     */
    abstract fun updateProduct(
        productId: String,
        size: Entry,
        quantity: Short,
        complements: List<Complement>
    )

    abstract fun removeProductWithComplements(entry: Entry)

    /**
     * @param cartOperations Cart end point returns the updated cart as response.
     * To be able to handle the cart response with what user wants as a response,
     * all the operations involved on a checkout should be wrapped in a lambda
     * function that will return the cart response
     */
    abstract fun buildCheckOutWithOperations(
        cartOperations: List<(Continuation<Resource<CartResponse>>) -> Unit>,
        showErrorFragment: Boolean = true
    )

    abstract fun buildCheckOutWithAddress(
        address: TPDeliveryAddress,
        showErrorFragment: Boolean = true
    )

    /**
     * Add one Product along with its complements
     */
    abstract fun addProductWithComplements(
        code: String,
        product: BaseProduct,
        quantity: Short,
        complements: List<Complement>,
        holdingNotes: String
    )

    abstract fun deleteCart()

    abstract fun deleteAllCarts()
    /***************************************
     * Networking
     ***************************************/
    /**
     * @property paymentCard The card ID that will be used to make the current purchase
     */
    abstract fun purchaseByCard(
        amount: Float,
        paymentCard: String,
        onSuccess: (PurchaseResponse) -> Unit,
        onFailListener: Response.ErrorListener
    )

    abstract fun placeOrder(
        currentCartId: String,
        serviceId: String,
        paymentCardId: String,
        quantity: Int,
        successListener: Response.Listener<TPDeliveryOrder>,
        onFailListener: Response.ErrorListener
    )

    abstract fun repurchase(
        primePurchaseId: String,
        listener: Response.Listener<Resource<CartResponse>>
    )

    abstract fun cancelPurchase(
        purchaseId: String,
        listener: Response.Listener<Unit>,
        onFailListener: Response.ErrorListener?
    )

    abstract fun purchaseByCredit(
        purchaseAmount: Float,
        listener: Response.Listener<TPDeliveryOrder>,
        errorListener: Response.ErrorListener
    ): Unit?

    fun setSuccessCart(carting: CartResponse) {
        // Wraps the cart as success, so observers leave the loading or error state.
        put(cart, Resource.success(carting), true)
    }

    /**
     * Clears shared preferences, db stuff etc.
     */
    abstract fun clearPersistence()

    /**
     * Fetches all carts for the logged in user and updates the
     * rn cart if available
     */
    suspend fun reloadCart() {
        // Observers see loading while the carts are fetched, and any previous cart data is
        // dropped.
        put(cart, Resource.loading(null), true)

        // Get the carts
        val resource = shoppingAPI.getAllCartsByUserSync()

        // If there is a cart available use the first cart obtained from the service,
        // otherwise create a new cart
        val resourceNewCart = resource.data?.firstOrNull()?.let {
            // Only the first cart is used and any others are ignored. A fetch that returns no
            // list, including a failed one, falls through to createCartSync.
            Resource.success(it)
        } ?: shoppingAPI.createCartSync()

        // If the fetch failed let the observers of the livedata
        // manage the situation
        if (resourceNewCart.status == Status.ERROR ) {
            // Publish the error and stop, so updateCart is not called without a valid cart.
            put(cart, resourceNewCart, true)
            return
        }

        // Cart code
        val cartCode = resourceNewCart.data?.code ?: ""

        // Once there's a valid cartId update the cart
        updateCart(cartCode)
    }

    abstract suspend fun setShippingAddressSync(addressId: String): Resource<CartResponse>

    /**
     * Sets the checkout to be completed with shipping and payment mode
     */
    abstract suspend fun setPaymentModeSync(params: String): Resource<CartResponse>

    /**
     * Updates the latest cart and submits it to the observers
     * @param tip The tip for the current cart
     */
    abstract fun setTip(tip: Float)

    /**
     * Publishes the result to cart and also returns it, so callers can chain on the same resource.
     */
    suspend fun updateCart(idCart: String): Resource<CartResponse> {
        val updatedCart = shoppingAPI.getCartDetailsSync(idCart)

        // Force the error update
        if (updatedCart.status == Status.ERROR) {
            // The error replaces the current cart value, so observers react to the failure.
            put(cart, updatedCart, true)
            return updatedCart
        }

        // A success with null data publishes nothing, and cart keeps its previous value, possibly
        // still loading.
        updatedCart.data?.let { setSuccessCart(it) }

        // Return the reference to the updatedCart
        return updatedCart
    }

    /**
     * Buys one product at once: one unit of it, with no complements, goes into the user's cart (a
     * new cart when there is none), as the product screen's buy button adds it. The result is the
     * updated cart, which is also published.
     */
    fun checkoutProduct(productId: String): LiveData<ModelResource<CartResponse>> {
        val result = MutableLiveData<ModelResource<CartResponse>>(ModelResource.loading(null))
        launch {
            val current = shoppingAPI.getAllCartsByUserSync().data?.firstOrNull()
                ?.let { Resource.success(it) } ?: shoppingAPI.createCartSync()
            val added = if (current.status == Status.ERROR) current else
                shoppingAPI.addProductSync(current.data?.code ?: "", "", BaseProduct().apply { code = productId }, 1)
            if (added.status == Status.SUCCESS) added.data?.let { setSuccessCart(it) }
            result.postValue(ModelResource(ResourceStatus.valueOf(added.status.name), added.errorMessage, added.data))
        }
        return result
    }

    /**
     * Has the service prefill the current cart for checkout and publishes the cart; a failure is
     * published as the cart's error. Without a current cart nothing happens.
     */
    fun prefillCart() = launch {
        val cartCode = cart.value?.data?.code ?: return@launch
        val prefilled = shoppingAPI.prefillCartSync(cartCode)
        if (prefilled.status == Status.ERROR) put(cart, prefilled, true) else prefilled.data?.let { setSuccessCart(it) }
    }

    /**
     * Refreshes the current cart from the service, or fetches the user's carts when there is no
     * cart yet.
     */
    fun updateCart() = launch {
        val cartCode = cart.value?.data?.code
        if (cartCode.isNullOrEmpty()) reloadCart() else updateCart(cartCode)
    }

    /**
     * Bridges the launched request to a suspend call. The caller resumes only after the response
     * has been published.
     */
    suspend fun getMonthlyPaymentsSync(): Resource<List<MonthlyPayment>> = suspendCoroutine { cont ->
        // Runs on the view model scope and resumes the caller with the response
        launch {
            // Get the current cart code
            val cartId = cart.value?.data?.code

            // With no cart loaded, an empty string is sent as the cart id.
            val response = shoppingAPI.getAvailableMonthlyPaymentsSync(cartId ?: "")

            // Publish before resuming, so observers and the caller see the same response.
            put(availableMonthlyPayments, response, true)
            cont.resume(response)
        }
    }

    abstract suspend fun setMonthlyPaymentSync(monthlyPayment: MonthlyPayment): Resource<CartResponse>

    abstract suspend fun setDeliveryModeSync(deliveryMode: DeliveryMode): Resource<CartResponse>
}
