/*
 * Gathers the three name-label lambdas behind internal fields. Each field is a new lambda that
 * calls the matching object's stored lambda.
 */
package mx.vellarel.le27fa135.o6925a122.kbcd620b9.login.ui

import androidx.compose.runtime.Composable

internal object NameFieldLambdas {
    internal val namesField: @Composable () -> Unit = { NamesFieldLambda.lambda() }
    internal val firstLastNameField: @Composable () -> Unit = { FirstLastNameFieldLambda.lambda() }
    internal val lastNameField: @Composable () -> Unit = { LastNameFieldLambda.lambda() }
}
