/*
 * Two composables that each draw one cart row: a 48dp image and a title on the left, and on the
 * right a price, an optional struck-through original price, and either a quantity editor or a
 * delete button. CartProductItem works from a ProductLineItem. It parses the stock text into a
 * number, dims the row when the store is closed, and handles each quantity change by updating its
 * flags, writing the new quantity back into the product object, and then reporting the quantity,
 * reporting an over-stock attempt or asking for deletion. PromotionProductItem does the same for a
 * ProductItem that has integer stock and no closed-store handling. In both, the flags live in
 * remember state, so the row's look changes only through the editor callback after the first
 * composition.
 */
package mx.sylemex.app.shop.ui.cart

import android.text.TextUtils
import androidx.compose.foundation.Image
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableDoubleStateOf
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.strings.StringVault
import coil.compose.AsyncImagePainter
import coil.compose.rememberAsyncImagePainter
import mx.sylemex.app.shop.R
import mx.sylemex.app.shop.components.strikethroughTitleText
import mx.sylemex.ui.compose.titleText
import mx.synorio.display.ProductItem
import mx.synorio.display.formatPrice
import mx.synorio.display.getVariantsText
import mx.vellarel.le27fa135.q0903b5c9.k962799d4.order.ProductLineItem
import mx.vellarel.le27fa135.q0903b5c9.ui.alert.CartBadge
import mx.vellarel.le27fa135.q0903b5c9.ui.alert.DeleteProductButton
import mx.vellarel.le27fa135.q0903b5c9.ui.alert.ProductQuantityEditor
import mx.vellarel.le27fa135.q0903b5c9.ui.alert.StockWarning
import mx.talrolor.ui.typography.Medium_12_R
import mx.talrolor.ui.typography.SemiBold_16_C
import mx.talrolor.ui.typography.SemiBold_16_L
import mx.talrolor.store.mobile.ui.typography.cartlabel
import mx.talrolor.store.mobile.ui.typography.colorBackground
import mx.talrolor.store.mobile.ui.typography.colorplaceholderBar
import mx.talrolor.store.mobile.ui.typography.containerModal
import mx.talrolor.store.mobile.ui.typography.deliveryOnDaysText
import mx.talrolor.store.mobile.ui.typography.footerDivider
import mx.talrolor.store.mobile.ui.typography.NigthNormal
import mx.talrolor.store.mobile.ui.typography.nomalhover
import mx.talrolor.store.mobile.ui.typography.primarylight

/**
 * Outcomes go to the caller through three callbacks: quantityProduct gets each accepted quantity,
 * deleteProduct(true) is a request to remove the line, and maxAvaliableQuantity(true) reports a
 * request above stock. With closeStore true, none of the row's interactions call them.
 */
