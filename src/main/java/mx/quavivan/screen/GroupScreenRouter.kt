/*
 * Chooses what the group screen renders for the current SheetAction. For Dismiss it draws the
 * fragment's main screen and wires its callbacks to handlers that write the shared bottom sheet
 * state and call showBottomSheet. For Confirm it shows the no-connection content and pops back
 * once connectivity is available. All of these handlers share one bottomSheetState flow and one
 * showBottomSheet, so the handler that fires last decides the sheet's type and content. Any other
 * action renders nothing.
 */
package mx.quavivan.screen

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import kotlinx.coroutines.flow.MutableStateFlow
import mx.renbetix.app.cardpay.connectivity.ConnectivityState
import mx.quavivan.screen.model.SheetAction
import mx.vellarel.le27fa135.o6925a122.familyshare.ui.BottomSheetUiState
import dev.olshevski.navigation.reimagined.NavController
import mx.talrolor.core.cardpay.navigation.StableVisibilityScope
import mx.talrolor.client.features.sales.ui.NoConnectionContent

class GroupScreenRouter(
    private val fragment: FamilyShareFragment,
    private val navController: NavController<SheetAction>,
    private val bottomSheetState: MutableStateFlow<BottomSheetUiState>,
    private val showBottomSheet: () -> Unit,
    private val reloadState: MutableState<Boolean>,
    private val guestLeftGroupState: MutableState<Boolean>,
    private val connectionState: State<ConnectivityState>
) {

    @Composable
    operator fun invoke(scope: StableVisibilityScope<SheetAction>, action: SheetAction) {
        when (action) {
            SheetAction.Dismiss -> {
                // Handlers are rebuilt on each recomposition of this branch. They hold only
                // references to the shared states, so a rebuild keeps what earlier calls wrote.
                fragment.MainScreen(
                    reloadGroupCallback = ReloadGroupHandler(
                        bottomSheetState = bottomSheetState,
                        showBottomSheet = showBottomSheet,
                        reloadState = reloadState
                    ),
                    deleteGuestCallback = DeleteGuestConfirmationHandler(
                        bottomSheetState = bottomSheetState,
                        showBottomSheet = showBottomSheet
                    ),
                    guestLeftGroupCallback = GuestLeftGroupHandler(
                        bottomSheetState = bottomSheetState,
                        showBottomSheet = showBottomSheet,
                        guestLeftGroupState = guestLeftGroupState,
                        reloadState = reloadState
                    ),
                    leaveGroupConfirmationCallback = LeaveGroupConfirmationHandler(
                        bottomSheetState = bottomSheetState,
                        showBottomSheet = showBottomSheet
                    ),
                    askContactPermissionCallback = ContactPermissionRequestHandler(
                        bottomSheetState = bottomSheetState,
                        showBottomSheet = showBottomSheet
                    ),
                    errorCallback = ErrorSheetHandler(
                        bottomSheetState = bottomSheetState,
                        showBottomSheet = showBottomSheet
                    )
                )
            }

            SheetAction.Confirm -> {
                // Only ConnectivityState.Available counts as connected. Every other state keeps
                // the user on this screen.
                val isConnected = connectionState.value ==
                    ConnectivityState.Available

                // Keyed on isConnected and navController, so a new PopBackIfConnected is built
                // only when connectivity flips or the controller changes.
                val popBackIfConnected = remember(isConnected, navController) {
                    PopBackIfConnected(
                        isConnected = isConnected,
                        navController = navController
                    )
                }

                // Leaves this screen once the connection is back
                LaunchedEffect(isConnected) {
                    // The effect relaunches whenever isConnected changes. While it is false the
                    // call does nothing. For example, if the screen is entered offline, nothing
                    // happens; on reconnect the key turns true, the effect relaunches and the
                    // stack is popped once.
                    popBackIfConnected()
                }

                // StartIntentAction is the action handed to the no-connection content, and it
                // starts an activity from the fragment's host.
                NoConnectionContent.show(StartIntentAction(fragment))
            }

            else -> {}
        }
    }
}
