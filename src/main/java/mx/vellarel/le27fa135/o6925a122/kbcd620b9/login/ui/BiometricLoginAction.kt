/*
 * Adapts the view model's biometric login into a no-argument callback, passing the held activity
 * and null as its second argument.
 */
package mx.vellarel.le27fa135.o6925a122.kbcd620b9.login.ui

import androidx.fragment.app.FragmentActivity

import mx.vellarel.le27fa135.o6925a122.viewmodel.AccountViewModel

class BiometricLoginAction(
    val viewModelLogin: AccountViewModel,
    val activity: FragmentActivity
) : () -> Unit {

    override fun invoke(){
        viewModelLogin.biometricLogin(activity, null)
    }

}
