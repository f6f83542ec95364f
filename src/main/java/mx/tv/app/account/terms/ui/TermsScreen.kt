/*
 * Shows a password-entry form and reacts to the view model's terms fetch state. On each
 * composition, TermsStateHandler reads viewModel.termsState and logs it. It sets a loading flag
 * that it shares with the form, and in every branch except Cancelled and Refreshing it calls
 * setIdleState before navigating or showing an error dialog. It then draws PasswordStepContent
 * with the same flag, whatever the state was. PasswordStepContent keeps the typed text, checks it
 * against patterns from StringVault to tick the rule checkboxes and enable the submit button, and
 * passes the text to confirmPreregister. The close icon, and the OK callbacks of some error
 * dialogs, report to onCloseClick with the FetchState that triggered them.
 */
package mx.tv.app.account.terms.ui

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
import androidx.compose.material.TextField
import androidx.compose.material.TextFieldDefaults
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Visibility
import androidx.compose.material.icons.filled.VisibilityOff
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp

import app.strings.StringVault

import com.TotalPlay.totalplay.R
import com.android.volley.TimeoutError
import com.android.volley.VolleyError

import mx.vellarel.le27fa135.d1e8ad23a.c5df2a889.state.FetchState
import mx.talrolor.onboarding.features.activity.vm.PreRegisterViewModel
import mx.vellarel.le27fa135.model.VolleyUtils
import mx.braretro.mobile.cardpay.PayUiUtils
import mx.talrolor.store.mobile.ui.typography.AppColors
import mx.vellarel.le27fa135.o6925a122.ui.theme.TextStyles
import mx.vellarel.le27fa135.o6925a122.ui.listitem.LoadingDialog
import mx.vellarel.le27fa135.o6925a122.ui.listitem.TitleText
import mx.quanenix.app.common.ui.listitem.surfaceSquare
import mx.vellarel.le27fa135.util.AppLogger
import mx.vellarel.le27fa135.util.NetworkUtils

/**
 * This composable handles state changes for the terms screen.
 * When the state is `Success`, the user is redirected to the next screen.
 * In case of failure, an error dialog is shown.
 *
 * @param onNextClick A function to handle clicking the 'Next' button.
 * @param onCloseClick A function to handle closing the screen.
 * @param viewModel The ViewModel associated with the terms screen.
 */
