/*
 * Renders parts of the shop and checkout UI with Jetpack Compose. These are a one-item lazy list
 * that hands a per-composition copy of the filter parameters to a filter sheet, a tappable
 * sub-category label, an empty-cart placeholder and a shop screen. The shop screen splits its
 * products into two columns under a collapsible pill that shows either the on-demand time or the
 * store time. State arrives as MutableState values owned by callers, and these functions mostly
 * read it, routing user taps back through lambda parameters. Visible text and content descriptions
 * are often looked up by id through StringDecoder or StringVault rather than written inline.
 */
package mx.rensatix.market.app.ui.checkout

import kotlin.jvm.internal.Ref
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.rememberCoroutineScope
import mx.vellarel.le27fa135.q0903b5c9.k962799d4.order.AttributeValue
import mx.vellarel.le27fa135.q0903b5c9.k962799d4.order.ProductPage
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import mx.vellarel.le27fa135.q0903b5c9.k962799d4.order.Category2
import mx.talrolor.ui.typography.Bold_16_C
import mx.talrolor.store.mobile.ui.typography.btnBannerBuy
import mx.talrolor.store.mobile.ui.typography.colorBackground
import mx.talrolor.store.mobile.ui.typography.dayDArker
import mx.talrolor.ui.typography.Medium_16_C
import mx.vellarel.le27fa135.q0903b5c9.ui.alert.titleText
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import app.strings.StringDecoder
import mx.rensatix.market.app.R
import mx.talrolor.store.mobile.ui.typography.AppColors
import mx.talrolor.ui.typography.AppTextStyles
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Icon
import androidx.compose.runtime.mutableStateOf
import app.strings.StringVault
import mx.vellarel.le27fa135.q0903b5c9.k962799d4.order.CartProduct2
import mx.vellarel.le27fa135.q0903b5c9.ui.shape.CollapsingTopBarWithFlag
import mx.vellarel.le27fa135.q0903b5c9.ui.cart.ProductCardVariant
import com.TotalPlay.totalplay.R.drawable as DrawableIds

// Builds the filter list inside a lazy column and keeps a working
// copy of the filter parameters.
@Composable
fun FilterContent(
    data: MutableState<ProductPage>,
    isHideModelBottonSheet: MutableState<Boolean>,
    filterParams: List<AttributeValue>,
    priceMinPriceFilterState: MutableState<Float>,
    priceMaxPriceFilterState: MutableState<Float>,
    rangeMinPriceFilter: MutableState<Float>,
    rangeMaxPriceFilter: MutableState<Float>,
    countFilterApplyState: MutableState<Int>,
    showFilter: () -> Unit,
    filterDefault: () -> Unit,
    freeShippingFilterState: MutableState<Boolean>,
    freeShippingArticle: (isFreeShipping:Boolean)->Unit,
    minusCountFilterApply: (id:Int)->Unit,
    outstandingFilterState: MutableState<Boolean>,
    outstandingArticle: (isOutstanding:Boolean)->Unit,
    priceMinPrice: (price:Float)->Unit,
    priceMaxPrice: (price:Float)->Unit,
    countFilterApply: (count:Int)->Unit,
){
    // Remembered so the scroll position survives recomposition. The same list state and the
    // coroutine scope below are handed to FilterSheetContent along with the LazyColumn that uses
    // them.
    val listState = rememberLazyListState()
    val scope = rememberCoroutineScope()
    // Not remembered, so a new list is built on every recomposition and always starts as a copy of
    // filterParams. Any change made to it does not carry into the next recomposition.
    var filterParamsTemp = ArrayList<AttributeValue>()
    // An empty filterParams leaves the working copy empty.
    if(filterParams.isNotEmpty()) {
        filterParamsTemp.addAll(filterParams)
    }
    // When the bottom sheet is hidden, the working copy is rebuilt from the current parameters
    if(isHideModelBottonSheet.value) {
        // In either branch the copy ends up as a new list instance holding exactly the elements of
        // filterParams, or no elements when filterParams is empty.
        if(filterParams.isNotEmpty()) {
            filterParamsTemp.clear()
            filterParamsTemp = ArrayList()
            filterParamsTemp.addAll(filterParams)
        } else{
            filterParamsTemp.clear()
            filterParamsTemp = ArrayList()
        }
    }
    // The lazy column holds a single item, so all filter UI lives inside that one item's content.
    LazyColumn(state = listState) {
        // A fixed key keeps the item's identity stable across recompositions, so its remembered
        // state is not discarded.
        item (key = 5) {
            // FilterSheetContent returns a lambda that is invoked at once with this LazyItemScope.
            // The working copy goes in wrapped in a Ref.ObjectRef, a holder whose element field
            // can be reassigned, while the original filterParams is passed alongside it unchanged.
            FilterSheetContent(
                rangeMinPriceFilter,
                rangeMaxPriceFilter,
                priceMinPriceFilterState,
                priceMaxPriceFilterState,
                data,
                filterDefault,
                Ref.ObjectRef<List<AttributeValue>>().apply { element = filterParamsTemp },
                freeShippingFilterState,
                freeShippingArticle,
                minusCountFilterApply,
                outstandingFilterState,
                outstandingArticle,
                priceMinPrice,
                priceMaxPrice,
                countFilterApply,
                scope,
                listState,
                filterParams,
                showFilter
            )(this)
        }
    }
}

