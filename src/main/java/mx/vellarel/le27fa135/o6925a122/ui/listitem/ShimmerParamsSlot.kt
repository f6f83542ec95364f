package mx.vellarel.le27fa135.o6925a122.ui.listitem

import app.design.compose.components.shimmer.LayoutScope

import androidx.compose.runtime.Composable

import mx.talrolor.mobile.cardpay.ui.theme.getDefaultShimmerParams

// Adds the default shimmer parameters to the shimmer layout scope.
val ShimmerParamsSlot: @Composable LayoutScope.() -> Unit = {
    +getDefaultShimmerParams()
}