@Composable
fun CartProductItem(
    product: ProductLineItem,
    quantityProduct: (Int) -> Unit,
    showDetail: (ProductLineItem) -> Unit,
    deleteProduct: (Boolean) -> Unit,
    closeStore: Boolean = false,
    maxAvaliableQuantity: (Boolean) -> Unit,
) {
    // Default image source, replaced below when the product carries an image list.
    var productImage = StringVault.decryptSafe("124484")
    // Used together with indication = null, so a tap on the title area opens details without a
    // ripple.
    val cartTitleClickSource = remember { MutableInteractionSource() }
    // Closed store dims every part of the row to half opacity. Recomputed whenever closeStore
    // changes, because remember is keyed on it.
    val alpha = remember(closeStore) { mutableFloatStateOf(if (closeStore) 0.5f else 1.0f) }
    // The remember has no key, so the stock text is parsed once for this row's composition and is
    // not parsed again if the product changes later.
    var cAvailableQuantity = remember {
        // Available quantity may come as an integer or a decimal string
        mutableDoubleStateOf(try {
            if (TextUtils.isDigitsOnly(product.cAvailableQty)) {
                product.cAvailableQty.toInt().toDouble()
            } else {
                product.cAvailableQty.toDouble()
            }
        } catch (e: Exception) {
            0.0
        })
    }
    val variantsText: String = getVariantsText(product.cVariants)
    var title = product.productName + variantsText

    // The stock is truncated before the compare. A stock of 0.7 becomes 0, so the row opens with
    // the delete button and greyed text instead of the editor.
    var showDelete = remember { mutableStateOf(cAvailableQuantity.doubleValue.toInt() == 0) }
    // Example: quantity 3.0 against stock 3.0 gives 3 >= 3, so the stock warning shows. When the
    // stock is 0, any non-negative quantity shows it.
    var showAlert =
        remember { mutableStateOf(product.quantity.toInt() >= cAvailableQuantity.doubleValue.toInt()) }
    // A null price or discounted price counts as 0.0. The strike-through needs a discounted price
    // of at least 1.0, the same rule that decides which price is shown.
    var showStrike = remember { mutableStateOf((product.priceAfterItemDiscount ?: 0.0) >= 1.0 && (product.price ?: 0.0) > (product.priceAfterItemDiscount ?: 0.0)) }
    val showCartBadge = remember {
        mutableStateOf(false)
    }

    // Falls back to the default image when the product has no usable image
    try {
        if (!product.cProductImage.isNullOrEmpty()) {
            // The last image in the list is used. A null url makes !! throw, and the empty catch
            // then leaves the default image in place.
            productImage = product.cProductImage!!.last().url!!
        }
    } catch (e: Exception) {
    }

    // Set by the image loader's error callback and reset nowhere in this composable. After one
    // failed load, the row keeps showing the fallback drawable for the rest of its composition.
    var imageError by remember { mutableStateOf(false) }
    fun onImageError() {
        imageError = true
    }

    val imageURL = remember { mutableStateOf(productImage) }
    // The remembered holder is overwritten on every composition, so the painter always gets the
    // current productImage and not the value captured the first time.
    imageURL.value = productImage

    val errorImage: (AsyncImagePainter.State.Error) -> Unit = { onImageError() }
    // When a load fails, errorImage sets imageError. That triggers a recomposition, and the Image
    // then switches to the local drawable.
    val imagePainter = rememberAsyncImagePainter(imageURL.value, onError = errorImage)
    // deleteProduct is called only while the store is open. Both the delete button and the
    // editor's own delete action go through here.
    fun onDeleteProduct() {
        if (!closeStore) {
            deleteProduct(true)
        }
    }
    // The left column takes 60% of the row width, and the right column fills what is left.
    Row(
        modifier = Modifier
            .background(colorBackground)
            .fillMaxWidth(1f)
            .padding(vertical = 8.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // Tapping the image or title opens product details, but only while the store is open.
        Column(
            modifier = Modifier
                .fillMaxWidth(0.6f)
                .clickable(interactionSource = cartTitleClickSource, indication = null, onClick = {
                    if (!closeStore) {
                        showDetail(product)
                    }
                }),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.End
        ) {
            Row(
                modifier = Modifier.background(colorBackground),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                Row(
                    modifier = Modifier
                        .width(48.dp)
                        .height(48.dp),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    Image(
                        modifier = Modifier
                            .background(containerModal, shape = RoundedCornerShape(8.dp))
                            .border(
                                BorderStroke(1.dp, footerDivider),
                                shape = RoundedCornerShape(8.dp)
                            )
                            .padding(4.dp)
                            .fillMaxWidth()
                            .fillMaxHeight(),
                        contentDescription = "imageItem",
                        painter = if (imageError) {
                            painterResource(id = R.drawable.ic_bolsa)
                        } else {
                            imagePainter
                        },
                        alpha = alpha.floatValue,
                        contentScale = ContentScale.FillBounds,
                    )
                }
                Column(
                    modifier = Modifier.fillMaxWidth(),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // Greyed when showDelete is true, which marks a line with no stock or a
                    // quantity of zero or less.
                    mx.sylemex.app.shop.components.titleText(
                        modifier = Modifier
                            .padding(start = 4.dp, end = 2.dp)
                            .alpha(alpha.floatValue),
                        style = SemiBold_16_L.copy(
                            color = if (showDelete.value) colorplaceholderBar else NigthNormal
                        ),
                        maxLines = 5,
                        minLines = 2,
                        text = title
                    )
                    // Receives the stock after truncation, so 4.9 is shown as 4.
                    if (showAlert.value) {
                        StockWarning(
                            stockItem = cAvailableQuantity.doubleValue.toInt(),
                        )
                    }
                    if (showCartBadge.value) {
                        CartBadge()
                    }
                }
            }
        }

        Column(
            modifier = Modifier
                .fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.End
        ) {
            Row(
                modifier = Modifier,
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Drawn only next to a discounted price, under the same condition that shows the
                // crossed-out original.
                if (showStrike.value) {
                    Icon(
                        painter = painterResource(id = R.drawable.ic_shape),
                        contentDescription = StringVault.decryptSafe("124485"),
                        modifier = Modifier
                            .alpha(alpha.floatValue)
                            .width(24.dp)
                            .height(24.dp)
                            .padding(end = 8.dp),
                        tint = if (showDelete.value) deliveryOnDaysText
                        else cartlabel
                    )
                }
                // Example: a discounted price of 80.0 and a price of 100.0 show 80.0, with 100.0
                // crossed out below. A discounted price of 0.5 is below 1.0, so 100.0 is shown
                // with no strike. A discounted price of 80.0 with a null price shows 80.0 with no
                // strike, because 0.0 > 80.0 is false.
                val priceToShow = if ((product.priceAfterItemDiscount ?: 0.0) >= 1.0) {
                    product.priceAfterItemDiscount ?: 0.0
                } else {
                    product.price ?: 0.0
                }
                titleText(
                    modifier = Modifier
                        .height(18.dp)
                        .alpha(alpha.floatValue),
                    style = SemiBold_16_C.copy(
                        color = if (showDelete.value) colorplaceholderBar else NigthNormal
                    ),
                    maxLines = 1,
                    minLines = 1,
                    text = formatPrice(priceToShow)
                )
            }
            // When there is no strike, the 18dp spacer takes the same height as the strike line,
            // so the delete button or editor sits at the same height in every row.
            if (showStrike.value) {
                strikethroughTitleText(
                    modifier = Modifier.height(18.dp),
                    style = Medium_12_R.copy(
                        color = if (showDelete.value) nomalhover else colorplaceholderBar
                    ),
                    maxLines = 1,
                    minLines = 1,
                    text = formatPrice(product.price ?: 0.0)
                )
            } else {
                Spacer(modifier = Modifier.height(18.dp))
            }
            Spacer(modifier = Modifier.height(8.dp))
            // The delete button replaces the editor when there is no usable stock, or once the
            // editor has reached zero.
            if (showDelete.value) {
                DeleteProductButton(
                    deleteProduct = { onDeleteProduct() },
                    closeStore = closeStore
                )
            } else {
                // The upper limit is the truncated stock. Dimming here depends on alpha, which
                // follows closeStore.
                ProductQuantityEditor(
                    modifier = Modifier
                        .alpha(alpha.floatValue)
                        .background(primarylight, shape = RoundedCornerShape(20.dp))
                        .fillMaxWidth(0.75f),
                    quantitySelected = product.quantity.toInt(),
                    maxQuantity = cAvailableQuantity.doubleValue.toInt(),
                    closeStore = closeStore,
                    onDeleteItem = { onDeleteProduct() }
                ) {
                    // The flags are computed from the new value before anything else. The product
                    // object is then changed in place, so the quantity survives recomposition
                    // through the caller's data. Example with stock 5: choosing 6 sets showAlert,
                    // writes 6.0 and then steps back to 5.0, and only maxAvaliableQuantity(true)
                    // is called. Choosing 0 sets showDelete, writes 0.0 and requests deletion.
                    if (!closeStore) {
                        showDelete.value = it <= 0
                        showAlert.value = it >= cAvailableQuantity.doubleValue.toInt()
                        product.quantity = it.toDouble()
                        if (it >= 1) {
                            if (it > cAvailableQuantity.doubleValue.toInt()) {
                                // Over the available stock: step back and report it
                                product.quantity = it.minus(1).toDouble()
                                maxAvaliableQuantity(true)
                            } else {
                                quantityProduct(it)
                            }
                        } else {
                            deleteProduct(true)
                        }
                    }
                }

            }
        }
    }
}

/**
 * Promotion version of the row. It has no closed-store dimming, no fallback image after a load
 * error, and an over-stock value is not stepped back.
 */
@Composable
fun PromotionProductItem(
    product: ProductItem,
    quantityProduct: (Int) -> Unit,
    deleteProduct: (Boolean) -> Unit,
) {
    // Unlike the cart row, both flags start as false whatever the stock is. They change only
    // through the editor callback below.
    val showDelete = remember { mutableStateOf(false) }
    val showAlert = remember { mutableStateOf(false) }
    // The badge follows the product's promotion value as it was at first composition.
    val showCartBadge = remember {
        mutableStateOf(product.promotion)
    }
    // Example: priceFinal 90 and priceInitial 120 show 90 with 120 crossed out. Equal prices show
    // no strike.
    val showStrike = remember { mutableStateOf(product.priceFinal < product.priceInitial) }

    fun onDeleteProduct() {
        deleteProduct(true)
    }
    Row(
        modifier = Modifier
            .background(colorBackground)
            .fillMaxWidth(1f)
            .padding(vertical = 8.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // The left column gets 75% of the width here, a larger share than in the cart row.
        Column(
            modifier = Modifier
                .fillMaxWidth(0.75f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.End
        ) {
            Row(
                modifier = Modifier.background(colorBackground),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                Row(
                    modifier = Modifier
                        .width(48.dp)
                        .height(48.dp),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    Image(
                        modifier = Modifier
                            .background(containerModal, shape = RoundedCornerShape(8.dp))
                            .border(
                                BorderStroke(1.dp, footerDivider),
                                shape = RoundedCornerShape(8.dp)
                            )
                            .padding(4.dp)
                            .fillMaxWidth()
                            .fillMaxHeight(),
                        contentDescription = StringVault.decryptSafe("124476"),
                        painter = rememberAsyncImagePainter(product.image),
                        contentScale = ContentScale.FillBounds,
                    )
                }
                Column(
                    modifier = Modifier,
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    mx.sylemex.app.shop.components.titleText(
                        modifier = Modifier.padding(start = 4.dp, end = 8.dp),
                        style = SemiBold_16_L.copy(
                            color = if (showDelete.value) colorplaceholderBar else NigthNormal
                        ),
                        minLines = 2,
                        maxLines = 2,
                        text = product.titleDescription
                    )
                    if (showAlert.value) {
                        StockWarning(
                            stockItem = product.productStock,
                        )
                    }
                    if (showCartBadge.value) {
                        CartBadge()
                    }
                }
            }
        }

        Column(
            modifier = Modifier
                .fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.End
        ) {
            Row(
                modifier = Modifier,
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {

                // Drawn whether or not there is a discount, unlike the cart row, where it appears
                // only with the strike.
                Icon(
                    painter = painterResource(id = R.drawable.ic_shape),
                    contentDescription = StringVault.decryptSafe("124477"),
                    modifier = Modifier
                        .width(24.dp)
                        .height(24.dp)
                        .padding(end = 8.dp),
                    tint = if (showDelete.value) deliveryOnDaysText
                    else cartlabel
                )

                titleText(
                    modifier = Modifier.height(18.dp),
                    style = SemiBold_16_C.copy(
                        color = if (showDelete.value) colorplaceholderBar else NigthNormal
                    ),
                    maxLines = 1,
                    minLines = 1,
                    text = formatPrice(product.priceFinal).toString()
                )
            }
            if (showStrike.value) {
                strikethroughTitleText(
                    modifier = Modifier.height(18.dp),
                    style = Medium_12_R.copy(
                        color = if (showDelete.value) nomalhover else colorplaceholderBar
                    ),
                    maxLines = 1,
                    minLines = 1,
                    text = formatPrice(product.priceInitial).toString()
                )

            } else {
                Spacer(modifier = Modifier.height(18.dp))
            }
            Spacer(modifier = Modifier.height(8.dp))
            if (showDelete.value) {
                DeleteProductButton(
                    deleteProduct = { onDeleteProduct() }
                )
            } else {
                // The editor is bounded by integer stock, and no closeStore value is passed to it.
                ProductQuantityEditor(
                    modifier = Modifier.background(
                        primarylight,
                        shape = RoundedCornerShape(20.dp)
                    ),
                    quantitySelected = product.productSelected,
                    maxQuantity = product.productStock,
                    onDeleteItem = { onDeleteProduct() }
                ) {
                    // Example with stock 4: choosing 4 sets showAlert, stores 4 in productSelected
                    // and calls quantityProduct(4). Choosing 0 switches the row to the delete
                    // button and requests deletion. The value is written to the product before
                    // either callback runs.
                    showDelete.value = it <= 0
                    showAlert.value = it >= product.productStock
                    product.productSelected = it
                    if (it >= 1) {
                        quantityProduct(it)
                    } else {
                        deleteProduct(true)
                    }
                }
            }
        }
    }
}
