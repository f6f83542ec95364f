/*
 * Renders a bottom-sheet form where the user types a relationship value and saves it. The typed
 * text lives in remembered state that starts from a vault string and is reset, with keyboard focus
 * cleared, whenever the parent's sheet state reads Hidden. Each edit is accepted only if the whole
 * new text matches a compiled pattern, and then has one vault substring replaced by another. The
 * save button hides the sheet through the caller's scope and, once hiding returns, passes a vault
 * prefix plus the current text to onSave.
 */
package mx.vellarel.le27fa135.o6925a122.kbcd620b9.login.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Button
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.TextField
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import app.strings.StringVault

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

import java.util.regex.Pattern

import mx.vellarel.le27fa135.o6925a122.ui.bottomsheet.PillIndicator
import mx.talrolor.store.mobile.ui.typography.AppColors
import mx.vellarel.le27fa135.o6925a122.ui.theme.TextStyles
import mx.vellarel.le27fa135.o6925a122.ui.listitem.TitleText

/**
 * Sheet form to capture the user's relationship status.
 *
 * @param scope Coroutine scope used to hide the bottom sheet.
 * @param modalSheetState Bottom sheet state controlled by the parent screen.
 * @param textTitle Title displayed at the top of the sheet.
 * @param textCaption Caption displayed above the relationship input.
 * @param textButton Button label used to save the relationship status.
 * @param onSave Callback invoked with the prefixed relationship value when the user saves.
 */
@Composable
fun RelationshipSheet(
    scope: CoroutineScope,
    modalSheetState: ModalBottomSheetState,
    textTitle: String,
    textCaption: String,
    textButton: String,
    onSave: (String) -> Unit,
) {
    // The regex source comes from StringVault and is applied to every edit in onValueChange; it is
    // not wrapped in remember, so it is compiled again on each recomposition.
    val pattern = Pattern.compile(StringVault.getString("118786"))
    // The same vault value serves as the initial text and as the reset value used when the sheet
    // is hidden, so the field always restarts from it.
    val imageValueVoid = StringVault.getString("118787")
    // remember keeps the text across recompositions only while this composable stays in the
    // composition; leaving the composition discards it.
    var relationship by remember { mutableStateOf(value = imageValueVoid) }
    val focusManagerData = LocalFocusManager.current

    // The check runs during composition and reads currentValue, so a change to Hidden triggers a
    // recomposition that wipes the text and drops focus, letting the next opening start clean and
    // without the keyboard.
    if (modalSheetState.currentValue == ModalBottomSheetValue.Hidden) {
        relationship = imageValueVoid
        focusManagerData.clearFocus()
    }

    Column(modifier = Modifier.background(color = AppColors.getBg2(MaterialTheme.colors))) {
        // INICIO - ICONO DE INDICADOR DRAG TO BOTTOM SHEET
        Column(
            modifier = Modifier.fillMaxWidth(),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The 12 dp and 40 dp spacers frame the drag pill and set the gap before the title.
            Spacer(modifier = Modifier.height(12.dp))
            PillIndicator()
            Spacer(modifier = Modifier.height(40.dp))
        }
        // FIN - ICONO DE INDICADOR DRAG TO BOTTOM SHEET

        // INICIO - TITULO
        Column(
            modifier = Modifier.padding(
                start = 24.dp, end = 20.dp
            ),
        ) {
            // The title may wrap to two lines; anything longer is clipped rather than ellipsized.
            TitleText(
                modifier = Modifier.fillMaxWidth(),
                style = TextStyles.bold_24_L.copy(color = AppColors.getTpPrimary(MaterialTheme.colors)),
                maxLines = 2,
                overflow = TextOverflow.Clip,
                text = textTitle
            )
        }
        // FIN - TITULO

        // INICIO - CAMPO DE INGRESO DE RELACIÓN
        Column(
            modifier = Modifier
                .padding(
                    start = 24.dp,
                    top = 10.dp,
                    end = 20.dp
                )
                .fillMaxWidth(),
        ) {
            // The field is controlled: onValueChange accepts the new text only when the whole of
            // it matches the pattern, otherwise it keeps the previous text, so one rejected
            // keystroke leaves the field unchanged. The vault substring replacement then runs on
            // whichever text was kept. With the Done action, the keyboard only clears focus;
            // nothing is saved from the keyboard.
            TextField(
                value = relationship,
                onValueChange = { value ->
                    val output = if (pattern.matcher(value).matches()) value else relationship
                    relationship = output.replace(StringVault.getString("118744"), StringVault.getString("118745"))
                },
                enabled = true,
                textStyle = TextStyles.medium_16_L,
                label = {
                    TitleText(
                        style = TextStyles.medium_14_L.copy(color = AppColors.getTpSecondary(MaterialTheme.colors)),
                        maxLines = 1,
                        overflow = TextOverflow.Clip,
                        text = textCaption
                    )
                },
                keyboardOptions = KeyboardOptions(
                    capitalization = KeyboardCapitalization.Words,
                    keyboardType = KeyboardType.Text,
                    imeAction = ImeAction.Done
                ),
                keyboardActions = KeyboardActions(
                    onDone = { focusManagerData.clearFocus() },
                    onSend = {}
                ),
                singleLine = true,
                colors = TextFieldDefaults.textFieldColors(
                    backgroundColor = Color.Transparent,
                    cursorColor = AppColors.getTpSecondary(MaterialTheme.colors),
                    focusedIndicatorColor = Color.Transparent,
                    disabledIndicatorColor = Color.Transparent,
                    unfocusedIndicatorColor = Color.Transparent,
                ),
            )

            // The TextField's indicator colors are all transparent, so this 1 dp divider is the
            // only visible underline, inset 16 dp and 26 dp from the column edges.
            Divider(
                modifier = Modifier.padding(
                    start = 16.dp, end = 26.dp
                ),
                color = AppColors.getTpSecondary(MaterialTheme.colors),
                thickness = 1.dp
            )
        }
        // FIN - CAMPO DE INGRESO DE RELACIÓN

        // INICIO - BOTON

        Column(
            modifier = Modifier
                .padding(
                    top = 20.dp,
                    bottom = 32.dp
                )
                .fillMaxWidth(),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The button stays disabled while the text is empty, so onSave never receives only the
            // prefix.
            Button(
                onClick = {
                    scope.launch {
                        // hide() suspends until the sheet has finished hiding; if the coroutine is
                        // cancelled during that, the exception ends the block and onSave is
                        // skipped.
                        modalSheetState.hide()
                        // relationship is read when this line runs, after the sheet is hidden.
                        // That value is concatenated after the vault prefix, so the caller
                        // receives the prefixed text instead of the raw input.
                        onSave(StringVault.getString("118768") + relationship)
                    }
                },
                enabled = relationship.isNotEmpty(),
                shape = RoundedCornerShape(32.dp),
                colors = ButtonDefaults.buttonColors(
                    backgroundColor = AppColors.highLight01,
                    disabledBackgroundColor = AppColors.getBg3(MaterialTheme.colors)
                )
            ) {
                // The label is a single line, clipped if too long, with a 4 dp inner padding.
                TitleText(
                    modifier = Modifier.padding(4.dp),
                    style = TextStyles.medium_16_C.copy(color = AppColors.darkPrimary),
                    maxLines = 1,
                    overflow = TextOverflow.Clip,
                    text = textButton
                )
            }
        }

        // FIN - BOTON
    }
}
