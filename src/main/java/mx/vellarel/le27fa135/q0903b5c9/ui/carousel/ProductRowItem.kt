/*
 * Draws one row item as a product card for the product at the given index of a section, mapping
 * its nullable fields to card values with looked-up fallback strings. Taps are wrapped in
 * ProductDetailClick and AddToCartClick objects built from the passed callbacks. The extension
 * function creates a holder on each call and invokes it with its receiver scope.
 */
package mx.vellarel.le27fa135.q0903b5c9.ui.carousel

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment

import app.strings.StringVault

import mx.vellarel.le27fa135.q0903b5c9.k962799d4.order.ProductSection
import mx.vellarel.le27fa135.q0903b5c9.k962799d4.order.Merchant
import mx.vellarel.le27fa135.q0903b5c9.ui.cart.ProductCard

class ProductRowItem(
    private val cat: ProductSection,
    private val storeData: MutableState<out Merchant?>,
    private val goToProductDetail: (String, String) -> Unit,
    private val sellerID: String,
    private val addToCartShop: (String, String) -> Unit
) {
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        // Requires a non-null product list and an in-range index; a null entry throws below at
        // productName.
        val product = cat.products!![index]
        val goToProductDetail = goToProductDetail
        val sellerID = sellerID
        val addToCartShop = addToCartShop
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // Variants are flagged when productType matches a looked-up string, c_isVariant is
            // true, or the swatches are non-empty and differ from another looked-up string. A null
            // state value or open flag counts as open. A null installment amount throws, while a
            // missing payment count becomes 0 and a missing discount percentage becomes empty.
            ProductCard(
                backgroundImg = product?.c_Image?.firstOrNull()?.url
                    ?: StringVault.getString("125051"),
                callToAction = ProductDetailClick(goToProductDetail, sellerID, product),
                addToCart = AddToCartClick(addToCartShop, product),
                isSendExpress = false,
                productDescription = product?.productName!!,
                realPrice = product.c_basePrice?.formatted
                    ?: StringVault.getString("125052"),
                rangePrice = product.price,
                discountPrice = if (product.c_salePrice?.formatted.isNullOrEmpty()) {
                    // Used when the sale price is null or empty, so a sale price of "" with a base
                    // price of "$10.00" shows "$10.00".
                    product.c_basePrice?.formatted
                        ?: StringVault.getString("125052")
                } else {
                    // A non-empty sale price replaces the base price as the shown discount price.
                    product.c_salePrice?.formatted
                        ?: StringVault.getString("125052")
                },
                discountPercentage = product.c_discount_percentage?.toString() ?: "",
                numberOfPayments = product.c_emi_months ?: 0,
                amountForPayments = product.c_emi_installment_amount!!,
                hasVariants = (product.productType == StringVault.getString("125053")
                        || product.c_isVariant == true
                        || !(product.c_colorSwatches.isNullOrEmpty() || product.c_colorSwatches == StringVault.getString("125054"))),
                colorList = product.c_colorSwatches
                    ?: StringVault.getString("125051"),
                promotion = product.c_promotionName,
                isOpen = storeData.value?.open ?: true
            )
        }
    }
}

/** Adds the item to the row, in the call form of the LazyRow blocks. */
@Composable
fun LazyItemScope.ProductRowItem(cat: ProductSection, storeData: MutableState<out Merchant?>,
                                 goToProductDetail: (String, String) -> Unit, sellerID: String,
                                 addToCartShop: (String, String) -> Unit, index: Int) {
    // A fresh holder per call, with the item's receiver scope passed on as the scope argument.
    ProductRowItem(cat, storeData, goToProductDetail, sellerID, addToCartShop).invoke(this, index)
}
