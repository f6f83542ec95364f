/*
 * Shows a full-screen modal where the user edits one value, starting from fieldInformation. Each
 * edit passes through a filter chosen by FieldType inside the TextField's onValueChange, and only
 * then is it stored in a remembered state. That state drives three things: the text shown, whether
 * the confirm button is enabled, and the string passed to onClickConfirm. FieldType also picks the
 * keyboard and the instruction text under the field. The back button only calls onBackClik, so an
 * edit that was never confirmed is not handed to the caller.
 */
package mx.elrara.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.TextField
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import app.strings.StringVault
import mx.rensatix.market.app.R
import mx.vellarel.le27fa135.q0903b5c9.ui.alert.titleText
import mx.synorio.display.FieldType
import mx.vellarel.le27fa135.q0903b5c9.ui.alert.backButton
import mx.talrolor.store.mobile.ui.typography.dayDArker
import mx.talrolor.store.mobile.ui.typography.HighLight01
import mx.talrolor.ui.typography.Medium_14_L
import mx.talrolor.ui.typography.Medium_16_L
import mx.talrolor.ui.typography.Medium_18_L
import mx.talrolor.store.mobile.ui.typography.NigthNormal
import mx.talrolor.store.mobile.ui.typography.nomalhover
import mx.talrolor.store.mobile.ui.typography.restrictedModalReturnBtn
import mx.talrolor.mobile.cardpay.ui.theme.tpSecondary

/**
 * The caller owns dismissal: neither callback closes the modal here. onClickConfirm receives the
 * filtered text held in newTextValue, not the raw keyboard input.
 */
