/*
 * A composable lambda whose only content is PhonePreview.
 */
package mx.vellarel.le27fa135.o6925a122.kbcd620b9.login.ui

import androidx.compose.runtime.Composable

internal val LoginScreenLambda: @Composable () -> Unit = {
    PhonePreview()
}
