/*
 * Keeps two composable lambdas as single stored values: one invokes LoginFormContentLambda, the
 * other runs CashAfterInstallationLambda inside a BoxScope.
 */
package mx.vellarel.le27fa135.o6925a122.kbcd620b9.login.ui

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable

internal object CheckoutScreenLambdas {
    internal val loginFormContentLambda: @Composable () -> Unit = { LoginFormContentLambda() }
    internal val cashAfterInstallation: @Composable BoxScope.() -> Unit = { CashAfterInstallationLambda() }
}
