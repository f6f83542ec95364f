package mx.syvato.order.dto

import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Test

/** The basket's shipping items as Gson reads them from the shop's reply. */
class OrderItemTaxTest {

    @Test
    fun aShippingItemWithAFractionalTaxRateIsRead() {
        val basket = Gson().fromJson("""{"shipping_items":[{"item_id":"s1","tax_rate":0.16}]}""", Basket::class.java)

        assertEquals(0.16, basket.shippingItems[0].taxRate!!.toDouble(), 0.0)
    }
}
