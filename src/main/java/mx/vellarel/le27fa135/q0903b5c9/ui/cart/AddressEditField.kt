package mx.vellarel.le27fa135.q0903b5c9.ui.cart

import androidx.compose.runtime.Composable
import mx.elrara.ui.AddressSheet
import mx.synorio.display.EditMethod
import mx.synorio.display.FieldType
import mx.vellarel.le27fa135.q0903b5c9.k962799d4.order.DeliveryAddress

/**
 * The address form over the map (AddressSheet) under the names the cart's edit step passes: the
 * address being edited, its save ([updateAddress] gets the edited address), the prompt for one
 * field (title, hint, field type, current value) and back.
 */
@Composable
fun EditField(
    address: DeliveryAddress,
    updateAddress: (DeliveryAddress) -> Unit,
    especification: String,
    addressLabel: Int,
    editField: (headerTitle: String, hintText: String, type: FieldType, fieldInformation: String) -> Unit,
    editMethod: EditMethod,
    back: () -> Unit
) = AddressSheet(
    tempDir = address,
    onClickConfirm = { edited, _ -> updateAddress(edited) },
    especification = especification,
    addressLabel = addressLabel,
    goToEditField = { headerTitle, hintText, fieldInformation, type -> editField(headerTitle, hintText, type, fieldInformation) },
    editMethod = editMethod,
    onBackClik = back
)
