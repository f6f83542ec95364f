/*
 * Builds the modal bottom sheet as a composable callback object: invoke passes the sheet state to
 * ModalSheet along with two content objects made from the constructor values.
 * GroupBottomSheetContent and NavHostSheetContent get the same navController, bottomSheetState,
 * connectionState and guestLeftGroupState instances, so a write one makes to these mutable holders
 * is seen by the other. Only the group content gets the hide callback and backHomeState, while
 * only the nav host content gets the show callback and reloadState.
 */
package mx.quavivan.screen

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import kotlinx.coroutines.flow.MutableStateFlow
import mx.renbetix.app.cardpay.connectivity.ConnectivityState
import mx.quavivan.screen.model.SheetAction
import mx.talrolor.core.features.familyshare.GuestListScreen
import mx.vellarel.le27fa135.o6925a122.familyshare.ui.BottomSheetUiState
import dev.olshevski.navigation.reimagined.NavController
import mx.talrolor.mobile.cardpay.ui.bottomsheet.ModalSheet

/**
 * Opt-in is needed because ModalBottomSheetState is marked experimental in Compose Material.
 */
@OptIn(ExperimentalMaterialApi::class)
class ModalSheetContent(
  private val modalSheetState: ModalBottomSheetState,
  private val guestListScreen: GuestListScreen,
  private val navController: NavController<SheetAction>,
  private val bottomSheetState: MutableStateFlow<BottomSheetUiState>,
  private val connectionState: State<ConnectivityState>,
  private val hideBottomSheet: () -> Unit,
  private val guestLeftGroupState: MutableState<Boolean>,
  private val backHomeState: MutableState<Boolean>,
  private val showBottomSheet: () -> Unit,
  private val reloadState: MutableState<Boolean>,
) : @Composable () -> Unit {
  @Composable
  override fun invoke() {
    // Both content objects are built again each time invoke recomposes, and sheetGesturesEnabled
    // is always passed as false from here.
    ModalSheet(
      groupBottomSheetContent =
        GroupBottomSheetContent(
          guestListScreen = guestListScreen,
          navController = navController,
          bottomSheetState = bottomSheetState,
          connectionState = connectionState,
          hideBottomSheet = hideBottomSheet,
          guestLeftGroupState = guestLeftGroupState,
          backHomeState = backHomeState,
        ),
      modalSheetState = modalSheetState,
      sheetGesturesEnabled = false,
      navHostSheetContent =
        NavHostSheetContent(
          navController = navController,
          guestListScreen = guestListScreen,
          bottomSheetState = bottomSheetState,
          showBottomSheet = showBottomSheet,
          reloadState = reloadState,
          guestLeftGroupState = guestLeftGroupState,
          connectionState = connectionState,
        ),
    )
  }
}
