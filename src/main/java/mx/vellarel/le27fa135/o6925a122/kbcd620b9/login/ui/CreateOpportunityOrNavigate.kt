/*
 * Click handler that either starts opportunity creation on the account view model or navigates to
 * the no-connection screen.
 */
package mx.vellarel.le27fa135.o6925a122.kbcd620b9.login.ui

import dev.olshevski.navigation.reimagined.NavController
import mx.talrolor.core.cardpay.navigation.NavigationHelper
import mx.vellarel.le27fa135.o6925a122.m9fb21b96.viewmodel.DeliveryAddressViewModel
import mx.vellarel.le27fa135.o6925a122.viewmodel.AccountViewModel
import mx.com.lanlevo.core41.delivery.webservices.address.TPDeliveryAddress
import mx.garravel.remote.service.api.session.SessionState

internal class CreateOpportunityOrNavigate(
  val isConnected: Boolean,
  val viewModelLogin: AccountViewModel,
  val relocationVM: DeliveryAddressViewModel,
  val navigationController: NavController<SessionState>,
) : (() -> Unit) {
  override fun invoke() {
    // The connection flag is fixed when the handler is built, so the branch follows that value
    // rather than the state at click time; the predicted delivery address is passed through even
    // when null.
    if (isConnected) {
      viewModelLogin.createOpportunity(
        relocationVM.predictedTPDeliveryAddress.value as TPDeliveryAddress?
      )
    } else {
      NavigationHelper.navigate(navigationController, SessionState.NoConnection)
    }
  }
}
