/*
 * Renders a category screen. While isLoading is true it shows CartScreen; otherwise it shows a
 * fixed header with a back button and the category title, then a scrolling area that holds the
 * subcategory rows and the products of dataProduct split into two columns of ProductCardVariant
 * cards. CategoryContent owns the selected row index and passes each CategoryItem a selected flag
 * plus callbacks that rewrite it. Each CategoryItem keeps its own expanded flag and, when expanded
 * and selected, lists its children through SubCategoryItem. Taps end in the caller's callbacks,
 * which receive category name and id or seller and product ids.
 */
package mx.rensatix.market.app.ui.checkout

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Divider
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.strings.StringVault
import mx.rensatix.market.app.R
import mx.vellarel.le27fa135.q0903b5c9.ui.alert.titleText
import mx.vellarel.le27fa135.q0903b5c9.k962799d4.order.CartProduct2
import mx.vellarel.le27fa135.q0903b5c9.k962799d4.order.Category2
import mx.vellarel.le27fa135.q0903b5c9.k962799d4.order.Merchant
import mx.vellarel.le27fa135.q0903b5c9.k962799d4.order.ProductPage
import mx.vellarel.le27fa135.q0903b5c9.ui.alert.backButton
import mx.vellarel.le27fa135.q0903b5c9.ui.cart.ProductCardVariant
import mx.vellarel.le27fa135.q0903b5c9.ui.listing.CartScreen
import mx.talrolor.store.mobile.ui.typography.colorBackground
import mx.talrolor.store.mobile.ui.typography.colorplaceholderBar
import mx.talrolor.store.mobile.ui.typography.dayDArker
import mx.talrolor.store.mobile.ui.typography.LightBg0
import mx.talrolor.ui.typography.Medium_16_L
import mx.talrolor.store.mobile.ui.typography.NigthNormal
import mx.talrolor.ui.typography.SemiBold_16_C
import mx.talrolor.store.mobile.ui.typography.unavailableColor
import coil.compose.rememberAsyncImagePainter

/**
 * Reads isLoading, nameCategorie, dataProduct and storeData through .value inside composition, so
 * when the caller changes any of them this function recomposes with the new data. listCategories
 * is read directly, so its subCategory list must already be filled when this is called.
 */
