/*
 * Turns a product page response into a default variant choice. Every emission mirrors LOADING into
 * CartStore's shared flag and resets pdpTotalProductsToAdd, and an error becomes an
 * ErrorFlagStateA cart state. On success only the first component's variationAttributes are read.
 * variantList is rebuilt with at most one VariantSelection per attribute, and then
 * applyVariantSelection acts on it. A success with no attributes is reported as an error.
 */
package mx.vellarel.le27fa135.q0903b5c9.checkout.viewmodel

import app.strings.StringDecoder
import com.android.volley.VolleyError
import kotlinx.coroutines.flow.FlowCollector
import mx.dalteto.home.SyncState
import mx.vellarel.le27fa135.q0903b5c9.k962799d4.w49faa2bb.component.PageData
import mx.vellarel.le27fa135.q0903b5c9.k962799d4.w49faa2bb.component.VariantSelection
import mx.vellarel.le27fa135.util.AppLogger
import mx.vellarel.le27fa135.util.Resource
import mx.vellarel.le27fa135.util.ResourceStatus

internal class VariantCollector<T : Any>(private val viewModel: CheckoutViewModel): FlowCollector<Resource<PageData>> {
    override suspend fun emit(value: Resource<PageData>) {
        CartStore.isLoading.value = value.status == ResourceStatus.LOADING
        // The count is reset on every status, including LOADING and ERROR.
        viewModel.pdpTotalProductsToAdd.value=0
        if (value.status == ResourceStatus.ERROR) {
            CartStore._cartState.value =
                SyncState.ErrorFlagStateA(value.errorMessage ?: VolleyError(), false)
        }

        if (value.status == ResourceStatus.SUCCESS) {


            // This line requires data, at least one component and a non-null result, or it throws.
            // A null or empty attribute list goes to the else branch.
            if (!value.data!!.components[0].result!!.variationAttributes.isNullOrEmpty()) {
                // The list is cleared so that selections from an earlier page do not carry over.
                viewModel.variantList.clear()
                val tag = StringDecoder.decode("127296")
                AppLogger.e(tag, StringDecoder.decode("127297"))
                val variationAttributes =
                    value.data!!.components[0].result!!.variationAttributes
                val variationAttributesSize = variationAttributes.size
                var page = -1
                val hasSelected = BooleanArray(variationAttributesSize)
                // First pass: the value already selected for each attribute
                for (i in 0 until variationAttributesSize) {
                    // This flag keeps only the first value that is both selectable and selected,
                    // even if several are marked selected.
                    var flowControl = false
                    if (!variationAttributes[i].values.isNullOrEmpty()) {
                        for (j in 0 until variationAttributes[i].values.size) {

                            if (!flowControl && variationAttributes[i].values[j].selectable == true && variationAttributes[i].values[j].selected == true
                            ) {
                                // Each entry holds the attribute index i, its id, the chosen value
                                // and that value's index j. The id and value must be non-null, or
                                // !! throws.
                                viewModel.variantList.add(
                                    VariantSelection(
                                        i,
                                        variationAttributes[i].id!!,
                                        variationAttributes[i].values[j].value!!,
                                        j
                                    )
                                )
                                page++
                                hasSelected[i] = true
                                flowControl = true
                            }
                        }
                    }
                }



                // Second pass: for the remaining attributes, the first selectable value not yet selected
                for (i in 0 until variationAttributesSize) {
                    var flowControl = false
                    // Skips the attributes that received a selection in the first pass.
                    if (!hasSelected[i]) {
                        if (!variationAttributes[i].values.isNullOrEmpty()) {
                            for (j in 0 until variationAttributes[i].values.size) {
                                // selected must be exactly false here, so a value whose selected
                                // is null is never picked. An attribute with no selectable value
                                // gets no entry at all.
                                if (!flowControl && variationAttributes[i].values[j].selectable == true && variationAttributes[i].values[j].selected == false
                                ) {
                                    // Second-pass entries come after all first-pass ones, so the
                                    // list is not in attribute order. For example, size at index 0
                                    // has M unselected and color at index 1 has red selected. Pass
                                    // one adds color/red, with i=1, and pass two adds size/M, with
                                    // i=0.
                                    viewModel.variantList.add(
                                        VariantSelection(
                                            i,
                                            variationAttributes[i].id!!,
                                            variationAttributes[i].values[j].value!!,
                                            j
                                        )
                                    )
                                    flowControl = true
                                }
                            }
                        }
                    }
                }
                AppLogger.e(tag, StringDecoder.decode("127298"))


                // This is reached whenever the attribute list was non-empty, even if no entry was
                // added.
                viewModel.applyVariantSelection()
            } else {
                CartStore._cartState.value =
                    SyncState.ErrorFlagStateA(VolleyError(StringDecoder.decode("127299")), false)
            }
        }
    }
}
