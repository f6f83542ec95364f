package mx.sylemex.client.app.ui.productdetail

import androidx.compose.runtime.State

/**
 * The product detail screen's state reads, as its row and label composables make them.
 */
object ProductDetailScreen {

    /** How far the detail sheet is expanded. */
    fun <T> readExpandedType(expandedType: State<T>): T = expandedType.value

    /** The running total of the chosen quantity. */
    fun readTotalActual(totalActual: State<Double>): Double = totalActual.value
}
