/*
 * Hosts the sheet's navigation: invoke passes the shared NavController to NavHostHelper.navHost
 * and supplies GroupScreenRouter as its content, forwarding the other constructor values
 * unchanged. The same navController serves as the host's controller and as a router argument, so
 * the router works on the same backstack the host is given.
 */
package mx.quavivan.screen

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import kotlinx.coroutines.flow.MutableStateFlow
import mx.renbetix.app.cardpay.connectivity.ConnectivityState
import mx.quavivan.screen.model.SheetAction
import mx.talrolor.core.features.familyshare.GuestListScreen
import mx.vellarel.le27fa135.o6925a122.familyshare.ui.BottomSheetUiState
import dev.olshevski.navigation.reimagined.NavController
import mx.talrolor.core.cardpay.navigation.NavHostHelper
class NavHostSheetContent(
  private val navController: NavController<SheetAction>,
  private val guestListScreen: GuestListScreen,
  private val bottomSheetState: MutableStateFlow<BottomSheetUiState>,
  private val showBottomSheet: () -> Unit,
  private val reloadState: MutableState<Boolean>,
  private val guestLeftGroupState: MutableState<Boolean>,
  private val connectionState: State<ConnectivityState>,
) : @Composable () -> Unit {
  @Composable
  override fun invoke() =
    NavHostHelper.navHost(
      navController = navController,
    ) {
      // reloadState and guestLeftGroupState are the same MutableState objects the group sheet
      // content holds, so writes made through the router are seen there too; connectionState
      // arrives here under the name connectivityState.
      GroupScreenRouter(
        guestListScreen = guestListScreen,
        navController = navController,
        bottomSheetState = bottomSheetState,
        showBottomSheet = showBottomSheet,
        reloadState = reloadState,
        guestLeftGroupState = guestLeftGroupState,
        connectivityState = connectionState,
      )
    }
}
