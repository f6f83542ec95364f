/*
 * Shows a pre-registration screen that asks for an email address, and reacts to the view model's
 * terms request state. handleTermsState reads viewModel.termsState on every recomposition. It then
 * updates a remembered loading flag, or resets the view model to idle and either moves on or shows
 * an error dialog. After that it draws PreRegisterContent with the same flag. PreRegisterContent
 * keeps the typed email in local state and enables Continue only while AppUtils.isValidEmail
 * accepts it; pressing Continue hands the email to updatePreregisterData. The close icon skips the
 * view model and passes FetchState.Cancelled to onCloseClick.
 */
package mx.gallemex.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Button
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TextField
import androidx.compose.material.TextFieldDefaults
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Email
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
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
import app.strings.StringVault
import com.TotalPlay.totalplay.R
import com.android.volley.VolleyError
import mx.braretro.mobile.cardpay.getActivity
import mx.vellarel.le27fa135.o6925a122.ui.listitem.LoadingDialog
import mx.quanenix.app.common.ui.listitem.surfaceSquare
import mx.vellarel.le27fa135.o6925a122.ui.listitem.TitleText
import mx.talrolor.store.mobile.ui.typography.AppColors
import mx.vellarel.le27fa135.o6925a122.ui.theme.TextStyles
import mx.vellarel.le27fa135.d1e8ad23a.c5df2a889.state.FetchState
import mx.talrolor.onboarding.features.activity.vm.PreRegisterViewModel
import mx.vellarel.le27fa135.model.VolleyUtils
import mx.vellarel.le27fa135.util.AppLogger
import app.util.AppUtils

@Composable
fun handleTermsState(
    onNextClick: () -> Unit,
    onCloseClick: (FetchState) -> Unit,
    viewModel: PreRegisterViewModel
) {
    // The flag is remembered here and passed down as a MutableState, so the LoadingDialog inside
    // PreRegisterContent reads this same value. Only the Cancelled and Refreshing branches write
    // it, so every other state leaves it as it was.
    val showLoadingDialog = remember { mutableStateOf(false) }

    // Each terms state either toggles the loading dialog, moves on, reports an error or resets to idle
    when (val state = viewModel.termsState.value) {
        // Cancelled hides the dialog but, unlike the later branches, does not call setIdleState.
        FetchState.Cancelled -> {
            AppLogger.v(StringVault.decryptSafe("96926"), StringVault.decryptSafe("96927"))
            showLoadingDialog.value = false
        }
        FetchState.Refreshing -> {
            AppLogger.v(StringVault.decryptSafe("96926"), StringVault.decryptSafe("96928"))
            showLoadingDialog.value = true
        }
        // Loading is the branch that advances the flow. setIdleState runs before onNextClick, so
        // the reset is issued even if the callback navigates away.
        FetchState.Loading -> {
            AppLogger.v(StringVault.decryptSafe("96926"), StringVault.decryptSafe("96929"))
            viewModel.setIdleState()
            onNextClick()
        }
        is FetchState.NetworkFailure -> {
            AppLogger.v(StringVault.decryptSafe("96926"), StringVault.decryptSafe("96930"))

            // The failure's error is read as a VolleyError, and VolleyUtils turns it into the
            // message text. The view model is reset before the dialog is requested.
            val exception = state.error as VolleyError
            val message = VolleyUtils.getErrorMessage(exception)
            viewModel.setIdleState()

            // The dialog is opened directly from composition, using the activity found through
            // LocalContext. The title comes from resources and the last argument is null.
            AppUtils.showErrorDialog(
                LocalContext.current.getActivity(),
                stringResource(id = R.string.we_sorry),
                message,
                StringVault.decryptSafe("96932"),
                null
            )
        }
        else -> {
            // Every state not matched above is only logged and reset to idle, with no callback or
            // dialog.
            AppLogger.v(StringVault.decryptSafe("96926"), StringVault.decryptSafe("96933"))
            viewModel.setIdleState()
        }
    }

    // The content is drawn after the when for every state, so the screen stays visible behind any
    // dialog.
    PreRegisterContent(showLoadingDialog, onCloseClick, viewModel)
}

