package mx.vellarel.le27fa135.q0903b5c9.tracking

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.fragment.app.FragmentActivity
import dev.olshevski.navigation.reimagined.NavController
import mx.dalteto.home.FieldState
import mx.elrara.ui.AddressSearchScreen
import mx.elrara.ui.AddressSheet
import mx.elrara.ui.FieldEntryModal
import mx.elrara.ui.addressScreen
import mx.rensatix.market.app.ui.checkout.LocationPicker
import mx.synorio.display.EditMethod
import mx.talrolor.core.cardpay.navigation.NavigationHelper
import mx.vellarel.le27fa135.q0903b5c9.checkout.viewmodel.AddressViewModel
import mx.vellarel.le27fa135.q0903b5c9.checkout.viewmodel.CartStore
import mx.vellarel.le27fa135.q0903b5c9.k962799d4.order.PlaceResult

/**
 * The screen of the address flow's current entry (the last one of [navController]'s back stack):
 * - IdleState: the address search, by text or by GPS;
 * - DismissedState: the saved addresses (choose the default, edit, delete, add one);
 * - EditMethodState: the map, where the pin's point is looked up and confirmed;
 * - EditMethodChoice: the address form over the map, which saves or updates the address;
 * - FieldPromptState: the entry of one field of the address form.
 */
@ExperimentalMaterialApi
@Composable
fun AddressScreenContent(
    addressViewModel: AddressViewModel,
    activity: FragmentActivity,
    navController: NavController<FieldState>,
    geoCode: MutableState<CartFragment.GeoPoint2>
) {
    when (val destination = navController.backstack.entries.last().destination) {
        FieldState.IdleState -> AddressSearchScreen(
            onBackClik = PopBackOnCancel(navController),
            // The place found for the text is loaded and the flow's state handler opens the map.
            onClickGoToMap = { text -> addressViewModel.getFullAddressGoogle(text, EditMethod.Guardar) },
            onClickGoToMapGps = SetMapLocationAndNavigate(addressViewModel, navController),
            onTextChange = SearchAddressQuery(addressViewModel),
            searchedAdresseResponse = addressViewModel.searchedAdresseResponse,
            geoCode = geoCode,
            activity = activity
        )

        FieldState.DismissedState -> addressScreen(
            currentLocation = addressViewModel.CRUDAddressResponse.value,
            onClickNewAddress = NavigateToHome(navController),
            backButton = CheckAddressListBackAction(addressViewModel, activity),
            onClickDelete = DeleteAddressAction(addressViewModel),
            onClickEdit = { address ->
                addressViewModel.editingAddress.value = address
                NavigationHelper.navigate(navController, FieldState.EditMethodChoice(EditMethod.Actualizar))
            },
            onClickAddress = { address -> addressViewModel.setDefaultAddress(address) },
            onClickGpsAddress = SetMapLocationAndNavigate(addressViewModel, navController),
            activity = activity,
            addressViewModel = addressViewModel,
            geoPoint = geoCode,
            isLoadig = CartStore.isLoading.value
        )

        is FieldState.EditMethodState -> LocationPicker(
            // The map reads the place's point once, when it is first shown.
            placeDetail = remember(destination) {
                mutableStateOf(addressViewModel.placeDetailResponse.value.result ?: PlaceResult())
            },
            onBackClik = PopBackOnDismiss(navController),
            addressState = addressViewModel.currentMapAddress,
            onLocationChange = LatLngAddressLookup(addressViewModel, destination),
            onConfirmLocation = ConfirmMapLocation(addressViewModel, navController, destination)
        )

        is FieldState.EditMethodChoice -> AddressSheet(
            tempDir = addressViewModel.editingAddress.value,
            onClickConfirm = SaveAddressAction(addressViewModel),
            especification = addressViewModel.especification.value,
            addressLabel = addressViewModel.addressLabel.value,
            goToEditField = NavigateToFieldEdit(navController),
            editMethod = destination.editMethod,
            onBackClik = PopBackOnDismiss(navController)
        )

        is FieldState.FieldPromptState -> FieldEntryModal(
            onBackClik = PopBackOnCancel(navController),
            headTitle = destination.headerTitle,
            hintText = destination.hintText,
            type = destination.type,
            fieldInformation = destination.fieldInformation,
            onClickConfirm = EditAddressFieldAction(navController, destination, addressViewModel)
        )
    }
}
