/*
 * Builds a standalone AddressForm with twelve remembered MutableState holders. They start from
 * StringVault.decode keys or from false, and the form gets empty callbacks, so the values change
 * only if AddressForm writes to these holders itself.
 */
package mx.garretra.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import app.strings.StringVault

/**
 * Shows the address form with its own initial state and no-op callbacks.
 */
@Composable
fun AddressFormStateLambda() {
    // Starts false and goes to showLoadingDialog; nothing in this function ever sets it to true.
    val formComplete = remember { mutableStateOf(false) }
    // These two are remembered across compositions
    val streetField = remember { mutableStateOf(StringVault.decode("119473")) }
    // Shares its key with streetField, so both start equal; streetLine2 and noInterior share
    // another key, and exteriorNum, interiorNum, neighborhood and numberError a third.
    val postalCode = remember { mutableStateOf(StringVault.decode("119473")) }
    val streetLine2 = remember { mutableStateOf(StringVault.decode("119474")) }
    val exteriorNum = remember { mutableStateOf(StringVault.decode("119475")) }
    val interiorNum = remember { mutableStateOf(StringVault.decode("119475")) }
    val neighborhood = remember { mutableStateOf(StringVault.decode("119475")) }
    val dropdownVal = remember { mutableStateOf(StringVault.decode("119476")) }
    val houseOrBuilding = remember { mutableStateOf(StringVault.decode("119477")) }
    val annexSwitch = remember { mutableStateOf(false) }
    val noInterior = remember { mutableStateOf(StringVault.decode("119474")) }
    val numberError = remember { mutableStateOf(StringVault.decode("119475")) }

    // Arguments follow the locals' declaration order, not their names: for example, streetLine2
    // becomes exteriorNumber and dropdownVal becomes contactName.
    AddressForm(
        showLoadingDialog = formComplete,
        onBackClick = {},
        onPickContactClickUnit = {},
        onRemoveContact = {},
        onChangeAddress = {},
        addressState = streetField,
        billingAddress = postalCode,
        exteriorNumber = streetLine2,
        interiorNumber = exteriorNum,
        street1 = interiorNum,
        street2 = neighborhood,
        contactName = dropdownVal,
        contactNumber = houseOrBuilding,
        isChecked = annexSwitch,
        onCheckedChanged = {},
        onTextChanged = {},
        billingAddressExteriorNumber = noInterior,
        billingAddressInteriorNumber = numberError
    )
}