@Composable
fun PreRegisterContent(
    showLoadingDialog: MutableState<Boolean>,
    onCloseClick: (FetchState) -> Unit,
    viewModel: PreRegisterViewModel
) {
    // surfaceSquare supplies the full-screen background with zero elevation, and both the Column
    // and the LoadingDialog sit inside it.
    surfaceSquare(
        backgroundColor = AppColors.getBg2(MaterialTheme.colors),
        modifier = Modifier.fillMaxSize(),
        elevation = 0.dp
    ) {
        // The email is seeded once from the selected client's correo, with a fallback when it is
        // null. Because remember has no key, later changes to selectedPreRegisterInfo do not
        // reseed the field.
        var email by remember {
            mutableStateOf(viewModel.selectedPreRegisterInfo.client.correo ?: StringVault.decryptSafe("96899"))
        }

        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
            modifier = Modifier.fillMaxSize()
        ) {
            // Closing does not touch the view model; it hands FetchState.Cancelled to the caller
            // to handle.
            Icon(
                painter = painterResource(R.drawable.btn_cerrar),
                contentDescription = StringVault.decryptSafe("96900"),
                modifier = Modifier
                    .padding(16.dp)
                    .align(Alignment.End)
                    .clickable { onCloseClick(FetchState.Cancelled) },
                tint = AppColors.getTpPrimary(MaterialTheme.colors)
            )

            Icon(
                painter = painterResource(R.drawable.core41__home_logo),
                contentDescription = StringVault.decryptSafe("96901"),
                tint = AppColors.getTpPrimary(MaterialTheme.colors),
                modifier = Modifier.padding(top = 0.dp, bottom = 16.dp, start = 32.dp, end = 0.dp)
            )

            Icon(
                imageVector = ImageVector.vectorResource(id = R.drawable.ic_assignment),
                contentDescription = StringVault.decryptSafe("96902"),
                tint = AppColors.getTpPrimary(MaterialTheme.colors),
                modifier = Modifier.padding(start = 32.dp)
            )

            // The step description is placed above the title, and both use the same padding so
            // they line up with the icons at 32dp.
            TitleText(
                modifier = Modifier.padding(top = 12.dp, start = 32.dp, end = 32.dp),
                style = TextStyles.medium_16_L.copy(AppColors.getTpPrimary(MaterialTheme.colors)),
                2,
                1,
                text = stringResource(id = R.string.step_one_screen__description)
            )

            TitleText(
                modifier = Modifier.padding(top = 12.dp, start = 32.dp, end = 32.dp),
                style = TextStyles.medium_24_L.copy(AppColors.getTpPrimary(MaterialTheme.colors)),
                2,
                1,
                text = stringResource(id = R.string.step_one_screen__title)
            )

            // Each keystroke replaces the local email without any check. Validation happens only
            // through the Continue button's enabled flag.
            TextField(
                value = email,
                onValueChange = {
                    email = it
                },
                modifier = Modifier
                    .padding(32.dp)
                    .fillMaxWidth(),
                textStyle = TextStyles.medium_16_L,
                label = { Text(text = "Correo electrónico") },
                trailingIcon = { Icon(imageVector = Icons.Filled.Email, contentDescription = null) },
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Email),
                colors = TextFieldDefaults.textFieldColors(
                    backgroundColor = Color.Transparent,
                    cursorColor = AppColors.getTpSecondary(MaterialTheme.colors),
                    focusedIndicatorColor = AppColors.getTpSecondary(MaterialTheme.colors)
                )
            )

            // The weighted spacer takes the leftover height, which pushes the Continue button to
            // the bottom right.
            Spacer(modifier = Modifier.weight(1f))

            // The enabled flag is recomputed from the current email on each recomposition; for
            // example, "a@b" is sent only if isValidEmail accepts it. onClick passes the text as
            // typed. This screen sees any progress only through termsState in handleTermsState.
            Button(
                modifier = Modifier
                    .align(Alignment.End)
                    .padding(32.dp),
                onClick = { viewModel.updatePreregisterData(email) },
                shape = RoundedCornerShape(32.dp),
                colors = ButtonDefaults.buttonColors(
                    backgroundColor = AppColors.getHighLight01(),
                    disabledBackgroundColor = AppColors.getHighLight01().copy(alpha = 0.5f)
                ),
                enabled = AppUtils.isValidEmail(email)
            ) {
                Text(text = "Continuar")
            }
        }

        // The dialog is drawn after the Column, inside the surface, and shows or hides according
        // to the flag that handleTermsState controls.
        LoadingDialog(showLoadingDialog.value)
    }
}
