/*
 * Holds two reusable composable lambdas: a gray text with no receiver, and a title that forwards
 * its RowScope.
 */
package mx.vellarel.le27fa135.o6925a122.kbcd620b9.login.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable

internal object OcrConfirmSingletons {
    internal val lambda_1: @Composable (() -> Unit) = { OcrGrayTextLambda() }

    internal val lambda_2: @Composable (RowScope.() -> Unit) = { OcrRowContentLambda(this) }
}
