/*
 * Renders a product detail page in Compose from the first component result of a PageData. It shows
 * a price block that strikes through the list price when a sale applies, a quantity stepper, an
 * optional installment row and an image carousel. Below these come promotion badges, variant
 * pickers, specification sections, FAQs and a row of similar product cards. Data flows down from
 * the passed models only, and every user action leaves through the lambda parameters. The caller
 * owns quantityofProducts, which the LaunchedEffect and the stepper both write, and store, read
 * only for its open flag.
 */
package mx.dralero.store.app.ui.productdetail

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.tooling.preview.datasource.LoremIpsum
import androidx.compose.ui.unit.dp
import mx.dralero.store.app.R
import mx.sylemex.ui.compose.strikethroughTitleText
import mx.sylemex.ui.compose.titleText
import mx.vellarel.le27fa135.q0903b5c9.k962799d4.order.Merchant
import mx.vellarel.le27fa135.q0903b5c9.k962799d4.w49faa2bb.component.FaqItem
import mx.vellarel.le27fa135.q0903b5c9.k962799d4.w49faa2bb.component.FilterGroup
import mx.vellarel.le27fa135.q0903b5c9.k962799d4.w49faa2bb.component.ImageDescriptor
import mx.vellarel.le27fa135.q0903b5c9.k962799d4.w49faa2bb.component.PageData
import mx.vellarel.le27fa135.q0903b5c9.k962799d4.w49faa2bb.component.ProductDetails
import mx.vellarel.le27fa135.q0903b5c9.k962799d4.w49faa2bb.component.VariantSelection
import mx.vellarel.le27fa135.q0903b5c9.ui.alert.QuantityStepper
import mx.vellarel.le27fa135.q0903b5c9.ui.alert.sectionHeader
import mx.vellarel.le27fa135.o6925a122.ui.theme.Bold_16_L
import mx.vellarel.le27fa135.o6925a122.ui.theme.Bold_24_L
import mx.talrolor.store.mobile.ui.typography.ColorPriceDescount
import mx.talrolor.mobile.cardpay.ui.theme.iconButtonContent
import mx.vellarel.le27fa135.o6925a122.ui.theme.Medium_14_L
import mx.vellarel.le27fa135.o6925a122.ui.theme.Medium_16_L
import mx.talrolor.store.mobile.ui.typography.NigthNormal
import mx.talrolor.mobile.cardpay.ui.theme.restrictedModalReturnBtn
import mx.vellarel.le27fa135.o6925a122.ui.theme.SemiBold_12_L
import mx.vellarel.le27fa135.o6925a122.ui.theme.SemiBold_14_L
import mx.vellarel.le27fa135.o6925a122.ui.theme.SemiBold_16_L
import mx.talrolor.mobile.cardpay.ui.theme.tpDarkSecondary
import mx.synorio.display.formatPrice
import mx.rensatix.market.app.ui.checkout.GalleryItemContent
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import app.strings.StringVault
import mx.vellarel.le27fa135.q0903b5c9.k962799d4.w49faa2bb.component.FilterAttribute
import mx.vellarel.le27fa135.q0903b5c9.k962799d4.w49faa2bb.component.ProductVariant
import mx.vellarel.le27fa135.q0903b5c9.ui.cart.ProductCard as StoreProductCard
import mx.rensatix.market.app.ui.checkout.VariantImageItemContent as SwatchItemContent
import mx.rensatix.market.app.ui.checkout.VariantButton
import mx.rensatix.market.app.ui.checkout.TextVariantClickAction
import mx.rensatix.market.app.ui.checkout.FaqList

/**
 * Null or absent optional lists skip their section. Several fields are dereferenced with !!, so
 * these must be non-null: detailProduct, its first component's result, selectedQuantity,
 * available, minOrderQuantity and availability.availableQuantity. When variationAttributes has
 * entries, each attribute's displayName and swatchable must be non-null too. Any of these being
 * null throws a NullPointerException during composition.
 */
