/*
 * Exposes the delivery address view model's currentAddress state itself, so reads and writes go
 * straight to that view model.
 */
package mx.vellarel.le27fa135.o6925a122.kbcd620b9.login.ui

import androidx.compose.runtime.MutableState
import mx.vellarel.le27fa135.o6925a122.m9fb21b96.viewmodel.DeliveryAddressViewModel

class RelocationAddressProvider(private val relocationVM: DeliveryAddressViewModel) : () -> MutableState<String> {
    override fun invoke(): MutableState<String> {
        return relocationVM.currentAddress
    }
}
