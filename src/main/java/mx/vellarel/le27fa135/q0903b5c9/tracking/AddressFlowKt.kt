/*
 * Shows the address flow in a navigation host and reacts to the view model's SyncState during
 * composition. AddressScreen picks the first backstack entry from the isEmptyAddress flag, then
 * clears that flag. It keeps a saveable NavController and passes it to handleState and to
 * AddressScreenContent. handleState maps each SyncState to one of three actions: direct
 * navigation, popping the fragment back stack, or a confirm dialog. Each dialog's callback calls
 * resetState and may then move within the navigation stack.
 */
package mx.vellarel.le27fa135.q0903b5c9.tracking

import androidx.compose.foundation.background
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.fragment.app.FragmentActivity

import app.strings.StringVault

import mx.talrolor.core.cardpay.navigation.AccountEffects
import mx.talrolor.core.cardpay.navigation.BackstackHelper
import dev.olshevski.navigation.reimagined.NavController
import mx.talrolor.core.cardpay.navigation.NavHostHelper
import dev.olshevski.navigation.reimagined.navigate
import dev.olshevski.navigation.reimagined.pop
import dev.olshevski.navigation.reimagined.popUpTo
import mx.vellarel.le27fa135.q0903b5c9.checkout.viewmodel.AddressViewModel
import mx.vellarel.le27fa135.q0903b5c9.k962799d4.order.AddressListResponse
import mx.vellarel.le27fa135.q0903b5c9.ui.cart.showConfirmDialog
import mx.dalteto.home.FieldState
import mx.dalteto.home.SyncState
import mx.dalteto.home.UiState
import mx.synorio.display.AlertType
import mx.synorio.display.EditMethod
import mx.talrolor.store.mobile.ui.typography.AppColors

/**
 * Entry composable; the same navController drives both the state handling and every rendered
 * entry.
 */
@ExperimentalMaterialApi
@Composable
fun AddressScreen(
    activity: FragmentActivity,
    addressViewModel: AddressViewModel,
    state: SyncState,
    geoCode: MutableState<CartFragment.GeoPoint2>
) {
    // The initial destination depends on whether an address exists yet
    val backstackList = mutableListOf<FieldState>(
        if (addressViewModel.isEmptyAddress.value) FieldState.IdleState else FieldState.DismissedState
    )
    // The flag is consumed on first read. On later recompositions the list is rebuilt with
    // DismissedState but goes unused, because rememberSaveable only runs its initializer once.
    addressViewModel.isEmptyAddress.value = false

    // Keeps one controller across recompositions and saved-state restores, so backstackList only
    // seeds the stack the first time.
    val navController: NavController<FieldState> = rememberSaveable {
        BackstackHelper.createNavController(backstackList)
    }
    AccountEffects.NavBackHandler(navController)

    // Runs inline during composition before the NavHost, so every recomposition with an unchanged
    // state repeats that state's branch.
    handleState(activity, addressViewModel, state, navController)
    val finalModifier:Modifier =  Modifier.background(AppColors.lightBg3)
    // The content lambda ignores the current entry and renders AddressScreenContent for all of
    // them. That composable receives navController to navigate itself.
    NavHostHelper.NavHost(
        navController,
        modifier = finalModifier,
    ) { _, _ ->
        AddressScreenContent(addressViewModel, activity, navController, geoCode)
    }
}

@Composable
fun handleState(
    activity: FragmentActivity,
    addressViewModel: AddressViewModel,
    state: SyncState,
    navController: NavController<FieldState>
) {
    // Unsynced and any SyncState not listed fall through with no action.
    when (state) {
        SyncState.Aborted -> {
            // The only branch that pushes a new entry, EditMethodState with Guardar, and it does
            // so without a dialog.
            navController.navigate(FieldState.EditMethodState(EditMethod.Guardar))
            addressViewModel.resetState()
        }

        is SyncState.Started -> {
            // Confirming only calls resetState, so the current navigation entry stays as it is.
            showConfirmDialog(
                StringVault.getString("122741"),
                {
                    addressViewModel.resetState()
                },
                StringVault.getString("122742"),
                icon = AlertType.success
            ) {}
        }

        is SyncState.Queued -> {
            showConfirmDialog(
                StringVault.getString("122739"),
                {
                    addressViewModel.resetState()
                    // Pops entries until a DismissedState entry is on top. Suspended, Synced and
                    // part of SyncFailed return to the same place.
                    navController.popUpTo { it is FieldState.DismissedState }
                },
                StringVault.getString("122740"),
                icon = AlertType.success
            ) {}
        }

        SyncState.Unsynced -> {
        }

        is SyncState.Resumed -> {
            addressViewModel.resetState()
            // No dialog: the hosting fragment is popped straight away, leaving the address screen.
            activity.supportFragmentManager.popBackStack()
        }

        is SyncState.Suspended -> {
            // Suspended and Synced differ from Queued only in their strings and the warning icon.
            showConfirmDialog(
                StringVault.getString("122733"),
                {
                    addressViewModel.resetState()
                    navController.popUpTo { it is FieldState.DismissedState }
                },
                StringVault.getString("122734"),
                icon = AlertType.warning
            ) {}
        }

        is SyncState.Synced -> {
            showConfirmDialog(
                StringVault.getString("122735"),
                {
                    addressViewModel.resetState()
                    navController.popUpTo { it is FieldState.DismissedState }
                },
                StringVault.getString("122736"),
                icon = AlertType.warning
            ) {}
        }

        is SyncState.Stopped -> {
            showConfirmDialog(
                StringVault.getString("122737"),
                {
                    addressViewModel.resetState()
                    navController.popUpTo { it is FieldState.DismissedState }
                    activity.supportFragmentManager.popBackStack()
                    // Runs after both pops, resetting the sales flow to UiState.Empty once the
                    // fragment has been left.
                    addressViewModel.setSalesFlow(UiState.Empty)
                },
                StringVault.getString("122738"),
                icon = AlertType.success
            ) {}
        }

        is SyncState.SyncFailed -> {
            showConfirmDialog(
                StringVault.getString("122731"),
                {
                    // Checks the result against four StringVault values in order, and the first
                    // match decides. Example: a result equal to the "122674" value resets and pops
                    // only the top entry.
                    if ((addressViewModel.CRUDAddressResponse.value as AddressListResponse).result == StringVault.getString(
                            "122673"
                        )
                    ) {
                        addressViewModel.resetState()
                        navController.popUpTo { it is FieldState.DismissedState }
                    } else if ((addressViewModel.CRUDAddressResponse.value as AddressListResponse).result == StringVault.getString(
                            "122674"
                        )
                    ) {
                        addressViewModel.resetState()
                        // pop removes just the top entry, unlike the popUpTo used by the other
                        // outcomes.
                        navController.pop()
                    } else if ((addressViewModel.CRUDAddressResponse.value as AddressListResponse).result == StringVault.getString(
                            "122675"
                        )
                        || (addressViewModel.CRUDAddressResponse.value as AddressListResponse).result == StringVault.getString(
                            "122676"
                        )
                    ) {
                        // Either of these two results leaves navigation unchanged after resetting.
                        addressViewModel.resetState()
                    } else {
                        // Runs only when no result check matched, returning to the dismissed
                        // entry.
                        addressViewModel.resetState()
                        navController.popUpTo { it is FieldState.DismissedState }
                    }
                },
                StringVault.getString("122732"),
                icon = AlertType.success
            ) {}
        }
        else -> {}
    }
}
