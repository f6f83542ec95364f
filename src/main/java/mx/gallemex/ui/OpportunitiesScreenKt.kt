/*
 * Shows a phone-number form and reacts to the opportunities state held by a shared
 * PreRegisterViewModel. OpportunitiesScreen collects that state with lifecycle awareness and
 * passes it to OpportunitiesStateHandler. The handler turns each state into a local
 * dialog-visibility flag, an error dialog or the next-step callback. OpportunitiesLoadingDialog
 * draws the form, and its button calls fetchOpportunities. The state change that follows
 * recomposes the handler. The view model also holds the typed phone number and is reset to idle
 * after a failure and before moving on.
 */
package mx.gallemex.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TextField
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp

import app.strings.StringVault

import com.TotalPlay.totalplay.R
import com.android.volley.VolleyError

import mx.vellarel.le27fa135.d1e8ad23a.c5df2a889.state.FetchState
import mx.talrolor.core.activity.onboarding.state.OpportunitiesState
import mx.talrolor.onboarding.features.activity.vm.PreRegisterViewModel
import mx.vellarel.le27fa135.model.VolleyUtils
import mx.vellarel.le27fa135.util.AppLogger
import app.util.AppUtils
import mx.braretro.mobile.cardpay.PayUiUtils
import mx.talrolor.core.cardpay.ui.state.collectAsStateWithLifecycle
import mx.vellarel.le27fa135.o6925a122.ui.listitem.LoadingDialog
import mx.quanenix.app.common.ui.listitem.surfaceSquare
import mx.talrolor.store.mobile.ui.typography.AppColors
import mx.vellarel.le27fa135.o6925a122.ui.theme.TextStyles

@Composable
fun OpportunitiesScreen(
    onNextClick: () -> Unit, onCloseClick: (FetchState) -> Unit, viewModel: PreRegisterViewModel
) {
    // Observar el estado desde el ViewModel
    val opportunitiesState by viewModel.opportunitiesState.collectAsStateWithLifecycle()

    // The wrapper resets the view model to idle before forwarding. Without it the state would stay
    // Success, and every recomposition would call onNextClick again.
    OpportunitiesStateHandler(
        state = opportunitiesState,
        onNextClick = {
            viewModel.setIdleState()
            onNextClick()
        },
        onCloseClick = onCloseClick,
        viewModel = viewModel
    )
}

@Composable
fun OpportunitiesStateHandler(
    state: OpportunitiesState, onNextClick: () -> Unit, onCloseClick: (FetchState) -> Unit, viewModel: PreRegisterViewModel
) {
    // The same tag is used for every verbose log call in the when below.
    val TAG = StringVault.decryptSafe("96700")
    // Estado local para controlar la visibilidad del diálogo
    val showLoadingDialog = remember { mutableStateOf(false) }

    // Manejo de los estados
    when (state) {
        OpportunitiesState.Loading -> {
            AppLogger.v(TAG, StringVault.decryptSafe("96705"))  // Log en estado de carga
            setLoadingState(showLoadingDialog, false)
        }

        OpportunitiesState.Idle -> {
            // Mostrar el diálogo de carga
            AppLogger.v(TAG, StringVault.decryptSafe("96706"))  // Log en estado de idle
            setLoadingState(showLoadingDialog, true)
        }

        is OpportunitiesState.Failure -> {
            AppLogger.v(TAG, StringVault.decryptSafe("96707"))  // Log en error
            // This cast requires the failure's error to be a VolleyError; any other type makes it
            // throw.
            val error = state.error as VolleyError
            val title = stringResource(R.string.we_sorry)
            val message = VolleyUtils.getErrorMessage(error)
            // Resetear el estado a Idle nuevamente
            viewModel.setIdleState()  // Reseteamos el estado en el ViewModel
            // Showing the dialog needs an Activity, so the composition's context is resolved to
            // one through PayUiUtils.
            AppUtils.showErrorDialog(PayUiUtils.getActivity(LocalContext.current), title, message, StringVault.decryptSafe("96709"), null)
        }

        is OpportunitiesState.Success -> {
            // Ocultar el diálogo y ejecutar lo que pase al hacer click.
            AppLogger.v(TAG, StringVault.decryptSafe("96710"))  // Log en éxito
            setLoadingState(showLoadingDialog, false)
            // This runs on every composition while the state stays Success. The idle reset added
            // in OpportunitiesScreen is what ends the repetition.
            onNextClick()
        }
    }

    // The dialog is composed after the when, so it receives the flag value that was just written.
    OpportunitiesLoadingDialog(onCloseClick, isLoadingState(showLoadingDialog), viewModel)
}

