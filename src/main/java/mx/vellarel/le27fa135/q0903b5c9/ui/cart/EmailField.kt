/*
 * Shows a bordered, rounded email input whose text lives in a MutableState owned by the caller. A
 * tap anywhere on the inner box asks a remembered FocusRequester to focus the field. Each edit
 * goes through an optional sanitizing step and then a regex replacement before it is written back,
 * so the field shows the processed text rather than the raw keystrokes.
 */
package mx.vellarel.le27fa135.q0903b5c9.ui.cart

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.MaterialTheme
import androidx.compose.material.TextField
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp

import app.strings.StringDecoder

import mx.vellarel.le27fa135.q0903b5c9.ui.alert.titleText
import mx.elrara.ui.StoreScreens
import mx.talrolor.store.mobile.ui.typography.AppColors
import mx.talrolor.ui.typography.AppTextStyles

/**
 * The caller creates and keeps textSpecification. This function only reads and overwrites its
 * value, and enable switches editing on or off.
 */
@Composable
fun EmailField(textSpecification: MutableState<String>, hintSpecification : String, enable : Boolean) {

    val density = LocalDensity.current

    // remember keeps one FocusRequester across recompositions. A new one on each pass would not
    // stay tied to the focusRequester modifier below, so the click handler would have nothing to
    // focus.
    val provideRequestFocus: FocusRequester =  remember { FocusRequester() }

    // The outer column adds the top spacing and the filled rounded background. The inner column
    // draws a border with the same 8 dp radius, so the outline follows the corners of the fill.
    Column(
        Modifier
            .padding(top = 16.dp)
            .fillMaxWidth()
            .background(
                AppColors.restrictedModalReturnBtn,
                RoundedCornerShape(8.dp)
            )
    ) {
        // Because the TextField uses fillMaxSize, it stretches to at least 150 dp, and a click
        // anywhere in that area moves focus into it.
        Column(
            Modifier
                .fillMaxWidth()
                .heightIn(min = 150.dp)
                .border(1.dp, AppColors.nomalhover, RoundedCornerShape(8.dp))
                .clickable {
                    provideRequestFocus.requestFocus()
                }
        ) {
            // The transparent background and indicator colors let the parent's fill and border
            // show through, so the field shows no underline whether focused, unfocused or
            // disabled.
            TextField(
                value = textSpecification.value,
                onValueChange = { valueSpecification ->
                    var maxCount = valueSpecification.trim()
                    var inputEntered:String = valueSpecification

                    if (StoreScreens.matchesPattern(valueSpecification)) {
                        // When the pattern check passes, the sanitized text replaces the raw
                        // input. Otherwise the raw value goes on unchanged to the regex
                        // replacement.
                        inputEntered = StoreScreens.sanitizeText(valueSpecification)
                    }
                    val cleanInput = inputEntered.replace(Regex(StringDecoder.decode("124898")), StringDecoder.decode("124899"))

                    textSpecification.value = cleanInput
                },
                enabled = enable,
                textStyle = AppTextStyles.medium_16_L.copy(color = AppColors.nigthNormal),
                placeholder = { titleText(textStyle = AppTextStyles.medium_12_L.copy(color = AppColors.nomalhover), maxLines = 1, minLines = 1, text = hintSpecification) },
                modifier = Modifier.fillMaxSize().focusRequester(provideRequestFocus),
                keyboardOptions = KeyboardOptions(
                    keyboardType = KeyboardType.Email
                ),
                colors = TextFieldDefaults.textFieldColors(
                    backgroundColor = Color.Transparent,
                    cursorColor = AppColors.getTpSecondary(MaterialTheme.colors),
                    focusedIndicatorColor = Color.Transparent,unfocusedIndicatorColor = Color.Transparent,
                    disabledIndicatorColor = Color.Transparent)


            )
        }

    }

}
