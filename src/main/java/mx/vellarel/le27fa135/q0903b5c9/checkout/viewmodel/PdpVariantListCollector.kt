/*
 * Turns each page-data service state into view-model updates: it drives the shared CartStore
 * loading flag, resets the add-to-cart count and reports errors. On success it rebuilds
 * viewModel.variantList, holding at most one VariantSelection per variation attribute, and then
 * calls updateVariants. The first pass records values that are already chosen. The second pass
 * gives a default to attributes that have no chosen value.
 */
package mx.vellarel.le27fa135.q0903b5c9.checkout.viewmodel

import app.strings.StringVault
import com.android.volley.VolleyError
import kotlinx.coroutines.flow.FlowCollector
import mx.vellarel.le27fa135.q0903b5c9.k962799d4.w49faa2bb.component.PageData
import mx.vellarel.le27fa135.q0903b5c9.k962799d4.w49faa2bb.component.VariantSelection
import mx.vellarel.le27fa135.util.AppLogger
import mx.vellarel.le27fa135.util.Resource
import mx.vellarel.le27fa135.util.ResourceStatus
import mx.synorio.display.ErrorAction

/**
 * PdpVariantListCollector responsable de monitorear el estado de consumo del servicio (LOADING, ERROR, SUCCESS)
 * @param viewModel viewModel que utilizará la clase
 */
class PdpVariantListCollector(private val viewModel: ProductDetailViewModel) : FlowCollector<Resource<PageData>> {

    /**
     * [emit]
     * Función que detecta el estado del servicio y realizara una acción según el resultado (LOADING, ERROR, SUCCESS)
     */
    override suspend fun emit(value: Resource<PageData>) {
        // True only while LOADING; ERROR and SUCCESS both clear it.
        CartStore.isLoading.value = value.status == ResourceStatus.LOADING
        // Reset on every emission, including LOADING.
        viewModel.pdpTotalProductsToAdd.value = 0

        if (value.status == ResourceStatus.ERROR)
            viewModel.isError(value.errorMessage, ErrorAction.NOTHING)

        if (value.status == ResourceStatus.SUCCESS) {

            // Assumes data, components[0] and its result are present; a null or empty attribute
            // list is reported as an error and the variant list is left untouched.
            if (value.data!!.components[0].result!!.variationAttributes.isNullOrEmpty()) {
                viewModel.isError(
                    VolleyError(StringVault.decryptSafe("127552")),
                    ErrorAction.NOTHING
                )
            } else {
                // Cleared so that a repeated SUCCESS rebuilds the list instead of appending to it.
                viewModel.variantList.clear()
                var i = 0
                var j = -1
                var siSelected: Boolean
                AppLogger.e(
                    StringVault.decryptSafe("127549"),
                    StringVault.decryptSafe("127550")
                )

                // Pass one: for attribute 0 with values [A selectable+selected, B
                // selectable+selected], only A is added with k=0, because siSelected blocks later
                // matches.
                while (i < value.data!!.components[0].result!!.variationAttributes!!.size) {
                    siSelected = false
                    // Attributes with null or empty values get no entry in either pass.
                    if (!value.data!!.components[0].result!!.variationAttributes!![i].values.isNullOrEmpty())

                        for (k in 0 until value.data!!.components[0].result!!.variationAttributes!![i].values!!.size) {

                            if (!siSelected &&
                                value.data!!.components[0].result!!.variationAttributes!![i].values!![k].selectable == true &&
                                value.data!!.components[0].result!!.variationAttributes!![i].values!![k].selected == true
                            ) {
                                // Stores the attribute index, the attribute id, the value text and
                                // the value index. A null id or value throws here.
                                viewModel.variantList.add(
                                    VariantSelection(
                                        i,
                                        value.data!!.components[0].result!!.variationAttributes!![i].id!!,
                                        value.data!!.components[0].result!!.variationAttributes!![i].values!![k].value!!,
                                        k
                                    )
                                )
                                siSelected = true
                                j += 1

                            }
                        }
                    i += 1
                }
                // no seleccionados
                i = 0
                // Pass two works over the same attributes and appends after all pass-one entries.
                while (i < value.data!!.components[0].result!!.variationAttributes!!.size) {

                    siSelected = false

                    if (!value.data!!.components[0].result!!.variationAttributes!![i].values.isNullOrEmpty())

                        // Only attributes with no value that is both selectable and selected get
                        // a default, whatever their position in the list.
                        when (value.data!!.components[0].result!!.variationAttributes!![i].values!!.none { it.selectable == true && it.selected == true }) {
                            // Takes the first value whose selectable is true and whose selected is
                            // exactly false; selected == null does not qualify. Example: [X not
                            // selectable, Y selectable+unselected] adds Y with k=1. If nothing
                            // qualifies, the attribute gets no entry.
                            true -> for (k in 0 until value.data!!.components[0].result!!.variationAttributes!![i].values!!.size) {
                                if (!siSelected &&
                                    value.data!!.components[0].result!!.variationAttributes!![i].values!![k].selectable
                                    == true &&
                                    value.data!!.components[0].result!!.variationAttributes!![i].values!![k].selected
                                    == false
                                ) {
                                    viewModel.variantList.add(
                                        VariantSelection(
                                            i,
                                            value.data!!.components[0].result!!.variationAttributes!![i].id!!,
                                            value.data!!.components[0].result!!.variationAttributes!![i].values!![k].value!!,
                                            k
                                        )
                                    )
                                    siSelected = true
                                }
                            }

                            false -> {}
                        }
                    i += 1
                }
                AppLogger.e(
                    StringVault.decryptSafe("127549"),
                    StringVault.decryptSafe("127551")
                )

                // Called only once both passes are done. The list holds selected entries first,
                // then defaults: if attribute 0 has only defaults and attribute 1 has a selection,
                // the order is [1, 0].
                viewModel.updateVariants()
            }

        }
    }
}
