/*
 * Renders a product-listing filter panel as a Compose list item: a price range slider, two
 * switches, and one section per refinement of the current ProductPage. The switch and slider
 * choices are held in remembered local state, seeded from the passed MutableStates. They reach the
 * caller through the callbacks only when the apply button is pressed, though the slider also
 * writes the price filter states whenever a drag ends. Attribute selections live in the shared
 * filterParamsTemp holder: the refinement sections toggle entries in it and the apply button reads
 * its size. The clear action calls filterDefault and resets the local choices to the full price
 * range.
 */
package mx.rensatix.market.app.ui.checkout

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Divider
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.RangeSlider
import androidx.compose.material.SliderDefaults
import androidx.compose.material.Surface
import androidx.compose.material.Switch
import androidx.compose.material.SwitchDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.strings.StringDecoder
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import mx.vellarel.le27fa135.q0903b5c9.k962799d4.order.AttributeValue
import mx.vellarel.le27fa135.q0903b5c9.k962799d4.order.ProductPage
import mx.talrolor.store.mobile.ui.typography.AppColors
import mx.talrolor.ui.typography.AppTextStyles
import mx.talrolor.store.marketplace.components.ExpandableSection
import mx.talrolor.store.marketplace.components.filterSection
import mx.vellarel.le27fa135.q0903b5c9.ui.alert.titleText

/**
 * Holds the caller's state holders and callbacks, so one instance can render the panel again and
 * again. The range states bound the slider track, and the price filter states hold the chosen
 * bounds.
 */
