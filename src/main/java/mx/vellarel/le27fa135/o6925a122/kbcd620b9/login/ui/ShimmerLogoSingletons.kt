/*
 * Holds two composable lambdas for a shimmer layout. One applies the default shimmer parameters to
 * its LayoutScope, and the other forwards its BoxScope and alert icon to LogoImageLambda.
 */
package mx.vellarel.le27fa135.o6925a122.kbcd620b9.login.ui

import app.design.compose.components.alert.AlertIcons
import app.design.compose.components.shimmer.LayoutScope
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable

internal object ShimmerLogoSingletons {
    internal val lambda_1: @Composable (LayoutScope.() -> Unit) = { ShimmerParamsLambda(this) }

    internal val lambda_2: @Composable (BoxScope.(AlertIcons.AlertIcon) -> Unit) = { alertIcon -> LogoImageLambda(this, alertIcon) }
}
