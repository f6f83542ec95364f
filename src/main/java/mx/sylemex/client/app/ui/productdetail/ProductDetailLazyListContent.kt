/*
 * Builds the product detail lazy list as a single item: the product name title followed by the
 * supplied container composable. The title's line limit is read from the expanded state during
 * composition, so changing that state recomposes the title.
 */
package mx.sylemex.client.app.ui.productdetail

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import mx.sylemex.ui.compose.titleText
import mx.vellarel.le27fa135.q0903b5c9.k962799d4.w49faa2bb.component.ProductComponent
import mx.vellarel.le27fa135.q0903b5c9.k962799d4.w49faa2bb.component.PageData
import mx.talrolor.ui.typography.AppTextStyles
import mx.rensatix.market.app.ui.checkout.ExpandedType

internal class ProductDetailLazyListContent(
    private val detailProduct: PageData?,
    private val container: @Composable () -> Unit,
    private val expandedType: MutableState<ExpandedType>,
) : Function1<LazyListScope, Unit> {
    override fun invoke(scope: LazyListScope) {
        scope.item {
            // detailProduct must be non-null with a ProductComponent as its first component.
            titleText(
                style = AppTextStyles.semiBold_18_L,
                maxLines = when (ProductDetailScreen.readExpandedType(expandedType)) {
                    ExpandedType.COLLAPSED -> 2
                    else -> 5
                },
                minLines = 1,
                text = (detailProduct!!.components[0] as ProductComponent).result?.productName,
            )
            container()
        }
    }
}