// Draws a single selectable sub-category entry, with its label and click handling.
@Composable
fun CategoryChip(
    listCategories: Category2,
    index: Int,
    selected: Boolean,
    onClick: (Int) -> Unit
) {
    // Shadows the parameter with the chosen sub-category. Index must be a valid position in
    // subCategory, or this throws IndexOutOfBoundsException.
    val listCategories = listCategories.subCategory[index]
    // Remembered so the same source survives recompositions. It is paired with indication = null,
    // so taps on the label show no ripple.
    val interactionSource = remember { MutableInteractionSource() }

    // Padding comes before background, so the selection colour fills the area inside the 16 dp
    // side and 10 dp bottom margins. That colour is only visible where the inner column does not
    // paint over it.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 16.dp, end = 16.dp, bottom = 10.dp)
            .background(if (selected) btnBannerBuy else colorBackground),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The inner column wraps its content and is centred horizontally. Its colorBackground fill
        // sits above a 5 dp bottom padding, so when selected a 5 dp strip and any width beside the
        // label show btnBannerBuy.
        Column(
            modifier = Modifier
                .padding(bottom = 5.dp)
                .background(colorBackground),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Column(
                modifier = Modifier.padding(bottom = 5.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // Only the label text is clickable, and it reports the index rather than the
                // sub-category itself. Selection switches between bold and medium styles, while
                // the colour stays dayDArker in both cases.
                titleText(
                    modifier = Modifier.clickable(
                        indication = null,
                        interactionSource = interactionSource
                    ) { onClick(index) },
                    text = listCategories.name,
                    textStyle = (if (selected) Bold_16_C else Medium_16_C).copy(color = dayDArker)
                )
            }
        }
    }
}

// Empty-cart screen: a centred column with an image, a bold title line and a
// medium subtitle line, plus a helper that reads a boolean state flag.
@Composable
fun EmptyCartScreen() {
    // The 100 dp bottom padding shrinks the area that Arrangement.Center works in, so the group
    // sits 50 dp above the true vertical centre of the screen.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(bottom = 100.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,

        ) {

        val painter = painterResource(R.drawable.image_cart_empty)
        // The content description is decoded from its id on each composition, like the title and
        // subtitle texts below.
        Image(
            painter = painter,
            contentDescription = StringDecoder.decode("126294"),
            modifier = Modifier.size(186.dp),
        )

        // This is the only gap. It adds 8 dp between the image and the title, and the subtitle
        // follows the title directly.
        Spacer(modifier = Modifier.height(8.dp))

        // With maxLines = 1, a title longer than the width is cut to a single line. The subtitle
        // below behaves the same way.
        titleText(
            style = AppTextStyles.bold_18_C.copy(color = AppColors.nigthNormal),
            textAlign = TextAlign.Center,
            maxLines = 1,
            text = StringDecoder.decode("126295"),
        )
        titleText(
            style = AppTextStyles.medium_16_C.copy(color = AppColors.nigthNormal),
            textAlign = TextAlign.Center,
            maxLines = 1,
            text = StringDecoder.decode("126296"),
        )
    }
}

