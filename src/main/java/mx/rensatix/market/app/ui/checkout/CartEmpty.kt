/*
 * Builds a category's product listing screen that sits under a modal bottom sheet, and the sheet
 * shows either sort options or the filter form. ProductFilterSheet owns the sheet state, the
 * collapsing top bar's measured height and offset, and the list of chosen attribute values. It
 * passes the caller's shared MutableState holders down to ProductListScreen, which draws the
 * header, the subcategory row, the sort and filter bar, and then either the products or an empty
 * view. OrderFilterBar's two buttons call back up to ProductFilterSheet, which sets ismodalOrder
 * before calling show() so the sheet opens with the right content. Applying or clearing filters
 * hides the sheet and hands the result to the caller's callbacks.
 */
package mx.rensatix.market.app.ui.checkout

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import kotlin.math.roundToInt
import kotlinx.coroutines.launch
import mx.vellarel.le27fa135.q0903b5c9.k962799d4.order.Category2
import mx.vellarel.le27fa135.q0903b5c9.k962799d4.order.AttributeValue
import mx.vellarel.le27fa135.q0903b5c9.k962799d4.order.CartProduct2
import mx.vellarel.le27fa135.q0903b5c9.k962799d4.order.Merchant
import mx.vellarel.le27fa135.q0903b5c9.k962799d4.order.StoreModes
import mx.vellarel.le27fa135.q0903b5c9.k962799d4.order.Merchant as StoreData
import mx.vellarel.le27fa135.q0903b5c9.ui.alert.emptyDialogPreview
import mx.talrolor.store.mobile.ui.typography.colorBackground
import mx.vellarel.le27fa135.q0903b5c9.ui.sorting.SortingList
import mx.elrara.ui.loadingSkeleton
import android.annotation.SuppressLint
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.lazy.LazyRow
import app.strings.StringVault
import mx.vellarel.le27fa135.q0903b5c9.k962799d4.order.ProductPage
import mx.talrolor.shop.client.ui.alert.SearchHeader
import mx.vellarel.le27fa135.q0903b5c9.ui.cart.TitleBar
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import mx.talrolor.shop.market.R
import mx.talrolor.shop.market.compose.MainUtils
import mx.talrolor.store.mobile.ui.typography.AppColors
import mx.talrolor.ui.typography.AppTextStyles

