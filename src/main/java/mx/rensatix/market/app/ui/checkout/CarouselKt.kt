/*
 * Compose building blocks for a product screen: a bordered card that expands to show a
 * description, variant chips, a horizontal media carousel with an empty placeholder, a list of
 * similar products and an image gallery row. Each composable keeps only its own local state.
 * CarouselUi is the one place where these pieces chain together: it creates a CarouselItem for
 * each AppProduct, passing the product's image and reproducible flag. It then turns the item's
 * Boolean tap callback into a call carrying the product id. ImageGalleryRow is the only function
 * that creates state and hands it to another composable. The private helpers at the end read and
 * write State values and need no call order.
 */
package mx.rensatix.market.app.ui.checkout

import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.LinearOutSlowInEasing
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import mx.talrolor.store.client.R
import mx.talrolor.store.mobile.ui.typography.dayDArker as DayDArker
import mx.talrolor.store.mobile.ui.typography.LightBg2
import mx.vellarel.le27fa135.o6925a122.ui.theme.Medium_12_L
import mx.vellarel.le27fa135.o6925a122.ui.theme.Medium_16_L
import mx.talrolor.store.mobile.ui.typography.NigthNormal
import mx.sylemex.ui.compose.heightTitleText
import mx.vellarel.le27fa135.q0903b5c9.ui.alert.titleText
import androidx.compose.ui.graphics.Color
import mx.vellarel.le27fa135.q0903b5c9.k962799d4.w49faa2bb.component.ProductVariant
import mx.talrolor.ui.typography.Bold_16_L
import mx.talrolor.store.mobile.ui.typography.btnBannerBuy
import mx.talrolor.store.mobile.ui.typography.lighthove
import mx.talrolor.ui.typography.Medium_16_L as medium_16_L
import mx.talrolor.store.mobile.ui.typography.NigthNormal as nigthNormal
import mx.talrolor.store.mobile.ui.typography.unselectedColor
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Text
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp
import app.strings.StringVault
import com.TotalPlay.totalplay.R.drawable as DrawableIds
import mx.talrolor.mobile.cardpay.ui.theme.dayDArker
import mx.talrolor.mobile.cardpay.ui.theme.AlertColor
import mx.talrolor.ui.typography.RobotoRegular
import coil.compose.rememberAsyncImagePainter
import mx.vellarel.le27fa135.q0903b5c9.k962799d4.w49faa2bb.component.ProductDetails
import mx.vellarel.le27fa135.q0903b5c9.ui.alert.sectionHeader
import mx.vellarel.le27fa135.q0903b5c9.ui.cart.productCard
import mx.talrolor.store.mobile.ui.typography.AppColors
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import mx.vellarel.le27fa135.q0903b5c9.k962799d4.w49faa2bb.component.ImageDescriptor

/**
 * Bordered card with a fixed one-line title and a rotating arrow. Tapping the card or the
 * arrow toggles it open, revealing [description] below the title.
 */
@Composable
fun ExpandableSection(description: String) {
    // The flag lives in remember, not rememberSaveable, so it starts collapsed (false) and returns
    // to collapsed after a configuration change or when the card leaves composition.
    var expandedState by remember { mutableStateOf(false) }
    // Targets 180 degrees while expanded and 0 while collapsed, so the down arrow flips up on
    // open; the label only names the animation for inspection tools.
    val rotationAngle by animateFloatAsState(
        targetValue = if (expandedState) 180f else 0f,
        label = StringVault.decryptSafe("126379")
    )

    // animateContentSize comes before border, so the 22 dp rounded border follows the height as it
    // animates over 300 ms when the description is added or removed.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .animateContentSize(
                animationSpec = tween(
                    durationMillis = 300,
                    easing = LinearOutSlowInEasing
                )
            )
            .border(
                width = 1.6.dp,
                color = LightBg2, // Border color
                shape = RoundedCornerShape(22.dp)
            )
            .clickable {
                // Tapping anywhere on the card flips the same flag that the arrow flips.
                expandedState = !expandedState
            }) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(12.dp),
            verticalArrangement = Arrangement.Top
        ) {
            Row(
                modifier = Modifier,
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // weight(1f) lets the title take whatever width the 40 dp arrow leaves, so a long
                // title is cut rather than pushing the arrow out.
                titleText(
                    Modifier
                        .weight(1f),
                    Medium_16_L.copy(color = NigthNormal),
                    1,
                    1,
                    StringVault.decryptSafe("126380")
                )
                // The arrow has its own clickable; a tap on it is handled there and toggles the
                // card once, not twice.
                Icon(
                    painter = painterResource(id = R.drawable.ic_arrow_down),
                    modifier = Modifier
                        .rotate(rotationAngle)
                        .size(40.dp)
                        .clickable {
                            expandedState = !expandedState
                        },
                    tint = DayDArker,
                    contentDescription = null
                )
            }
            // While collapsed, the description and its 8 dp gap are not composed at all, so the
            // card's height is just the title row plus 12 dp padding on each side.
            if (expandedState) {
                Spacer(modifier = Modifier.height(8.dp))
                Column(modifier = Modifier.fillMaxWidth(), verticalArrangement = Arrangement.Top) {
                    // Int.MAX_VALUE removes any line cap, so the full description is shown however
                    // long it is.
                    heightTitleText(
                        text = description,
                        maxLines = Int.MAX_VALUE,
                        style = Medium_12_L.copy(color = NigthNormal),
                        textHeight = 22
                    )
                }
            }
        }
    }

}

