package mx.rensatix.market.app.ui.checkout

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.SwipeableState
import androidx.compose.runtime.MutableState
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import mx.dranetro.model.order.dto.ApiRecord
import mx.vellarel.le27fa135.q0903b5c9.k962799d4.order.AttributeValue
import mx.vellarel.le27fa135.q0903b5c9.k962799d4.order.ProductPage

/** Runs a dialog's confirm action. */
internal fun invokeConfirm(onConfirm: () -> Unit) = onConfirm()

/** The swipe state of the row that is currently revealed, or null when none is. */
internal fun getCurrentSwipeState(currentSwipeState: MutableState<SwipeableState<Int>?>): SwipeableState<Int>? =
    currentSwipeState.value

/** How far the tracking has come at a step: the step number over the number of steps, 0 to 1. */
internal fun computeRatio(step: Int, stepCount: Int): Float = step.toFloat() / stepCount

/** Whether the purchase timers run, which shows the timer warning. */
internal fun isEnabled(timers: MutableState<Boolean>): Boolean = timers.value

/** The checkout's three steps for the header, numbered 1 to 3: the same list as the summary's. */
fun checkoutSteps(): ArrayList<StepInfo> = buildStepList()

/** The buy-again sort of the order history as the coroutine body that its click handler launches. */
internal fun BuyAgainSortCoroutine(
    isBuyAgainLoading: MutableState<Boolean>,
    sortKey: String,
    historyOrderResponse: MutableState<out ApiRecord?>,
    state: ModalBottomSheetState
): suspend CoroutineScope.() -> Unit = {
    @Suppress("UNCHECKED_CAST")
    buyAgainSort(isBuyAgainLoading, sortKey, historyOrderResponse as MutableState<ApiRecord?>, state)
}

/** The product page sheet's current height step. */
internal fun swipeAction(expandedType: MutableState<ExpandedType>): ExpandedType = expandedType.value

/** Moves the product page sheet to another height step. */
internal fun swipeAction(expandedType: MutableState<ExpandedType>, to: ExpandedType) {
    expandedType.value = to
}

/** The product page's state accessors that its gesture and image handlers call. */
object ProductDetailScreen {
    fun readExpandedType(expandedType: MutableState<ExpandedType>): ExpandedType = expandedType.value

    fun writeExpandedType(expandedType: MutableState<ExpandedType>, to: ExpandedType) {
        expandedType.value = to
    }

    fun setFlagState(state: MutableState<Boolean>, value: Boolean) {
        state.value = value
    }
}

/** The filter sheet's apply step as the coroutine body that its click handler launches. */
internal fun ApplyFiltersCoroutine(
    ismodalOrder: MutableState<Boolean>,
    state: ModalBottomSheetState,
    filterParams: Ref.ObjectRef<MutableList<AttributeValue>>,
    priceMaxPriceFilterState: MutableState<Float>,
    countFilterApplyState: MutableState<Int>,
    rangeMaxPriceFilter: MutableState<Float>,
    rangeMinPriceFilter: MutableState<Float>,
    priceMinPriceFilterState: MutableState<Float>,
    data: MutableState<ProductPage>,
    filterDefault: () -> Unit,
    countFilterApply: (Int) -> Unit,
    filterProduct: (List<AttributeValue>) -> Unit
): suspend CoroutineScope.() -> Unit = {
    @Suppress("UNCHECKED_CAST")
    ApplyFiltersCoroutine(
        ismodalOrder, state, filterParams.element, priceMaxPriceFilterState, countFilterApplyState,
        rangeMaxPriceFilter, rangeMinPriceFilter, priceMinPriceFilterState,
        data as MutableState<ProductPage?>, filterDefault, countFilterApply, filterProduct
    )
}

/** The filled part of the current step's progress ring: the same ratio as the checkout header's. */
internal fun stepProgress(step: Int, stepCount: Int): Float = computeRatio(step, stepCount)
