package mx.rensatix.mobile.app.ui.product

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import kotlin.jvm.internal.Ref
import mx.vellarel.le27fa135.q0903b5c9.k962799d4.w49faa2bb.component.FilterAttribute
import mx.vellarel.le27fa135.q0903b5c9.k962799d4.w49faa2bb.component.ProductVariant

// Content of one lazy-list item: a button for the value at the given index of the current variant.
private class VariantItemContent(
    private val listAuxText: Ref.ObjectRef<ArrayList<ProductVariant>>,
    private val listVariant: ArrayList<FilterAttribute>,
    private val variantIndex: Int,
    private val onclickVariant: (
        varianIndex: Int,
        valueCod: String,
        group: String,
        code: Int
    ) -> Unit,
) {

    /**
     * Reads listAuxText.element on each call, so replacing the referenced list changes what later
     * items show. index must be valid for both that list and this variant's values.
     */
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        // Selected only when the value is both selectable and selected; a null flag counts as
        // false.
        VariantButton(
            value = listAuxText.element[index],
            onclickVariant = TextVariantClickAction(
                onclickVariant,
                variantIndex,
                listVariant,
                listAuxText,
                index
            ),
            selected = listVariant[variantIndex].values[index].selectable == true && listVariant[variantIndex].values[index].selected == true
        )
    }
}

/** The variant value's button (the checkout's VariantButton) under the names this package uses. */
@Composable
internal fun VariantButton(value: ProductVariant, onclickVariant: () -> Unit, selected: Boolean) =
    mx.rensatix.market.app.ui.checkout.VariantButton(value, onclickVariant, selected)

/**
 * The text variant's click (the checkout's TextVariantClickAction) over the list that
 * [listAuxText] holds at the time of the click.
 */
internal fun TextVariantClickAction(
    onclickVariant: (Int, String, String, Int) -> Unit,
    variantIndex: Int,
    listVariant: ArrayList<FilterAttribute>,
    listAuxText: Ref.ObjectRef<ArrayList<ProductVariant>>,
    index: Int
): () -> Unit = {
    mx.rensatix.market.app.ui.checkout.TextVariantClickAction(
        onclickVariant, variantIndex, listVariant, listAuxText.element, index
    ).invoke()
}