/**
 * The border is always 5 dp wide and only its colour changes with isEnable, so the chip keeps the
 * same size whether it is selected or not. Taps are enabled only when selectable is true; a null
 * selectable is treated as false for clicks.
 */
@Composable
fun VariantButton(
    productVariant: ProductVariant,
    onClick: () -> Unit,
    isEnable: Boolean
) {

    // The transparent border in the unselected branch reserves the same 5 dp as the selected one;
    // without it, selecting a chip would make it grow by 10 dp in each direction.
    val modifier = Modifier
        .then(
            // Variante seleccionada
            if (isEnable) Modifier.border(
                width = 5.dp,
                color = lighthove,
                shape = RoundedCornerShape(10.dp)
            )
            else Modifier.border(
                width = 5.dp,
                color = Color.Transparent,
                shape = RoundedCornerShape(10.dp)
            )
        )
        .clickable(
            // Variante seleccionable
            enabled = productVariant.selectable ?: false,
            onClick = { onClick() }
        )

    // The border and click area wrap the padded row, so the whole chip, including its 16 by 14 dp
    // padding, responds to taps.
    Box(
        modifier = modifier,
        contentAlignment = Alignment.TopStart
    ) {
        Row(
            modifier = Modifier.padding(
                horizontal = 16.dp,
                vertical = 14.dp
            ),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            // mostramos en color claro variante no seleccionable
            val textStyle = if (productVariant.selectable == false) medium_16_L.copy(
                color = unselectedColor
            )
            // mostramos en color oscuro variante seleccionada con estilo bold si no seleccionada con estilo medium
            else if (isEnable) Bold_16_L.copy(color = btnBannerBuy)
            else medium_16_L.copy(color = nigthNormal)

            // The style is chosen in this order: selectable == false gives the light unselected
            // colour; otherwise isEnable gives bold text, and anything else gives medium text. For
            // example, selectable = null with isEnable = false is drawn in the dark medium style,
            // even though the chip ignores taps.
            titleText(
                style = textStyle,
                maxLines = 1,
                minLines = 1,
                text = productVariant.displayValue
            )
        }
    }
}

/**
 * A 60 dp thumbnail for one carousel entry. It loads the remote image in carousel and falls back
 * to a local drawable if loading fails. A tap calls callToAction with true when the entry is
 * reproducible and false otherwise.
 */
@Composable
fun CarouselItem(
    carousel: String,
    reproducible: Boolean,
    callToAction: (Boolean) -> Unit
) {
    // The transparent 5 dp border draws nothing; the outer size stays 60 dp.
    Box(
        modifier = Modifier
            .size(60.dp)
            .border(5.dp, Color.Transparent, RoundedCornerShape(16.dp)),
        contentAlignment = Alignment.TopStart
    ) {
        if (reproducible) {
            // rememberSaveable keeps the failure flag across recreation, so an item that failed
            // once keeps its local image instead of retrying. It is keyed to carousel, so a
            // different image starts again from false.
            var stateError by rememberSaveable(carousel) { mutableStateOf(false) }
            // The painter starts loading carousel. A failure sets stateError, which recomposes the
            // Image with the local drawable instead.
            val painter = rememberAsyncImagePainter(
                    carousel,
                    onError = {
                        stateError = true
                    },
                )
            // Inside the 60 dp box, the 5 dp padding on each side leaves only 50 dp, so
            // size(60.dp) is held to the incoming limit and the image is drawn at 50 by 50 dp.
            val baseModifier =
                Modifier
                    .padding(5.dp)
                    .size(60.dp)
            // Keyed on callToAction, so the wrapping lambda is rebuilt only when the caller passes
            // a different callback.
            val onClick = remember(key1 = callToAction) { { callToAction(true) } }
            val modifier = baseModifier
                .clickable(onClick = onClick)
                .clip(RoundedCornerShape(16.dp))
            // Falls back to a local image when loading the remote one failed
            Image(
                contentDescription = StringVault.decryptSafe("126374"),
                painter = if (stateError) {
                    painterResource(id = DrawableIds.ic_bolsa)
                } else {
                    painter
                },
                modifier = modifier,
                contentScale = ContentScale.Fit
            )
            // This Column fills the box and is composed after the Image, so the 30 dp play icon is
            // centred and drawn over the thumbnail.
            Column(
                modifier = Modifier
                    .fillMaxSize(),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Icon(
                    painter = painterResource(id = DrawableIds.ic_play),
                    modifier = Modifier
                        .size(30.dp),
                    tint = dayDArker,
                    contentDescription = StringVault.decryptSafe("126375")
                )
            }
        } else {
            // Same loading and fallback as the reproducible branch, with no play overlay, and a
            // tap reports false.
            var stateError by rememberSaveable(carousel) { mutableStateOf(false) }
            val painter = rememberAsyncImagePainter(
                carousel,
                onError = {
                    stateError = true
                },
            )

            val baseModifier =
                Modifier
                    .padding(5.dp)
                    .size(60.dp)

            val onClick = remember(key1 = callToAction) { { callToAction(false) } }

            val modifier = baseModifier
                .clickable(onClick = onClick)
                .clip(RoundedCornerShape(16.dp))

            Image(
                contentDescription = StringVault.decryptSafe("126376"),
                painter = if (stateError) {
                    painterResource(id = DrawableIds.ic_bolsa)
                } else {
                    painter
                },
                modifier = modifier,
                contentScale = ContentScale.Fit
            )
        }
    }
}

