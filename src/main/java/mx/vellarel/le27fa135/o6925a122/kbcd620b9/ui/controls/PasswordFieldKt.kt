/*
 * Renders a rounded, single-line password input with a trailing eye button that switches between
 * masked ('*') and plain text, and an optional error row beneath it. The typed text lives in
 * remembered state inside the composable rather than coming from the caller. Each edit is trimmed
 * and passed through one string replacement before it is stored, so both the screen and
 * onValueChange see only the normalized text. Focus changes go out through onFocusChange, and the
 * keyboard's Done action clears focus. The single enableError flag drives the border color, fill,
 * text color and whether the error row is composed at all.
 */
package mx.vellarel.le27fa135.o6925a122.kbcd620b9.ui.controls

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TextFieldDefaults
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ErrorOutline
import androidx.compose.material.icons.outlined.Visibility
import androidx.compose.material.icons.outlined.VisibilityOff
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.scale
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import app.strings.StringDecoder

import mx.vellarel.le27fa135.o6925a122.ui.listitem.TitleText
import mx.talrolor.store.mobile.ui.typography.AppColors
import mx.vellarel.le27fa135.o6925a122.ui.theme.TextStyles

/**
 * The caller cannot supply or reset the text, because the field owns its value; results come back
 * only through the two callbacks. errorMessage is shown only while enableError is true.
 */
@Composable
fun PasswordField(
    enableError: Boolean = false,
    errorMessage:String = StringDecoder.getString("118822"),
    onValueChange : (text:String) -> Unit,
    onFocusChange : (isFocus:Boolean) -> Unit,
) {
    // Remembered so the same instance survives recomposition; it is passed only to the decoration
    // box below.
    val interactionSource = remember { MutableInteractionSource() }
    // Holds the normalized text. Because it is remembered rather than passed in, it starts over
    // from its initial value whenever PasswordField leaves and re-enters composition.
    val password = remember { mutableStateOf(StringDecoder.getString("118822")) }
    // Starts false, so the text is masked on first display; only the trailing icon button flips
    // it.
    val passwordVisibility = remember { mutableStateOf(false) }
    // Read once per composition so the Done keyboard action can drop focus, which also fires
    // onFocusChange(false).
    val focusManager = LocalFocusManager.current
    Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
        // The clip and the border use the same 42dp rounded shape so the fill and outline line up.
        // The height is fixed at 41dp whatever the text style.
        Row(Modifier
            .clip(shape = RoundedCornerShape(42.dp))
            .height(41.dp)
            .border(
                1.dp,
                if (enableError) AppColors.alertColor else Color(0xFFEAEFFB),
                RoundedCornerShape(42.dp)
            )
            .background(if (enableError) Color(0xFFFDF2F2) else Color.White),
            Arrangement.Start,
            Alignment.CenterVertically) {

            // On each edit the new text is normalized, stored, and then reported, and the field
            // redraws from the stored value. Because trim runs on every keystroke, leading and
            // trailing whitespace is dropped at once: typing "ab " leaves "ab", so a space can
            // only stay if it sits between other characters.
            BasicTextField(value = password.value,
                onValueChange = {
                    // Trimmed input with the configured substitution applied
                    password.value = it.trim().replace(StringDecoder.getString("118985"), StringDecoder.getString("118986"))
                    onValueChange(password.value)
                },
                modifier = Modifier
                    .fillMaxWidth()
                    .align(Alignment.CenterVertically)
                    .onFocusChanged {
                        // Reports both gaining and losing focus with the current isFocused value;
                        // no filtering or deduplication happens here.
                        onFocusChange(it.isFocused)
                    },
                enabled = true,
                textStyle = TextStyles.Medium_16_L.copy(if (enableError)  AppColors.alertColor else  AppColors.getTpPrimary(MaterialTheme.colors)),
                keyboardOptions = KeyboardOptions(
                    keyboardType = KeyboardType.Password,
                    imeAction = ImeAction.Done),
                keyboardActions = KeyboardActions(onDone = { focusManager.clearFocus() }, onSend = { /* Do nothing */ }),
                singleLine = true,
                maxLines = 1,
                cursorBrush = SolidColor(AppColors.getTpSecondary()),
                visualTransformation = if (passwordVisibility.value) VisualTransformation.None else PasswordVisualTransformation(
                    '*'
                ),
                decorationBox = {
                        innerTextField ->
                    TextFieldDefaults.TextFieldDecorationBox(
                        value = password.value,
                        innerTextField = innerTextField,
                        enabled = true,
                        singleLine = true,
                        visualTransformation = VisualTransformation.None,
                        interactionSource = interactionSource,
                        isError = false,
                        trailingIcon = {
                            IconButton(onClick = { passwordVisibility.value = !passwordVisibility.value }) {
                                // Shows the open-eye icon while the text is visible and the
                                // crossed-out one while it is masked. The content description
                                // stays the same in both states. Masking itself is done by
                                // BasicTextField's visualTransformation, which is why the
                                // decoration box is given VisualTransformation.None and isError =
                                // false. Error styling comes only from enableError.
                                Icon(
                                    imageVector = if (passwordVisibility.value) Icons.Outlined.Visibility else Icons.Outlined.VisibilityOff,
                                    contentDescription = StringDecoder.getString("118992"),
                                    // Mirrored horizontally
                                    modifier = Modifier
                                        .size(18.dp)
                                        .scale(-1f, 1f),
                                    tint = AppColors.lightPrimary
                                )
                            }
                        },
                        placeholder = {
                            Text(
                                modifier = Modifier
                                    .padding(0.dp),
                                text = StringDecoder.getString("118988"),
                                style = TextStyles.Medium_16_L.copy(fontStyle = FontStyle.Italic,color = AppColors.getTpSecondary()),
                                maxLines = 1,
                                overflow = TextOverflow.Ellipsis
                            )
                        },
                        colors = TextFieldDefaults.textFieldColors(
                            backgroundColor = Color.Transparent,
                            cursorColor = AppColors.getTpHighLight01(MaterialTheme.colors),
                            focusedIndicatorColor = AppColors.getTpSecondary(MaterialTheme.colors)

                        ),
                        contentPadding =  TextFieldDefaults.textFieldWithoutLabelPadding(top = 2.dp, bottom = 2.dp),

                    )
                })


        }
        // The row exists only while enableError is true, and its 10dp top padding makes the whole
        // component taller when the error appears.
        if(enableError)
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 10.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ){
            // contentDescription is null because the message text next to the icon already carries
            // the error meaning.
            Icon(
                Icons.Default.ErrorOutline,
                contentDescription = null,
                modifier = Modifier
                    .size(16.dp)
                    .align(Alignment.CenterVertically),
                tint = AppColors.alertColor,

            )
            // Draws errorMessage in the alert color, 4dp after the icon, with the remaining
            // positional arguments passed straight to TitleText.
            TitleText(
                Modifier
                    .padding(start = 4.dp)
                    .align(Alignment.CenterVertically),
                TextStyles.Medium_14_L.copy(color = AppColors.alertColor), 3,1,TextOverflow.Clip,errorMessage
            )
        }
    }

}
