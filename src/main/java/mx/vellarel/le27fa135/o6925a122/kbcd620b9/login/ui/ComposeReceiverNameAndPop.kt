/*
 * Joins the view model's three receiver name parts into one receiver value, then pops the current
 * entry off the navigation back stack.
 */
package mx.vellarel.le27fa135.o6925a122.kbcd620b9.login.ui

import dev.olshevski.navigation.reimagined.NavController
import mx.talrolor.core.cardpay.navigation.NavigationHelper
import mx.vellarel.le27fa135.o6925a122.viewmodel.AccountViewModel
import mx.garravel.remote.service.api.session.SessionState

internal class ComposeReceiverNameAndPop(
  val viewModelLogin: AccountViewModel,
  val navigationController: NavController<SessionState>,
) : (() -> Unit) {
  override fun invoke() {
    // Parts go in the order names, last name, mother's last name, separated by single spaces, so
    // empty parts still leave their separating spaces.
    viewModelLogin.receiver.value =
      StringBuilder()
        .append(viewModelLogin.receiverNames.value as String?)
        .append(' ')
        .append(viewModelLogin.receiverLastName.value as String?)
        .append(' ')
        .append(viewModelLogin.receiverMotherLastName.value as String?)
        .toString()
    NavigationHelper.pop(navigationController)
  }
}