/**
 * Hosts the product list as the layout's content and the sort or filter panel as its sheet. Most
 * inputs are MutableState holders owned by the caller: this code reads them, and child composables
 * write to them. Filter choices are reported back through the lambda parameters.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun ProductFilterSheet(
    storeData: MutableState<StoreData>,
    listCategories: Category2,
    onSubCatClik: (Category2) -> Unit,
    data: MutableState<ProductPage>,
    isLoading: MutableState<Boolean>,
    nameCategorie: MutableState<String>,
    methodSend: StoreModes,
    flagOnDemandSend: MutableState<Boolean>,
    textBar: String,
    onBackClik: () -> Unit,
    onCartClick: () -> Unit,
    flagSearch: Boolean,
    onClickOndeman: (Boolean) -> Unit,
    btnOndeman: MutableState<Boolean>,
    gotosearch: () -> Unit,
    priceMinPriceFilterState: MutableState<Float>,
    priceMaxPriceFilterState: MutableState<Float>,
    rangeMinPriceFilter: MutableState<Float>,
    rangeMaxPriceFilter: MutableState<Float>,
    countFilterApplyState: MutableState<Int>,
    filterProduct: (List<AttributeValue>) -> Unit,
    filterDefault: () -> Unit,
    freeShippingFilterState: MutableState<Boolean>,
    freeShippingArticle: (Boolean) -> Unit,
    minusCountFilterApply: (Int) -> Unit,
    outstandingFilterState: MutableState<Boolean>,
    outstandingArticle: (Boolean) -> Unit,
    priceMinPrice: (Float) -> Unit,
    priceMaxPrice: (Float) -> Unit,
    countFilterApply: (Int) -> Unit,
    addToCartShop: (String, String, String) -> Unit,
    goToProductDetail: (String, String) -> Unit
) {
    val titleCategory = nameCategorie.value
    // Picks the sheet's content: true shows the sort options and false shows the filter form. Each
    // open path sets it just before show().
    val ismodalOrder = remember { mutableStateOf(false) }
    // Set to true by every requested sheet value change, whether or not the change is allowed, and
    // passed to FilterContent.
    val isHideModelBottonSheet = remember { mutableStateOf(false) }

    // Never reassigned, so the sheet always skips the half-expanded stop.
    val initialValue by remember { mutableStateOf(true) }
    // Starts hidden, and confirmValueChange rejects any move to HalfExpanded, so the sheet only
    // switches between Hidden and Expanded.
    val state = rememberModalBottomSheetState(
        initialValue = ModalBottomSheetValue.Hidden,
        skipHalfExpanded = initialValue,
        confirmValueChange = { value ->
            isHideModelBottonSheet.value = true
            value != ModalBottomSheetValue.HalfExpanded
        }
    )

    val scope = rememberCoroutineScope()
    // A plain list, not state, so changing it alone triggers no redraw. It is refilled from data
    // on each composition and handed to ProductListScreen.
    val productShopTemp = remember { mutableListOf<CartProduct2>() }
    val isLoadingProgress = remember { mutableStateOf(false) }
    // Attribute values collected by FilterContent. It is remembered so the selection survives
    // recomposition, and it is passed whole to filterProduct on apply.
    var filterParams = remember { mutableListOf<AttributeValue>() }

    // Cleared and refilled on every pass, so it mirrors the page's products only once loading has
    // finished. While isLoading is true it stays empty.
    productShopTemp.clear()
    if (!isLoading.value && data.value != null) {
        // A finished load also drops the sort progress flag raised in the sort sheet.
        isLoadingProgress.value = false
        productShopTemp.addAll(data.value!!.productos)
    }

    // Runs during composition to keep the filter count in step with the selection. With no values
    // the count is set to 1, which OrderFilterBar treats as the no-filter label. Otherwise the
    // size is reported, so three chosen values call countFilterApply(3).
    if (filterParams.isNullOrEmpty()) countFilterApplyState.value = 1 else countFilterApply(filterParams.size)
    // Shown from a sort pick until the next composition that finds loading finished.
    if (isLoadingProgress.value) emptyDialogPreview()

    // Active only while the sheet is visible. Back first hides the sheet and then calls onBackClik
    // once hide() returns. When the sheet is hidden, back goes to other handlers.
    BackHandler(state.isVisible) {
        scope.launch {
            state.hide()
            onBackClik()
        }
    }

    val sheetContentShape = RoundedCornerShape(topStart = 20.dp, topEnd = 20.dp)
    ModalBottomSheetLayout(
        sheetContent = {
            if (ismodalOrder.value) {
                // Sort options come from the loaded page, so data.value must be set when this
                // sheet opens. A pick raises the progress flag before the sheet hides.
                SortingList(data.value!!.sortingOptions) { _ ->
                    scope.launch {
                        isLoadingProgress.value = true
                        state.hide()
                    }
                }
            } else {
                // Gets the shared filter states and filterParams by reference, so its edits reach
                // this composable directly. The two lambdas below are apply and clear, in that
                // order.
                FilterContent(
                    data,
                    isHideModelBottonSheet,
                    filterParams,
                    priceMinPriceFilterState,
                    priceMaxPriceFilterState,
                    rangeMinPriceFilter,
                    rangeMaxPriceFilter,
                    countFilterApplyState,
                    {
                        // hide() is only launched, so filterProduct runs at once without waiting
                        // for the sheet animation to end.
                        scope.launch { state.hide() }
                        filterProduct(filterParams)
                    },
                    {
                        scope.launch { state.hide() }
                        // Emptying the list before filterDefault means the next composition finds
                        // no values and resets the count to 1.
                        filterParams.clear()
                        filterDefault()
                    },
                    freeShippingFilterState,
                    freeShippingArticle,
                    minusCountFilterApply,
                    outstandingFilterState,
                    outstandingArticle,
                    priceMinPrice,
                    priceMaxPrice,
                    countFilterApply
                )
            }
        },
        sheetState = state,
        sheetShape = sheetContentShape,
        content = {

            if (isLoading.value) {
                // The skeleton replaces the whole content while loading, including the top bar.
                loadingSkeleton()
            } else {
                Box(
                    modifier = Modifier
                        .fillMaxSize()
                        .background(colorBackground), contentAlignment = Alignment.TopStart
                ) {
                    Column(verticalArrangement = Arrangement.Top) {
                        // Bar height in pixels, and its offset, which ranges from 0 when fully
                        // shown to minus the height when fully hidden.
                        var toolbarHeightPx by rememberSaveable { mutableStateOf(0f) }
                        var toolbarOffsetHeightPx by rememberSaveable { mutableStateOf(0f) }

                        // Moves the top bar by the scrolled amount, kept between its full height hidden and fully shown
                        fun consumeScroll(delta: Float): Offset {
                            val previousOffset = toolbarOffsetHeightPx
                            // With a 120px bar at offset -30, a delta of -200 clamps to -120. Only
                            // -90 is consumed, and the list gets the rest.
                            val newOffset = (delta + previousOffset).coerceIn(-toolbarHeightPx, 0f)
                            toolbarOffsetHeightPx = newOffset
                            return Offset(0f, newOffset - previousOffset)
                        }

                        // Remembered once. It calls consumeScroll, which goes through the
                        // delegated states, so it always sees current values.
                        val nestedScrollConnection = remember {
                            object : NestedScrollConnection {
                                /**
                                 * Pre-scroll runs before the list scrolls. The bar collapses or
                                 * expands first, and the list only moves once the bar reaches an
                                 * end.
                                 */
                                override fun onPreScroll(available: Offset, source: NestedScrollSource): Offset =
                                    consumeScroll(available.y)
                            }
                        }

                        Box(
                            modifier = Modifier
                                .fillMaxSize()
                                .nestedScroll(nestedScrollConnection)
                        ) {
                            // Records the bar's measured height. The lambda form of offset reads
                            // the current offset at placement.
                            Box(
                                modifier = Modifier
                                    .onSizeChanged { toolbarHeightPx = it.height.toFloat() }
                                    .offset { IntOffset(0, toolbarOffsetHeightPx.roundToInt()) }
                            ) {
                                // Back also empties the local product list before calling the
                                // caller's handler.
                                TopBar(
                                    nameCategorie.value, false, true,
                                    onBackClik = {
                                        productShopTemp.clear()
                                        onBackClik()
                                    },
                                    onCartClik = { onCartClick() },
                                    onAddressClik = { },
                                )
                            }

                            // Pushes the list down by the bar's visible height. With a 120px bar
                            // at -30, the list starts 90px down.
                            Box(
                                modifier = Modifier.offset {
                                    IntOffset(0, (toolbarHeightPx + toolbarOffsetHeightPx).roundToInt())
                                }
                            ) {
                                // Receives the bar height and offset so it can choose its header.
                                ProductListScreen(
                                    data,
                                    isLoading,
                                    listCategories,
                                    { category ->
                                        productShopTemp.clear()
                                        onSubCatClik(category)
                                    },
                                    toolbarHeightPx,
                                    methodSend,
                                    flagOnDemandSend,
                                    toolbarOffsetHeightPx,
                                    { onBackClik() },
                                    textBar,
                                    flagSearch,
                                    {
                                        // Filter button: content flag off, then open.
                                        scope.launch {
                                            ismodalOrder.value = false
                                            state.show()
                                        }
                                    },
                                    {
                                        scope.launch {
                                            // Sort button: content flag on, then open.
                                            ismodalOrder.value = true
                                            state.show()
                                        }
                                    },
                                    { v -> onClickOndeman(v) },
                                    btnOndeman,
                                    productShopTemp,
                                    gotosearch,
                                    onCartClick,
                                    addToCartShop,
                                    goToProductDetail,
                                    countFilterApplyState,
                                    storeData
                                )
                            }
                        }
                    }

                }

            }
        }
    )
}
/**
 * Draws the header, the subcategory row, the sort and filter bar, and the product area from data.
 * The lint suppression covers the state holders made inline for ShopContent.
 */