@Composable
fun ProductDetailContent(
    detailProduct: PageData?,
    especificationList: ArrayList<FilterGroup>? = null,
    faqsList: ArrayList<FaqItem>? = null,
    similarProductList: ArrayList<ProductDetails>? = null,
    onShowMoreClik: (String, String) -> Unit,
    goToProductDetail: (String) -> Unit,
    addToCart: (String) -> Unit,
    quantityofProducts: MutableState<Int>,
    onclickVariant: (Int, String, String, Int) -> Unit,
    variantList: List<VariantSelection>,
    store: MutableState<Merchant>,
    carousel: ArrayList<ImageDescriptor>,
    onClicGallery: (String, Boolean) -> Unit,
) {
    // Only components[0] is read, so an empty components list throws IndexOutOfBoundsException
    // before anything is drawn.
    val result = detailProduct!!.components[0].result!!

    // This runs when a new result arrives, so the shared stepper state is set to
    // result.selectedQuantity only then. selectedQuantity must be non-null.
    LaunchedEffect(result) {
        quantityofProducts.value = result.selectedQuantity!!
    }

    // The Box fills the width, aligns its single column top-start and leaves 90 dp of empty space
    // below the last section.
    Box(
        modifier = Modifier
            .background(restrictedModalReturnBtn)
            .fillMaxWidth()
            .padding(bottom = 90.dp),
        contentAlignment = Alignment.TopStart
    ) {
        Column(
            modifier = Modifier.fillMaxWidth()
        ) {
            // The top row puts the price column at the start and the stepper column at the end,
            // both aligned to the top.
            Row(
                modifier = Modifier
                    .padding(top = 8.dp)
                    .fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.Top
            ) {
                Column {
                    // Precio orifinal
                    if (result.price?.sales?.formatted?.isNotEmpty() == true &&
                        result.price?.sales?.decimalPrice!! > 0
                    ) {
                        Row(
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            // Drawn only when a sale applies, meaning the sale's formatted text is
                            // non-empty and its decimalPrice is above zero. The struck-through
                            // text is then the list price, with 0.0 used when absent. Once
                            // formatted is non-empty, decimalPrice must be non-null or the !!
                            // throws.
                            strikethroughTitleText(
                                style = Medium_16_L.copy(color = ColorPriceDescount),
                                maxLines = 1,
                                minLines = 1,
                                text = formatPrice(result.price?.list?.decimalPrice ?: 0.0)
                            )
                        }
                    }

                    // The same sale test picks the large price. With sales formatted non-empty,
                    // sales decimalPrice 899.0 and list decimalPrice 1099.0, this is
                    // formatPrice(899.0), and formatPrice(1099.0) is struck above it. With no sale
                    // it is formatPrice of the list price, where a missing list price becomes
                    // formatPrice(0.0).
                    val precioFormateado = if (result.price?.sales?.formatted?.isNotEmpty() == true && result.price?.sales?.decimalPrice!! > 0) {
                        formatPrice(result.price?.sales?.decimalPrice ?: 0.0)
                    } else {
                        formatPrice(result.price?.list?.decimalPrice ?: 0.0)
                    }

                    // When the formatted price equals one vault string, a second vault string is
                    // shown in its place; otherwise the formatted price is shown as is, on one
                    // line.
                    titleText(
                        style = Bold_24_L,
                        maxLines = 1,
                        minLines = 1,
                        text = if (precioFormateado == StringVault.decryptSafe("126404")) StringVault.decryptSafe("126405") else precioFormateado
                    )
                }
                Column {
                    // available only enables or disables the stepper buttons; it does not hide the
                    // stepper or the price.
                    val available: Boolean = result.available!!

                    // The stepper receives minOrderQuantity as quantitySelected and
                    // availableQuantity as maxQuantity. It shares quantityofProducts with the
                    // LaunchedEffect above, so the count the user edits is overwritten only when a
                    // new result arrives.
                    QuantityStepper(
                        quantitySelected = result.minOrderQuantity!!,
                        maxQuantity = result.availability!!.availableQuantity!!,
                        quantityofProducts = quantityofProducts,
                        activeButtons = available
                    )
                }
            }
            // Shown only when emiData has at least one entry. Both texts read the last entry, so
            // with several plans only the last one's months and amount appear. The months number
            // sits between two vault strings, and the amount is shown through toString with no
            // price formatting.
            if (!result.emiData.isNullOrEmpty()) {
                Row(
                    modifier = Modifier
                        .padding(top = 8.dp)
                        .fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Column(modifier = Modifier.padding(top = 16.dp)) {
                        titleText(style = SemiBold_14_L.copy(color = NigthNormal), maxLines = 2, minLines = 1,
                            text = StringVault.decryptSafe("126406") + result.emiData!!.last().emiMonths + StringVault.decryptSafe("126407"))
                        titleText(Modifier.padding(top = 4.dp), style = SemiBold_16_L.copy(color = NigthNormal), maxLines = 2, minLines = 1,
                            text = "Con Crédito Acme")
                    }
                    Spacer(modifier = Modifier.height(16.dp))
                    Column {
                        Spacer(modifier = Modifier.height(4.dp))
                        titleText(style =
                            Bold_16_L.copy(color = NigthNormal), maxLines = 2, minLines = 1, text = result.emiData!!.last().emiInstallmentAmount.toString()  )
                    }
                }
            }

            // One gallery item is composed per carousel index. Each item receives the whole list,
            // its index and onClicGallery, so clicks are reported by GalleryItemContent. An empty
            // carousel leaves an empty row before the divider.
            LazyRow {
                items(carousel.size) { index ->
                    GalleryItemContent(carousel, onClicGallery, index)
                }
            }
            Spacer(modifier = Modifier.height(16.dp))
            Divider(
                color = MaterialTheme.colors.tpDarkSecondary,
                thickness = 1.dp
            )

            // Each promotion draws a badge with its id on a rounded background, then its name in
            // up to two lines, with spacers between. The closing spacer and divider appear once
            // after the whole group, and only when at least one promotion exists.
            if (!result.promotions.isNullOrEmpty()) {
                for (l in result.promotions!!.indices) {
                    val c = result.promotions!![l]
                    Spacer(modifier = Modifier.height(16.dp))
                    titleText(
                        modifier = Modifier
                            .background(
                                Color(0xFFF06C00),
                                RoundedCornerShape(4.dp)
                            )
                            .padding(6.dp),
                        style = SemiBold_12_L.copy(color = Color(0xFFFBFCFF)),
                        text = c.id
                    )
                    Spacer(modifier = Modifier.height(8.dp))
                    titleText(
                        style = Medium_14_L.copy(color = NigthNormal),
                        maxLines = 2,
                        minLines = 1,
                        text = c.name
                    )
                    Spacer(modifier = Modifier.height(10.dp))
                }
                Spacer(modifier = Modifier.height(16.dp))
                Divider(
                    color = MaterialTheme.colors.tpDarkSecondary,
                    thickness = 1.dp
                )
            }

            // Each attribute gets a header from displayName and then a horizontal row of its
            // values. The row shows image swatches when swatchable is true and text buttons
            // otherwise. An attribute with a null or empty values list gets only its header. The
            // divider follows all attributes once.
            if (!result.variationAttributes.isNullOrEmpty()) {
                for (l in result.variationAttributes!!.indices) {
                    val variant = result.variationAttributes!![l]
                    sectionHeader(variant.displayName!!, false) {}
                    if (variant.swatchable!!) {
                        if (!variant.values.isNullOrEmpty()) {
                            LazyRow(
                                horizontalArrangement = Arrangement.spacedBy(12.dp)
                            ) {
                                // Besides the values, the item receives the full attribute list
                                // and this attribute's index l. The click callback can then report
                                // which attribute a value belongs to, and the text variant can
                                // read selection flags through it.
                                items(variant.values!!.size) { index ->
                                    VariantImageItemContent(
                                        variantList = variant.values,
                                        result.variationAttributes, l,
                                        onclickVariant, index
                                    )
                                }
                            }
                        }
                    } else {
                        if (!variant.values.isNullOrEmpty()) {
                            LazyRow(
                                horizontalArrangement = Arrangement.spacedBy(12.dp)
                            ) {
                                items(variant.values!!.size) { index ->
                                    VariantTextItemContent(
                                        variantList = variant.values,
                                        result.variationAttributes, l,
                                        onclickVariant, index
                                    )
                                }
                            }
                        }
                    }
                }
                Spacer(modifier = Modifier.height(16.dp))
                Divider(
                    color = MaterialTheme.colors.tpDarkSecondary,
                    thickness = 1.dp
                )
            }

            Spacer(modifier = Modifier.height(16.dp))
            // Expandable sections for the matching specification attributes
            especificationList?.forEachIndexed { _, specification ->
                if (!specification.attributes.isNullOrEmpty() && specification.ID == StringVault.decryptSafe("126408")) {
                    specification.attributes.forEachIndexed { _, attribute ->
                        if (attribute.label?.contains(StringVault.decryptSafe("126409")) == true && attribute.value.isNotEmpty()) {
                            // Only value[0] is passed, so an attribute with several values still
                            // yields a single section followed by a 16 dp spacer.
                            ExpandableSection(attribute.value[0])
                            Spacer(modifier = Modifier.height(16.dp))
                        }
                    }
                }
            }
            // The whole list is also passed to ExpandableSpecificationList, which applies its own
            // literal ID and label filters independently of the vault-string checks above.
            if (especificationList != null) {
                ExpandableSpecificationList(especificationList)
            }
            Spacer(modifier = Modifier.height(16.dp))
            // A null faqsList skips FaqList, but an empty list is still passed to it. The spacer
            // and divider below are drawn in every case.
            if (faqsList != null) {
                FaqList(faqsList)
            }
            Spacer(modifier = Modifier.height(16.dp))
            Divider(
                color = MaterialTheme.colors.tpDarkSecondary,
                thickness = 1.dp
            )
            // Drawn only when similarProductList has entries. A null store open flag counts as
            // true. That value goes to every card, and isLoading is always false here.
            if (!similarProductList.isNullOrEmpty()) {
                val pm = store.value
                val open = pm.open ?: true
                SimilarProducts(
                    similarList = similarProductList,
                    isLoading = false,
                    onShowMoreClik = onShowMoreClik,
                    goToProductDetail = goToProductDetail,
                    addToCart = addToCart,
                    open = open
                )
            }
        }
    }
}