class FilterSheetContent(
    private val rangeMinPriceFilter: MutableState<Float>,
    private val rangeMaxPriceFilter: MutableState<Float>,
    private val priceMinPriceFilterState: MutableState<Float>,
    private val priceMaxPriceFilterState: MutableState<Float>,
    private val data: MutableState<ProductPage>,
    private val filterDefault: () -> Unit,
    private val filterParamsTemp: Ref.ObjectRef<List<AttributeValue>>,
    private val freeShippingFilterState: MutableState<Boolean>,
    private val freeShippingArticle: (Boolean) -> Unit,
    private val minusCountFilterApply: (Int) -> Unit,
    private val outstandingFilterState: MutableState<Boolean>,
    private val outstandingArticle: (Boolean) -> Unit,
    private val priceMinPrice: (Float) -> Unit,
    private val priceMaxPrice: (Float) -> Unit,
    private val countFilterApply: (Int) -> Unit,
    private val scope: CoroutineScope,
    private val listState: LazyListState,
    private val filterParams: List<AttributeValue>,
    private val showFilter: () -> Unit
) {
    /**
     * Called as a function on an instance; the first Column draws the filter controls and the
     * second draws the apply button below them.
     */
    @OptIn(ExperimentalMaterialApi::class)
    @Composable
    operator fun invoke(itemScope: LazyItemScope) {
        val interactionSource = remember { MutableInteractionSource() }
        // Both switches are seeded from freeShippingFilterState and outstandingFilterState every
        // time this enters composition.
        var isFreeShipping by remember { mutableStateOf(freeShippingFilterState.value) }
        var isOutstanding by remember { mutableStateOf(outstandingFilterState.value) }
        // The slider's working range starts at the stored price filter bounds and keeps its
        // remembered value across recompositions until a drag or the clear action writes it.
        var rangeValue by remember { mutableStateOf(priceMinPriceFilterState.value..priceMaxPriceFilterState.value) }
        // Read from the range states on every composition, so the slider track follows them even
        // though rangeValue does not.
        val valueRange = rangeMinPriceFilter.value..rangeMaxPriceFilter.value
        val steps = (rangeMinPriceFilter.value.toInt()..rangeMaxPriceFilter.value.toInt() step 1).toList()

        Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start, modifier = Modifier.background(color = AppColors.restrictedModalReturnBtn).fillMaxHeight()) {

            Row(modifier = Modifier.fillMaxWidth().padding(top = 24.dp), horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top) {
                Row(modifier = Modifier.fillMaxWidth(0.5f).padding(start = 16.dp), horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.CenterVertically) {
                    titleText(title = "Filtros", style = AppTextStyles.SemiBold_20_L)
                }
                Row(modifier = Modifier.fillMaxWidth().padding(end = 16.dp), horizontalArrangement = Arrangement.End, verticalAlignment = Alignment.CenterVertically) {
                    // The clickable uses a remembered interaction source with no indication, so
                    // tapping the clear text shows no ripple.
                    Surface(modifier = Modifier
                        .background(color = AppColors.restrictedModalReturnBtn)
                        .padding(end = 8.dp)
                        .clickable(interactionSource = interactionSource, indication = null) {
                            // filterDefault runs first, then the three local choices are reset.
                            // Those locals are not derived from the caller's state after the first
                            // composition, so without these writes the controls would keep showing
                            // the old choices.
                            filterDefault()
                            isFreeShipping = false
                            isOutstanding = false
                            // Resets the slider to the full track, for example 0..5000 when the
                            // range states hold 0 and 5000.
                            rangeValue = rangeMinPriceFilter.value..rangeMaxPriceFilter.value
                        }
                        .padding(top = 2.dp, bottom = 2.dp)) {
                        titleText(title = "Limpiar Filtros", style = AppTextStyles.Medium_18_L.copy(color = AppColors.btnBannerBuy))
                    }
                }
            }

            Spacer(modifier = Modifier.height(24.dp))

            Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top) {
                Row(modifier = Modifier.fillMaxWidth(0.5f).padding(start = 16.dp), horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.CenterVertically) {
                    titleText(title = StringDecoder.decryptSafe("126159"), style = AppTextStyles.SemiBold_18_L)
                }
            }

            Spacer(modifier = Modifier.height(24.dp))

            Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top) {
                Row(modifier = Modifier.fillMaxWidth(0.8f).padding(start = 16.dp), horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.CenterVertically) {
                    // Built from the price filter states rather than from rangeValue, so the text
                    // changes only after a drag ends. toInt truncates, so a bound of 99.7 shows as
                    // 99.
                    titleText(title = "$" + priceMinPriceFilterState.value.toInt() + StringDecoder.decryptSafe("126160") + priceMaxPriceFilterState.value.toInt() + StringDecoder.decryptSafe("126161"), style = AppTextStyles.Medium_16_L)
                }
            }

            Row(modifier = Modifier.fillMaxWidth().padding(horizontal = 8.dp), horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top) {
                // steps = 0 makes the slider continuous; onValueChange updates only the local
                // range on every move.
                RangeSlider(
                    value = rangeValue,
                    onValueChange = { rangeValue = it },
                    valueRange = valueRange,
                    steps = 0,
                    onValueChangeFinished = {
                        priceMaxPriceFilterState.value = rangeValue.endInclusive
                        priceMinPriceFilterState.value = rangeValue.start
                    },
                    colors = SliderDefaults.colors(
                        thumbColor = AppColors.restrictedModalReturnBtn,
                        activeTrackColor = AppColors.btnBannerBuy,
                        inactiveTrackColor = AppColors.darkSecondary,
                        activeTickColor = AppColors.btnBannerBuy,
                        inactiveTickColor = AppColors.darkSecondary
                    )
                )
            }

            Spacer(modifier = Modifier.height(16.dp))

            Row(modifier = Modifier.fillMaxWidth().padding(horizontal = 8.dp), horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top) {
                Divider(color = Color.LightGray, thickness = 1.dp)
            }

            Spacer(modifier = Modifier.height(16.dp))

            Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top) {
                Row(modifier = Modifier.padding(start = 16.dp), horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.CenterVertically) {
                    titleText(title = StringDecoder.decryptSafe("126162"), style = AppTextStyles.SemiBold_18_L)
                }
            }

            Spacer(modifier = Modifier.height(24.dp))

            Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top) {
                Row(modifier = Modifier.fillMaxWidth(0.9f).padding(start = 16.dp, top = 16.dp), horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.CenterVertically) {
                    titleText(title = StringDecoder.decryptSafe("126163"), style = AppTextStyles.Medium_16_L)
                }
                Row(modifier = Modifier.fillMaxWidth(0.1f).padding(end = 16.dp), horizontalArrangement = Arrangement.End, verticalAlignment = Alignment.Top) {
                    // Only the local flag changes here; freeShippingArticle receives it when apply
                    // is pressed.
                    Switch(
                        checked = isFreeShipping,
                        onCheckedChange = { isFreeShipping = it },
                        colors = SwitchDefaults.colors(checkedThumbColor = AppColors.btnBannerBuy, uncheckedThumbColor = AppColors.restrictedModalReturnBtn, uncheckedTrackColor = AppColors.nomalhover)
                    )
                }
            }

            Spacer(modifier = Modifier.height(16.dp))

            Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top) {
                Row(modifier = Modifier.fillMaxWidth(0.9f).padding(start = 16.dp, top = 16.dp), horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.CenterVertically) {
                    titleText(title = StringDecoder.decryptSafe("126164"), style = AppTextStyles.Medium_16_L)
                }
                Row(modifier = Modifier.fillMaxWidth(0.1f).padding(end = 16.dp), horizontalArrangement = Arrangement.End, verticalAlignment = Alignment.Top) {
                    // Like the switch above, this changes only the local flag; outstandingArticle
                    // receives it when apply is pressed.
                    Switch(
                        checked = isOutstanding,
                        onCheckedChange = { isOutstanding = it },
                        colors = SwitchDefaults.colors(checkedThumbColor = AppColors.btnBannerBuy, uncheckedThumbColor = AppColors.restrictedModalReturnBtn, uncheckedTrackColor = AppColors.nomalhover)
                    )
                }
            }

            Spacer(modifier = Modifier.height(16.dp))

            Row(modifier = Modifier.fillMaxWidth().padding(horizontal = 8.dp), horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top) {
                Divider(color = Color.LightGray, thickness = 1.dp)
            }

            // The refinements are re-read from the current page on every composition, so the
            // sections follow whatever page the caller stores in data.
            val refinements = data.value!!.refinements
            if (refinements != null && refinements.isNotEmpty()) {
                // Drop refinements whose single value has no usable value, label or hits
                val filteredRefinements = refinements.filter { item ->
                    !(item.values.size == 1 && item.values.none {
                        // A refinement is dropped only when it has exactly one value and that
                        // value lacks a non-empty value, lacks a non-empty label, or has a
                        // hitCount of 0. For example, a single value with value "x", label "" and
                        // hitCount 3 fails the label test, so none returns true and the refinement
                        // is removed. Refinements with two or more values are always kept by this
                        // step.
                        !it.value.isNullOrEmpty() &&
                                !it.label.isNullOrEmpty() &&
                                (it.hitCount == null || it.hitCount != 0)
                    })
                }

                filteredRefinements.forEach { item ->
                    Spacer(modifier = Modifier.height(8.dp))
                    Row(modifier = Modifier.fillMaxWidth(0.5f).padding(start = 12.dp), horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.CenterVertically) {
                        Spacer(modifier = Modifier.height(16.dp))
                    }

                    // The refinement label is lowercased and compared with a decoded string to
                    // choose between the two section kinds.
                    val label = item.label!!

                    if (label.lowercase() == StringDecoder.decryptSafe("126166")) {
                        val values = item.values
                            .filter {
                                // In this branch a value counts only if Type, label and value are
                                // all present and hitCount is null or non-zero. Only the value
                                // strings are passed on, so this section never touches
                                // filterParamsTemp.
                                it.Type != null &&
                                        (it.hitCount == null || it.hitCount != 0) &&
                                        it.label != null &&
                                        it.value != null
                            }
                            .map { it.value!! }

                        // When every value is filtered out, no section is drawn for this
                        // refinement.
                        if (values.isNotEmpty()) {
                            ExpandableSection(title = item.label!!, options = values)
                        }
                    } else {
                        // An empty values list is skipped. Only the last value decides whether the
                        // refinement is skipped.
                        val last = item.values.lastOrNull() ?: return@forEach
                        // Skips the refinement when the last value has a null or empty value, or a
                        // hitCount of exactly 0. A null hitCount passes, so [{value "a", hitCount
                        // null}] is shown and [{value "a", hitCount 0}] is not.
                        if (last.value.isNullOrEmpty() || (last.hitCount != null && last.hitCount == 0)) return@forEach

                        // Values without a value field are left out, because only the last one was
                        // checked above.
                        val values = item.values.mapNotNull { it.value }
                        if (values.isNotEmpty()) {
                            // The selection is rebuilt on each composition from the entries whose
                            // atributeId equals this refinement's attributeId. filterParamsTemp is
                            // a plain Ref holder and not Compose state, so writing to it does not
                            // trigger recomposition by itself.
                            val selected = filterParamsTemp.element
                                .filter { it.atributeId == item.attributeId }
                                .map { it.value }.toMutableList()

                            // onFilterRemoved does nothing, so removal happens only through the
                            // toggle in onFilterSelected.
                            filterSection(
                                isSelected = selected,
                                title = item.label!!,
                                options = values,
                                onFilterSelected = { selectedValue ->
                                    val index = filterParamsTemp.element.indexOfFirst {
                                        // An entry matches only when both the attribute id and the
                                        // value are equal, so the same value under another
                                        // attribute is a separate selection.
                                        it.atributeId == item.attributeId && it.value == selectedValue
                                    }
                                    if (index != -1) {
                                        // A new list is built and only the first matching entry is
                                        // removed. Other references to the old list keep seeing
                                        // its former contents.
                                        filterParamsTemp.element = filterParamsTemp.element.toMutableList().also {
                                            it.removeAt(index)
                                        }
                                    } else {
                                        // A refinement with a null attributeId cannot add a
                                        // selection, because the let block is skipped.
                                        item.attributeId?.let { attributeId ->
                                            filterParamsTemp.element = filterParamsTemp.element + AttributeValue(
                                                atributeId = attributeId,
                                                value = selectedValue
                                            )
                                        }
                                    }
                                },
                                onFilterRemoved = {}
                            )
                        }
                    }
                }
            }
        }

        // SpaceBetween with fillMaxSize lets the two spacers frame the button vertically within
        // this column.
        Column(verticalArrangement = Arrangement.SpaceBetween, horizontalAlignment = Alignment.Start, modifier = Modifier.background(color = AppColors.restrictedModalReturnBtn).fillMaxSize()) {
            Spacer(modifier = Modifier.height(16.dp))
            // The callbacks run in this order: free shipping, outstanding, lower price, upper
            // price, then the selection count. The count is the filterParamsTemp size at the
            // moment of the press, before the filterParams entries are appended below.
            Button(
                onClick = {
                    freeShippingArticle(isFreeShipping)
                    outstandingArticle(isOutstanding)
                    priceMinPrice(rangeValue.start)
                    priceMaxPrice(rangeValue.endInclusive)
                    countFilterApply(filterParamsTemp.element.size)
                    scope.launch {
                        // scrollToItem suspends, so it runs in the caller's scope. The rest of
                        // onClick, including showFilter, continues without waiting for the scroll
                        // to finish.
                        listState.scrollToItem(0)
                    }
                    filterParams.forEach {
                        // Each filterParams entry is appended to filterParamsTemp through a fresh
                        // copy of the list, with no check for an equal entry already in it. For
                        // example, two filterParams entries on top of three selections leave five
                        // entries, while countFilterApply has already received 3.
                        filterParamsTemp.element = filterParamsTemp.element.toMutableList().also { list -> list.add(it) }
                    }
                    showFilter()
                },
                modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp),
                shape = RoundedCornerShape(50.dp),
                colors = ButtonDefaults.buttonColors(backgroundColor = AppColors.btnBannerBuy)
            ) {
                titleText(title = "Aplicar Filtros")
            }
            Spacer(modifier = Modifier.height(32.dp))
        }
    }
}
