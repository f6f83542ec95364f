package mx.vellarel.le27fa135.q0903b5c9.ui.alert

import mx.vellarel.le27fa135.q0903b5c9.k962799d4.order.ProductLineItem
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test

/** A cart line's quantity stepper: a new quantity updates the line, below one removes it. */
class QuantityChangeHandlerTest {

    @Test
    fun aQuantityBelowOneRemovesTheLineInsteadOfUpdatingIt() {
        val line = ProductLineItem(quantity = 2.0)
        val updated = mutableListOf<ProductLineItem>()
        val removed = mutableListOf<ProductLineItem>()
        val change = QuantityChangeHandler(line, { updated.add(it) }, { removed.add(it) })

        change(3)
        assertSame(line, updated.single())
        assertEquals(3.0, line.quantity, 0.0)
        change(1)
        assertEquals(2, updated.size)
        assertEquals(1.0, line.quantity, 0.0)
        change(0)
        assertEquals(2, updated.size)
        assertSame(line, removed.single())
    }
}
