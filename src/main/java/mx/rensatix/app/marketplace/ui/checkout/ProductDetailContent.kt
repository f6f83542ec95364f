package mx.rensatix.app.marketplace.ui.checkout

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import mx.vellarel.le27fa135.q0903b5c9.k962799d4.order.Merchant
import mx.vellarel.le27fa135.q0903b5c9.k962799d4.w49faa2bb.component.PageData
import mx.vellarel.le27fa135.q0903b5c9.k962799d4.w49faa2bb.component.VariantSelection

/**
 * The product detail page (market's ProductDetailContent) under the names the cart's PDP step
 * passes: "see more" of a category ([scpId]), another product ([variationId]), add the selected
 * product ([_id]) or a product by id ([updateCart]), the PDP counter ([category]), the warning's
 * OK ([updateInfo]) and a variant choice ([productChildrenProductId]).
 */
@ExperimentalMaterialApi
@Composable
fun ProductDetailContent(
    loading: MutableState<Boolean>,
    onBack: () -> Unit,
    response: PageData?,
    scpId: (String, String) -> Unit,
    variationId: (String) -> Unit,
    _id: (String) -> Unit,
    updateCart: (String) -> Unit,
    category: MutableState<Int>,
    updateInfo: () -> Unit,
    productChildrenProductId: (Int, String, String, Int) -> Unit,
    temp1: List<VariantSelection>,
    currentStoreTempState: MutableState<Merchant>,
    pauseVideo: MutableState<Boolean>
) = mx.rensatix.market.app.ui.checkout.ProductDetailContent(
    isLoading = loading,
    backButton = onBack,
    detailProduct = response,
    onShowMoreClik = scpId,
    goToProductDetail = variationId,
    addToCart = _id,
    addToCartShop = updateCart,
    addTotalProductToAdd = category,
    onclickWarningMessage = updateInfo,
    onclickVariant = productChildrenProductId,
    variantList = temp1,
    storeData = currentStoreTempState,
    pause = pauseVideo
)
