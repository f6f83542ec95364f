/*
 * Declares a composable whose body is empty, so composing it puts nothing on screen.
 */
package mx.rensatix.market.app.ui.checkout

import androidx.compose.runtime.Composable

@Composable
fun EmptyContentLambda() {
}