@SuppressLint("UnrememberedMutableState")
@Composable
fun ProductListScreen(
    data: MutableState<ProductPage>,
    isLoading: MutableState<Boolean>,
    listCategories: Category2,
    onSubCatClik: (Category2) -> Unit,
    collapsingTopHeight:Float,
    methodSend: StoreModes?,
    flagOnDemandSend: MutableState<Boolean>,
    offset: Float,
    onBackClik: () -> Unit,
    textBar: String,
    flagSearch:Boolean,
    onShowFilter: () -> Unit,
    onShowOrder: () -> Unit,
    onClickOndeman:(Boolean) -> Unit,
    btnOndeman:MutableState<Boolean>,
    productShop: List<CartProduct2?>,
    gotosearch:()->Unit,
    onCartClick: () -> Unit,
    addToCartShop: (String, String, String) -> Unit,
    goToProductDetail: (String, String) -> Unit,
    countFilterApplyState: MutableState<Int>,
    storeData: MutableState<Merchant>
) {

    // Index of the highlighted subcategory, starting at the first. It is shared by
    // CategoryLazyItem and ShopContent.
    val selectedIndex = remember { mutableStateOf(0) }

    Column(
        modifier = Modifier.background(colorBackground),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        // Fallback text used below when methodSend's ondemand or multistore is null.
        val body = StringVault.decryptSafe("126292")
        val textSearch = remember {
            mutableStateOf(body)
        }

        // The sum is the bar's visible height. TitleBar shows while any of the bar is visible, and
        // SearchHeader shows once it has fully collapsed, for example 120 + -120 = 0.
        if (collapsingTopHeight + offset != 0f) {
            TitleBar({ gotosearch() },textBar)
        } else {
            SearchHeader({ onBackClik() },{
            },{ gotosearch() },false,textBar)
        }
        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {

            // In search mode a spacer takes the place of the subcategory row.
            if (flagSearch){
                Spacer(modifier = Modifier.height(20.dp))
            }else {
                LazyRow(
                    modifier = Modifier.padding(0.dp
                        , 10.dp, 0.dp, 0.dp)
                        .fillMaxWidth(),
                ) {

                    // One item per subcategory. The value CategoryLazyItem returns is invoked with
                    // this item scope and the index.
                    items(listCategories.subCategory.size) { item ->
                        CategoryLazyItem(listCategories,selectedIndex,data,onSubCatClik)(this, item)
                    }
                }
            }
            // Both buttons do nothing while the product list is empty, so the sort sheet never
            // opens without options to list.
            OrderFilterBar(
                onShowFilter =
                    { if (!data.value!!.productos.isEmpty())
                        onShowFilter() },
                onShowOrder =
                    { if (!data.value!!.productos.isEmpty())
                        onShowOrder() },
                countFilterApplyState = countFilterApplyState
            )
            val productos2 = data.value?.productos.toString()
            // A null page draws nothing, a non-empty product list draws ShopContent, and an empty
            // list draws EmptyCartScreen.
            when {
                data.value == null -> {} // do nothing
                !data.value!!.productos.isNullOrEmpty() -> {
                    // methodSend and storeData's open flag are asserted non-null here, and a null
                    // ondemand or multistore falls back to body. The two state holders are created
                    // anew on each pass.
                    ShopContent(listCategories,onSubCatClik,     mutableStateOf(methodSend!!.ondemand ?: body),
                        mutableStateOf(methodSend.multistore ?: body),flagOnDemandSend,flagSearch, { onShowFilter() }, { onShowOrder() }, { onClickOndeman(it) }, btnOndeman,data.value!!.productos, selectedIndex, addToCartShop,goToProductDetail,countFilterApplyState,storeData.value.open!!)
                }
                else -> EmptyCartScreen()
            }
        }
    }
}

