/*
 * Builds a receiver form from four remembered text states seeded by StringVault lookups. It passes
 * a do-nothing OK action, so confirming the form has no effect here.
 */
package mx.vellarel.le27fa135.o6925a122.kbcd620b9.login.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember

import app.strings.StringVault

val NameFormContent = @Composable {
    // remember keeps each state across recompositions, so StringVault is read only on first
    // composition and edits survive redraws.
    val receiverNameValue = remember { mutableStateOf(StringVault.getString("117352")) }
    val receiverFirstLastNameValue = remember { mutableStateOf(StringVault.getString("117353")) }
    val receiverSecondLastNameValue = remember { mutableStateOf(StringVault.getString("117354")) }
    val receiverPhoneValue = remember { mutableStateOf(StringVault.getString("117355")) }

    // ReceiverForm receives the MutableState objects themselves, so it can both read and write the
    // four values.
    ReceiverForm(
        name = receiverNameValue,
        lastName = receiverFirstLastNameValue,
        motherLastName = receiverSecondLastNameValue,
        phone = receiverPhoneValue,
        onOk = NameFormEmptyAction
    )
}
