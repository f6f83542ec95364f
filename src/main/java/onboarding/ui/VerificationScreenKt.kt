/*
 * Renders the SMS code verification step of onboarding. VerificationScreen maps the onboarding
 * view model's preRegisterState to a loading flag, a forward navigation or an error alert, then
 * always renders VerificationContent and passes it the shared showLoadingDialog state.
 * VerificationContent lays out the header and the masked phone number. It submits any
 * six-character entry from an inflated PIN view to verifyCode, and shows a resend link driven by
 * SmsCodeViewModel's timer LiveData. Both functions fetch SmsCodeViewModel through viewModel(), so
 * under the same ViewModelStoreOwner they share the instance whose timer VerificationScreen
 * starts.
 */
package onboarding.ui

import android.annotation.SuppressLint
import android.text.Editable
import android.text.TextWatcher
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidViewBinding
import androidx.lifecycle.viewmodel.compose.viewModel
import app.ui.binding2.PinLayoutBinding
import app.layout.HomeElements
import app.theme.AppColors
import app.theme.AppTheme2
import app.ui.PlainSurface
import app.ui.ShowDialog
import app.ui.styledText
import app.util.AppLog
import app.util.AppUtils
import app.util.Resource2
import app.util.SmsCodeViewModel
import app.util.Status2
import com.TotalPlay.totalplay.R
import mx.com.lanlevo.core4.onboarding.states.PreRegisterServiceState
import mx.com.lanlevo.volley.VolleyUtils
import onboarding2.OnBoardingViewModel

@Composable
fun VerificationContent(
    showLoadingDialog: MutableState<Boolean>,
    onBackClick: () -> Unit,
    viewModel: OnBoardingViewModel
){
    val verificationViewModel = viewModel<SmsCodeViewModel>()
    PlainSurface(
        modifier = Modifier
            .fillMaxSize(),
        color = AppColors.tertiaryColor(
            MaterialTheme.colors
        ),
        elevation = 0.dp
    ) {
        val codeError = remember {
            mutableStateOf(false)
        }
        val codeInput = remember {
            mutableStateOf("")
        }
        val titleStyle = AppTheme2.medium24Left.copy(
            color = AppColors.errorColor(MaterialTheme.colors)
        )
        // The !! throws a NullPointerException if styledContent returns null, so this slot must
        // always yield content.
        val titleComponent = HomeElements.styledContent(
            titleStyle,
            1f,
            VerificationTitleSlots.title
        )!!
        val phoneStyle = AppTheme2.medium16Left.copy(
            color = AppColors.errorColor(MaterialTheme.colors)
        )
        val phoneComponent = HomeElements.styledContent(
            phoneStyle,
            1f,
            {
                Text(
                    stringResource(
                        R.string.verification__description_phone,
                        HomeElements.maskAllButLastFour(viewModel.phoneNumber)
                    ),
                    modifier = Modifier.padding(
                        start = 32.dp,
                        end = 32.dp
                    )
                )
            }
        )!!

        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Icon(
                imageVector = Icons.Filled.ArrowBack,
                contentDescription = "",
                modifier = Modifier
                    .padding(16.dp)
                    .align(Alignment.Start)
                    .clickable(
                        onClick = {
                            onBackClick()
                        }
                    ),
                tint = AppColors.errorColor(MaterialTheme.colors)
            )

            Icon(
                painter = painterResource(R.drawable.core41__home_logo),
                contentDescription = "",
                modifier = Modifier.padding(start = 32.dp, bottom = 16.dp),
                tint = AppColors.errorColor(MaterialTheme.colors)
            )

            Icon(
                imageVector = ImageVector.vectorResource(R.drawable.ic_army_dog_tag),
                contentDescription = "",
                modifier = Modifier.padding(start = 32.dp),
                tint = AppColors.errorColor(MaterialTheme.colors)
            )

            titleComponent()
            phoneComponent()

            // The AndroidViewBinding update block runs again on every recomposition. Without this
            // remembered flag, each pass would attach another TextWatcher and a single entry would
            // call verifyCode several times.
            val watcherAdded = remember {
                mutableStateOf(false)
            }
            AndroidViewBinding(
                PinLayoutBinding::inflate,
                modifier = Modifier
                    .align(Alignment.CenterHorizontally)
                    .padding(32.dp)
            ) {
                if (!watcherAdded.value) verificationCode.apply {
                    watcherAdded.value = true
                    addTextChangedListener(object : TextWatcher {
                        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                        }

                        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                        }

                        override fun afterTextChanged(text: Editable?) {
                            // The code is sent once the field holds six or more characters. For
                            // example, typing "123456" calls verifyCode("123456") when the sixth
                            // digit arrives, while "12345" does nothing.
                            if (text != null && text.length >= 6) {
                                AppUtils.hideKeyboard(verificationCode)
                                viewModel.verifyCode(
                                    text.toString()
                                )
                                // Clearing readies the field for another attempt. It fires
                                // afterTextChanged again with an empty Editable, which fails the
                                // length check, so no second call follows.
                                text.clear()
                            }
                        }

                    })
                }
            }
            // Until the LiveData emits, the initial Resource2.loading(null) counts as LOADING. The
            // resend link is therefore shown and clickable before any timer value arrives.
            val timerState = verificationViewModel.timeRemain.observeAsState(Resource2.loading(null)).value

            // LOADING shows the resend label. Every other status shows the countdown sentence with
            // the current formattedTime.
            val resendText = when (timerState.status) {
                Status2.LOADING -> { stringResource(R.string.verification__resend_sms) }
                else -> { "Podrás solicitar un nuevo código en ${timerState.data?.formattedTime} segundos" }
            }
            val resendStyle = AppTheme2.semiBold16LeftTinted
            // The click lambda captures the timerState read in this composition, and the modifier
            // is rebuilt on each recomposition with the newer value.
            val resendModifier = Modifier
                .padding(
                    start = 32.dp,
                    end = 32.dp
                ). clickable {
                    // A new code can only be requested while no countdown is running
                    if (timerState.status == Status2.LOADING) {
                        viewModel.resendSms()
                    }
                }

            resendModifier.styledText(
                resendStyle,
                2,
                1,
                resendText
            )

            val expireTextStyle = AppTheme2.medium14Left
                .copy(
                    color = AppColors.errorColor(MaterialTheme.colors)
                )
            val expireTextModifier =  Modifier
                .padding(
                    start = 32.dp,
                    top = 12.dp,
                    end = 32.dp
                )
            val expireText = stringResource(R.string.verification__expire)

            expireTextModifier.styledText(
                expireTextStyle,
                2,
                1,
                expireText
            )

            // The weighted spacer takes the leftover height, so all content above stays pinned to
            // the top of the column.
            Spacer(modifier = Modifier.weight(1f))
        }

        // The visibility comes from the flag that VerificationScreen writes for each
        // preRegisterState.
        ShowDialog(
            visible = showLoadingDialog.value
        )
    }
}