/**
 * The order button's label, in the tagged form that getSpannedText styles (<b>, <c>); the text is
 * the resource's.
 */
@Composable
fun getSpanText(): String = stringResource(R.string.cart_order_span_text)

/**
 * Two pill buttons side by side. The left opens sorting, the right opens filtering, and the filter
 * label reflects the applied count.
 */
@Composable
fun OrderFilterBar(
    onShowFilter: () -> Unit,
    onShowOrder: () -> Unit,
    countFilterApplyState: MutableState<Int>
) {
    // Shared by both buttons so neither shows a press indication
    val interactionSource = remember {
        MutableInteractionSource()
    }
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(color = AppColors.colorBackground)
            .padding(start = 16.dp, end = 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Fixed 45dp row that holds both buttons.
        Row(
            modifier = Modifier
                .height(45.dp)
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // Takes half the width, and the second row below fills what remains.
            Row(
                modifier = Modifier
                    .fillMaxWidth(0.5f),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // The 8dp end padding sits outside clickable, so the gap does not respond to taps.
                // The 2dp vertical padding sits inside clickable, so it does.
                Surface(
                    modifier = Modifier
                        .background(color = AppColors.lightBg2)
                        .padding(end = 8.dp)
                        .clickable(
                            interactionSource = interactionSource,
                            indication = null
                        ) {
                            onShowOrder()
                        }
                        .padding(top = 2.dp, bottom = 2.dp),
                    shape = RoundedCornerShape(25.dp),
                    elevation = 3.dp
                ) { Text(modifier = Modifier
                    .padding(horizontal = 18.dp, vertical = 8.dp),
                    text= MainUtils.getSpannedText(
                        boldTag = Pair("b", MainUtils.getSpanStyle(
                            fontWeight = FontWeight.Normal,
                            color = AppColors.gray2
                        )),
                        boldTag2 =  Pair("c", MainUtils.getSpanStyle(
                            fontWeight = FontWeight.Bold,
                            color = AppColors.colorForeground
                        )),
                        text = getSpanText()
                    )
                )
                }
            }
            Row(
                modifier = Modifier
                    .fillMaxWidth(1.0f),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // Mirrors the sort button, with the gap on the start side so the two buttons stay
                // 8dp apart from each side's edge.
                Surface( modifier = Modifier
                    .background(color = AppColors.lightBg2)
                    .padding(start = 8.dp)
                    .clickable(
                        interactionSource = interactionSource,
                        indication = null
                    ) {
                        onShowFilter()
                    }
                    .padding(top = 2.dp, bottom = 2.dp),
                    shape = RoundedCornerShape(25.dp),
                    elevation = 3.dp
                ){
                    Row(modifier = Modifier
                        .background(color = AppColors.lightBg2)
                        .fillMaxSize(),
                        horizontalArrangement = Arrangement.Center,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // A count of 1 selects the plain label. Any other value is appended to the
                        // second string and closed with ")", so 3 gives that string followed by
                        // "3)".
                        MainUtils.titleText(
                            style = AppTextStyles.semiBold_14_C.copy(
                                color = AppColors.btnBannerBuy
                            ),
                            text = if(countFilterApplyState.value == 1){
                                StringVault.getStringVault("126198")
                            } else {
                                StringVault.getStringVault("126199") + countFilterApplyState.value + ")"
                            }
                        )
                        // Arrow sized 24dp with its 5dp gap inside that size, tinted to match the
                        // label.
                        Icon(
                            painterResource(id = R.drawable.ic_arrow_down),
                            contentDescription = StringVault.getStringVault("126200"),
                            modifier = Modifier
                                .size(24.dp)
                                .padding(start = 5.dp),
                            tint = AppColors.btnBannerBuy
                        )
                    }
                  }
                }
            }
        }
    }
