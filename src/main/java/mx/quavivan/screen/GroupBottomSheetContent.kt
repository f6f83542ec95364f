/*
 * Composable callable that fills the body of the group bottom sheet by delegating to the
 * fragment's BottomSheetScreen. It passes along the navigation controller, the sheet state flow
 * collected as Compose state and the current connectivity value. It also passes a
 * GroupSheetCallbacks built from the same shared states, so the sheet can hide itself and change
 * the guest-left and back-home flags.
 */
package mx.quavivan.screen

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import kotlinx.coroutines.flow.MutableStateFlow
import mx.renbetix.app.cardpay.connectivity.ConnectivityState
import mx.quavivan.screen.model.SheetAction
import mx.vellarel.le27fa135.o6925a122.familyshare.ui.BottomSheetUiState
import dev.olshevski.navigation.reimagined.NavController

class GroupBottomSheetContent(
    private val fragment: FamilyShareFragment,
    private val navController: NavController<SheetAction>,
    private val bottomSheetState: MutableStateFlow<BottomSheetUiState>,
    private val connectionState: State<ConnectivityState>,
    private val hideBottomSheet: () -> Unit,
    private val guestLeftGroupState: MutableState<Boolean>,
    private val backHomeState: MutableState<Boolean>
) {

    /**
     * connectionState.value is read during composition, so a connectivity change recomposes this
     * call with the new value. collectAsState does the same whenever a handler updates the sheet
     * state flow.
     */
    @Composable
    operator fun invoke(scope: ColumnScope) {
        fragment.BottomSheetScreen(
            navController = navController,
            bottomSheetState = bottomSheetState.collectAsState(),
            connectionState = connectionState.value,
            callbacks = GroupSheetCallbacks(
                fragment = fragment,
                bottomSheetState = bottomSheetState,
                hideBottomSheet = hideBottomSheet,
                guestLeftGroupState = guestLeftGroupState,
                connectionState = connectionState,
                backHomeState = backHomeState
            )
        )
    }
}
