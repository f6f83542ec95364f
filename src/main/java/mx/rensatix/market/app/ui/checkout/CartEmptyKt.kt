package mx.rensatix.market.app.ui.checkout

import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.rememberCoroutineScope
import mx.vellarel.le27fa135.q0903b5c9.k962799d4.order.AttributeValue
import mx.rensatix.app.store.model.order.ArticleData

// Builds the filter list inside a lazy column and keeps a working
// copy of the filter parameters.
@Composable
fun FilterContent(
    data: MutableState<ArticleData>,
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
    // Both are remembered, so the scroll position and scope survive recomposition;
    // FilterSheetContent gets them so it can work with this column.
    val listState = rememberLazyListState()
    val scope = rememberCoroutineScope()
    // A new list is built on every recomposition and is not remembered, so changes
    // FilterSheetContent makes to it last only until the next recomposition. filterParams itself
    // is passed alongside as well.
    var filterParamsTemp = ArrayList<AttributeValue>()
    if(filterParams.isNotEmpty()) {
        filterParamsTemp.addAll(filterParams)
    }
    // When the bottom sheet is hidden, the working copy is rebuilt from the current parameters
    if(isHideModelBottonSheet.value) {
        if(filterParams.isNotEmpty()) {
            filterParamsTemp.clear()
            filterParamsTemp = ArrayList()
            filterParamsTemp.addAll(filterParams)
        } else{
            // With no parameters the working copy ends up empty.
            filterParamsTemp.clear()
            filterParamsTemp = ArrayList()
        }
    }
    LazyColumn(state = listState) {
        // The only item has a fixed key, so its state stays tied to it across recompositions.
        item (key = 5) {
            FilterSheetContent(
                rangeMinPriceFilter,
                rangeMaxPriceFilter,
                priceMinPriceFilterState,
                priceMaxPriceFilterState,
                data,
                filterDefault,
                filterParamsTemp,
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
            )
        }
    }
}
