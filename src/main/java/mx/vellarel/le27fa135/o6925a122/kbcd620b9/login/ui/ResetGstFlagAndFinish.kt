/*
 * Handler that sets the view model's GST change-status flag to false and then finishes the hosting
 * activity, in that order.
 */
package mx.vellarel.le27fa135.o6925a122.kbcd620b9.login.ui

import androidx.fragment.app.FragmentActivity

import mx.vellarel.le27fa135.o6925a122.viewmodel.AccountViewModel

internal class ResetGstFlagAndFinish(
  val viewModelLogin: AccountViewModel,
  val activity: FragmentActivity,
) : (() -> Unit) {
  override fun invoke() {
    viewModelLogin.gstFlagChangeStatusKaralundi.value = false
    activity.finish()
  }
}
