/*
 * Shows a pre-registration screen where the user confirms or edits an email address and submits it
 * through OnBoardingViewModel, then reacts to the result. PreRegisterRoute reads the view model's
 * pre-register state during composition and updates a loading flag it owns. On InfoUpdated or
 * Error it resets the view model's states, then either calls onNextClick or shows a message
 * dialog. It always draws PreRegisterContent, passing the flag down so the loading dialog follows
 * it. The content keeps the typed email locally and hands it to the view model only when Continue
 * is pressed.
 */
package onboarding.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.TextField
import androidx.compose.material.TextFieldDefaults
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
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import com.TotalPlay.totalplay.R
import mx.com.lanlevo.core4.onboarding.states.PreRegisterServiceState
import mx.com.lanlevo.volley.VolleyUtils
import app.layout.HomeElements
import app.theme.AppColors
import app.theme.AppTheme2
import app.ui.PlainSurface
import app.ui.ShowDialog
import app.ui.styledText
import app.util.AppLog
import app.util.AppUtils
import onboarding2.OnBoardingViewModel

/**
 * Draws the form; showLoadingDialog is created by the caller and is only read here, to drive the
 * dialog.
 */
@Composable
fun PreRegisterContent(
    showLoadingDialog: MutableState<Boolean>,
    onCloseClick: (PreRegisterServiceState) -> Unit,
    viewModel: OnBoardingViewModel
) {
    PlainSurface(
        modifier = Modifier.fillMaxSize(),
        color = AppColors.tertiaryColor(MaterialTheme.colors),
        elevation = 0.dp
    ) {

        // Seeded from the stored client email, or an empty string when it is null; remember keeps
        // the user's edits across recompositions, so later changes in the view model do not
        // overwrite the field.
        val preRegisterInfoState = remember { mutableStateOf(viewModel.getPreRegisterInfo().client.correo?:"")}

        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The close icon sits at the end of the row; tapping it reports Idle to the caller and
            // does not touch the view model.
            Icon(
                painterResource(R.drawable.btn_cerrar),
                contentDescription = "",
                modifier = Modifier
                    .padding(16.dp)
                    .align(Alignment.End)
                    .clickable { onCloseClick(PreRegisterServiceState.Idle) },
                tint = AppColors.errorColor(MaterialTheme.colors)
            )

            Icon(
                painterResource(R.drawable.core41__home_logo),
                contentDescription = "",
                modifier = Modifier
                    .padding(start = 32.dp, bottom = 16.dp),
                tint = AppColors.errorColor(MaterialTheme.colors)
            )

            Icon(
                ImageVector.vectorResource(R.drawable.ic_assignment),
                contentDescription = "",
                modifier = Modifier
                    .padding(start = 32.dp),
                tint = AppColors.errorColor(MaterialTheme.colors)
            )

            styledText(
                Modifier.padding(start = 32.dp, end = 32.dp, top = 12.dp),
                AppTheme2.getMedium16Left().copy(color = AppColors.errorColor(MaterialTheme.colors)),
                2,
                1,
                stringResource(R.string.step_one_screen__description)
            )

            styledText(
                Modifier.padding(start = 32.dp, end = 32.dp, top = 12.dp),
                AppTheme2.getMedium24Left().copy(color = AppColors.errorColor(MaterialTheme.colors)),
                2,
                1,
                stringResource(R.string.step_one_screen__title)
            )


            // Edits only update local state; nothing reaches the view model until Continue is
            // clicked.
            TextField(
                value = preRegisterInfoState.value,
                onValueChange = {
                    preRegisterInfoState.value = it
                },
                modifier = Modifier
                    .padding(32.dp)
                    .fillMaxWidth(),
                textStyle = AppTheme2.getMedium16Left(),
                label = {
                    FormFieldContent.emailField()
                },
                trailingIcon = {
                    FormFieldContent.editIcon()
                },
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Email),
                colors = TextFieldDefaults.textFieldColors(
                    backgroundColor = Color.Transparent,
                    cursorColor = AppColors.backgroundColor(colors = MaterialTheme.colors),
                    focusedIndicatorColor = AppColors.backgroundColor(colors = MaterialTheme.colors),
                )
            )


            // The weighted spacer takes the remaining column height, so the button is pushed to
            // the bottom.
            Spacer(modifier = Modifier.weight(1f))

            // enabled is recomputed from AppUtils.isValidEmail on every edit; for example, an
            // empty seed from a null email keeps the button disabled until a valid address is
            // typed. The click passes the current text to updatePreregisterData, and
            // PreRegisterRoute handles the state changes that follow.
            Button(
                modifier = Modifier.align(Alignment.End).padding(32.dp),
                shape = RoundedCornerShape(32.dp),
                colors = ButtonDefaults.buttonColors(
                    backgroundColor = AppColors.mutedColor(),
                    disabledBackgroundColor = AppColors.mutedColor().copy(alpha = 0.5f)
                ),
                onClick = {
                    viewModel.updatePreregisterData(preRegisterInfoState.value)
                }, enabled = AppUtils.isValidEmail(preRegisterInfoState.value)
            ) {
                FormFieldContent.continueButton(this)
            }
        }
        // Declared after the column so the dialog is laid over the form while the flag is true.
        ShowDialog(visible = showLoadingDialog.value)
    }
}

