/*
 * Holds reusable composable lambdas, each of which shows text fetched from StringVault by a
 * numeric key; one of them wraps a label in a TextButton.
 */
package mx.dalteto.home

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable

import app.strings.StringVault

object ComposeLambdas {
    internal val rowTextLambda: @Composable RowScope.() -> Unit = { Text(StringVault.lookup("123352")) }
    internal val rowLabelLambda: @Composable RowScope.() -> Unit = { Text(StringVault.lookup("123443")) }
    /**
     * Passes rowLabelLambda as the button's RowScope content, so the button shows the same text as
     * that label.
     */
    internal val textButtonLambda: @Composable () -> Unit = {
        TextButton(onClick = { }, content = rowLabelLambda)
    }
    internal val textLambda: @Composable () -> Unit = { Text(StringVault.lookup("123456")) }
    internal val textContentLambda: @Composable () -> Unit = { Text(StringVault.lookup("123381")) }
}
