/*
 * Renders a one-time-code verification screen inside a modal bottom sheet layout, with most of its
 * state owned by the caller: body text, timer flag, countdown resource, biometric-status flag and
 * attempt count arrive as Compose state and are read or written here. Input from a four-cell
 * OtpField goes into a locally remembered token and, once four characters are present, out through
 * verifyCode. The caller signals a rejected code by setting flag to NEGATIVE, which brings up the
 * warning row. The resend link, countdown text and alternate-method button follow isTimeRunning
 * and timeRemain, and resending resets attempts, token and flag. The footer either calls back to
 * the caller or opens the bottom sheet, whose content depends on idShowModal.
 */
package mx.lormeza.app.presentation.login.ui

import android.annotation.SuppressLint
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.unit.dp
import app.strings.StringVault
import com.TotalPlay.totalplay.R
import kotlinx.coroutines.launch
import mx.vellarel.le27fa135.permission.BiometricStatus
import mx.vellarel.le27fa135.util.ResourceStatus
import mx.vellarel.le27fa135.util.Resource
import mx.vellarel.le27fa135.util.SmsTimerViewModel
import mx.vellarel.le27fa135.o6925a122.kbcd620b9.listeners.TokenType
import mx.vellarel.le27fa135.o6925a122.kbcd620b9.ui.controls.ActionButton
import mx.vellarel.le27fa135.o6925a122.kbcd620b9.ui.controls.AppBar
import mx.vellarel.le27fa135.o6925a122.kbcd620b9.ui.controls.ButtonStyle
import mx.lormeza.app.presentation.login.ui.pin.controls.OtpField
import mx.talrolor.mobile.cardpay.ui.theme.AlertColor
import mx.talrolor.mobile.cardpay.ui.theme.bg2
import mx.talrolor.mobile.cardpay.ui.theme.HighLight04
import mx.talrolor.mobile.cardpay.ui.theme.HighLight06
import mx.vellarel.le27fa135.o6925a122.ui.theme.Medium_14_L
import mx.vellarel.le27fa135.o6925a122.ui.theme.Medium_16_L
import mx.talrolor.mobile.cardpay.ui.theme.NightNormal
import mx.vellarel.le27fa135.o6925a122.ui.theme.Regular_14_L
import mx.vellarel.le27fa135.o6925a122.ui.theme.SemiBold_16_C
import mx.vellarel.le27fa135.o6925a122.ui.theme.SemiBold_20_L
import mx.vellarel.le27fa135.o6925a122.ui.listitem.TitleText
import mx.vellarel.le27fa135.o6925a122.kbcd620b9.login.ui.LoginDialog
import mx.vellarel.le27fa135.o6925a122.kbcd620b9.login.ui.CallCenterPermissionSheet

/**
 * Builds the whole screen from caller state. idShowModal picks both the bottom sheet's content and
 * what the footer does, and attempts is only reset here, never incremented, so counting failures
 * is left to the caller.
 */
