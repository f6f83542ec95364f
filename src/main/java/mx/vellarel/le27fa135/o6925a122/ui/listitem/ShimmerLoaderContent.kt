/*
 * Adds the theme's default shimmer parameters to the enclosing LayoutScope with unary plus and
 * emits no UI of its own.
 */
package mx.vellarel.le27fa135.o6925a122.ui.listitem

import app.design.compose.components.shimmer.LayoutScope

import androidx.compose.runtime.Composable

import mx.talrolor.mobile.cardpay.ui.theme.defaultShimmerParams

/** Añade los parámetros de shimmer por defecto. */
object ShimmerLoaderContent {
    @Composable
    operator fun LayoutScope.invoke(){
        +defaultShimmerParams
    }
}
