/*
 * Draws a numeric one-time-code input as a row of otpCount boxed cells on top of one
 * BasicTextField, so the keyboard edits a single string while each cell shows one character of it.
 * The caller owns otpText and pinStatus. Typed input reaches otpText only through onOtpTextChange.
 * Gaining focus while pinStatus is NEGATIVE replaces the text with a vault string and resets the
 * status to UNDEFINED. pinStatus sets error, success or normal colours for every cell.
 * fieldFocused and the text length pick the one cell that shows a blinking cursor.
 */
package mx.garrobex.mobile.presentation.feature.ui.controls

import android.text.TextUtils
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import app.strings.StringVault
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import mx.vellarel.le27fa135.permission.BiometricStatus
import mx.talrolor.store.mobile.ui.typography.AppColors
import mx.vellarel.le27fa135.o6925a122.ui.theme.TextStyles

/**
 * onValueChange never writes otpText itself, so onOtpTextChange must store the accepted value back
 * into otpText or the cells will not change.
 */
@Composable
fun OtpField(otpText: MutableState<String>, modifier: Modifier = Modifier, otpCount: Int = 4, enabled: Boolean = true, pinStatus: MutableState<BiometricStatus>,
             onOtpTextChange: (String) -> Unit) {
    val focusManager = LocalFocusManager.current

    val textColor = AppColors.nightNormal
    val borderNormalColor = Color(0xFF98A8C8)
    val borderErrorColor = Color(0xFFEA6966)
    val borderSuccessColor = Color(0xFF9EDA95)
    val borderSelectedColor = Color(0xFF1A88FF)
    val secondBorderSelectedColor = Color(0xFF37C2EA)
    val secondBorderUnselectedColor = Color.Transparent
    val containerBgColor = Color(0xFFFCFCFE)
    val containerBgErrorColor = Color(0xFFFDF2F2)
    val containerBgSuccessColor = Color(0xFFF5FBF4)
    val containerSeparation = 12.dp
    val containerHeight = 56.dp
    val containerWidth = 40.dp
    val containerRadius = 7.dp
    val secondContainerRadius = 11.dp
    val containerBorderWidth = 2.dp
    val secondContainerBorderWidth = 10.dp
    val keyBoardOptions = KeyboardOptions(keyboardType = KeyboardType.Number, imeAction = ImeAction.Done)
    // This is remembered across recompositions and feeds isCurrentField, so no cell shows the
    // cursor while the field is unfocused.
    val fieldFocused = remember { mutableStateOf(false) }
    val newModifier = modifier.onFocusChanged { focusState ->
        if (focusState.isFocused) {
            fieldFocused.value = true
            // Only NEGATIVE acts on focus gain; every other status leaves the text alone.
            // Resetting to UNDEFINED also drops the error colours on the next recomposition.
            when (pinStatus.value) {
                BiometricStatus.NEGATIVE -> {
                    otpText.value = StringVault.getString("118853")
                    pinStatus.value = BiometricStatus.UNDEFINED
                }
                else -> {
                }
            }
        } else {
            fieldFocused.value = false
        }
    }
    BasicTextField(value = otpText.value, onValueChange = {
        if (TextUtils.isDigitsOnly(it)) {
            onOtpTextChange(it)
            // Length is not capped. With otpCount 4, a fifth digit is still passed on, but focus
            // clears only at exactly 4 and only cells 0 to 3 are drawn.
            if (it.length == otpCount) {
                focusManager.clearFocus()
            }
        }
    }, enabled = enabled, modifier = newModifier, keyboardOptions = keyBoardOptions, cursorBrush = SolidColor(textColor), decorationBox = {
        Row(horizontalArrangement = Arrangement.spacedBy(containerSeparation), verticalAlignment = Alignment.Top) {
            // Cell i shows character i when the text is long enough. For example, with text "12"
            // and otpCount 4, cells 0 and 1 show digits, cell 2 is current if focused, and cell 3
            // shows the default string.
            repeat(otpCount) { index ->
                val composableScope = rememberCoroutineScope()
                val defaultCursorValue = StringVault.getString("118866")
                // The cursor symbol is kept per cell, by its position inside repeat.
                val (cursorValue, setCursorValue) = remember { mutableStateOf(defaultCursorValue) }
                val char = if (index < otpText.value.length) {
                    otpText.value[index].toString()
                } else {
                    defaultCursorValue
                }
                // At most one cell matches, and none once the length reaches otpCount.
                val isCurrentField = otpText.value.length == index && fieldFocused.value
                // Toggles the cursor symbol of the current cell after a short delay
                LaunchedEffect(cursorValue, isCurrentField) {
                    // The effect restarts whenever cursorValue or isCurrentField changes, so each
                    // swap of the symbol schedules the next one for as long as the cell stays
                    // current. The delay runs in composableScope rather than the effect's own
                    // scope, so a change of keys does not cancel a pending swap.
                    if (isCurrentField) {
                        composableScope.launch {
                            delay(350)
                            // An empty cursorValue is replaced by one vault string and any other
                            // value by another.
                            setCursorValue(if (cursorValue.isEmpty()) StringVault.getString("118858") else StringVault.getString("118859"))
                        }
                    }
                }
                // The outer box is 10.dp larger than the cell in each dimension, 50.dp by 66.dp,
                // leaving a 5.dp halo on every side.
                val secondBoxModifier = Modifier.height(containerHeight + secondContainerBorderWidth).width(containerWidth + secondContainerBorderWidth)
                        .clip(RoundedCornerShape(secondContainerRadius))
                        .background(
                            if (pinStatus.value != BiometricStatus.NEGATIVE && (pinStatus.value != BiometricStatus.AFIRMATIVE && isCurrentField)) {
                                secondBorderSelectedColor
                            } else {
                                secondBorderUnselectedColor
                            }, RoundedCornerShape(secondContainerRadius)
                        )
                Box(modifier = secondBoxModifier, contentAlignment = Alignment.TopStart) {
                    val firstBoxModifier =
                            Modifier.height(containerHeight).width(containerWidth).align(Alignment.Center).border(containerBorderWidth, when {
                                pinStatus.value == BiometricStatus.NEGATIVE -> borderErrorColor
                                pinStatus.value == BiometricStatus.AFIRMATIVE -> borderSuccessColor
                                isCurrentField -> borderSelectedColor
                                else -> borderNormalColor
                            }, RoundedCornerShape(containerRadius)).clip(RoundedCornerShape(containerRadius)).background(
                                        when {
                                            pinStatus.value == BiometricStatus.NEGATIVE -> containerBgErrorColor
                                            pinStatus.value == BiometricStatus.AFIRMATIVE -> containerBgSuccessColor
                                            else -> containerBgColor
                                        }, RoundedCornerShape(containerRadius)
                                )
                    Box(modifier = firstBoxModifier, contentAlignment = Alignment.TopStart) {
                        // The current cell shows the cursor in the smaller style, raised by 4.dp
                        // of bottom padding. Other cells show their digit or the default string in
                        // the larger style.
                        Text(
                                text = if (isCurrentField) cursorValue else char, modifier = Modifier.align(Alignment.Center).padding(
                                bottom = if (isCurrentField) 4.dp else 0.dp
                        ), color = textColor, style = if (isCurrentField) TextStyles.medium_24_C.copy(color = textColor) else TextStyles.medium_40_C.copy(
                                color = textColor
                        )
                        )
                    }
                }
            }
        }
    })
}