/**
 * Returns the flag's current value. When called during composition, reading state.value there
 * registers the read, so a later change to the flag triggers recomposition of the caller.
 */
private fun readBooleanState(
    state: MutableState<Boolean>
): Boolean = state.value

/**
 * Shop screen built from CollapsingTopBarWithFlag. Its collapsible top part is a rounded pill
 * holding a single time button, on-demand or store, chosen by flagOnDemand. Its body is a
 * vertically scrolling two-column grid of ProductCardVariant cards filled from productShop. Taps
 * go out through onClickOndeman, goToProductDetail and addToCartShop, each wrapped in a small
 * action object per product or per callback. Both columns use the same field mapping from
 * CartProduct2 to card arguments.
 */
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

    // One interaction source is shared by whichever time button is shown. Because indication is
    // null, neither button draws a ripple.
    val interactionSource = remember { MutableInteractionSource() }

        // These remembered lists are plain MutableLists, not snapshot state, so mutating them
        // schedules no recomposition. They are cleared and refilled each time ShopContent
        // recomposes, which keeps them in step with productShop.
        val productShopLeft = remember { mutableListOf<CartProduct2>() }
        val productShopRight = remember { mutableListOf<CartProduct2>() }

        productShopLeft.clear()
        productShopRight.clear()

        // Products alternate between the left and right columns
        if (productShop.isNotEmpty()) {
            // Even indices go left and odd indices go right. For example, 5 products put indices
            // 0, 2 and 4 on the left and 1 and 3 on the right, so the left column is never
            // shorter.
            if (productShop.size >= 2) {
                productShop.forEachIndexed { index, it ->
                    if ((index % 2) == 0) { productShopLeft.add(it) } else { productShopRight.add(it) }
                }
            } else {
                // A single product goes to the left column and the right column stays empty.
                productShopLeft.addAll(productShop)
            }
        }

        // This modifier is passed to CollapsingTopBarWithFlag at the end, so the whole screen
        // spans the available width.
        val fillMaxWidth = Modifier.fillMaxWidth()
        // Both values are decoded on every recomposition and are used only in the hasVariants
        // check on each card.
        val excludedSwatch = StringVault.decryptSafe("126214")
        val variantProductType = StringVault.decryptSafe("126215")

        // The top pill and the product body are supplied as separate lambdas. How they collapse
        // relative to each other is handled inside CollapsingTopBarWithFlag.
        CollapsingTopBarWithFlag(
            collapsingTop = {
                val footerFlag = remember { mutableStateOf(true) }
                if (footerFlag.value) {
                    // The track is 55 dp high with 25 dp corners. The inner button adds 3 dp of
                    // top padding and is 49 dp tall, so it uses 52 dp and leaves a 3 dp margin
                    // below it.
                    Column(modifier = Modifier
                        .padding(start = 8.dp, top = 10.dp, end = 8.dp)
                        .background(AppColors.footerDivider, shape = RoundedCornerShape(25.dp))
                        .height(55.dp),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start) {
                        // The row fills the track and draws a 1 dp border in the same
                        // footerDivider colour as the track, so the border blends into the fill.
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
                            // flagOnDemand picks which single button the pill shows. The on-demand
                            // variant takes half the width and the store variant takes the full
                            // width.
                            if (flagOnDemand.value) {
                                // The button fills with lightBg0 when btnOndeman is false and with
                                // footerDivider when it is true. Its border uses the same colour.
                                Column(
                                    modifier = Modifier
                                        .padding(start = 3.dp, top = 3.dp, end = 3.dp)
                                        .background(
                                            if (!btnOndeman.value) AppColors.lightBg0 else AppColors.footerDivider,
                                            shape = RoundedCornerShape(25.dp)
                                        )
                                        .height(49.dp), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
                                    // fillMaxWidth(0.5f) limits the on-demand button to half of
                                    // the pill's row.
                                    Row(
                                        modifier = Modifier
                                            .fillMaxWidth(0.5f)
                                            .fillMaxHeight()
                                            .border(
                                                1.dp,
                                                if (!btnOndeman.value) AppColors.lightBg0 else AppColors.footerDivider,
                                                shape = RoundedCornerShape(25.dp)
                                            ), horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top) {
                                        // Keyed on onClickOndeman, so the same action instance is
                                        // reused until the caller passes a different callback.
                                        val hideSheet = remember(onClickOndeman) { HideSheetAction(onClickOndeman) }
                                        Row(modifier = Modifier
                                            .clickable(interactionSource = interactionSource, indication = null, onClick = hideSheet)
                                            .fillMaxSize(), horizontalArrangement = Arrangement.Center, verticalAlignment = Alignment.CenterVertically) {
                                            // Size is applied before the 5 dp end padding, so the
                                            // icon draws in a 19 dp wide area inside its 24 dp
                                            // slot, leaving a gap before the text.
                                            Icon(painterResource(id = DrawableIds.ic_time_on_demand),
                                                contentDescription = StringVault.decryptSafe("126195"),
                                                modifier = Modifier
                                                    .size(24.dp)
                                                    .padding(end = 5.dp),
                                                tint = AppColors.dayDArker
                                            )
                                            // Reading timeOndeman.value here means an update to
                                            // that state recomposes this text. maxLines = 1 keeps
                                            // it on a single line.
                                            titleText(
                                                style = AppTextStyles.semiBold_14_C.copy(color = AppColors.dayDArker),
                                                maxLines = 1,
                                                text = timeOndeman.value
                                            )
                                        }
                                    }
                                }
                            } else {
                                // Colours are the reverse of the on-demand branch: lightBg0 when
                                // btnOndeman is true and footerDivider when it is false.
                                Column(
                                    modifier = Modifier
                                        .padding(start = 3.dp, top = 3.dp, end = 3.dp)
                                        .background(
                                            if (btnOndeman.value) AppColors.lightBg0 else AppColors.footerDivider,
                                            shape = RoundedCornerShape(25.dp)
                                        )
                                        .height(49.dp), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
                                    // Without the on-demand button, the store-time button spans
                                    // the full width of the pill.
                                    Row(
                                        modifier = Modifier
                                            .fillMaxWidth(1.0f)
                                            .fillMaxHeight()
                                            .border(
                                                1.dp,
                                                if (btnOndeman.value) AppColors.lightBg0 else AppColors.footerDivider,
                                                shape = RoundedCornerShape(25.dp)
                                            ), horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top) {
                                        // Keyed on onClickOndeman like the on-demand branch, but
                                        // it wraps the callback in OnDemandClickAction instead.
                                        val onDemandClick = remember(onClickOndeman) { OnDemandClickAction(onClickOndeman) }
                                        Row(modifier = Modifier
                                            .clickable(interactionSource = interactionSource, indication = null, onClick = onDemandClick)
                                            .fillMaxSize(), horizontalArrangement = Arrangement.Center, verticalAlignment = Alignment.CenterVertically) {
                                            // The clock icon uses the same 24 dp slot with 5 dp
                                            // end padding as the on-demand icon.
                                            Icon(painterResource(id = DrawableIds.icn_time_clock),
                                                contentDescription = StringVault.decryptSafe("126196"),
                                                modifier = Modifier
                                                    .size(24.dp)
                                                    .padding(end = 5.dp),
                                                tint = AppColors.dayDArker
                                            )
                                            // No maxLines is set here, so a long store time can
                                            // wrap onto more lines inside the 49 dp button.
                                            titleText(
                                                style = AppTextStyles.semiBold_14_C.copy(color = AppColors.dayDArker),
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
            bodyContent = {
                Column(
                    modifier = Modifier.fillMaxHeight().fillMaxWidth(),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // This column adds 16 dp above and below the product grid.
                    Column(
                        modifier = Modifier
                            .padding(top = 16.dp, bottom = 16.dp)
                            .fillMaxWidth(),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {
                        // Both product columns sit in one vertically scrolling Row, so they scroll
                        // together as one unit. The minimum height of 500 dp applies even when
                        // there are few or no products.
                        Row(
                            modifier = Modifier
                                .defaultMinSize(minHeight = 500.dp)
                                .fillMaxWidth()
                                .verticalScroll(rememberScrollState()),
                            horizontalArrangement = Arrangement.SpaceBetween,
                            verticalAlignment = Alignment.Top,
                        ) {
                            // The left column takes half the row's width.
                            Column(
                                modifier = Modifier.fillMaxWidth(0.5f),
                                verticalArrangement = Arrangement.Top,
                                horizontalAlignment = Alignment.Start
                            ) {
                                productShopLeft.forEach {
                                    // cImage, productName, cSalePrice, cBasePrice,
                                    // cEmiInstallmentAmount and cPromotionNames must be non-null,
                                    // or composition throws. An empty image list gives an empty
                                    // image URL. When the sale price text is null or empty,
                                    // origPrice is empty and price is the base price, for example
                                    // "$100". When the sale price is "$80", origPrice is "$100"
                                    // and price is "$80". A discount of 0.0 yields an empty label,
                                    // and 15.0 yields "15.0". A null cEmiMonths becomes 0.0. A
                                    // product counts as a colour variant when its type matches
                                    // variantProductType or cIsVariant is true. Failing both, it
                                    // counts only when it has a non-empty swatch different from
                                    // excludedSwatch.
                                    ProductCardVariant(
                                        backgroundImg = if (it.cImage!!.isNotEmpty()) it.cImage!!.first().url!! else "",
                                        callToAction = ProductDetailClickAction(goToProductDetail, it),
                                        addToCart = AddToCartClickAction(addToCartShop, it),
                                        false,
                                        productDescription = it.productName!!,
                                        realPrice = if (!it.cSalePrice!!.formatted.isNullOrEmpty()) it.cBasePrice!!.formatted!! else "" ,
                                        rangePrice = it.price,
                                        discountPrice = (if (!it.cSalePrice!!.formatted.isNullOrEmpty()) it.cSalePrice!!.formatted else it.cBasePrice!!.formatted)!!,
                                        discountPercentage = if (it.cDiscountPercentage != 0.0) it.cDiscountPercentage.toString() else "",
                                        numberOfPayments = it.cEmiMonths ?: 0.0,
                                        amountForPayments = it.cEmiInstallmentAmount!!,
                                        hasVariants = if (it.productType == variantProductType || it.cIsVariant == true) true else !(it.cColorSwatches.isNullOrEmpty() || it.cColorSwatches == excludedSwatch),
                                        colorList = it.cColorSwatches ?: "",
                                        promotion = it.cPromotionNames!!,
                                        isOpenStore = isStoreOpen
                                    )
                                }
                            }
                            // fillMaxWidth(1.0f) here takes all the width left after the left
                            // column, because a Row measures its children in order against the
                            // remaining space.
                            Column(
                                modifier = Modifier.fillMaxWidth(1.0f),
                                verticalArrangement = Arrangement.Top,
                                horizontalAlignment = Alignment.Start
                            ) {
                                // Holds the odd-index products, and stays empty when productShop
                                // has fewer than two items.
                                productShopRight.forEach {
                                    // Uses the same field mapping and non-null requirements as the
                                    // left column's card. The only difference is that detail and
                                    // add-to-cart taps are wrapped in ProductDetailOpenAction and
                                    // AddToCartOpenAction, built from the same callbacks and
                                    // product.
                                    ProductCardVariant(
                                        backgroundImg = if (it.cImage!!.isNotEmpty()) it.cImage!!.first().url!! else "",
                                        callToAction = ProductDetailOpenAction(goToProductDetail, it),
                                        addToCart = AddToCartOpenAction(addToCartShop, it),
                                        false,
                                        productDescription = it.productName!!,
                                        realPrice = if (!it.cSalePrice!!.formatted.isNullOrEmpty()) it.cBasePrice!!.formatted!! else "",
                                        rangePrice = it.price,
                                        discountPrice = (if (!it.cSalePrice!!.formatted.isNullOrEmpty()) it.cSalePrice!!.formatted else it.cBasePrice!!.formatted)!!,
                                        discountPercentage = if (it.cDiscountPercentage != 0.0) it.cDiscountPercentage.toString() else "",
                                        numberOfPayments = it.cEmiMonths ?: 0.0,
                                        amountForPayments = it.cEmiInstallmentAmount!!,
                                        hasVariants = if (it.productType == variantProductType || it.cIsVariant == true) true else !(it.cColorSwatches.isNullOrEmpty() || it.cColorSwatches == excludedSwatch),
                                        colorList = it.cColorSwatches ?: "",
                                        promotion = it.cPromotionNames!!,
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
