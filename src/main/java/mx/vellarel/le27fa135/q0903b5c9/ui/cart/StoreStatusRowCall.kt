package mx.vellarel.le27fa135.q0903b5c9.ui.cart

import androidx.compose.runtime.Composable

/**
 * The store row called with the product list's names: the logo, the store name and the on-demand
 * and multistore delivery texts, handed on to the market's StoreStatusRow.
 */
@Composable
internal fun StoreStatusRow(imageUrl: String, storeName: String, pickup: String, local: String, goToStore: () -> Unit) {
    mx.rensatix.market.app.ui.cart.StoreStatusRow(logo = imageUrl, marketName = storeName,
        onDemandTimeText = pickup, multistoreTimeText = local, goToStore = goToStore)
}