@Composable
fun FieldEntryModal(onBackClik:() -> Unit,
                    headTitle:String,
                    hintText: String,
                    type: FieldType,
                    fieldInformation:String,
                    onClickConfirm: (text:String) -> Unit
                    ){

    val interactionSource = remember { MutableInteractionSource() }
    // The outer Box fills the whole screen with the restrictedModalReturnBtn background, so the
    // modal covers whatever is drawn beneath it.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(restrictedModalReturnBtn),
        contentAlignment = Alignment.TopStart,
    ) {
        // The state is seeded from fieldInformation only when it first enters composition. Because
        // remember has no key, a later change to fieldInformation does not reset the text while
        // this composable stays on screen. The state is declared inside the Box so the field, the
        // enable rule and the button all read the same value.
        val newTextValue  = remember { mutableStateOf(fieldInformation) }
        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start){
            // The 64dp header band holds only the back button, padded 16dp on the start, top and
            // bottom.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(64.dp),
                contentAlignment = Alignment.TopStart
            ){
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(start=16.dp, top=16.dp, end=10.dp, bottom=16.dp),
                    contentAlignment = Alignment.TopStart
                ){

                    // Going back forwards to onBackClik and never reads newTextValue, so the
                    // current edit is not passed out.
                    backButton(backButton = { onBackClik() }, tint = NigthNormal, true)
                }
            }
            Divider(color = nomalhover, thickness = 1.dp)
            // The field block has a fixed 100dp height. The inner 98dp row plus the 1dp divider
            // below it total 99dp, so both fit.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 16.dp, top=16.dp)
                    .height(100.dp)
                    .background(restrictedModalReturnBtn)
                    .clickable {  },
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ){
                Row(
                    modifier = Modifier
                            .fillMaxWidth()
                            .height(98.dp),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    // The row takes 90% of the available width, and a 10dp spacer follows it.
                    Row(
                        Modifier
                            .fillMaxWidth(0.9f)
                            .fillMaxHeight(),
                        horizontalArrangement = Arrangement.Center,
                        verticalAlignment = Alignment.CenterVertically
                    ){
                        Column(
                            verticalArrangement = Arrangement.Top,
                            horizontalAlignment = Alignment.Start
                        ) {
                            titleText(
                                modifier = Modifier.fillMaxWidth(),
                                text = headTitle,
                                style = Medium_18_L.copy(color = dayDArker),
                            )
                            // The field is fully controlled by newTextValue. It shows the new text
                            // only when onValueChange assigns it, so a rejected edit keeps the
                            // previous value and the keystroke is dropped.
                            TextField(
                                value = newTextValue.value,
                                onValueChange = { newText ->
                                    val replacement = StringVault.decode("123787")
                                    when (type) {
                                        // For phones, the filter is applied first and the length
                                        // is checked afterwards. If the filtered result is longer
                                        // than 10 characters, the whole edit is ignored. For
                                        // example, pasting a value that filters down to 11
                                        // characters leaves the old value in place.
                                        FieldType.PHONE -> {
                                            val phoneFilter = StringVault.decode("123788").toRegex()
                                            val newValue = newText.replace(phoneFilter, replacement)
                                                if (newValue.length <= 10) {
                                                    newTextValue.value = newValue
                                                }
                                            }
                                        // For aliases, the 32-character limit is checked on the
                                        // raw input, before any filtering. A 33-character input is
                                        // rejected even if filtering would have made it shorter.
                                        FieldType.ALIAS -> {
                                            val maxLength = 32
                                            if (newText.length <= maxLength) {
                                                newText.trim()
                                                // Validar y sanitizar el texto antes de asignarlo
                                                val sanitizedText = if (matchesPattern(newText)) {
                                                    // sanitizeText runs only when matchesPattern returns
                                                    // true. Otherwise the input goes on to the regex
                                                    // filters unchanged.
                                                    sanitizeText(newText)
                                                } else {
                                                    newText
                                                }

                                                // Continuar con el procesamiento del texto sanitizado
                                                val aliasFilter = StringVault.decode("123789").toRegex()
                                                // The alias gets two regex passes, and both use the
                                                // same replacement string decoded above.
                                                val filteredAlias = sanitizedText.replace(aliasFilter, replacement)
                                                val aliasCleanupFilter = StringVault.decode("123790").toRegex()
                                                // The final trim runs on every change. So a space
                                                // typed at the end is removed at once and never
                                                // reaches the state, and the stored alias never
                                                // starts or ends with whitespace.
                                                newTextValue.value = filteredAlias.replace(aliasCleanupFilter, replacement).trim()
                                            }
                                        }

                                        else -> {
                                            // This branch handles every other type. It has no
                                            // length limit and does not trim the stored value. It
                                            // uses the same matchesPattern/sanitizeText step as
                                            // the alias branch, followed by a single regex pass.
                                            newText.trim()
                                            // Validar y sanitizar el texto antes de asignarlo
                                            val sanitizedText = if (matchesPattern(newText)) {
                                                sanitizeText(newText)
                                            } else {
                                                newText
                                            }

                                            // The result of this single filter is stored as it
                                            // stands, with no trim, unlike the alias path.
                                            val textFilter = StringVault.decode("123791").toRegex()
                                            val filteredText = sanitizedText.replace(textFilter, replacement)
                                            newTextValue.value = filteredText
                                        }
                                    }
                                },
                                modifier = Modifier
                                    .padding(top = 12.dp),
                                textStyle = Medium_14_L.copy(color = NigthNormal),
                                placeholder = {
                                    titleText(
                                        text = hintText,
                                        style = Medium_14_L.copy(color = nomalhover),
                                        minLines = 1,
                                        maxLines = 1,
                                    )
                                },
                                keyboardOptions = when (type) {
                                    // The phone keyboard is requested only for PHONE. The keyboard
                                    // type is a hint to the input method, so the filter above is
                                    // still what limits the characters.
                                    FieldType.PHONE -> KeyboardOptions(keyboardType = KeyboardType.Phone)
                                    else -> KeyboardOptions(keyboardType = KeyboardType.Text)
                                },
                                singleLine = true,
                                colors = TextFieldDefaults.textFieldColors(
                                    backgroundColor = Color.Transparent,
                                    cursorColor = MaterialTheme.colors.tpSecondary,
                                    focusedIndicatorColor = Color.Transparent,
                                    unfocusedIndicatorColor = Color.Transparent,
                                    disabledIndicatorColor = Color.Transparent
                                ),
                            )

                        }
                        // The 10dp spacer takes the space left beside the 90%-width row and fills
                        // its height.
                        Spacer(
                            Modifier
                                .width(10.dp)
                                .fillMaxHeight(),
                        )
                    }
                }
                // The divider's 16dp end padding matches the 16dp start padding of the enclosing
                // column, so the line is inset on both sides.
                Divider(
                    modifier = Modifier.padding(end=16.dp),
                    color = nomalhover,
                    thickness = 1.dp
                )
            }
            // The instruction text depends on the type. PHONE, APARTAMENT and ALIAS each show
            // their own string resource, and every other type shows nothing here.
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                when(type ){
                    FieldType.PHONE -> {
                        titleText(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(start = 16.dp, top=12.dp, end=16.dp),
                            text = stringResource(id = R.string.phone_instructions),
                            style = Medium_14_L.copy(color = NigthNormal),
                            minLines = 2,
                            maxLines = 1
                        )
                    }
                    FieldType.APARTAMENT ->{
                        titleText(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(start = 16.dp, top=12.dp, end=16.dp),
                            text = stringResource(id = R.string.apartament_instructions),
                            style = Medium_14_L.copy(color = NigthNormal),
                            minLines = 2,
                            maxLines = 1
                        )
                    }
                    FieldType.ALIAS ->{
                        titleText(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(start = 16.dp, top=12.dp, end=16.dp),
                            text = stringResource(id = R.string.alias_instructions),
                            style = Medium_14_L.copy(color = NigthNormal),
                            minLines = 2,
                            maxLines = 1
                        )
                    }
                    else ->{

                    }
                }
            }
            // The 64dp top padding separates the confirm button from the field and its
            // instructions.
            Column(
                modifier = Modifier.padding(top=64.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // The enable rule for each type works with the input filters. For PHONE the filter
                // caps the text at 10 characters and the button needs exactly 10, so "55512" (5
                // characters) leaves it disabled. ALIAS and ADDRESS need any non-empty text. Every
                // other type is always enabled, so an empty value can be confirmed.
                val isActionEnabled = when(type){
                    FieldType.PHONE -> {
                        newTextValue.value.length == 10
                    }
                    FieldType.ALIAS ->{
                        newTextValue.value.isNotEmpty()
                    }
                    FieldType.ADDRESS ->{
                        newTextValue.value.isNotEmpty()
                    }
                    else ->{
                        true
                    }
                }
                // When disabled, the button shows HighLight01 at half alpha. Each tap calls
                // onClickConfirm with the current value, and the button stays on screen until the
                // caller removes the modal.
                Button(
                    modifier = Modifier
                        .padding(start = 16.dp, end = 16.dp)
                        .fillMaxWidth()
                        .height(48.dp),
                    shape = RoundedCornerShape(96.dp),
                    colors = ButtonDefaults.buttonColors(
                        backgroundColor = HighLight01,
                        disabledBackgroundColor = HighLight01.copy(alpha = 0.5f)
                    ),
                    onClick = { onClickConfirm(newTextValue.value) },
                    enabled = isActionEnabled,
                ){
                    // SpaceEvenly with a single child centres the label across the full button
                    // width.
                    Row(
                        modifier = Modifier
                            .fillMaxWidth(),
                        horizontalArrangement = Arrangement.SpaceEvenly,
                        verticalAlignment = Alignment.CenterVertically
                    ){
                        titleText(
                            modifier = Modifier
                                .padding(horizontal = 5.dp),
                            text = stringResource(id = R.string.action_buttom),
                            style = Medium_16_L.copy(
                                color = NigthNormal),
                            minLines = 1,
                            maxLines = 1
                        )
                    }

                }
            }
        }

    }
}
