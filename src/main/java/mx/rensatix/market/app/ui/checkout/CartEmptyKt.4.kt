package mx.rensatix.market.app.ui.checkout

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.strings.StringVault
import mx.vellarel.le27fa135.q0903b5c9.k962799d4.order.Category2
import mx.vellarel.le27fa135.q0903b5c9.k962799d4.order.CartProduct2
import mx.rensatix.market.app.ui.shape.CollapsingTopBarWithFlag
import mx.rensatix.market.app.ui.cart.ProductCardVariant
import mx.talrolor.store.mobile.ui.typography.AppColors
import mx.talrolor.ui.typography.AppTextStyles
import mx.rensatix.market.app.compose.titleText
import mx.rensatix.market.app.R.DrawableIds

@Composable
fun ShopContent(
    listCategories: Category2,
    onSubCatClik: (Category2) -> Unit,
    timeOndeman: MutableState<String>,
    timeStore: MutableState<String>,
    flagOnDemand: MutableState<Boolean>,
    flagSearch: Boolean,
    onShowFilter: () -> Unit,
    onShowOrder: () -> Unit,
    onClickOndeman: (onDeman: Boolean) -> Unit,
    btnOndeman: MutableState<Boolean>,
    productShop: List<CartProduct2>,
    selectedIndex: MutableState<Int>,
    addToCartShop: (item: String, name: String, productUnit: String) -> Unit,
    goToProductDetail: (id: String, name: String) -> Unit,
    countFilterApplyState: MutableState<Int>,
    isStoreOpen: Boolean
) {

    val interactionSource = remember { MutableInteractionSource() }

        // These lists are remembered but are not Compose state, so editing them never triggers
        // recomposition by itself. They are rebuilt from productShop on every recomposition, which
        // is what keeps the two columns in step with the input.
        val productShopLeft = remember { mutableListOf<CartProduct2>() }
        val productShopRight = remember { mutableListOf<CartProduct2>() }

        // Both lists must be cleared before refilling. Otherwise each recomposition would append
        // the same products again and duplicate cards.
        productShopLeft.clear()
        productShopRight.clear()

        // Products alternate between the left and right columns
        if (productShop.isNotEmpty()) {
            // Even indices go left and odd indices go right, so the left column holds the extra
            // item when the count is odd. For 5 products, left gets indices 0, 2 and 4, and right
            // gets 1 and 3.
            if (productShop.size >= 2) {
                productShop.forEachIndexed { index, it ->
                    if ((index % 2) == 0) { productShopLeft.add(it) } else { productShopRight.add(it) }
                }
            } else {
                // A single product always lands in the left column, and the right column stays
                // empty.
                productShopLeft.addAll(productShop)
            }
        }

        val fillMaxWidth = Modifier.fillMaxWidth()
        // Both vault values are resolved once per composition and compared against each product's
        // swatch and type in the isVariantByColor checks below.
        val excludedSwatch = StringVault.decryptSafe("126214")
        val variantProductType = StringVault.decryptSafe("126215")

        CollapsingTopBarWithFlag(
            topContent = {
                val footerFlag = remember { mutableStateOf(false) }
                if (footerFlag.value) {
                    // The outer pill is 55dp tall, and the inner segment is 49dp plus 3dp of top
                    // padding, leaving a 3dp band of the border colour below it.
                    Column(modifier = Modifier
                        .padding(start = 8.dp, top = 10.dp, end = 8.dp)
                        .background(AppColors.footerDivider, shape = RoundedCornerShape(25.dp))
                        .height(55.dp),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start) {
                        Row(
                            modifier = Modifier
                                .fillMaxWidth()
                                .fillMaxHeight()
                                .border(
                                    1.dp,
                                    AppColors.footerDivider,
                                    shape = RoundedCornerShape(25.dp)
                                ), horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top
                        ) {
                            // flagOnDemand picks which segment is drawn. The two branches invert
                            // the btnOndeman colour test, so the same flag value gives opposite
                            // fills in each branch.
                            if (flagOnDemand.value) {
                                Column(
                                    modifier = Modifier
                                        .padding(start = 3.dp, top = 3.dp, end = 3.dp)
                                        .background(
                                            if (!btnOndeman.value) AppColors.lightBg0 else AppColors.footerDivider,
                                            shape = RoundedCornerShape(25.dp)
                                        )
                                        .height(49.dp), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
                                    // Here the segment takes half the pill width. The store-time
                                    // segment in the other branch takes the full width.
                                    Row(
                                        modifier = Modifier
                                            .fillMaxWidth(0.5f)
                                            .fillMaxHeight()
                                            .border(
                                                1.dp,
                                                if (!btnOndeman.value) AppColors.lightBg0 else AppColors.footerDivider,
                                                shape = RoundedCornerShape(25.dp)
                                            ), horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top) {
                                        // The action is keyed on onClickOndeman, so a new callback
                                        // from the caller rebuilds it instead of keeping a stale
                                        // one.
                                        val hideSheet = remember(onClickOndeman) { HideSheetAction(onClickOndeman) }
                                        // indication = null removes the press ripple. The
                                        // interaction source is shared with the other segment's
                                        // clickable.
                                        Row(modifier = Modifier
                                            .clickable(interactionSource = interactionSource, indication = null, onClick = hideSheet)
                                            .fillMaxSize(), horizontalArrangement = Arrangement.Center, verticalAlignment = Alignment.CenterVertically) {
                                            Icon(painterResource(id = DrawableIds.ic_time_on_demand),
                                                contentDescription = StringVault.decryptSafe("126195"),
                                                modifier = Modifier
                                                    .size(24.dp)
                                                    .padding(end = 5.dp),
                                                tint = AppColors.dayDArker
                                            )
                                            // maxLines = 1 keeps the time on one line so it fits
                                            // the fixed 49dp segment height.
                                            titleText(
                                                fontStyle = AppTextStyles.semiBold_14_C.copy(color = AppColors.dayDArker),
                                                maxLines = 1,
                                                text = timeOndeman.value
                                            )
                                        }
                                    }
                                }
                            } else {
                                Column(
                                    modifier = Modifier
                                        .padding(start = 3.dp, top = 3.dp, end = 3.dp)
                                        .background(
                                            if (btnOndeman.value) AppColors.lightBg0 else AppColors.footerDivider,
                                            shape = RoundedCornerShape(25.dp)
                                        )
                                        .height(49.dp), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
                                    Row(
                                        modifier = Modifier
                                            .fillMaxWidth(1.0f)
                                            .fillMaxHeight()
                                            .border(
                                                1.dp,
                                                if (btnOndeman.value) AppColors.lightBg0 else AppColors.footerDivider,
                                                shape = RoundedCornerShape(25.dp)
                                            ), horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top) {
                                        val onDemandClick = remember(onClickOndeman) { OnDemandClickAction(onClickOndeman) }
                                        Row(modifier = Modifier
                                            .clickable(interactionSource = interactionSource, indication = null, onClick = onDemandClick)
                                            .fillMaxSize(), horizontalArrangement = Arrangement.Center, verticalAlignment = Alignment.CenterVertically) {
                                            Icon(painterResource(id = DrawableIds.icn_time_clock),
                                                contentDescription = StringVault.decryptSafe("126196"),
                                                modifier = Modifier
                                                    .size(24.dp)
                                                    .padding(end = 5.dp),
                                                tint = AppColors.dayDArker
                                            )
                                            titleText(
                                                fontStyle = AppTextStyles.semiBold_14_C.copy(color = AppColors.dayDArker),
                                                text = timeStore.value
                                            )
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            },
            mainContent = {
                Column(
                    modifier = Modifier.fillMaxHeight().fillMaxWidth(),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    Column(
                        modifier = Modifier
                            .padding(top = 16.dp, bottom = 16.dp)
                            .fillMaxWidth(),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {
                        // The scroll sits on the Row, so both columns scroll together as one
                        // block. The minimum height is 500dp even with few products.
                        Row(
                            modifier = Modifier
                                .defaultMinSize(minHeight = 500.dp)
                                .fillMaxWidth()
                                .verticalScroll(rememberScrollState()),
                            horizontalArrangement = Arrangement.SpaceBetween,
                            verticalAlignment = Alignment.Top,
                        ) {
                            // The left column takes half of the row. The right column's
                            // fillMaxWidth(1.0f) then fills whatever width remains.
                            Column(
                                modifier = Modifier.fillMaxWidth(0.5f),
                                verticalArrangement = Arrangement.Top,
                                horizontalAlignment = Alignment.Start
                            ) {
                                productShopLeft.forEach {
                                    // cImage, productName, cSalePrice, cBasePrice,
                                    // cEmiInstallmentAmount and cPromotionNames must be non-null,
                                    // or composition throws. An empty image list gives an empty
                                    // image URL. When the sale price text is null or empty, both
                                    // origPrice and price use the base price, for example "$100"
                                    // and "$100". When the sale price is "$80", origPrice is empty
                                    // and price is "$80". A discount of 0.0 yields an empty label,
                                    // and 15.0 yields "15.0". A null cEmiMonths becomes 0.0. A
                                    // product counts as a colour variant when its type matches
                                    // variantProductType or cIsVariant is true. Failing both, it
                                    // counts only when it has a non-empty swatch different from
                                    // excludedSwatch.
                                    ProductCardVariant(
                                        image = if (it.cImage!!.isNotEmpty()) it.cImage!!.first().url!! else "",
                                        onVariantClick = ProductDetailClickAction(goToProductDetail, it),
                                        onAddToCart = ItemShopCartClickAction(addToCartShop, it),
                                        false,
                                        title = it.productName!!,
                                        origPrice = if (it.cSalePrice!!.formatted.isNullOrEmpty()) it.cBasePrice!!.formatted!! else "" ,
                                        salePrice = it.price,
                                        price = (if (!it.cSalePrice!!.formatted.isNullOrEmpty()) it.cSalePrice!!.formatted else it.cBasePrice!!.formatted)!!,
                                        discountPercentage = if (it.cDiscountPercentage != 0.0) it.cDiscountPercentage.toString() else "",
                                        cEmiMonths = it.cEmiMonths ?: 0.0,
                                        cEmiInstallmentAmount = it.cEmiInstallmentAmount!!,
                                        isVariantByColor = if (it.productType == variantProductType || it.cIsVariant == true) true else !(it.cColorSwatches.isNullOrEmpty() || it.cColorSwatches == excludedSwatch),
                                        selectedColor = it.cColorSwatches ?: "",
                                        cPromotionNames = it.cPromotionNames!!,
                                        isOpenStore = isStoreOpen
                                    )
                                }
                            }
                            Column(
                                modifier = Modifier.fillMaxWidth(1.0f),
                                verticalArrangement = Arrangement.Top,
                                horizontalAlignment = Alignment.Start
                            ) {
                                productShopRight.forEach {
                                    // The field mapping matches the left column exactly. Only the
                                    // click action types passed to the card differ.
                                    ProductCardVariant(
                                        image = if (it.cImage!!.isNotEmpty()) it.cImage!!.first().url!! else "",
                                        onVariantClick = ProductDetailOpenAction(goToProductDetail, it),
                                        onAddToCart = AddToCartOpenAction(addToCartShop, it),
                                        false,
                                        title = it.productName!!,
                                        origPrice = if (it.cSalePrice!!.formatted.isNullOrEmpty()) it.cBasePrice!!.formatted!! else "",
                                        salePrice = it.price,
                                        price = (if (!it.cSalePrice!!.formatted.isNullOrEmpty()) it.cSalePrice!!.formatted else it.cBasePrice!!.formatted)!!,
                                        discountPercentage = if (it.cDiscountPercentage != 0.0) it.cDiscountPercentage.toString() else "",
                                        cEmiMonths = it.cEmiMonths ?: 0.0,
                                        cEmiInstallmentAmount = it.cEmiInstallmentAmount!!,
                                        isVariantByColor = if (it.productType == variantProductType || it.cIsVariant == true) true else !(it.cColorSwatches.isNullOrEmpty() || it.cColorSwatches == excludedSwatch),
                                        selectedColor = it.cColorSwatches ?: "",
                                        cPromotionNames = it.cPromotionNames!!,
                                        isOpenStore = isStoreOpen
                                    )
                                }
                            }
                        }
                    }
                }
            },
            modifier = fillMaxWidth
        )
}