@Composable
fun CategoryContent(
    isLoading: MutableState<Boolean>,
    nameCategorie: MutableState<String>,
    onBackClick: () -> Unit,
    listCategories: Category2,
    onCLickSubCategorie: (String, String) -> Unit,
    dataProduct: MutableState<ProductPage>,
    goToProductDetail: (String, String) -> Unit,
    addToCartShop: (String, String, String) -> Unit,
    storeData: MutableState<Merchant>,
    changeList: (String) -> Unit
) {
    // Flipping isLoading swaps between the loading view and the full content on the next
    // recomposition; none of the selection state below exists while loading.
    if (isLoading.value) {
        CartScreen()
    } else {
        // Track selected items
        val selectedIndex = remember { mutableStateOf(-1) }
        val selectedShift = remember { mutableStateOf(-1) }


        // Wrapped in remember so every CategoryItem gets the same lambda instance across
        // recompositions. Writing the tapped index makes that row the only one whose selected flag
        // is true; the initial -1 matches no index, so at first every row shows its collapsed
        // header.
        val selectItem = remember {
            { clickedIndex: Int ->
                selectedIndex.value = clickedIndex
                selectedShift.value = -1
            }
        }


        // The three lists are remembered, so the same ArrayList instances survive recomposition
        // and are refilled from dataProduct each time rather than rebuilt.
        val product_list = remember { ArrayList<CartProduct2>() }
        val product_list2 = remember { ArrayList<CartProduct2>() }
        val products_list3 = remember { ArrayList<CartProduct2>() }
        // Clearing before refilling keeps the columns equal to the current product page; without
        // it each recomposition would append the same products again and duplicate cards.
        product_list.clear()
        product_list2.clear()
        products_list3.clear()
        // dataProduct.value must be non-null here, because the !! throws otherwise; its productos
        // list is the only product source for both columns.
        val products = dataProduct.value!!.productos
        // Split products into two columns, alternating by position
        if (products.size >= 2) {
            // Even positions go left and odd positions go right. With five products, indices 0, 2
            // and 4 land in product_list and 1 and 3 in product_list2, so the left column is never
            // shorter than the right.
            products.forEachIndexed { index, product ->
                if (index % 2 == 0) {
                    product_list.add(product)
                } else {
                    product_list2.add(product)
                }
            }
        } else {
            // With zero or one product everything goes into the left list; an empty page leaves
            // both lists empty, and each column then draws nothing.
            product_list.addAll(products)
        }
        // These StringVault values are used only in the comparisons and fallbacks below.
        // noSwatchesValue is a swatch string that does not count as variants, varietyProductType
        // is a productType that always counts as variants, and defaultValue fills in for a missing
        // image, strikethrough price, discount or swatch list.
        val noSwatchesValue = StringVault.decryptSafe("125543")
        val varietyProductType = StringVault.decryptSafe("125544")
        val defaultValue = StringVault.decryptSafe("125545")


        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(colorBackground),
            contentAlignment = Alignment.TopStart
        ) {
            Column {
                // Header row. The back button sits at the start, and the title Row is centered
                // with 50dp and 60dp of side padding, which leaves room for the button so the
                // single-line title does not run under it.
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(start = 16.dp, top = 16.dp, end = 10.dp, bottom = 16.dp)
                ) {
                    backButton(
                        onBackClick,
                        NigthNormal,
                        true
                    )

                    Row(
                        modifier = Modifier
                            .align(Alignment.Center)
                            .padding(start = 50.dp, end = 60.dp),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        titleText(
                            style = SemiBold_16_C.copy(color = dayDArker),
                            maxLines = 1,
                            minLines = 1,
                            text = nameCategorie.value
                        )
                    }


                }
                // Only this Column scrolls, so the header above stays fixed while the subcategory
                // rows and the product grid scroll together as one block.
                Column(
                    modifier = Modifier.verticalScroll(rememberScrollState()),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // One CategoryItem per subcategory, and each row's selected flag is recomputed
                    // from selectedIndex. onClickSeletedItem writes the same index that selectItem
                    // already wrote, so rows with children end up selected either way.
                    listCategories.subCategory.forEachIndexed { index, item ->
                        // Determine if this item is selected
                        val isSelected = (selectedIndex.value == index)
                        CategoryItem(
                            itemCategory = item,
                            selected = isSelected,
                            onClick = selectItem,
                            onClickSeletedItem = {
                                selectedIndex.value = index
                            },
                            index = index,
                            changeList = changeList,
                            onCLickSubCategorie = onCLickSubCategorie
                        )
                    }

                    Spacer(modifier = Modifier.height(16.dp))


                    // The minimum height keeps the product area at least 500dp tall even when
                    // there are few or no products. SpaceBetween pushes the two columns to
                    // opposite edges.
                    Row(
                        modifier = Modifier
                            .defaultMinSize(minHeight = 500.dp)
                            .fillMaxWidth(),
                        horizontalArrangement = Arrangement.SpaceBetween,
                        verticalAlignment = Alignment.Top
                    ) {
                        // The left column takes half the Row's width. The right column's
                        // fillMaxWidth(1f) then fills whatever width the Row has left after
                        // measuring the left one.
                        Column(
                            modifier = Modifier.fillMaxWidth(0.5f)
                        ) {
                            product_list.forEach {
                                // cImage must be non-null because of the !!. A product with images
                                // uses the first image's url, and an empty image list falls back
                                // to defaultValue.
                                val imageUrl =
                                    if (it.cImage!!.isNotEmpty()) it.cImage!!.first().url!! else defaultValue
                                // The base price is used only when the sale price has formatted
                                // text; otherwise this is defaultValue.
                                val strikethroughPrice =
                                    if (!it.cSalePrice!!.formatted.isNullOrEmpty()) it.cBasePrice!!.formatted!! else defaultValue
                                // The card shows the sale price when it has formatted text,
                                // otherwise the base price. For example, a sale price of 80.00
                                // with a base of 100.00 gives currentPrice 80.00 with 100.00
                                // struck through. An empty sale price gives currentPrice 100.00,
                                // and the strikethrough gets defaultValue. Either branch throws if
                                // the chosen formatted value is null.
                                val currentPrice =
                                    (if (it.cSalePrice!!.formatted.isNullOrEmpty()) it.cBasePrice!!.formatted else it.cSalePrice!!.formatted)!!
                                // A discount of exactly 0.0 counts as no discount and shows
                                // defaultValue. Any other value is passed as Double.toString, so
                                // 15.0 becomes "15.0".
                                val discountPercentage =
                                    if (it.cDiscountPercentage != 0.0) it.cDiscountPercentage.toString() else defaultValue
                                // A missing month count becomes 0.0 rather than null, so
                                // numberOfPayments always receives a number.
                                val storeMonthStr = it.cEmiMonths ?: 0.0
                                val storeAmountStr = it.cColorSwatches ?: defaultValue
                                // A product counts as having variants if any one of three checks
                                // holds: its productType equals varietyProductType, cIsVariant is
                                // true (null counts as false), or it has a non-empty swatch string
                                // that differs from noSwatchesValue.
                                val hasVarieties = it.productType == varietyProductType ||
                                        it.cIsVariant == true || (!it.cColorSwatches.isNullOrEmpty() && it.cColorSwatches != noSwatchesValue)

                                // The callbacks capture it, so each card reports its own product's
                                // sellerID and productId when tapped. The left column's addToCart
                                // passes a StringVault value as the third argument to
                                // addToCartShop. cEmiInstallmentAmount, cPromotionNames,
                                // productName and storeData's open flag must all be non-null, or
                                // the !! throws during composition.
                                ProductCardVariant(
                                    backgroundImg = imageUrl,
                                    callToAction = {
                                        goToProductDetail(it.sellerID.toString(), it.productId.toString())
                                    },
                                    addToCart = {
                                        addToCartShop(
                                            it.sellerID.toString(),
                                            it.productId.toString(),
                                            StringVault.decryptSafe("125422")
                                        )
                                    },
                                    isSendExpress = false,
                                    productDescription = it.productName!!,
                                    realPrice = strikethroughPrice,
                                    rangePrice = it.price,
                                    discountPrice = currentPrice,
                                    discountPercentage = discountPercentage,
                                    numberOfPayments = storeMonthStr,
                                    amountForPayments = it.cEmiInstallmentAmount!!,
                                    hasVariants = hasVarieties,
                                    colorList = storeAmountStr,
                                    promotion = it.cPromotionNames!!,
                                    isOpenStore = storeData.value.open!!
                                )
                            }
                        }
                        // Repeats the left column's field derivations for the odd-indexed
                        // products. Any change to how a card's values are computed has to be made
                        // in both columns to keep them consistent.
                        Column(
                            modifier = Modifier.fillMaxWidth(1f),
                            horizontalAlignment = Alignment.Start
                        ) {
                            product_list2.forEach {
                                val imageUrl =
                                    if (it.cImage!!.isNotEmpty()) it.cImage!!.first().url!! else defaultValue
                                val strikethroughPrice =
                                    if (!it.cSalePrice!!.formatted.isNullOrEmpty()) it.cBasePrice!!.formatted!! else defaultValue
                                val currentPrice =
                                    (if (it.cSalePrice!!.formatted.isNullOrEmpty()) it.cBasePrice!!.formatted else it.cSalePrice!!.formatted)!!
                                val discountPercentage =
                                    if (it.cDiscountPercentage != 0.0) it.cDiscountPercentage.toString() else defaultValue
                                val storeMonthStr = it.cEmiMonths ?: 0.0
                                val storeAmountStr = it.cColorSwatches ?: defaultValue
                                val hasVarieties = it.productType == varietyProductType ||
                                        it.cIsVariant == true || (!it.cColorSwatches.isNullOrEmpty() && it.cColorSwatches != noSwatchesValue)

                                // Same card as the left column, except that addToCart passes the
                                // value of a different StringVault key as the third argument to
                                // addToCartShop.
                                ProductCardVariant(
                                    backgroundImg = imageUrl,
                                    callToAction = {
                                        goToProductDetail(it.sellerID.toString(), it.productId.toString())
                                    },
                                    addToCart = {
                                        addToCartShop(
                                            it.sellerID.toString(),
                                            it.productId.toString(),
                                            StringVault.decryptSafe("125439")
                                        )
                                    },
                                    isSendExpress = false,
                                    productDescription = it.productName!!,
                                    realPrice = strikethroughPrice,
                                    rangePrice = it.price,
                                    discountPrice = currentPrice,
                                    discountPercentage = discountPercentage,
                                    numberOfPayments = storeMonthStr,
                                    amountForPayments = it.cEmiInstallmentAmount!!,
                                    hasVariants = hasVarieties,
                                    colorList = storeAmountStr,
                                    promotion = it.cPromotionNames!!,
                                    isOpenStore = storeData.value.open!!
                                )
                            }
                        }
                    }
                }
            }
        }
    }

}