/**
 * The list is shown in a single row that scrolls sideways. Each product's id is used as its item
 * key.
 */
@Composable
fun CarouselUi(
    carousel: List<AppProduct>,
    callToAction: (Int) -> Unit
) {
    // The 5 dp content padding at both ends matches the 5 dp spacing between items, so the gaps
    // look even from edge to edge.
    LazyRow(
        modifier = Modifier
            .wrapContentHeight()
            .fillMaxWidth(),
        contentPadding = PaddingValues(horizontal = 5.dp),
        verticalAlignment = Alignment.Top,
        horizontalArrangement = Arrangement.spacedBy(5.dp, Alignment.Start),
    ) {
        // Keying by id lets each item's saved error flag and painter follow its product when the
        // list is reordered; two products with the same id would break this, because LazyRow
        // requires unique keys.
        items(items = carousel, key = { it.id }) { item ->
            CarouselItem(carousel = item.image, item.reproducible) {
                callToAction(item.id)
            }
        }
    }
}

/**
 * A placeholder image and centred message, which fill the width and take only the height they
 * need.
 */
@Composable
fun CarouselEmptyUi() {
    Box(
        modifier = Modifier
            .wrapContentHeight()
            .fillMaxWidth(),
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = 10.dp),
            verticalArrangement = Arrangement.Center,
        ) {
            // FillBounds stretches the drawable to exactly 60 by 60 dp, whatever its own aspect
            // ratio.
            Image(
                painter = painterResource(id = DrawableIds.ic_video_nof_und),
                contentDescription = StringVault.decryptSafe("126377"),
                modifier = Modifier
                    .size(60.dp)
                    .align(Alignment.CenterHorizontally),
                contentScale = ContentScale.FillBounds,
            )
            Text(
                text = StringVault.decryptSafe("126378"),
                fontFamily = FontFamily(RobotoRegular),
                modifier = Modifier
                    .fillMaxWidth()
                    .align(Alignment.CenterHorizontally),
                color = AlertColor,
                style = TextStyle(
                    fontSize = 14.sp,
                    fontWeight = FontWeight.W500,
                ),
                textAlign = TextAlign.Center
            )
        }
    }
}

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

        // The header's action is wired to onShowMoreClik whatever the value of hasShowMore.
        sectionHeader(
            StringVault.getString("126416"),
            false
        ) {
            onShowMoreClik(StringVault.getString("126140"), StringVault.getString("126140"))
        }

        // The 8 dp side inset applies only to the product rows, not to the header above them.
        Column(
            modifier = Modifier.padding(start = 8.dp,end =8.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // blank is looked up again for each product and is used wherever a field is null or
            // missing.
            productsList.forEach { similarProduct ->
                val blank = StringVault.getString("126418")
                Row(
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    // The image is the URL of the first entry in image, or blank when the list is
                    // empty. hasVariants is true if productType matches the vault string, or
                    // isVariant is true (null counts as false), or colorSwatches has at least one
                    // entry.
                    productCard(
                        productImage = similarProduct.image.firstOrNull()?.url ?: blank,
                        nameofOProduct = similarProduct.productName ?: blank,
                        // The base price is only shown next to a sale price.
                        previousPrice = if (!similarProduct.salePrice?.formatted.isNullOrEmpty()) {
                            similarProduct.basePrice?.formatted ?: blank
                        } else blank,
                        color = AppColors.containerModal,
                        promotion = similarProduct.promotionName,
                        newPrice = if (!similarProduct.salePrice?.formatted.isNullOrEmpty()) {
                            // With salePrice.formatted "$80" and basePrice.formatted "$100", the
                            // card shows "$80" as the new price and "$100" as the previous one. If
                            // salePrice is null or its text is empty, the new price is "$100" and
                            // the previous price is blank; if both are missing, both are blank.
                            similarProduct.salePrice?.formatted ?: blank
                        } else similarProduct.basePrice?.formatted ?: blank,
                        rangePrice = similarProduct.price,
                        discount = similarProduct.discountPercentage ?: blank,
                        paymentstoMonths = if (similarProduct.emioptions.isNullOrEmpty()) {
                            // The installment amount and months both come from the last emioptions
                            // entry. The !! is only reached after the list has been checked for
                            // null or empty. A missing amount gives blank and a missing month
                            // count gives 0.
                            blank
                        } else similarProduct.emioptions!!.last().emiInstallmentAmount ?: blank,
                        callToAction = {
                            goToProductDetail(similarProduct.productId.toString())
                        },
                        addToCartShop = {
                            addToCart(similarProduct.productId.toString())
                        },
                        hasVariants = if (similarProduct.productType == StringVault.getString("126419")
                            || similarProduct.isVariant == true
                            || !similarProduct.colorSwatches.isNullOrEmpty()
                        ) true else false,
                        months = if (similarProduct.emioptions.isNullOrEmpty()) 0 else similarProduct.emioptions!!.last().emiMonths ?: 0,
                        colorListProductSimilar = similarProduct.colorSwatches,
                        isOpen = isOpenStore
                    )
                }

            }
        }

    }
}

