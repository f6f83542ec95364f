package mx.vellarel.le27fa135.o6925a122.ui.listitem

import androidx.compose.runtime.Composable

import company.design.components.shimmer.LayoutScope

import mx.talrolor.store.mobile.ui.typography.AppColors

object ShimmerParamsLambda {
    @Composable
    fun Content(scope: LayoutScope) {
        // Applies the default shimmer parameters to the given scope
        with(scope) {
            +AppColors.defaultShimmerParams
        }
    }
}
