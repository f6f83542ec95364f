package mx.vellarel.le27fa135.q0903b5c9.ui.cart

import androidx.compose.runtime.Composable
import mx.vellarel.le27fa135.q0903b5c9.k962799d4.order.Promotion2
import mx.vellarel.le27fa135.q0903b5c9.k962799d4.order.ValueRange

/**
 * productCard called with ProductCard's arguments, in ProductCard's order (the store's two-column
 * rows): draws ProductCard.
 */
@Composable
fun productCard(backgroundImg: String, callToAction: () -> Unit, addToCart: () -> Unit, isSendExpress: Boolean,
                productDescription: String, realPrice: String, rangePrice: ValueRange?, discountPrice: String,
                discountPercentage: String, numberOfPayments: Int, amountForPayments: String, hasVariants: Boolean,
                colorList: String, promotion: List<Promotion2>?, isOpen: Boolean) {
    ProductCard(backgroundImg, callToAction, addToCart, isSendExpress, productDescription, realPrice, rangePrice,
        discountPrice, discountPercentage, numberOfPayments, amountForPayments, hasVariants, colorList, promotion, isOpen)
}

/**
 * ProductCard called with productCard's arguments, in productCard's order and with the store
 * list's names for the handlers and flags: draws productCard.
 */
@Composable
fun ProductCard(productImage: String, nameofOProduct: String, previousPrice: String, months: Int,
                promotion: List<Promotion2>?, newPrice: String, rangePrice: ValueRange?, discount: String,
                paymentstoMonths: String, onClick: () -> Unit, onAddToCart: () -> Unit, hasVariants: Boolean,
                colorSwatches: String, selectedColors: ArrayList<String>, isStoreOpen: Boolean) {
    productCard(productImage, nameofOProduct, previousPrice, months, promotion, newPrice, rangePrice, discount,
        paymentstoMonths, callToAction = onClick, addToCartShop = onAddToCart, hasVariants = hasVariants,
        colorList = colorSwatches, colorListProductSimilar = selectedColors, isOpen = isStoreOpen)
}
