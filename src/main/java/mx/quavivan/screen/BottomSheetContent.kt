/*
 * Hosts a modal bottom sheet for the given screen. It creates the sheet state, shared flags, a
 * coroutine scope and a saveable navigation controller, then wires back handling and a sheet-state
 * effect. It passes all of these to ModalSheetContent inside AppTheme. The effect and the content
 * receive the same mutable flags, so a change made by either is seen by both.
 */
package mx.quavivan.screen

import androidx.activity.compose.BackHandler
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

import mx.renbetix.app.cardpay.connectivity.rememberConnectivityState
import mx.quavivan.screen.model.SheetAction
import mx.talrolor.core.cardpay.navigation.BackstackHelper
import mx.talrolor.core.features.familyshare.GuestListScreen
import mx.vellarel.le27fa135.o6925a122.familyshare.ui.BottomSheetUiState
import dev.olshevski.navigation.reimagined.NavController
import mx.talrolor.core.cardpay.navigation.AccountEffects.NavBackHandler as observeAccount
import app.theme.AppTheme.AppTheme

/**
 * Content of [GuestListScreen]: owns the modal bottom sheet state and its side effects.
 * @param screen Screen that hosts this content.
 */
class BottomSheetContent(
    private val screen: GuestListScreen,
) {
    /**
     * Renders the sheet content inside [AppTheme]. While the sheet is visible, back closes it.
     */
    @OptIn(ExperimentalMaterialApi::class)
    @Composable
    operator fun invoke() {
        // Plain remember keeps these flags across recompositions but not across activity
        // recreation. Both observeSheetEffects and ModalSheetContent receive them.
        val isSheetVisible = remember {
            mutableStateOf(false)
        }
        val connectivityState = rememberConnectivityState()
        val showSecondarySheet = remember {
            mutableStateOf(false)
        }
        val isSheetOpen = remember {
            mutableStateOf(false)
        }
        val coroutineScope: CoroutineScope = rememberCoroutineScope()
        // The sheet starts hidden and only becomes visible once openAction runs.
        val sheetState: ModalBottomSheetState = rememberModalBottomSheetState(
            initialValue = ModalBottomSheetValue.Hidden
        )
        // show and hide are suspend functions that animate, so they run in the composition-bound
        // scope, which is cancelled when this content leaves composition.
        val openAction: () -> Unit = { coroutineScope.launch { sheetState.show() } }
        val closeAction: () -> Unit = { coroutineScope.launch { sheetState.hide() } }
        val uiStateFlow = remember {
            MutableStateFlow(BottomSheetUiState())
        }
        // Reading isVisible during composition lets BackHandler's enabled flag follow the sheet.
        // While the sheet is hidden, back presses fall through to the next enabled handler.
        val sheetIsVisible = sheetState.isVisible
        val onBackIfHidden = remember(closeAction) {
            { closeAction() }
        }
        BackHandler(enabled = sheetIsVisible, onBack = onBackIfHidden)
        // Keyed on currentValue, the effect is cancelled and restarted each time the sheet settles
        // in a new value, for example Hidden to Expanded.
        LaunchedEffect(
            key1 = sheetState.currentValue,
            block = {
                observeSheetEffects(
                    sheetState = sheetState,
                    bottomSheetContent = screen,
                    isSheetOpen = isSheetOpen,
                    isSheetVisible = isSheetVisible,
                    connectivityState = connectivityState
                )
            }
        )
        // Initial back stack for the saved navigation state.
        val backstack = mutableListOf<SheetAction>(SheetAction.Dismiss)
        // The block runs only when no saved controller exists, so the Dismiss-only back stack
        // seeds the first composition. After recreation the restored controller is used and the
        // new list is ignored.
        val navController: NavController<SheetAction> = rememberSaveable {
            BackstackHelper.createNavController(backstack)
        }
        observeAccount(
            navController = navController
        )
        AppTheme {
            ModalSheetContent(
                sheetState = sheetState,
                bottomSheetContent = screen,
                navController = navController,
                uiStateFlow = uiStateFlow,
                connectivityState = connectivityState,
                closeAction = closeAction,
                showSecondarySheet = showSecondarySheet,
                isSheetOpen = isSheetOpen,
                openAction = openAction,
                isSheetVisible = isSheetVisible
            )
        }
    }
}
