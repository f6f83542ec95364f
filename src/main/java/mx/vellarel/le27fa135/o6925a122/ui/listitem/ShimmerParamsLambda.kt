package mx.vellarel.le27fa135.o6925a122.ui.listitem

import app.design.compose.components.shimmer.LayoutScope
import androidx.compose.runtime.Composable

import mx.talrolor.store.mobile.ui.typography.AppColors

internal object ShimmerParamsLambda : @Composable (LayoutScope) -> Unit {
    // Adds the default shimmer parameters to the given scope.
    @Composable
    override fun invoke(scope: LayoutScope) {
        // This is the explicit form of +params in this scope. The values come from AppColors, not
        // from the caller.
        scope.unaryPlus(AppColors.getDefaultShimmerParams())
    }
}
