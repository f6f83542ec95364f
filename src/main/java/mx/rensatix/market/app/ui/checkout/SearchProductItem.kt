package mx.rensatix.market.app.ui.checkout

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import mx.vellarel.le27fa135.q0903b5c9.k962799d4.order.CartProduct

/**
 * One product of the search results, under the argument names the result list passes: the search
 * screen's product row, with the query state to mark the searched text.
 */
@Composable
fun ProductItem(
    productItem: CartProduct,
    goToProductDetail: (CartProduct) -> Unit,
    tSearchedText: MutableState<String>
) = mx.elrara.ui.ProductItem(productItem, goToProductDetail, tSearchedText)
