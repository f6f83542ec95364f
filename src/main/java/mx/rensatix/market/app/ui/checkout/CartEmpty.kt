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
import mx.talrolor.store.shop.data.model.StoreData
import mx.talrolor.store.shop.ui.alert.emptyDialogPreview
import mx.talrolor.store.mobile.ui.typography.colorBackground
import mx.talrolor.store.shop.ui.sorting.SortingSheet
import mx.talrolor.store.shop.ui.loadingSkeleton

@OptIn(ExperimentalMaterialApi::class)
@Composable
fun ProductFilterSheet(
    storeData: MutableState<StoreData>,
    listCategories: Category2,
    onSubCatClik: (Category2) -> Unit,
    data: MutableState<Merchant?>,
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
    countFilterApplyState: MutableState<Int?>,
    filterProduct: (List<AttributeValue>) -> Unit,
    filterDefault: () -> Unit,
    freeShippingFilterState: MutableState<Boolean>,
    freeShippingArticle: (Boolean) -> Unit,
    minusCountFilterApply: (Int?) -> Unit,
    outstandingFilterState: MutableState<Boolean>,
    outstandingArticle: (Boolean?) -> Unit,
    priceMinPrice: (Float) -> Unit,
    priceMaxPrice: (Float) -> Unit,
    countFilterApply: (Int?) -> Unit,
    addToCartShop: (String, String, String) -> Unit,
    goToProductDetail: (String, String) -> Unit
) {
    val titleCategory = nameCategorie.value
    val ismodalOrder = remember { mutableStateOf(false) }
    val isHideModelBottonSheet = remember { mutableStateOf(false) }

    val initialValue by remember { mutableStateOf(true) }
    // Half-expanded is refused here and skipped, so the sheet only moves between hidden and fully
    // expanded. Any requested state change also sets isHideModelBottonSheet to true.
    val state = rememberModalBottomSheetState(
        initialValue = ModalBottomSheetValue.Hidden,
        skipHalfExpanded = initialValue,
        confirmValueChange = { value ->
            isHideModelBottonSheet.value = true
            value != ModalBottomSheetValue.HalfExpanded
        }
    )

    val scope = rememberCoroutineScope()
    // This is a plain remembered list, not observable state, so changing it does not trigger
    // recomposition by itself.
    val productShopTemp = remember { mutableListOf<CartProduct2>() }
    val isLoadingProgress = remember { mutableStateOf(false) }
    // This one list instance is shared with FilterContent and handed to filterProduct, so edits
    // made in the sheet are what gets applied.
    var filterParams = remember { mutableListOf<AttributeValue>() }

    // This runs on every recomposition. The list is rebuilt from data only once loading has
    // finished and a merchant is present; otherwise it stays empty.
    productShopTemp.clear()
    if (!isLoading.value && data.value != null) {
        // Once data is in, any progress dialog started by a sort choice stops showing.
        isLoadingProgress.value = false
        productShopTemp.addAll(data.value!!.productos)
    }

    // This runs on every recomposition. With no selected attributes the count is set to 1;
    // otherwise the number of selected attributes is reported through countFilterApply.
    if (filterParams.isNullOrEmpty()) countFilterApplyState.value = 1 else countFilterApply(filterParams.size)
    if (isLoadingProgress.value) emptyDialogPreview()

    // Back is intercepted only while the sheet is visible. The hide animation finishes before
    // onBackClik runs, because hide suspends.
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
                // The sort sheet reads data.value!!, so data must be non-null whenever it is
                // opened.
                SortingSheet(data.value!!.sortingOptions) { _ ->
                    scope.launch {
                        // Choosing a sort option shows the progress dialog and then closes the
                        // sheet.
                        isLoadingProgress.value = true
                        state.hide()
                    }
                }
            } else {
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
                        scope.launch { state.hide() }
                        // Filtering starts right away, without waiting for the sheet to finish
                        // hiding.
                        filterProduct(filterParams)
                    },
                    {
                        scope.launch { state.hide() }
                        // Selections are cleared before filterDefault, so the next count check
                        // sees an empty list.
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
                loadingSkeleton()
            } else {
                Box(
                    modifier = Modifier
                        .fillMaxSize()
                        .background(colorBackground), contentAlignment = Alignment.TopStart
                ) {
                    Column(verticalArrangement = Arrangement.Top) {
                        // These values are saveable, so the bar height and its offset survive
                        // recreation, such as a configuration change.
                        var toolbarHeightPx by rememberSaveable { mutableStateOf(0f) }
                        var toolbarOffsetHeightPx by rememberSaveable { mutableStateOf(0f) }

                        // Moves the top bar by the scrolled amount, kept between its full height hidden and fully shown
                        fun consumeScroll(delta: Float): Offset {
                            val previousOffset = toolbarOffsetHeightPx
                            // For example, with a 120 px bar at offset -100, a delta of -50 clamps
                            // to -120, so only -20 is consumed.
                            val newOffset = (delta + previousOffset).coerceIn(-toolbarHeightPx, 0f)
                            toolbarOffsetHeightPx = newOffset
                            return Offset(0f, newOffset - previousOffset)
                        }

                        // The connection is created once. It reads and writes the offset through
                        // the same remembered state on every scroll.
                        val nestedScrollConnection = remember {
                            object : NestedScrollConnection {
                                /**
                                 * The bar takes the scroll before the list does, so it collapses
                                 * or reappears first, and the list scrolls only by the part left
                                 * over.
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
                            Box(
                                modifier = Modifier
                                    .onSizeChanged { toolbarHeightPx = it.height.toFloat() }
                                    .offset { IntOffset(0, toolbarOffsetHeightPx.roundToInt()) }
                            ) {
                                TopBar(
                                    nameCategorie.value, false, true,
                                    onSubCatClik = {
                                        productShopTemp.clear()
                                        onBackClik()
                                    },
                                    onCartClick = { onCartClick() },
                                    onClickOndeman = { v -> },
                                )
                            }

                            Box(
                                modifier = Modifier.offset {
                                    // The list sits just below the visible part of the bar. For
                                    // example, 120 + (-30) places it 90 px down.
                                    IntOffset(0, (toolbarHeightPx + toolbarOffsetHeightPx).roundToInt())
                                }
                            ) {
                                ProductListScreen(
                                    data,
                                    isLoading,
                                    listCategories,
                                    { category ->
                                        productShopTemp.clear()
                                        // The products shown are dropped before switching to the
                                        // subcategory.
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
                                        scope.launch {
                                            // The flag is set before show, so the sheet opens with
                                            // the sorting content.
                                            ismodalOrder.value = true
                                            state.show()
                                        }
                                    },
                                    {
                                        scope.launch {
                                            // The flag is cleared before show, so the sheet opens
                                            // with the filter content.
                                            ismodalOrder.value = false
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

@Composable
public fun ProductListScreen(
    data: MutableState<Merchant?>,
    isLoading: MutableState<Boolean>,
    category: Category2,
    onSubCatClik: (Category2) -> Unit,
    offsetX: Float,
    methodSend: StoreModes,
    flagOnDemandSend: MutableState<Boolean>,
    offsetY: Float,
    onBackClik: () -> Unit,
    textBar: String,
    flagSearch: Boolean,
    onOrderClick: () -> Unit,
    onFilterClick: () -> Unit,
    onClickOndeman: (Boolean) -> Unit,
    btnOndeman: MutableState<Boolean>,
    productList: List<CartProduct2>,
    gotosearch: () -> Unit,
    onCartClick: () -> Unit,
    addToCartShop: (String, String, String) -> Unit,
    goToProductDetail: (String, String) -> Unit,
    countFilterApplyState: MutableState<Int?>,
    storeData: MutableState<StoreData>
) {

}

@Composable
fun FilterContent(
    data: MutableState<Merchant?>,
    isHideModelBottonSheet: MutableState<Boolean>,
    filterRequestBody: List<AttributeValue>,
    priceMinPriceFilterState: MutableState<Float>,
    priceMaxPriceFilterState: MutableState<Float>,
    rangeMinPriceFilter: MutableState<Float>,
    rangeMaxPriceFilter: MutableState<Float>,
    countFilterApplyState: MutableState<Int?>,
    onApplyFilters: () -> Unit,
    onResetFilters: () -> Unit,
    freeShippingFilterState: MutableState<Boolean>,
    freeShippingArticle: (Boolean) -> Unit,
    minusCountFilterApply: (Int?) -> Unit,
    outstandingFilterState: MutableState<Boolean>,
    outstandingArticle: (Boolean?) -> Unit,
    priceMinPrice: (Float) -> Unit,
    priceMaxPrice: (Float) -> Unit,
    countFilterApply: (Int?) -> Unit,
) {
}
