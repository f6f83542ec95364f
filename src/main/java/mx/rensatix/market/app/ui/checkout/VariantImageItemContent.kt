/*
 * Renders option index of variant group variantIndex as a ColorSwatch. A tap reports group index,
 * group id, the option's value and the option index to onclickVariant.
 */
package mx.rensatix.market.app.ui.checkout

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

import mx.vellarel.le27fa135.q0903b5c9.k962799d4.w49faa2bb.component.FilterAttribute
import mx.vellarel.le27fa135.q0903b5c9.k962799d4.w49faa2bb.component.ProductVariant

@Composable
internal fun LazyItemScope.VariantImageItemContent(
    listAuxImg: ArrayList<ProductVariant>,
    listVariant: ArrayList<FilterAttribute>,
    variantIndex: Int,
    onclickVariant: (Int, String, String, Int) -> Unit,
    index: Int
) {

    // isEnable is true only when both selectable and selected are true, so a null flag counts as
    // false. Those flags are read from listVariant's values cast to ProductVariant, while the
    // swatch and value come from listAuxImg, so both lists must match at index. A value that is
    // not a ProductVariant throws ClassCastException.
    ColorSwatch(
        listAuxImg[index],
        onClick = {
            onclickVariant(
                variantIndex,
                listVariant[variantIndex].id!!,
                listAuxImg[index].value!!,
                index
            )
        },
        isEnable = (listVariant[variantIndex].values[index] as ProductVariant).selectable == true &&
                (listVariant[variantIndex].values[index] as ProductVariant).selected == true
    )
}