/**
 * Maps the current pre-register state to side effects, then draws the content for every state.
 */
@Composable
fun PreRegisterRoute(
    onNextClick: () -> Unit,
    onCloseClick: (PreRegisterServiceState) -> Unit,
    viewModel: OnBoardingViewModel
) {
    // remember keeps the flag across recompositions; the when branches below write to it directly
    // during composition.
    val showLoadingDialog: MutableState<Boolean> = remember { mutableStateOf(false) }

    // The state is read during composition, so the matching branch runs again on each
    // recomposition while that state holds.
    val state = viewModel.getPreRegisterState().value
    when (state) {
        PreRegisterServiceState.Idle -> {
            AppLog.logWarning("state", "AcceptTermsServiceState.Idle")
            showLoadingDialog.value = false
        }
        PreRegisterServiceState.Loading -> {
            AppLog.logWarning("state", "AcceptTermsServiceState.Loading")
            showLoadingDialog.value = true
        }

        PreRegisterServiceState.InfoUpdated -> {
            AppLog.logWarning("state", "AcceptTermsServiceState.TermsAccepted")
            // States are reset before onNextClick is called, so the InfoUpdated branch stops
            // matching once the reset takes effect.
            viewModel.resetStates()
            onNextClick()
        }

        is PreRegisterServiceState.Error -> {
            AppLog.logWarning("state", "AcceptTermsServiceState.Error")
            // The context is read only in this branch; findActivity resolves the hosting activity
            // so the dialog can be shown.
            val context = LocalContext.current
            val errorMessage = state.error
            val errorDialogTitle = stringResource(R.string.we_sorry)
            // The error is turned into dialog text by VolleyUtils.getErrorMessage, and the title
            // comes from a string resource.
            val dialogMessage = VolleyUtils.getErrorMessage(errorMessage)
            // States are reset before the dialog opens, so a later recomposition does not match
            // Error again.
            viewModel.resetStates()
            AppUtils.showMessageDialog(
                HomeElements.findActivity(context),
                errorDialogTitle,
                dialogMessage,
                "error",
                null
            )

        }
        else -> {
            // Any other state is logged and reset; the loading flag is left as it was.
            AppLog.logWarning("state", "AcceptTermsServiceState ELSE")
            viewModel.resetStates()
        }
    }
    // Drawn after the when, so the form stays on screen behind the error dialog and during the
    // Loading state.
    PreRegisterContent(
        showLoadingDialog = showLoadingDialog,
        onCloseClick = onCloseClick,
        viewModel = viewModel
    )


}
