package mx.garrobex.app.features.relocation.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import mx.com.lanlevo.core41.delivery.maps.model.GeoPoint2
import mx.com.lanlevo.core41.delivery.webservices.pojo.GooglePlacePrediction
import mx.vellarel.le27fa135.o6925a122.m9fb21b96.viewmodel.DeliveryAddressViewModel

/*
 * The relocation steps' screens under the names and argument names the relocation flow passes;
 * each hands on to the installation screens of mx.garretra.ui.
 */

/** The address search step: the map picker with the predictions and the coverage check. */
@Composable
fun addressSearchContent(
    onLeftButtonClick: () -> Unit,
    locationPrediction: SnapshotStateList<GooglePlacePrediction>,
    text: MutableState<String>,
    placeholder: String,
    isCancelled: Boolean,
    editable: Boolean,
    appVM: DeliveryAddressViewModel,
    location: GeoPoint2?,
    onChangeText: (String) -> Unit,
    onClick: () -> Unit,
    showDot: MutableState<Boolean>
) = mx.garretra.ui.addressSearchContent(
    onCloseClick = onLeftButtonClick,
    placePredictionList = locationPrediction,
    addressState = text,
    addressHint = placeholder,
    checkingCoverage = isCancelled,
    isEditionEnabled = editable,
    relocationVM = appVM,
    initialCoordinates = location,
    onTextChanged = onChangeText,
    checkCoverage = onClick,
    showDot = showDot
)

/** The verification code step: the code sent by SMS or mail, with resend by type. */
@Composable
fun VerificationScreen(
    isCancelled: MutableState<Boolean>,
    type: Int,
    onBackPressed: () -> Unit,
    phone: MutableState<String>,
    email: MutableState<String>,
    onResendCode: (Int) -> Unit
) = mx.garretra.ui.VerificationScreen(isCancelled, type, onBackPressed, phone, email, onResendCode)
