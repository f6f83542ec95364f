package mx.vellarel.le27fa135.o6925a122.kbcd620b9.login.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable

/** The checkout's payment section: the one method offered, paying in cash after installation. */
@Composable
fun PaymentOptionsSection() {
    Box {
        CheckoutScreenLambdas.cashAfterInstallation(this)
    }
}