/**
 * Sections are emitted straight into the caller's column, with no container of their own, in list
 * order and then attribute order, each followed by a 16 dp spacer. A group whose attributes list
 * is null or empty is skipped.
 */
@Composable
fun ExpandableSpecificationList(list: ArrayList<FilterGroup>){
    list.forEach {
        // Only groups with ID "product_specifications" are used. Within them, each attribute whose
        // label contains "Especificación" and has a value produces one section from its first
        // value.
        if(!it.attributes.isNullOrEmpty() && it.ID == "product_specifications"){
            it.attributes?.forEach { attribute ->
                if(attribute.label?.contains("Especificación") == true && attribute.value.isNotEmpty()){
                    ExpandableSection(attribute.value[0])
                    Spacer(modifier = Modifier.height(16.dp))
                }
            }
        }
    }
}


/**
 * Composes a header row with a title and a tappable "Ver mas" text, then one ProductCard per
 * product in a horizontal row. A card tap goes to goToProductDetail and its cart button to
 * addToCart, both with the product id. An empty list draws nothing, and the callback defaults do
 * nothing.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun SimilarProducts(
    similarList: ArrayList<ProductDetails>,
    isLoading: Boolean = false,
    onShowMoreClik: (String, String) -> Unit = { _, _ -> },
    goToProductDetail: (String) -> Unit = {},
    addToCart: (String) -> Unit = {},
    open:Boolean
) {
    if (!similarList.isNullOrEmpty()) {
        Spacer(modifier = Modifier.height(16.dp))

        Column {
            Row(
                modifier = Modifier
                    .padding(start = 20.dp, end = 20.dp)
                    .fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                titleText(
                    Modifier,
                    style = SemiBold_16_L,
                    text = "¡Productos Similares!",
                    maxLines = 1
                )
                titleText(
                    modifier = Modifier.clickable {
                        // The show-more callback always receives this fixed title and the key
                        // "sim1", whatever products are listed.
                        onShowMoreClik("Productos Similares!", "sim1")
                    },
                    style = Medium_16_L.copy(color = NigthNormal),
                    text = "Ver mas"
                )
            }
            // Cards are 12 dp apart. The row is not padded like the header above it, so cards
            // start at the column's edge.
            LazyRow(
                horizontalArrangement = Arrangement.spacedBy(12.dp)
            ) {
                items(similarList.size) { index ->
                    ProductCard(similarList[index],
                        onClick = {
                            goToProductDetail(it)
                        },
                        onClickShopping = {
                            addToCart(it)
                        },
                        open = open
                        )
                }
            }
        }

    }

}



/**
 * The flag is remembered per section instance and starts false. A tap on the header row flips it,
 * and it resets if the section leaves composition. When the flag is true, the arrow turns 90
 * degrees, the content description reads "Collapse" and the body animates in. The body text is 50
 * LoremIpsum words joined by spaces.
 */