@Composable
fun TermsStateHandler(
    onNextClick: () -> Unit,
    onCloseClick: (state: FetchState) -> Unit,
    viewModel: PreRegisterViewModel
) {
    // Kept across recompositions; only the Refreshing, Cancelled and NetworkFailure branches change
    // it, so the loading dialog stays as last set while any other state is handled.
    val showLoadingDialog = remember { mutableStateOf(false) }
    // Read once per composition; every branch of the when below acts on this one snapshot of the
    // state.
    val fetchState = viewModel.termsState.value

    // One tag is shared by every AppLogger call in this function, so all state transitions log
    // under the same key.
    val tag = StringVault.getString("96802")

    // The branches split into three groups. Cancelled and Refreshing only move the loading flag.
    // Success navigates. The failure states show a dialog whose text and OK behaviour depend on
    // the state type.
    when (fetchState) {
        FetchState.Cancelled -> {
            AppLogger.v(tag, StringVault.getString("96803"))
            showLoadingDialog.value = false
        }

        // The flag is passed to PasswordStepContent, which hands it to LoadingDialog at the end of
        // its surface. Setting it here is what makes the dialog appear.
        FetchState.Refreshing -> {
            AppLogger.v(tag, StringVault.getString("96804"))
            showLoadingDialog.value = true
        }

        is FetchState.Success -> {
            AppLogger.v(tag, StringVault.getString("96805"))
            // The view model is reset before onNextClick runs. This branch does not touch the
            // loading flag, so it keeps whatever value it had before.
            viewModel.setIdleState()

            onNextClick()
        }

        is FetchState.NetworkFailure -> {
            val ok = StringVault.getString("96807")
            AppLogger.v(tag, StringVault.getString("96808"))
            // Of all the failure branches, only this one clears the loading flag.
            showLoadingDialog.value = false
            // The error is taken as a VolleyError so that VolleyUtils can build the user-facing
            // message from it.
            val error = fetchState.error as VolleyError
            val title = stringResource(R.string.we_sorry)
            val message = VolleyUtils.getErrorMessage(error)
            viewModel.setIdleState()

            // LocalContext.current is turned into an activity by PayUiUtils.getActivity, and
            // showErrorDialog receives that activity.
            val activity = PayUiUtils.getActivity(LocalContext.current)
            // No OkCallback is passed here. Unlike the server and generic failure dialogs, this
            // one does not call onCloseClick.
            NetworkUtils.showErrorDialog(activity, title, message, ok, null)
        }

        is FetchState.ServerFailure -> {
            val ok = StringVault.getString("96807")
            AppLogger.v(tag, StringVault.getString("96809"))
            val error = fetchState.error as VolleyError
            val title = stringResource(R.string.we_sorry)
            // Declared as var because the checks below may replace the VolleyUtils message with a
            // more specific resource string.
            var message = VolleyUtils.getErrorMessage(error)

            // Customize the error message based on the error type and response status code
            if (error is TimeoutError) {
                message = stringResource(R.string.msj_error_0)
            } else {
                if (error.networkResponse?.statusCode == 417) {
                    message = stringResource(R.string.error_no_opportunities)
                }
            }
            viewModel.setIdleState()
            val activity = PayUiUtils.getActivity(LocalContext.current)
            NetworkUtils.showErrorDialog(activity, title, message, ok, object : NetworkUtils.OkCallback {
                // The callback hands back the same ServerFailure state, so the caller can tell
                // which failure closed the screen.
                override fun clickBtnOk() = onCloseClick(fetchState)
            })
        }

        is FetchState.Failure -> {
            val ok = StringVault.getString("96807")
            AppLogger.v(tag, StringVault.getString("96810"))
            val title = stringResource(R.string.error__briefly)
            val message = stringResource(R.string.error__desk)
            viewModel.setIdleState()

            val activity = PayUiUtils.getActivity(LocalContext.current)
            NetworkUtils.showErrorDialog(activity, title, message, ok, object : NetworkUtils.OkCallback {
                override fun clickBtnOk() = onCloseClick(fetchState)
            })
        }

        is FetchState.RetryFailure -> {
            val ok = StringVault.getString("96807")
            AppLogger.v(tag, StringVault.getString("96810"))
            val title = stringResource(R.string.error__briefly)
            val message = stringResource(R.string.error__desk)
            viewModel.setIdleState()

            val activity = PayUiUtils.getActivity(LocalContext.current)
            NetworkUtils.showErrorDialog(activity, title, message, ok, object : NetworkUtils.OkCallback {
                override fun clickBtnOk() = onCloseClick(fetchState)
            })
        }

        else -> {
            // Every state not matched above just logs and resets the view model to idle.
            AppLogger.v(tag, StringVault.getString("96811"))
            viewModel.setIdleState()
        }
    }

    // Drawn after the when on every composition, so navigation and error dialogs are triggered
    // alongside the form rather than replacing it.
    PasswordStepContent(showLoadingDialog, onCloseClick, viewModel)
}

/**
 * This composable represents the UI for the password step screen.
 * It contains a password input field, checkboxes for validation rules,
 * and a button to proceed.
 *
 * @param showLoadingDialog State controlling the visibility of the loading dialog.
 * @param onCloseClick A function to handle closing the screen.
 * @param viewModel The ViewModel associated with the password step screen.
 */