@OptIn(ExperimentalMaterialApi::class)
@SuppressLint("ResourceAsColor")
@Composable
fun verificationSheet(
    title: String,
    bodyText: MutableState<String>,
    footer: String,
    showFooter: Boolean = true,
    idShowModal: Int,
    onBackClick: () -> Unit,
    type: TokenType,
    timeRemain: State<Resource<SmsTimerViewModel.CountdownState>>,
    isTimeRunning: MutableState<Boolean>,
    resendCodeClick: () -> Unit,
    onFooterClick: () -> Unit,
    verifyCode: (String) -> Unit,
    flag: MutableState<BiometricStatus>,
    attempts: MutableState<Int>,
    otherMethod: () -> Unit
) {
    // The token survives recomposition and is shared by the OTP field, the resend click and the
    // rejected-code branch, so all three see and overwrite the same value. Its starting value
    // comes from StringVault rather than a literal.
    val token = remember<MutableState<String>> {
        mutableStateOf(StringVault.decodeString("118440"))
    }
    // The sheet starts hidden and the footer click is the only path that opens it. Both show() and
    // hide() are suspend functions, which is why they run on coroutineScope.
    val modalSheetState = rememberModalBottomSheetState(ModalBottomSheetValue.Hidden)
    val coroutineScope = rememberCoroutineScope()
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(MaterialTheme.colors.bg2),
        verticalAlignment = Alignment.Top,
        horizontalArrangement = Arrangement.SpaceBetween
    ) {
        val shape = RoundedCornerShape(topStart = 20.dp, topEnd = 20.dp)
        // The screen is the layout's content and the sheet slides over it, so the screen stays
        // composed while the sheet is shown.
        ModalBottomSheetLayout(
            sheetContent = {
                Column(
                    modifier = Modifier.fillMaxWidth(),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // With idShowModal 0 the sheet holds LoginDialog; with any other value it
                    // holds CallCenterPermissionSheet.
                    if (idShowModal == 0) {
                        // The dismiss lambda hides the sheet through a coroutine because it cannot
                        // call the suspend hide() directly.
                        LoginDialog(
                            stringResource(R.string.new_login__should_i_log_in),
                            stringResource(R.string.new_login__text_info_one),
                            { coroutineScope.launch { modalSheetState.hide() } },
                            stringResource(R.string.new_login__verified_btn),
                            false
                        )
                    } else {
                        // This sheet gets the scope and the sheet state so it can drive the sheet
                        // itself; the trailing lambda passed here is empty.
                        CallCenterPermissionSheet(
                            coroutineScope,
                            stringResource(R.string.new_login_modal_update_date),
                            stringResource(R.string.new_logim_modal_update_date_body),
                            stringResource(R.string.new_login_call_now),
                            modalSheetState
                        ) { }
                    }
                }
            },
            sheetState = modalSheetState,
            sheetShape = shape,
            content = {
                val fallbackText = StringVault.decodeString("118416")
                Box(
                    modifier = Modifier
                        .fillMaxSize()
                        .background(MaterialTheme.colors.bg2)
                ) {
                    Column(
                        modifier = Modifier.fillMaxSize(),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {
                        AppBar(
                            isSmallBar = true,
                            onBackClick = onBackClick
                        )
                        Column(
                            modifier = Modifier.padding(start = 16.dp, end = 16.dp),
                            verticalArrangement = Arrangement.Top,
                            horizontalAlignment = Alignment.Start
                        ) {
                            // The title is capped at three lines.
                            TitleText(
                                modifier = Modifier
                                    .padding(top = 16.dp)
                                    .fillMaxWidth(),
                                textStyle = SemiBold_20_L.copy(color = NightNormal),
                                maxLines = 3,
                                textOverflow = 1,
                                text = title
                            )
                            // The body reads bodyText.value, so when the caller changes that state
                            // the text recomposes without a new call to this function.
                            TitleText(
                                modifier = Modifier
                                    .padding(top = 16.dp)
                                    .fillMaxWidth(),
                                textStyle = Medium_16_L.copy(color = NightNormal),
                                maxLines = 2,
                                textOverflow = 1,
                                text = bodyText.value
                            )
                            // When attempts reaches 5 or more, the input area is swapped for a
                            // prompt to request a new code. With attempts 4 the field still shows;
                            // with 5 only the prompt remains, until a resend sets attempts back to
                            // 0.
                            if (attempts.value > 4) {
                                TitleText(
                                    modifier = Modifier.padding(top = 40.dp),
                                    textStyle = SemiBold_16_C.copy(color = HighLight04),
                                    maxLines = 3,
                                    textOverflow = 1,
                                    text = stringResource(R.string.bf_2022_get_new_code)
                                )
                            } else {
                                // This column holds the OTP field and its error row, centred under
                                // the texts with 40 dp of space above.
                                Column(
                                    modifier = Modifier
                                        .fillMaxWidth()
                                        .padding(top = 40.dp),
                                    verticalArrangement = Arrangement.Top,
                                    horizontalAlignment = Alignment.CenterHorizontally
                                ) {
                                    // OtpField receives the same token and flag state that this
                                    // screen reads, and count 4 matches the length check in the
                                    // callback.
                                    OtpField(
                                        otpContent = token,
                                        modifier = Modifier.align(Alignment.CenterHorizontally),
                                        count = 4,
                                        flag = flag,
                                        onCodeComplete = { value ->
                                            token.value = value
                                            if (value.length > 0) {
                                                // Any non-empty input moves flag away from NEGATIVE,
                                                // so the warning row below goes away as soon as the
                                                // user starts typing again.
                                                flag.value = BiometricStatus.UNDEFINED
                                            }
                                            if (value.length >= 4) {
                                                // Verification only fires once at least four
                                                // characters are present. A three-character value
                                                // updates the token and clears the flag but sends
                                                // nothing to verifyCode.
                                                verifyCode(value)
                                            }
                                        }
                                    )
                                    // The branch follows flag, which the caller sets after a
                                    // failed verification. While it stays NEGATIVE, the token is
                                    // replaced with fallbackText and the warning row is shown.
                                    if (flag.value === BiometricStatus.NEGATIVE) {
                                        token.value = fallbackText
                                        Row(
                                            modifier = Modifier.padding(top = 16.dp),
                                            verticalAlignment = Alignment.Top,
                                            horizontalArrangement = Arrangement.Start
                                        ) {
                                            // The icon carries no content description, so
                                            // accessibility services announce only the message
                                            // text beside it.
                                            Icon(
                                                imageVector = ImageVector.vectorResource(R.drawable.ic_vec_warning),
                                                contentDescription = null,
                                                modifier = Modifier
                                                    .size(16.dp)
                                                    .align(Alignment.Top),
                                                tint = AlertColor
                                            )
                                            TitleText(
                                                modifier = Modifier
                                                    .padding(start = 4.dp)
                                                    .defaultMinSize(minWidth = 16.dp)
                                                    .align(Alignment.CenterVertically),
                                                textStyle = Medium_14_L.copy(color = AlertColor),
                                                maxLines = 3,
                                                textOverflow = 1,
                                                text = stringResource(R.string.new_login_incorrect_code)
                                            )
                                        }
                                    }
                                }
                            }
                            // The resend link appears only after the timer stops. The same check
                            // runs again inside the click handler, so a click that lands after the
                            // timer restarts does nothing.
                            if (!isTimeRunning.value) {
                                TitleText(
                                    modifier = Modifier
                                        .padding(top = 16.dp)
                                        .clickable {
                                            if (!isTimeRunning.value) {
                                                resendCodeClick()
                                                attempts.value = 0
                                                // Clearing the token, attempts and flag together
                                                // puts the screen back to its first-attempt state
                                                // for the new code.
                                                token.value = StringVault.decodeString("118384")
                                                flag.value = BiometricStatus.UNDEFINED
                                            }
                                        },
                                    textStyle = Medium_14_L.copy(color = HighLight06),
                                    maxLines = 2,
                                    textOverflow = 1,
                                    text = stringResource(R.string.new_login__didnt_get)
                                )
                            }
                            // The countdown line is hidden only while the resource is LOADING. For
                            // any other status it is shown, and fallbackText is used when the
                            // resource carries no data.
                            if (timeRemain.value.status != ResourceStatus.LOADING) {
                                val formattedTime = timeRemain.value.data?.formattedTime ?: fallbackText
                                TitleText(
                                    modifier = Modifier.padding(top = 16.dp),
                                    textStyle = Regular_14_L.copy(color = NightNormal),
                                    maxLines = 2,
                                    textOverflow = 1,
                                    text = stringResource(R.string.new_login_request_new_code_in_n_seconds, formattedTime)
                                )
                            }
                            // The footer can be turned off per call through showFooter.
                            if (showFooter) {
                                TitleText(
                                    modifier = Modifier
                                        .padding(top = 16.dp)
                                        .clickable {
                                            // Above 2 the footer action is delegated; otherwise the info sheet opens
                                            coroutineScope.launch {
                                                // With idShowModal 3 a click calls onFooterClick.
                                                // With 0 the click shows the LoginDialog sheet, and
                                                // with 1 or 2 it shows CallCenterPermissionSheet.
                                                if (idShowModal > 2) {
                                                    onFooterClick()
                                                } else {
                                                    modalSheetState.show()
                                                }
                                            }
                                        },
                                    textStyle = Medium_14_L.copy(color = HighLight06),
                                    maxLines = 2,
                                    textOverflow = 1,
                                    text = footer
                                )
                            }
                            // fillMaxHeight combined with Arrangement.Bottom pins this column's
                            // button to the bottom edge, 24 dp above it, whatever the height of
                            // the content above.
                            Column(
                                modifier = Modifier
                                    .padding(bottom = 24.dp)
                                    .fillMaxWidth()
                                    .fillMaxHeight(),
                                verticalArrangement = Arrangement.Bottom,
                                horizontalAlignment = Alignment.CenterHorizontally
                            ) {
                                // The alternate-method button appears only for SMS or WHATS token
                                // types and only after the timer stops, so other token types never
                                // offer it.
                                if (!isTimeRunning.value && (type === TokenType.SMS || type === TokenType.WHATS)) {
                                    ActionButton(
                                        modifier = Modifier
                                            .padding(top = 8.dp)
                                            .align(Alignment.CenterHorizontally),
                                        text = stringResource(R.string.verification__other_methods_to_auth),
                                        style = ButtonStyle.ACTION
                                    ) {
                                        // The click re-checks the timer so that a tap arriving
                                        // after a restart, before recomposition hides the button,
                                        // does not call otherMethod.
                                        if (!isTimeRunning.value) {
                                            otherMethod()
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        )
    }
}