@Composable
fun ExpandableSection(title: String) {
    var hidden by remember { mutableStateOf(false) }
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(16.dp)
    ) {
        // The whole padded row is the tap target, not only the arrow icon.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .clickable { hidden = !hidden }
                .padding(16.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = "Ver Mas...",
                style = MaterialTheme.typography.h6,
                modifier = Modifier.weight(1f)
            )

            Icon(
                painter = personalPainterResource(R.drawable.ic_right_arrow),
                contentDescription = if (hidden) "Collapse" else "Expand",
                tint = MaterialTheme.colors.iconButtonContent,
                modifier = Modifier.graphicsLayer(
                    rotationZ = if (hidden) 90f else 0f
                )
            )
        }

        // AnimatedVisibility animates the body in and out as the flag changes. The inner check
        // makes the text disappear the moment the flag turns false.
        AnimatedVisibility(visible = hidden) {
            Column(
                modifier = Modifier.padding(16.dp)
            ) {
                if (hidden) {
                    titleText(
                        modifier = Modifier,
                        style = Medium_14_L.copy(color = NigthNormal),
                        text = LoremIpsum(50).values.joinToString(" ")
                    )
                }
            }
        }
    }
}

/**
 * One swatch of a swatchable attribute (the checkout's image variant item): [variantList] holds the
 * attribute's values, [listVariant] every attribute, [variantIndex] this attribute's place.
 */
