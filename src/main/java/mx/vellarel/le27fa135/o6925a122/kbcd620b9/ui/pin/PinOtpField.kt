package mx.vellarel.le27fa135.o6925a122.kbcd620b9.ui.pin

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import mx.vellarel.le27fa135.permission.BiometricStatus

/**
 * The PIN screen's code field: the app's OtpField with fieldSize cells, showing validState and
 * telling each change of the code to onOtpInputChanged.
 */
@Composable
fun OtpField(
    otpText: MutableState<String>,
    modifier: Modifier = Modifier,
    fieldSize: Int = 4,
    validState: MutableState<BiometricStatus>,
    onOtpInputChanged: (String) -> Unit,
) = mx.garrobex.mobile.presentation.feature.ui.controls.OtpField(
    otpText = otpText,
    modifier = modifier,
    otpCount = fieldSize,
    pinStatus = validState,
    onOtpTextChange = onOtpInputChanged,
)