// Horizontal row of images; each item shares one saveable error flag.
@Composable
fun ImageGalleryRow(imgList: ArrayList<ImageDescriptor>) {
    // The flag has no key, so it stays set across recreation and does not reset when imgList
    // changes. The same MutableState object is passed to every item, so any item that writes to it
    // changes the value all items read.
    val stateError = rememberSaveable { mutableStateOf(false) }
    LazyRow(
        modifier = Modifier.padding(top = 16.dp),
        horizontalArrangement = Arrangement.spacedBy(24.dp)
    ) {
        // Items are indexed by position with no key; each call receives the whole list and its
        // index rather than a single descriptor.
        items(count = imgList.size) { index ->
            ImageItemContent(imgList, stateError, index)
        }
    }
}

// Read and write accessors for Compose state held elsewhere in this file.

private fun readFloatState(state: State<Float>): Float {
    // When these helpers are called during composition, reading value still subscribes the calling
    // composable, so it recomposes when the state changes.
    return state.value
}

private fun readFirstBooleanState(state: MutableState<Boolean>): Boolean {
    return state.value
}

private fun readSecondBooleanState(state: MutableState<Boolean>): Boolean {
    return state.value
}

private fun readThirdBooleanState(state: MutableState<Boolean>): Boolean {
    return state.value
}

private fun readFourthBooleanState(state: MutableState<Boolean>): Boolean {
    return state.value
}

private fun readFifthBooleanState(state: MutableState<Boolean>): Boolean {
    return state.value
}

private fun readSixthBooleanState(state: MutableState<Boolean>): Boolean {
    return state.value
}

private fun readSeventhBooleanState(state: MutableState<Boolean>): Boolean {
    return state.value
}

private fun readSecondFloatState(state: State<Float>): Float {
    return state.value
}

private fun readThirdFloatState(state: State<Float>): Float {
    return state.value
}

private fun readEighthBooleanState(state: MutableState<Boolean>): Boolean {
    return state.value
}

private fun writeFirstBooleanState(state: MutableState<Boolean>, value: Boolean) {
    // Assigning value notifies every snapshot reader of this state, so composables that read it
    // are recomposed with the new value.
    state.value = value
}

private fun writeSecondBooleanState(state: MutableState<Boolean>, value: Boolean) {
    state.value = value
}

private fun writeThirdBooleanState(state: MutableState<Boolean>, value: Boolean) {
    state.value = value
}

private fun writeFourthBooleanState(state: MutableState<Boolean>, value: Boolean) {
    state.value = value
}

private fun writeFifthBooleanState(state: MutableState<Boolean>, value: Boolean) {
    state.value = value
}

private fun writeSixthBooleanState(state: MutableState<Boolean>, value: Boolean) {
    state.value = value
}

private fun writeSeventhBooleanState(state: MutableState<Boolean>, value: Boolean) {
    state.value = value
}

private fun writeEighthBooleanState(state: MutableState<Boolean>, value: Boolean) {
    state.value = value
}
