/*
 * Drives a phone-number onboarding step. PreRegisterContent collects the view model's
 * opportunities state and passes it to OpportunitiesStateContent. That function reacts to the
 * current state and then always draws PhoneEntryForm. The form edits viewModel.phoneNumber and
 * calls fetchOpportunities. The state change this produces recomposes the content, which sets the
 * progress flag while loading, shows an error dialog on failure, or moves on when data arrives.
 */
package onboarding.ui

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
import androidx.compose.material.TextField
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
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

import app.layout.findActivity
import app.layout.styledContent
import app.state.collectState
import app.theme.AppTheme2
import app.theme.AppColors.backgroundColor
import app.theme.AppColors.errorColor
import app.theme.AppColors.mutedColor
import app.theme.AppColors.tertiaryColor
import app.ui.PlainSurface
import app.ui.ShowDialog
import app.util.AppLog
import app.util.AppUtils

import com.TotalPlay.totalplay.R

import mx.com.lanlevo.core4.onboarding.states.OpportunitiesServiceState
import mx.com.lanlevo.core4.onboarding.states.PreRegisterServiceState
import mx.com.lanlevo.volley.VolleyUtils

import onboarding2.OnBoardingViewModel

@Composable
fun PreRegisterContent(
    onNextClick: () -> Unit,
    onCloseClick: (PreRegisterServiceState) -> Unit,
    viewModel: OnBoardingViewModel
) {
    val state = viewModel.opportunitiesState.collectState()
    // The lambda wraps onNextClick so that viewModel.resetStates runs before the caller's
    // onNextClick each time data arrives.
    OpportunitiesStateContent(state.value, {
        viewModel.resetStates()
        onNextClick()
    }, onCloseClick = onCloseClick, viewModel)
}

@Composable
fun PhoneEntryForm(
    onCloseClick: (PreRegisterServiceState) -> Unit,
    showDialog: Boolean,
    viewModel: OnBoardingViewModel
) {
    PlainSurface(
        modifier = Modifier.fillMaxSize(),
        color = MaterialTheme.colors.tertiaryColor,
        elevation = 0.dp,
    ) {
        // remember computes the initial value from the stored number only once, so a returning
        // user with ten digits already entered starts with the button enabled. After that,
        // onValueChange keeps the flag in sync.
        val isButtonEnabled = remember { mutableStateOf(viewModel.phoneNumber.length == 10) }
        // Titulo inicial
        val initialTitleStyle = AppTheme2.medium20Center.copy(color = MaterialTheme.colors.errorColor)
        // The !! throws if styledContent returns null, so this screen needs that call to produce
        // content for the phone title.
        val initialTitleView = styledContent(
            initialTitleStyle,
            1f,
            PhoneScreenContent.phoneTitle,
        )!!
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Icon(
                painter = painterResource(id = R.drawable.btn_cerrar),
                contentDescription = "",
                modifier = Modifier
                    .padding(16.dp)
                    .align(Alignment.End)
                    .clickable { onCloseClick(PreRegisterServiceState.Idle) },
                tint = MaterialTheme.colors.errorColor
            )
            initialTitleView()
            // Only digits are stored, and any edit that would give more than ten is dropped. For
            // example, typing "55-1234" stores "551234", and an eleventh digit leaves the previous
            // ten unchanged. In both cases the enabled flag is then recomputed from the view
            // model's value.
            TextField(
                value = viewModel.phoneNumber,
                onValueChange = {
                    val digits = it.filter { str -> str.isDigit() }
                    if (digits.length <= 10) {
                        // The digit filter runs before the length check, so separators such as
                        // spaces or dashes do not count toward the 10-digit limit.
                        viewModel.setPhoneNumber(digits)
                    }
                    isButtonEnabled.value = viewModel.phoneNumber.length == 10
                },
                modifier = Modifier
                    .padding(32.dp)
                    .fillMaxWidth(),
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Phone),
                singleLine = true,
                colors = TextFieldDefaults.textFieldColors(
                    backgroundColor = Color.Transparent,
                    cursorColor = MaterialTheme.colors.backgroundColor,
                    focusedIndicatorColor = MaterialTheme.colors.backgroundColor,
                ),
                textStyle = AppTheme2.medium36Center,
            )
            // The button is disabled until the stored number is exactly ten digits. A disabled
            // button uses mutedColor at half alpha.
            Button(
                onClick = {
                    viewModel.fetchOpportunities()
                },
                modifier = Modifier.align(Alignment.CenterHorizontally),
                enabled = isButtonEnabled.value,
                colors = ButtonDefaults.buttonColors(
                    backgroundColor = mutedColor,
                    disabledBackgroundColor = mutedColor.copy(.5f)
                ),
                shape = RoundedCornerShape(24.dp),
                content = PhoneScreenContent.continueButton
            )
        }
        // ShowDialog receives the progress flag computed by OpportunitiesStateContent.
        ShowDialog(showDialog)
    }
}

@Composable
fun OpportunitiesStateContent(
    state: OpportunitiesServiceState,
    onNextClick: () -> Unit,
    onCloseClick: (PreRegisterServiceState) -> Unit,
    viewModel: OnBoardingViewModel
) {
    // The flag persists across recompositions. Because the Error branch and the empty else branch
    // do not assign it, it keeps whatever value it had before.
    val currentVisibleProgress = remember { mutableStateOf(false) }
    // The state is examined on every recomposition, so each branch's actions, logging included,
    // run again whenever this function recomposes with that state.
    when (state) {
        OpportunitiesServiceState.Idle -> {
            AppLog.debug("state", "OpportunitiesServiceState.Idle")
            currentVisibleProgress.value = false
        }

        OpportunitiesServiceState.Loading -> {
            AppLog.debug("state", "OpportunitiesServiceState.Loading")
            currentVisibleProgress.value = true
        }

        is OpportunitiesServiceState.Error -> {
            AppLog.debug("state", "OpportunitiesServiceState.Error")
            val titleError = stringResource(R.string.we_sorry)
            // The error dialog's text comes from the Volley error stored in the state, and its
            // title comes from the we_sorry string resource.
            val infoErrorOpportunities = VolleyUtils.getErrorMessage(state.error)
            // resetStates is called before the error dialog is shown. "error" and null are passed
            // through to AppUtils.showErrorDialog as its last two arguments.
            viewModel.resetStates()
            AppUtils.showErrorDialog(
                LocalContext.current.findActivity(),
                titleError,
                infoErrorOpportunities,
                "error",
                null
            )
        }

        is OpportunitiesServiceState.Data -> {
            AppLog.debug("state", "OpportunitiesServiceState.Data")
            currentVisibleProgress.value = false
            // This is the wrapped lambda from PreRegisterContent, so resetStates runs before the
            // caller's navigation.
            onNextClick()
        }

        else -> {}
    }
    // The form is drawn after the when block for every state, so the phone entry stays visible
    // while loading, on error and after data.
    PhoneEntryForm(
        onCloseClick = onCloseClick,
        showDialog = currentVisibleProgress.value,
        viewModel = viewModel
    )
}
