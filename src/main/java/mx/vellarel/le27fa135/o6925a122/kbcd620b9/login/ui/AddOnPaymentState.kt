/*
 * Creates a Compose mutable string state holding the breakdown's add-on payment, or a vault string
 * when the breakdown or that field is null.
 */
package mx.vellarel.le27fa135.o6925a122.kbcd620b9.login.ui

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

import app.strings.StringVault

import mx.ralleria.contract.ui.PriceBreakdown

internal class AddOnPaymentState(val checkoutInfoUi: PriceBreakdown?) : (() -> MutableState<String>)
    {
  override fun invoke(): MutableState<String> {
    return mutableStateOf<String>(checkoutInfoUi?.addOnPayment ?: StringVault.getString("117615"))
  }
}
