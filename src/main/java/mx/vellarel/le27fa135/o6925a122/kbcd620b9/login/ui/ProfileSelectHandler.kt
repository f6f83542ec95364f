/*
 * Records the chosen broker id in the selected-profile state, then asks the view model to apply
 * that profile, in that order.
 */
package mx.vellarel.le27fa135.o6925a122.kbcd620b9.login.ui

import mx.vellarel.le27fa135.o6925a122.viewmodel.AccountViewModel

    internal class ProfileSelectHandler(
        private val viewModelLogin: AccountViewModel
    ) : (Int) -> Unit {
        override fun invoke(brokerId: Int) {
            viewModelLogin.sellectedProfileId.value = brokerId
            viewModelLogin.setProfile(brokerId)
        }
    }
