package mx.rensatix.market.app.ui.checkout

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.strings.StringVault
import mx.talbetia.mobile.app.model.order.component.ProductDetails
import mx.talbetia.mobile.app.ui.alert.sectionHeader
import mx.talbetia.mobile.app.ui.cart.productCard
import mx.talrolor.store.mobile.ui.typography.AppColors

/**
 * Similar-products section: a header whose show-more action passes the same key as text and search key,
 * followed by one product card row per product.
 */
@Composable
fun SimilarProducts(
    productsList: ArrayList<ProductDetails>,
    hasShowMore: Boolean = false,
    onShowMoreClik: (text: String, searchKey: String) -> Unit,
    goToProductDetail: (productId: String) -> Unit,
    addToCart: (String) -> Unit,
    isOpenStore : Boolean,
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        sectionHeader(
            StringVault.getString("126416"),
            false
        ) {
            // The same looked-up string is passed as both the display text and the search key.
            onShowMoreClik(StringVault.getString("126140"), StringVault.getString("126140"))
        }

        Column(
            modifier = Modifier.padding(start = 8.dp,end =8.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // An empty list renders only the header, with no rows; each product gets its own Row.
            productsList.forEach { similarProduct ->
                val blank = StringVault.getString("126418")
                Row(
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    // goButton is true when the product type matches the looked-up string, the
                    // product is a variant, or it has color swatches.
                    productCard(
                        image = similarProduct.image.firstOrNull()?.url ?: blank,
                        title = similarProduct.productName ?: blank,
                        // The base price is only shown next to a sale price.
                        priceFinal = if (similarProduct.salePrice?.formatted != null && similarProduct.salePrice.formatted.isNotEmpty()) {
                            // With no non-empty sale price this slot is blank, so the base price
                            // is not shown twice.
                            similarProduct.basePrice?.formatted ?: blank
                        } else blank,
                        cardBackground = AppColors.containerModal,
                        priceComplete = similarProduct.promotionName,
                        priceInit = if (similarProduct.salePrice?.formatted != null && similarProduct.salePrice.formatted.isNotEmpty()) {
                            // The headline price is the sale price when it is non-empty, otherwise
                            // the base price, so the card always shows one price.
                            similarProduct.salePrice.formatted ?: blank
                        } else similarProduct.basePrice?.formatted ?: blank,
                        priceMin = similarProduct.price,
                        discount = similarProduct.discountPercentage ?: blank,
                        emiInstallmentAmount = if (similarProduct.emioptions.isNullOrEmpty()) {
                            // Both EMI fields read the last entry of emioptions; a null or empty
                            // list gives blank text and zero months.
                            blank
                        } else similarProduct.emioptions!!.last().emiInstallmentAmount ?: blank,
                        onGoToDetailClick = {
                            goToProductDetail(similarProduct.productId.toString())
                        },
                        addToCart = {
                            addToCart(similarProduct.productId.toString())
                        },
                        goButton = if (similarProduct.productType == StringVault.getString("126419")
                            || similarProduct.isVariant == true
                            || !similarProduct.colorSwatches.isNullOrEmpty()
                        ) true else false,
                        emiMonths = if (similarProduct.emioptions.isNullOrEmpty()) 0 else similarProduct.emioptions!!.last().emiMonths ?: 0,
                        colorSwatches = similarProduct.colorSwatches,
                        isOpen = isOpenStore
                    )
                }

            }
        }

    }
}