@Composable
internal fun LazyItemScope.VariantImageItemContent(
    variantList: ArrayList<ProductVariant>,
    listVariant: ArrayList<FilterAttribute>?,
    variantIndex: Int,
    onclickVariant: (Int, String, String, Int) -> Unit,
    index: Int
) = SwatchItemContent(variantList, listVariant!!, variantIndex, onclickVariant, index)

/**
 * One text value of an attribute: its button, marked when the value is selectable and selected; a
 * tap reports the attribute's place and id, the value and its index.
 */
@Composable
internal fun VariantTextItemContent(
    variantList: ArrayList<ProductVariant>,
    listVariant: ArrayList<FilterAttribute>?,
    variantIndex: Int,
    onclickVariant: (Int, String, String, Int) -> Unit,
    index: Int
) = VariantButton(
    productVariant = variantList[index],
    onClick = TextVariantClickAction(onclickVariant, variantIndex, listVariant!!, variantList, index),
    isEnable = listVariant[variantIndex].values[index].selectable == true &&
            listVariant[variantIndex].values[index].selected == true
)

/**
 * A similar product's card (the store's product card, filled as the store's product rows fill it):
 * a tap opens the product, the cart button adds it; both hand on the product id.
 */
@Composable
internal fun ProductCard(
    product: ProductDetails,
    onClick: (String) -> Unit,
    onClickShopping: (String) -> Unit,
    open: Boolean
) {
    // A missing id becomes an empty string, so both callbacks always receive a String.
    val productId = product.productId.orEmpty()
    // Only the first EMI option feeds the card. With none, numberOfPayments is 0 and
    // amountForPayments is an empty string.
    val emi = product.emioptions.firstOrNull()
    // A missing image url or base price falls back to vault strings. discountPrice prefers the
    // sale's formatted text when non-empty and falls back to the base formatted text otherwise.
    // For example, with an empty sale text and a base text of "$500", realPrice and discountPrice
    // both read "$500". hasVariants is true when productType matches a vault string, isVariant is
    // true, or any color swatch exists. The swatches are joined with ", ".
    StoreProductCard(
        backgroundImg = product.image.firstOrNull()?.url ?: StringVault.getString("125051"),
        callToAction = { onClick(productId) },
        addToCart = { onClickShopping(productId) },
        isSendExpress = false,
        productDescription = product.productName.orEmpty(),
        realPrice = product.basePrice?.formatted ?: StringVault.getString("125052"),
        rangePrice = product.price,
        discountPrice = if (product.salePrice?.formatted.isNullOrEmpty()) {
            product.basePrice?.formatted ?: StringVault.getString("125052")
        } else {
            product.salePrice?.formatted ?: StringVault.getString("125052")
        },
        discountPercentage = product.discountPercentage,
        numberOfPayments = emi?.emiMonths ?: 0,
        amountForPayments = emi?.emiInstallmentAmount.orEmpty(),
        hasVariants = product.productType == StringVault.getString("125053") || product.isVariant == true ||
                product.colorSwatches.isNotEmpty(),
        colorList = product.colorSwatches.joinToString(", "),
        promotion = product.promotionName,
        isOpen = open
    )
}

/** The drawable [id] as a painter. */
@Composable
internal fun personalPainterResource(id: Int): Painter = painterResource(id)
