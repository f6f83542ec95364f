/*
 * Builds a four-digit PIN entry screen: an app bar, a title and message, a four-cell OTP field and
 * a confirm button pinned to the bottom. Two remembered states drive it. The field writes each
 * edit into the token and updates a status flag. The button is enabled only while that flag is
 * AFIRMATIVE, and on click it passes the current token to the caller, so the PIN leaves the screen
 * only through onConfirmNIP.
 */
package mx.vellarel.le27fa135.o6925a122.kbcd620b9.ui.pin

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.core.content.ContextCompat

import app.strings.StringVault

import com.TotalPlay.totalplay.R

import mx.vellarel.le27fa135.permission.BiometricStatus
import mx.vellarel.le27fa135.o6925a122.kbcd620b9.ui.controls.ActionButton
import mx.vellarel.le27fa135.o6925a122.kbcd620b9.ui.controls.AppBar
import mx.vellarel.le27fa135.o6925a122.kbcd620b9.ui.controls.ButtonStyle
import mx.vellarel.le27fa135.o6925a122.kbcd620b9.ui.pin.OtpField
import mx.vellarel.le27fa135.o6925a122.ui.listitem.TitleText
import mx.talrolor.store.mobile.ui.typography.AppColors
import mx.vellarel.le27fa135.o6925a122.ui.theme.TextStyles

/**
 * Back handling is delegated to AppBar through hasBack and onBackClick, and confirmation is
 * delegated to onConfirmNIP. This composable keeps no state beyond the two remembered values
 * below, and they live only as long as this composition.
 */
@Composable
fun PinEntry(
    hasBack: Boolean = true,
    onBackClick: () -> Unit,
    onConfirmNIP: (String) -> Unit
) {
    val context = LocalContext.current
    val density = LocalDensity.current
    val colorPrincipal = ContextCompat.getColor(context, R.color.green_success)
    val colorGradient = ContextCompat.getColor(context, R.color.blue_light_2)

    // Seeded from StringVault.decryptSafe with a fixed argument, so whatever that call returns is
    // the field's initial text until the first edit replaces it; remember keeps it across
    // recompositions.
    val token = remember { mutableStateOf(StringVault.decryptSafe("118907")) }
    // BiometricStatus doubles as the PIN validity flag here; starting at UNDEFINED keeps the
    // confirm button disabled on first display.
    val flagState = remember { mutableStateOf(BiometricStatus.UNDEFINED) }

    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(AppColors.getBg2(MaterialTheme.colors)),
        contentAlignment = Alignment.TopStart
    ) {
        Column(modifier = Modifier.fillMaxWidth()) {
            AppBar(
                hasBack = hasBack,
                onBackClick = onBackClick
            )
            // The 16 dp side padding applies to everything below the app bar, including the bottom
            // button column, so the app bar stays full width.
            Column(modifier = Modifier.padding(start = 16.dp, end = 16.dp)) {
                TitleText(
                    text = stringResource(id = R.string.new_login_pin_title),
                    style = TextStyles.getSemiBold_20_L().copy(AppColors.getTpPrimary(MaterialTheme.colors)),
                    textAlign = TextAlign.Center,
                    maxLines = 1,
                    modifier = Modifier
                        .padding(top = 16.dp)
                        .fillMaxWidth()
                )
                TitleText(
                    text = stringResource(id = R.string.new_login_pin_message),
                    style = TextStyles.getMedium_16_L().copy(AppColors.getTpPrimary(MaterialTheme.colors)),
                    textAlign = TextAlign.Center,
                    maxLines = 1,
                    modifier = Modifier.padding(top = 16.dp).fillMaxWidth()
                )

                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 40.dp),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // fieldSize 4 sets the number of cells, and the callback below uses the same 4
                    // as its completeness threshold, so the two must change together.
                    OtpField(
                        otpText = token,
                        modifier = Modifier.align(Alignment.CenterHorizontally),
                        fieldSize = 4,
                        validState = flagState,
                        onOtpInputChanged = { value ->
                            token.value = value
                            if (value.isNotEmpty()) {
                                // Any non-empty edit first resets the flag, so shortening the
                                // input from 4 to 3 characters disables the button again. An empty
                                // value skips both branches and leaves the flag as it was.
                                flagState.value = BiometricStatus.UNDEFINED
                            }
                            if (value.length >= 4) {
                                // For "1234" the flag goes to UNDEFINED and then straight to
                                // AFIRMATIVE in the same call; for "12" only the reset runs, so
                                // the button stays disabled.
                                flagState.value = BiometricStatus.AFIRMATIVE
                            }
                        }
                    )
                }
                // fillMaxHeight with Arrangement.Bottom pushes the button to the bottom of the
                // remaining space, and the 24 dp bottom padding keeps it off the screen edge.
                Column(
                    modifier = Modifier
                        .padding(bottom = 24.dp)
                        .fillMaxWidth()
                        .fillMaxHeight(),
                    verticalArrangement = Arrangement.Bottom,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // Reads flagState.value during composition, so each flag change recomposes the
                    // button. onClick sends token.value as it is at click time.
                    ActionButton(
                        text = stringResource(id = R.string.confirmar),
                        isEnabled = flagState.value == BiometricStatus.AFIRMATIVE,
                        style = ButtonStyle.BUTTON,
                        modifier = Modifier
                            .align(Alignment.Start)
                            .fillMaxWidth()
                            .padding(top = 8.dp),
                        onClick = {
                            onConfirmNIP(token.value)
                        }
                    )
                }
            }
        }
    }
}
