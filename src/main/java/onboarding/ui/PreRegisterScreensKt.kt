/*
 * Two composables make up the password step of a pre-registration flow. ServiceStateContent reads
 * the view model's pre-register state on each composition and acts on it: it sets a loading flag,
 * moves to the next step, or shows an alert. It then always draws PasswordScreen and passes it
 * that flag. PasswordScreen keeps the typed password and a show/hide toggle in its own remembered
 * state. On every keystroke it recomputes three read-only requirement checkboxes and the submit
 * button's enabled state from regex matches. Pressing submit calls confirmPreregister, and the
 * outcome comes back through the state that ServiceStateContent reads.
 */
package onboarding.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Checkbox
import androidx.compose.material.CheckboxDefaults
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TextField
import androidx.compose.material.TextFieldDefaults
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Visibility
import androidx.compose.material.icons.filled.VisibilityOff
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp
import com.android.volley.TimeoutError
import com.TotalPlay.totalplay.R
import mx.com.lanlevo.core4.onboarding.states.PreRegisterServiceState
import mx.com.lanlevo.volley.VolleyUtils
import app.extensions.findActivity
import app.extensions.matchesRegex
import app.util.AppLog
import app.util.AppUtils
import app.theme.AppColors
import app.theme.AppTheme2
import app.ui.PlainSurface
import app.ui.ShowDialog
import app.ui.styledText
import onboarding2.OnBoardingViewModel

