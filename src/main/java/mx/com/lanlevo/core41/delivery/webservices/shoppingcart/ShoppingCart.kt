/*
 * Declares the shopping-cart operations as suspending calls, each returning its result wrapped in
 * a Resource. createCartSync and getAllCartsByUserSync take no cart key; almost every other call
 * is keyed by a cart code or id string. Implementations decide how requests are sent and how
 * Resource reports failure.
 */
package mx.com.lanlevo.core41.delivery.webservices.shoppingcart

import mx.com.lanlevo.core41.delivery.webservices.pojo.BaseProduct
import mx.com.lanlevo.core41.delivery.webservices.pojo.CartResponse
import mx.com.lanlevo.core41.delivery.webservices.pojo.Complement
import mx.com.lanlevo.core41.delivery.webservices.pojo.DeliveryMode
import mx.com.lanlevo.core41.delivery.webservices.pojo.Entry
import mx.com.lanlevo.core41.delivery.webservices.pojo.MonthlyPayment
import mx.com.lanlevo.core41.delivery.webservices.pojo.QuoteResponse
import mx.com.lanlevo.core41.delivery.webservices.volley.Resource

interface ShoppingCart {

    suspend fun createCartSync() : Resource<CartResponse>

    suspend fun getAllCartsByUserSync() : Resource<List<CartResponse>>

    suspend fun deleteCartSync(cartCode: String) : Resource<Boolean>

    /**
     * Quantity is a Short, so callers must narrow Int counts before calling.
     */
    suspend fun addProductSync(cartCode : String, namePickupStore: String, product: BaseProduct, quantity: Short) : Resource<CartResponse>

    suspend fun removeProductSync(cartCode: String, entry: Entry) : Resource<Boolean>

    /**
     * Takes the existing Entry plus the full complements list to send with the new quantity.
     */
    suspend fun updateProductSync(cartCode: String, namePickupStore: String, entry: Entry, quantity: Short, complements: List<Complement>) : Resource<CartResponse>

    /**
     * Here the entry is identified by a String entry number, unlike the Int entry in
     * setSpecialInstructionSync.
     */
    suspend fun setProductComplementsSync(cartCode: String, namePickupStore: String, entryNumber: String, complements: List<Complement>) : Resource<CartResponse>

    suspend fun getCartDetailsSync(cartCode: String) : Resource<CartResponse>

    suspend fun getAvailableDeliveryModesSync(cartCode: String) : Resource<List<DeliveryMode>>

    /**
     * The delivery mode is nullable, so implementations must handle a null mode.
     */
    suspend fun setShippingMethodSync(idCart: String, deliveryMode: DeliveryMode?) : Resource<Boolean>

    suspend fun getAvailableMonthlyPaymentsSync(cartCode: String) : Resource<List<MonthlyPayment>>

    suspend fun setMonthlyPaymentSync(cartCode: String, monthlyPayment: MonthlyPayment) : Resource<CartResponse>

    suspend fun setPaymentModeSync(cartCode: String, params: String) : Resource<CartResponse>

    /**
     * The address id comes first and the cart id second, the reverse of the other calls' order.
     */
    suspend fun setShippingAddressSync(addressId: String, idCart: String) : Resource<String>

    suspend fun prefillCartSync(cartCode: String) : Resource<CartResponse>

    suspend fun setShippingQuoteSync(cartCode: String, quoteResponse: QuoteResponse) : Resource<String>

    suspend fun repurchaseCartSync(idUser: String, code: String): Resource<CartResponse>

    suspend fun setSpecialInstructionSync(idCart: String, entry: Int, instruction: String):Resource<Boolean>
}
