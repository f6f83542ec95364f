package mx.vellarel.le27fa135.o6925a122.kbcd620b9.login.ui

import app.design.compose.components.shimmer.LayoutScope
import androidx.compose.runtime.Composable
import mx.talrolor.store.mobile.ui.typography.AppColors

internal object ShimmerParamsLambda {

    // Adds the default shimmer parameters to the given scope.
    @Composable
    operator fun invoke(boxScope: LayoutScope) {

       // with makes boxScope the receiver, so the unary plus resolves inside that scope.
       with(boxScope) { +AppColors.defaultShimmerParams }
    }
}