@Composable
fun PasswordStepContent(
    showLoadingDialog: MutableState<Boolean>,
    onCloseClick: (state: FetchState) -> Unit,
    viewModel: PreRegisterViewModel
) {
    // Fills the screen with the theme background and no elevation. It holds both the form column
    // and the loading dialog.
    surfaceSquare(
        modifier = Modifier.fillMaxSize(),
        color = AppColors.getBg2(MaterialTheme.colors),
        elevation = 0.dp
    ) {
        // Remembered so the typed text survives recomposition. It starts from a StringVault value
        // rather than from an empty string.
        val text = remember { mutableStateOf(StringVault.getString("96741")) }
        val passwordVisibility = remember { mutableStateOf(false) }
        // These patterns are fetched on each composition. The checkboxes and the submit button
        // both use them, so a ticked rule and the button's enabled check rely on the same
        // expressions.
        val patternMinLength = StringVault.getString("96745")
        val patternHasCaps = StringVault.getString("96746")
        // Always used negated: the text counts as valid only while it does not match this pattern.
        val patternHasSpecialEvenValid = StringVault.getString("96748")

        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Closing reports Cancelled straight to onCloseClick without going through the view
            // model, so the loading flag and termsState are left untouched.
            Icon(
                painter = painterResource(id = R.drawable.btn_cerrar),
                contentDescription = StringVault.getString("96742"),
                modifier = Modifier
                    .padding(16.dp)
                    .align(Alignment.End)
                    .clickable { onCloseClick(FetchState.Cancelled) },
                tint = AppColors.getTpPrimary(MaterialTheme.colors)
            )

            Icon(
                painter = painterResource(id = R.drawable.core41__home_logo),
                contentDescription = StringVault.getString("96743"),
                modifier = Modifier.padding(start = 32.dp, bottom = 16.dp),
                tint = AppColors.getTpPrimary(MaterialTheme.colors)
            )

            Icon(
                imageVector = ImageVector.vectorResource(
                    id = R.drawable.ic_key_lock
                ),
                contentDescription = StringVault.getString("96744"),
                modifier = Modifier.padding(start = 32.dp),
                tint = AppColors.getTpPrimary(MaterialTheme.colors)
            )

            TitleText(
                modifier = Modifier.padding(start = 32.dp, top = 12.dp, end = 32.dp),
                textStyle = TextStyles.Medium_16_L.copy(color = AppColors.getTpPrimary(MaterialTheme.colors)),
                lineHeight = 2,
                minLines = 1,
                text = stringResource(R.string.step_two_screen__description)
            )

            TitleText(
                modifier = Modifier.padding(start = 32.dp, top = 12.dp, end = 32.dp),
                textStyle = TextStyles.Medium_24_L.copy(color = AppColors.getTpPrimary(MaterialTheme.colors)),
                lineHeight = 2,
                minLines = 1,
                text = stringResource(R.string.step_two_screen__title)
            )

            val customTextSelectionColors = TextFieldDefaults.textFieldColors(
                cursorColor = AppColors.getTpSecondary(MaterialTheme.colors),
                backgroundColor = Color.Transparent,
                focusedIndicatorColor = AppColors.getTpSecondary(MaterialTheme.colors)
            )

            // Every edit is stored in text. The new value recomposes the checkboxes and the
            // button, so all pattern checks run again on each keystroke.
            TextField(
                modifier = Modifier
                    .padding(32.dp)
                    .fillMaxWidth(),
                value = text.value,
                onValueChange = {
                    text.value = it
                },
                keyboardOptions = KeyboardOptions(
                    keyboardType = KeyboardType.Password
                ),
                textStyle = TextStyles.Medium_16_L,
                label = {},
                visualTransformation = if (passwordVisibility.value) VisualTransformation.None else PasswordVisualTransformation(),
                trailingIcon = {
                    IconButton(onClick = { passwordVisibility.value = !passwordVisibility.value }) {
                        // The icon shows the current mode: Visibility while the text is shown,
                        // VisibilityOff while it is masked.
                        Icon(
                            imageVector = if (passwordVisibility.value) Icons.Filled.Visibility else Icons.Filled.VisibilityOff,
                            contentDescription = StringVault.getString("96958"),
                            tint = AppColors.highLight01
                        )
                    }
                },
                colors = customTextSelectionColors
            )

            Row(
                modifier = Modifier.padding(start = 32.dp, end = 32.dp, bottom = 8.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Read-only indicator: onCheckedChange is null, and checked is worked out from the
                // current text on each composition.
                Checkbox(
                    checked = PayUiUtils.matches(text.value, patternMinLength),
                    enabled = true,
                    onCheckedChange = null,
                    colors = CheckboxDefaults.colors(checkedColor = AppColors.highLight01)
                )

                TitleText(
                    modifier = Modifier.padding(start = 8.dp),
                    textStyle = TextStyles.Medium_14_L.copy(color = AppColors.getTpPrimary(MaterialTheme.colors)),
                    lineHeight = 2,
                    minLines = 1,
                    text = stringResource(R.string.step_two_screen__min_length)
                )
            }

            Row(
                modifier = Modifier.padding(start = 32.dp, end = 32.dp, bottom = 8.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Checkbox(
                    checked = PayUiUtils.matches(text.value, patternHasCaps),
                    enabled = true,
                    onCheckedChange = null,
                    colors = CheckboxDefaults.colors(checkedColor = AppColors.highLight01)
                )

                TitleText(
                    modifier = Modifier.padding(start = 8.dp),
                    textStyle = TextStyles.Medium_14_L.copy(color = AppColors.getTpPrimary(MaterialTheme.colors)),
                    lineHeight = 2,
                    minLines = 1,
                    text = stringResource(R.string.step_two_screen__has_caps)
                )
            }

            Row(
                modifier = Modifier.padding(start = 32.dp, end = 32.dp, bottom = 8.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Ticked only when the text matches the "96747" pattern and also does not match
                // patternHasSpecialEvenValid. The button below uses the "96749" key for its
                // positive check instead of "96747".
                Checkbox(
                    checked = PayUiUtils.matches(
                        text.value, StringVault.getString("96747")
                    ) && !PayUiUtils.matches(text.value, patternHasSpecialEvenValid),
                    enabled = true,
                    onCheckedChange = null,
                    colors = CheckboxDefaults.colors(checkedColor = AppColors.highLight01)
                )

                TitleText(
                    modifier = Modifier.padding(start = 8.dp),
                    textStyle = TextStyles.Medium_14_L.copy(color = AppColors.getTpPrimary(MaterialTheme.colors)),
                    lineHeight = 2,
                    minLines = 1,
                    text = stringResource(R.string.permited_chars_for_password)
                )
            }

            // A weight of 1 takes up the remaining height of the column, which pushes the button
            // to the bottom edge.
            Spacer(modifier = Modifier.weight(1f))

            // The button sends the current text to confirmPreregister. Its content lambda is
            // empty.
            Button(
                onClick = {
                    viewModel.confirmPreregister(password = text.value)
                },
                modifier = Modifier
                    .align(Alignment.End)
                    .padding(32.dp),
                enabled = PayUiUtils.matches(text.value, patternHasCaps)
                        and PayUiUtils.matches(text.value, patternMinLength)
                        and PayUiUtils.matches(text.value, StringVault.getString("96749"))
                        and !PayUiUtils.matches(text.value, patternHasSpecialEvenValid),
                colors = ButtonDefaults.buttonColors(
                    backgroundColor = AppColors.highLight01,
                    disabledBackgroundColor = AppColors.highLight01.copy(alpha = 0.5f)
                ),
                shape = RoundedCornerShape(32.dp)
            ) {}
        }

        // Placed after the column inside the surface and driven by the flag that TermsStateHandler
        // sets for Refreshing, Cancelled and NetworkFailure.
        LoadingDialog(showLoadingDialog.value)
    }
}