// Password creation step with live checks of the password requirements
@Composable
fun PasswordScreen(
    showLoadingDialog: MutableState<Boolean>,
    onCloseClick: (PreRegisterServiceState) -> Unit,
    viewModel: OnBoardingViewModel
) {
    PlainSurface(
        modifier = Modifier.fillMaxSize(),
        color = AppColors.tertiaryColor(MaterialTheme.colors),
        elevation = 0.dp
    ) {
        // Both values are remembered inside the surface content, so they survive recomposition but
        // are not kept anywhere else. The password reaches the view model only when the button is
        // pressed.
        val password = remember { mutableStateOf("") }
        val showPassword = remember { mutableStateOf(false) }
        Column(
            modifier = Modifier
                .fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // Closing reports Idle to the caller rather than any error state, so the caller sees a
            // neutral exit when the user dismisses the step.
            Icon(
                modifier = Modifier
                    .padding(16.dp)
                    .align(Alignment.End)
                    .clickable(
                        onClick = {
                            onCloseClick(PreRegisterServiceState.Idle)
                        }
                    ),
                painter = painterResource(id = R.drawable.btn_cerrar),
                contentDescription = "",
                tint = AppColors.errorColor(MaterialTheme.colors)
            )
            Icon(
                modifier = Modifier
                    .padding(start = 32.dp, bottom = 16.dp),
                painter = painterResource(id = R.drawable.core41__home_logo),
                contentDescription = "",
                tint = AppColors.errorColor(MaterialTheme.colors)
            )
            Icon(
                modifier = Modifier
                    .padding(start = 32.dp),
                imageVector = ImageVector.vectorResource(id = R.drawable.ic_key_lock),
                contentDescription = "",
                tint = AppColors.errorColor(MaterialTheme.colors)
            )
            styledText(
                modifier = Modifier
                    .padding(start = 32.dp, top = 12.dp, end = 32.dp),
                style = AppTheme2.getMedium16Left()
                    .copy(color = AppColors.errorColor(MaterialTheme.colors)),
                textStrokeWidth = 2,
                isRegularWeight = 1,
                text = stringResource(id = R.string.step_two_screen__description)
            )
            styledText(
                modifier = Modifier
                    .padding(start = 32.dp, top = 12.dp, end = 32.dp),
                style = AppTheme2.getMedium24Left()
                    .copy(color = AppColors.errorColor(MaterialTheme.colors)),
                textStrokeWidth = 2,
                isRegularWeight = 1,
                text = stringResource(id = R.string.step_two_screen__title)
            )
            // Each keystroke writes password.value. Every checkbox and the button read that value,
            // so they all re-evaluate on the next recomposition.
            TextField(
                value = password.value,
                onValueChange = { password.value = it },
                modifier = Modifier
                    .padding(32.dp)
                    .fillMaxWidth(),
                textStyle = AppTheme2.getMedium16Left(),
                label = { Text(text = stringResource(id = R.string.label_repeat_password)) },
                trailingIcon = {
                    IconButton(
                        onClick = {
                            showPassword.value = !showPassword.value
                        }
                    ) {
                        // The icon and the visualTransformation below both read showPassword. The
                        // eye icon shows while the text is visible, and the crossed eye shows
                        // while it is masked.
                        Icon(
                            imageVector = if (showPassword.value) Icons.Filled.Visibility else Icons.Filled.VisibilityOff,
                            contentDescription = "",
                            tint = AppColors.mutedColor()
                        )
                    }
                },
                visualTransformation = if (showPassword.value) VisualTransformation.None else PasswordVisualTransformation(),
                keyboardOptions = KeyboardOptions(
                    keyboardType = KeyboardType.Password
                ),
                colors = TextFieldDefaults.textFieldColors(
                    backgroundColor = Color.Transparent,
                    cursorColor = AppColors.backgroundColor(MaterialTheme.colors),
                    focusedIndicatorColor = AppColors.backgroundColor(MaterialTheme.colors)
                )
            )
            Row(
                modifier = Modifier.padding(start = 32.dp, end = 32.dp, bottom = 8.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Passing null for onCheckedChange makes the box display-only; its tick comes only
                // from the pattern. This row asks for at least eight characters: "abc12345" ticks
                // it, while "abc1234" (seven) does not.
                Checkbox(
                    checked = password.value.matchesRegex(".{8,}"),
                    onCheckedChange = null, // read-only
                    enabled = true,
                    colors = CheckboxDefaults.colors(
                        checkedColor = AppColors.mutedColor()
                    )
                )
                styledText(
                    modifier = Modifier.padding(start = 8.dp),
                    style = AppTheme2.getMedium14Left()
                        .copy(color = AppColors.errorColor(MaterialTheme.colors)),
                    textStrokeWidth = 2,
                    isRegularWeight = 1,
                    text = stringResource(id = R.string.step_two_screen__min_length)
                )
            }

            Row(
                modifier = Modifier.padding(start = 32.dp, end = 32.dp, bottom = 8.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Only the ASCII range A-Z counts. A password with just lowercase letters, digits
                // or non-ASCII capitals leaves this unticked.
                Checkbox(
                    checked = password.value.matchesRegex(".*[A-Z].*"),
                    onCheckedChange = null, // read-only
                    enabled = true,
                    colors = CheckboxDefaults.colors(
                        checkedColor = AppColors.mutedColor()
                    )
                )
                styledText(
                    modifier = Modifier.padding(start = 8.dp),
                    style = AppTheme2.getMedium14Left()
                        .copy(color = AppColors.errorColor(MaterialTheme.colors)),
                    textStrokeWidth = 2,
                    isRegularWeight = 1,
                    text = stringResource(id = R.string.step_two_screen__has_caps)
                )
            }

            Row(
                modifier = Modifier.padding(start = 32.dp, end = 32.dp, bottom = 8.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Two conditions must hold together. There must be at least one symbol from the
                // allowed set, where the trailing hyphen is literal and \$ escapes Kotlin's
                // template sign. There must also be none of space, double quote, single quote,
                // ampersand or parentheses. For example, "Abcdefg!" passes, but "Abc defg!" fails
                // because of the space even though it has "!".
                Checkbox(
                    checked = password.value.matchesRegex(".*[!@#\$%^*_+=?-].*") &&
                            !password.value.matchesRegex(".*[ \"'&()].*"),
                    onCheckedChange = null, // read-only
                    enabled = true,
                    colors = CheckboxDefaults.colors(
                        checkedColor = AppColors.mutedColor()
                    )
                )
                styledText(
                    modifier = Modifier.padding(start = 8.dp),
                    style = AppTheme2.getMedium14Left()
                        .copy(color = AppColors.errorColor(MaterialTheme.colors)),
                    textStrokeWidth = 2,
                    isRegularWeight = 1,
                    text = stringResource(id = R.string.step_two_screen__has_symbols)
                )
            }

            // The weighted spacer takes up the remaining height of the column, which pins the
            // submit button to the bottom of the screen.
            Spacer(modifier = Modifier.weight(1f))
            // The enabled condition repeats the three checkbox rules joined with the infix and,
            // which evaluates every operand. Any change to a rule must be made both here and in
            // its checkbox, or the ticks and the button will disagree. Example: "Passw0rd" meets
            // caps and length but has no symbol, so the button stays disabled; "Passw0rd!" enables
            // it.
            Button(
                onClick = {
                    viewModel.confirmPreregister(password = password.value)
                },
                enabled = password.value.matchesRegex(".*[A-Z].*") and
                        password.value.matchesRegex(".{8,}") and
                        password.value.matchesRegex(".*[!@#\$%^*_+=?-].*") and
                        !password.value.matchesRegex(".*[ \"'&()].*"),
                modifier = Modifier
                    .align(Alignment.End)
                    .padding(32.dp),
                shape = RoundedCornerShape(32.dp),
                colors = ButtonDefaults.buttonColors(
                    backgroundColor = AppColors.mutedColor(),
                    disabledBackgroundColor = AppColors.mutedColor().copy(alpha = 0.5f)
                )
            ) {
                Text(
                    text = stringResource(id = R.string.recuperar__btn_text),
                    style = AppTheme2.getMedium14Center()
                        .copy(
                            color = AppColors.tertiaryColor(MaterialTheme.colors),
                            fontWeight = FontWeight.Bold
                        )
                )
            }
        }
        // The dialog sits after the Column inside the same surface. It is driven only by the
        // shared flag that ServiceStateContent writes.
        ShowDialog(showLoadingDialog.value)
    }
}
/**
 * Maps the current pre-register state to side effects, then always renders PasswordScreen. Idle
 * and Loading only set the loading flag. Success calls onNextClick. Each error kind shows an
 * alert, and the alert's title and dismiss behaviour depend on which error it is.
 */
@Composable
fun ServiceStateContent(
    onNextClick: () -> Unit,
    onCloseClick: (PreRegisterServiceState) -> Unit,
    viewModel: OnBoardingViewModel
) {
    // This flag is the MutableState handed to PasswordScreen as showLoadingDialog. Only the Idle
    // and Loading branches write it.
    val state = remember { mutableStateOf(false) }
    // The state is read during composition, so the when below runs again on each recomposition of
    // this function, not once per state change.
    val currentState = viewModel.getPreRegisterState().value
    when (currentState) {
        PreRegisterServiceState.Idle -> {
            AppLog.logWarning("state", "AcceptTermsServiceState.Idle")
            state.value = false
        }
        PreRegisterServiceState.Loading -> {
            AppLog.logWarning("state", "AcceptTermsServiceState.Loading")
            state.value = true
        }
        is PreRegisterServiceState.AvailabilityData -> {
            AppLog.logWarning("state", "AcceptTermsServiceState.AvailabilityData")
            // The state is reset before moving on, the same order every outcome branch below uses
            // before its own side effect. This keeps the outcome from being handled again on a
            // later pass.
            viewModel.resetStates()
            onNextClick()
        }
        is PreRegisterServiceState.Error -> {
            AppLog.logWarning("state", "AcceptTermsServiceState.Error")
            val error = currentState.error
            val title = stringResource(id = R.string.we_sorry)
            // The Volley error is turned into user text by the shared helper. This alert has no
            // dismiss callback, so the user stays on the password screen to try again.
            val description = VolleyUtils.getErrorMessage(error)
            viewModel.resetStates()
            AppUtils.showAlert(findActivity(LocalContext.current), title, description, "error", null)
        }
        is PreRegisterServiceState.RegisterAccountError -> {
            AppLog.logWarning("state", "AcceptTermsServiceState.RegisterAccountError")
            val error = (currentState as PreRegisterServiceState.RegisterAccountError).error
            val title = stringResource(id = R.string.we_sorry)
            // The generic Volley message is the default, and two cases override it. A timeout gets
            // its own text first. Otherwise an HTTP 417 response maps to the no-opportunities
            // text; for example, statusCode 417 selects error_no_opportunities. A missing
            // networkResponse makes the safe call yield null, so the 417 check is false and the
            // default stays.
            var description = VolleyUtils.getErrorMessage(error)
            if (error is TimeoutError) {
                description = stringResource(id = R.string.msj_error_0)
            }else if (error.networkResponse?.statusCode == 417) {
                description = stringResource(id = R.string.error_no_opportunities)
            }
            viewModel.resetStates()
            // Unlike the plain Error branch, dismissing this alert calls onCloseClick with the
            // error state, which lets the caller leave the flow.
            AppUtils.showAlert(
                findActivity(LocalContext.current),
                title,
                description,
                "error"
            ) { onCloseClick(currentState) }
        }
        is PreRegisterServiceState.AvailabilityError -> {
            AppLog.logWarning("state", "AcceptTermsServiceState.AvailabilityError")
            // Availability failures show fixed resource texts rather than the server's message,
            // and dismissing the alert closes the flow with this state.
            val message = stringResource(id = R.string.error__briefly)
            val description = stringResource(id = R.string.error__desk)
            viewModel.resetStates()
            AppUtils.showAlert(findActivity(LocalContext.current), message, description, "error",{
                onCloseClick(currentState)
            })
        }
        is PreRegisterServiceState.LoginError -> {
            AppLog.logWarning("state", "AcceptTermsServiceState.AvailabilityError")
            // LoginError uses the same fixed texts and the same close-on-dismiss behaviour as the
            // availability branch above.
            val message = stringResource(id = R.string.error__briefly)
            val description = stringResource(id = R.string.error__desk)
            viewModel.resetStates()
            AppUtils.showAlert(findActivity(LocalContext.current), message, description, "error",{
                onCloseClick(currentState)
            })
        }
        else -> {
            // Any other state is only logged and reset, with no alert and no navigation.
            AppLog.logWarning("state", "AcceptTermsServiceState ELSE")
            viewModel.resetStates()
        }
    }
    // The password form is drawn in every branch, including under an open alert. The state flag is
    // passed through so the loading dialog follows the Idle and Loading branches above.
    PasswordScreen(
        showLoadingDialog = state,
        onCloseClick = onCloseClick,
        viewModel = viewModel
    )
}