/**
 * Draws one category row in either a collapsed or an expanded form. The row is expanded only when
 * its own remembered seeSubcategories flag is true and the parent also marks it selected. If row A
 * is expanded and row B is then tapped, A loses selection and redraws collapsed even though its
 * flag stays true; tapping A again sets the flag and selection, and it expands.
 */
@Composable
fun CategoryItem(
    itemCategory: Category2,
    selected: Boolean,
    onClick: (Int) -> Unit,
    onClickSeletedItem: () -> Unit,
    index: Int,
    changeList: (String) -> Unit,
    onCLickSubCategorie: (String, String) -> Unit,
) {
    // rememberSaveable keeps the load-failure flag across configuration changes. Once set, the row
    // shows the local ic_bolsa drawable instead of the remote image.
    var stateError by rememberSaveable {
        mutableStateOf(false)
    }
    val seeSubcategories = remember { mutableStateOf(false) }
    // Coil loads itemCategory.image asynchronously. Its onError sets stateError, which recomposes
    // the row with the fallback drawable.
    val painter = rememberAsyncImagePainter(
        itemCategory.image,
        onError = { stateError = true }
    )

    // Expanded form. The header gets the unavailableColor background, and the children are listed
    // below it.
    if (seeSubcategories.value && selected) {
        Column {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(unavailableColor)
                    .clickable {
                        // Tapping the expanded header collapses it while keeping this index
                        // selected. A category with children only re-selects itself; a leaf
                        // reports its name and id through onCLickSubCategorie, the same callback
                        // its children use.
                        onClick(index)
                        seeSubcategories.value = false

                        if (!itemCategory.subCategory.isNullOrEmpty()) {
                            onClickSeletedItem()

                        } else {
                            onCLickSubCategorie(
                                itemCategory.name.toString(),
                                itemCategory.id.toString()
                            )

                        }
                    },
            ) {
                Column {
                    Row(
                        modifier = Modifier.padding(16.dp),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        val imageModifier =
                            Modifier.size(48.dp).clip(CircleShape)

                        // Falls back to the bundled drawable only after the remote load has
                        // failed; until then the Coil painter is shown, whatever state its load is
                        // in.
                        val painterImage = if (stateError) {
                            painterResource(R.drawable.ic_bolsa)
                        } else {
                            painter
                        }

                        Image(
                            painter = painterImage,
                            contentDescription = StringVault.decryptSafe("125552"),
                            modifier = imageModifier,
                            contentScale = ContentScale.Fit
                        )

                        Spacer(modifier = Modifier.width(8.dp))

                        titleText(
                            style = Medium_16_L.copy(color = Color(0xFF4A566D)),
                            maxLines = 1,
                            minLines = 1,
                            text = itemCategory.name,
                        )
                    }
                }
            }

            Spacer(modifier = Modifier.height(7.dp))

            // Each child gets one SubCategoryItem, which receives the whole list and an index.
            // This only happens while the row is expanded and selected, so at most one category's
            // children are visible at a time.
            if (!itemCategory.subCategory.isNullOrEmpty()) {
                for (sub in 0 until itemCategory.subCategory.size) {
                    SubCategoryItem(itemCategory.subCategory, sub, onCLickSubCategorie)
                }
            }
        }
    } else {
        // Normal header
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .background(colorBackground)
                .clickable {
                    // Tapping a collapsed header selects this row and sets its expanded flag. With
                    // children, the child list appears on the next recomposition. A leaf reports
                    // its name and id immediately and then redraws as the highlighted expanded
                    // header with nothing listed under it.
                    onClick(index)
                    seeSubcategories.value = true
                    if (!itemCategory.subCategory.isNullOrEmpty()) {
                        onClickSeletedItem()
                    } else {
                        onCLickSubCategorie(
                            itemCategory.name.toString(),
                            itemCategory.id.toString()
                        )
                    }
                },
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            Column {
                Row(
                    modifier = Modifier
                        .padding(16.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    val imageMod = Modifier.size(48.dp).clip(CircleShape)
                    // Same fallback rule as the expanded form: the local drawable is used only
                    // after the Coil load has reported an error.
                    val painterImage = if (stateError) {
                        painterResource(R.drawable.ic_bolsa)
                    } else {
                        painter
                    }

                    Image(
                        painter = painterImage,
                        contentDescription = StringVault.decryptSafe("125553"),
                        modifier = imageMod,
                        contentScale = ContentScale.Fit
                    )

                    Spacer(modifier = Modifier.width(8.dp))

                    titleText(

                        style = Medium_16_L.copy(color = Color(0xFF4A566D)),
                        maxLines = 1,
                        minLines = 1,
                        text = itemCategory.name
                    )
                }
                // Only the collapsed form has a divider; the expanded form separates itself with
                // the highlighted background and a 7dp spacer instead.
                Divider(
                    modifier = Modifier.padding(start = 16.dp, end = 16.dp),
                    color = colorplaceholderBar,
                    thickness = 1.dp
                )

            }
        }
    }
}

