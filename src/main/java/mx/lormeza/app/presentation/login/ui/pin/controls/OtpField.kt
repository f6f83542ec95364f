package mx.lormeza.app.presentation.login.ui.pin.controls

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import mx.vellarel.le27fa135.permission.BiometricStatus

/**
 * The code field of the verification sheet: the app's OtpField, with count cells, showing the
 * flag's status and telling each change of the code to onCodeComplete.
 */
@Composable
fun OtpField(
    otpContent: MutableState<String>,
    modifier: Modifier = Modifier,
    count: Int = 4,
    flag: MutableState<BiometricStatus>,
    onCodeComplete: (String) -> Unit,
) = mx.garrobex.mobile.presentation.feature.ui.controls.OtpField(
    otpText = otpContent,
    modifier = modifier,
    otpCount = count,
    pinStatus = flag,
    onOtpTextChange = onCodeComplete,
)
