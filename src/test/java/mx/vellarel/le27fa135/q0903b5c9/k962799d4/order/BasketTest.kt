package mx.vellarel.le27fa135.q0903b5c9.k962799d4.order

import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Test

/** The basket as the cart reads it from the shop's reply (CheckoutViewModel.deleteOnDemand). */
class BasketTest {

    @Test
    fun aBasketWithFractionalTaxesIsRead() {
        val basket = Gson().fromJson(
            """{"adjusted_merchandize_total_tax":12.5,"adjusted_shipping_total_tax":1.6,"merchandize_total_tax":13.75}""",
            Basket::class.java
        )

        assertEquals(12.5, basket.adjustedMerchandizeTotalTax!!.toDouble(), 0.0)
        assertEquals(1.6, basket.adjustedShippingTotalTax!!.toDouble(), 0.0)
        assertEquals(13.75, basket.merchandizeTotalTax!!.toDouble(), 0.0)
    }
}