/**
 * Writing value makes every composable that read this state recompose.
 */
private fun setLoadingState(state: MutableState<Boolean>, value: Boolean) {
    state.value = value
}

private fun isLoadingState(state: MutableState<Boolean>): Boolean {
    return state.value
}

@Composable
fun OpportunitiesLoadingDialog(
    onCloseClick: (FetchState) -> Unit, showLoadingDialog: Boolean, viewModel: PreRegisterViewModel
) {
    surfaceSquare(
        modifier = Modifier.fillMaxSize(), color = AppColors.getBg2(MaterialTheme.colors), elevation = 0.dp
    ) {
        // The button starts enabled only if the view model already holds a 10-digit number, for
        // example when the screen is shown again. The remember has no key, so later changes to
        // phoneState made elsewhere do not update the flag; only onValueChange below does.
        val isButtonEnabled = remember { mutableStateOf(viewModel.phoneState.length == 10) }

        val textStyle = TextStyles.medium_20_C.copy(color = AppColors.getTpPrimary(MaterialTheme.colors))
        // applyTextStyle returns a composable lambda, which is invoked inside the Column. The !!
        // throws if it returns null.
        val title = PayUiUtils.applyTextStyle(textStyle, 1f) {
            Text(stringResource(R.string.hello))
        }!!
        Column(
            verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start
        ) {
            // Tapping this right-aligned icon ends the flow by passing FetchState.Cancelled to the
            // caller.
            Icon(
                painter = painterResource(R.drawable.btn_cerrar),
                contentDescription = StringVault.decryptSafe("96650"),
                modifier = Modifier
                    .padding(16.dp)
                    .align(Alignment.End)
                    .clickable { onCloseClick(FetchState.Cancelled) },
                tint = AppColors.getTpPrimary(MaterialTheme.colors)
            )
            title()
            // Non-digits are stripped first, and then any result longer than 10 digits is rejected
            // as a whole, so the previous text stays. For example, typing "55 1234" stores
            // "551234", which has 6 digits and leaves the button disabled, while pasting 12 digits
            // changes nothing.
            TextField(value = viewModel.phoneState,
                onValueChange = { newText ->
                    // Filtrar solo números
                    val filteredText = newText.filter { it.isDigit() }

                    // Limitar el texto a 10 caracteres
                    if (filteredText.length <= 10) {
                        viewModel.phoneState = filteredText
                        isButtonEnabled.value = filteredText.length == 10
                    }
                },
                modifier = Modifier
                    .padding(32.dp)
                    .fillMaxWidth(),
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Phone),
                singleLine = true,
                colors = TextFieldDefaults.textFieldColors(
                    backgroundColor = Color.Transparent,
                    cursorColor = AppColors.getTpSecondary(MaterialTheme.colors),
                    focusedIndicatorColor = AppColors.getTpSecondary(MaterialTheme.colors)
                ),
                textStyle = TextStyles.medium_36_C)

            // This is the only place a fetch starts. Its result arrives as a new opportunities
            // state, which OpportunitiesStateHandler handles.
            Button(
                onClick = {
                    viewModel.fetchOpportunities()
                },
                modifier = Modifier.align(Alignment.CenterHorizontally),
                enabled = isStateTrue(isButtonEnabled),
                shape = RoundedCornerShape(24.dp),
                colors = ButtonDefaults.buttonColors(
                    backgroundColor = AppColors.getHighLight01(), disabledBackgroundColor = AppColors.getHighLight01().copy(alpha = 0.5f)
                )
            ) {
                Text(text = stringResource(R.string.button_acceptance), style = TextStyles.semi_b1_C, modifier = Modifier.padding(0.dp, 10.dp))
            }

        }
        // Composed inside the surface after the Column, so when shown it is drawn over the form.
        LoadingDialog(showLoadingDialog)
    }
}

/**
 * Reading value during composition subscribes the Button to changes of the flag.
 */
private fun isStateTrue(isButtonEnabled: MutableState<Boolean>): Boolean {
    return isButtonEnabled.value
}