/**
 * Draws one rounded card for subCategory[index], and index must lie within the list. The icon is
 * always the bundled ic_bolsa drawable, because no remote image is loaded here. A tap reports that
 * child's name and id through onCLickSubCategorie.
 */
@Composable
fun SubCategoryItem(
    subCategory: ArrayList<Category2>, index: Int, onCLickSubCategorie: (String, String) -> Unit
) {
    // padding comes before clickable in the modifier chain, so the 20dp side margins and 1dp
    // vertical margins are not part of the tap target. The Surface's elevation and rounded shape
    // draw the card edge.
    Surface(

        modifier = Modifier
            .padding(20.dp, 1.dp)
            .background(LightBg0)
            .fillMaxWidth()
            .clickable {
                onCLickSubCategorie(
                    subCategory[index].name.toString(),
                    subCategory[index].id.toString()
                )
            },
        shape = RoundedCornerShape(16.dp),
        elevation = 1.dp

    ) {
        Column(
            modifier = Modifier.background(LightBg0),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Row(
                modifier = Modifier.padding(8.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                val imageMod = Modifier.size(48.dp).clip(CircleShape)
                val painter = painterResource(R.drawable.ic_bolsa)
                Image(
                    painter = painter,
                    contentDescription = StringVault.decryptSafe("125444"),
                    modifier = imageMod,
                    contentScale = ContentScale.Fit
                )

                Spacer(modifier = Modifier.width(8.dp))

                titleText(
                    style = Medium_16_L.copy(color = Color(0xFF4A566D)),
                    maxLines = 1,
                    minLines = 1,
                    text = subCategory[index].name,
                )
            }
        }
    }

}
