/*
 * Renders one merchant as a header row followed by a horizontally scrolling row of its products,
 * turning each product's nullable fields into the plain values that ProductCard takes. A tap on
 * the header hands the whole Merchant to goToStore. Card taps and add-to-cart taps hand the
 * product's sellerID and productId, as strings, to the caller's callbacks. Nothing is remembered
 * between compositions, and isOpenStore is passed unchanged to every card.
 */
package mx.vellarel.le27fa135.q0903b5c9.ui.cart

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import app.strings.StringVault
import mx.rensatix.market.app.R
import mx.vellarel.le27fa135.q0903b5c9.k962799d4.order.Merchant

/**
 * Composition throws a NullPointerException if dataStore.methodSend is null, or if any product
 * lacks cBasePrice or cSalePrice, because of the non-null assertions below. Calling toString on a
 * null name or id yields the text "null" rather than an empty string.
 */
@Composable
fun StoreWithProducts(
    goToStore: (Merchant) -> Unit,
    goToProductDetail: (String, String) -> Unit,
    addToCartShop: (String, String) -> Unit,
    dataStore: Merchant,
    isOpenStore: Boolean
) {
    // Stand-in text for missing product values
    val fallback = StringVault.decryptSafe("124932")
    Column(
        modifier = Modifier.padding(16.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            Modifier.fillMaxWidth(),
            Arrangement.Start,
            Alignment.CenterVertically
        ) {
            // The store details get weight 0.95 and the arrow gets 0.1, so the details take about
            // 90% of the width left in the row.
            Column(
                Modifier.weight(.95f),
                Arrangement.Top,
                Alignment.Start
            ) {
                // Only the first image is used. If media, img or the first url is missing, the
                // chain gives null, which is passed on as the text "null".
                StoreStatusRow(
                    imageUrl = dataStore.media?.img?.getOrNull(0)?.url.toString(),
                    storeName = dataStore.name.toString(),
                    pickup = dataStore.methodSend!!.ondemand.toString(),
                    local = dataStore.methodSend!!.multistore.toString(),
                    goToStore = { goToStore(dataStore) }
                )
            }
            // Rotating by -90 degrees turns the down arrow so that it points right.
            Image(
                painter = painterResource(id = R.drawable.ic_arrow_down),
                contentDescription = StringVault.decryptSafe("124955"),
                modifier = Modifier
                    .size(24.dp)
                    .rotate(-90f)
                    .weight(.1f),
                alignment = Alignment.Center,
                contentScale = ContentScale.FillBounds,
            )
        }
        LazyRow {
            // One card is built per product, by index. The click lambdas read
            // dataStore.products[index] again when they run, so they act on whatever list this
            // composition captured.
            items(
                count = dataStore.products.size,
                itemContent = { index ->
                    val product = dataStore.products[index]
                    Row(
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.Top
                    ) {
                        // hasVariants is true when the product type matches one vault string, when
                        // cIsVariant is true, or when the swatches contain one vault string
                        // without being exactly equal to another.
                        ProductCard(
                            backgroundImg = product.cImage?.url ?: fallback,
                            callToAction = {
                                goToProductDetail(
                                    dataStore.products[index].sellerID.toString(),
                                    dataStore.products[index].productId.toString()
                                )
                            },
                            addToCart = {
                                addToCartShop(
                                    dataStore.products[index].sellerID.toString(),
                                    dataStore.products[index].productId.toString()
                                )
                            },
                            productDescription = product.productName.toString(),
                            realPrice = (if (product.cBasePrice!!.formatted.isNullOrEmpty()) {
                                // realPrice prefers the base price. For example, a base of "" and
                                // a sale of "$80" gives "$80", while a base of "$100" gives
                                // "$100".
                                product.cSalePrice!!.formatted
                            } else {
                                product.cBasePrice!!.formatted
                            }).toString(),
                            rangePrice = product.price,
                            discountPrice = if (!product.cSalePrice!!.formatted.isNullOrEmpty()) {
                                // discountPrice prefers the sale price. A base of "$100" with a
                                // sale of "$80" gives "$80", and an empty sale falls back to the
                                // base, so both prices then show "$100".
                                product.cSalePrice!!.formatted!!
                            } else {
                                product.cBasePrice!!.formatted.toString()
                            },
                            discountPercentage = product.cDiscountPercentage ?: fallback,
                            isSendExpress = false,
                            numberOfPayments = product.cEmiMonths,
                            amountForPayments = product.cEmiInstallmentAmount ?: fallback,
                            hasVariants = product.cProductType == StringVault.decryptSafe("124933") || product.cIsVariant == true || (product.cColorSwatches?.contains(
                                StringVault.decryptSafe("124934")
                            ) == true && product.cColorSwatches != StringVault.decryptSafe("124935")),
                            colorList = product.cColorSwatches ?: fallback,
                            promotion = product.cPromotionNames,
                            isOpen = isOpenStore
                        )
                    }
                }
            )
        }
    }
}