/**
 * The suppression covers reading preRegisterState.value directly during composition instead of
 * collecting it as state.
 */
@SuppressLint("StateFlowValueCalledInComposition")
@Composable
fun VerificationScreen(
    onNextClick: () -> Unit,
    onBackClick: () -> Unit,
    viewModel: OnBoardingViewModel
){
    val verificationViewModel = viewModel<SmsCodeViewModel>()
    val showLoadingDialog = remember {
        mutableStateOf(false)
    }

    // The cast throws a ClassCastException if the value is ever not a PreRegisterServiceState.
    val userData = (viewModel.preRegisterState.value as PreRegisterServiceState)
    val context = LocalContext.current

    when(userData) {
        PreRegisterServiceState.Idle -> {
            // A constant key makes the effect start once while the Idle branch stays composed. The
            // effect restarts if the state leaves Idle and later returns to it. It starts the
            // timer with 59 and six empty strings.
            LaunchedEffect(key1 = true) {
                verificationViewModel.timerSms(59, "", "", "", "", "", "")
            }
            AppLog.logWarning("state", "AcceptTermsServiceState.Idle")
            // This flag is written directly during composition. ShowDialog in VerificationContent
            // reads it.
            showLoadingDialog.value = false
        }
        PreRegisterServiceState.Loading -> {
            AppLog.logWarning("state", "AcceptTermsServiceState.Loading")
            showLoadingDialog.value = true
        }
        PreRegisterServiceState.TermsAccepted -> {
            AppLog.logWarning("state", "AcceptTermsServiceState.TermsAccepted")
            // These calls run during composition, not inside an effect. The state is reset first,
            // and then the forward callback fires.
            viewModel.resetStates()
            onNextClick()
        }
        is PreRegisterServiceState.Error -> {
            AppLog.logWarning("state", "AcceptTermsServiceState.Error")
            val errorData = userData.error
            // The string is resolved here because stringResource is composable and cannot be
            // called inside the LaunchedEffect coroutine. The effect captures the resolved text
            // instead.
            val weSorryText = stringResource(R.string.we_sorry)
            val errorMsg = VolleyUtils.getErrorMessage(errorData)
            // The state is reset during composition, before the alert effect launches.
            viewModel.resetStates()
            // The constant key shows the alert once per entry into the Error branch. The activity
            // comes from findActivity on the current composition context.
            LaunchedEffect(key1 = true) {
                AppUtils.showAlertDialog(HomeElements.findActivity(context), weSorryText, errorMsg, "error", null)
            }
        }
        else -> {
            AppLog.logWarning("state", "AcceptTermsServiceState ELSE")
            // Any other state is only logged and then reset.
            viewModel.resetStates()
        }
    }
    // The content is rendered for every state, so during Loading the dialog appears over the same
    // layout.
    VerificationContent(showLoadingDialog, onBackClick, viewModel)
}
