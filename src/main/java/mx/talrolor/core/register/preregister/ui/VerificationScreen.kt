/*
 * Draws the SMS verification step of pre-registration and reacts to the state of the code check.
 * VerificationScreen reads preRegisterVM.termsState on each composition and turns it into a
 * loading flag, navigation to the next step, or an error dialog, then always hands drawing to
 * VerificationContent. VerificationContent shows the header, a subtitle with the masked phone, a
 * pin field whose watcher submits the code, and a resend link driven by
 * SmsTimerViewModel.timeRemain. Both composables get SmsTimerViewModel from
 * LocalViewModelStoreOwner.current with the same class and no key, so within one owner they share
 * the instance whose countdown VerificationScreen starts. The showLoadingDialog flag is owned by
 * VerificationScreen and passed down as MutableState.
 */
package mx.talrolor.core.register.preregister.ui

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
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import app.ui.binding2.PinLayoutBinding
import com.TotalPlay.totalplay.R
import com.android.volley.VolleyError
import mx.vellarel.le27fa135.cardpay.PayUiUtils
import mx.vellarel.le27fa135.o6925a122.ui.listitem.LoadingDialog
import mx.vellarel.le27fa135.o6925a122.ui.listitem.TitleText
import mx.quanenix.app.common.ui.listitem.surfaceSquare
import mx.talrolor.store.mobile.ui.typography.AppColors
import mx.vellarel.le27fa135.o6925a122.ui.theme.TextStyles
import mx.vellarel.le27fa135.d1e8ad23a.c5df2a889.state.FetchState
import mx.talrolor.onboarding.features.activity.vm.PreRegisterViewModel
import mx.vellarel.le27fa135.model.VolleyUtils
import mx.vellarel.le27fa135.util.AppLogger
import app.util.AppUtils
import mx.vellarel.le27fa135.util.Resource
import mx.vellarel.le27fa135.util.ResourceStatus
import mx.vellarel.le27fa135.util.SmsTimerViewModel
import app.strings.StringVault

/**
 * The body runs again on every recomposition, so the logging, setIdleState and onNextClick calls
 * in each branch repeat whenever the same termsState value is composed again.
 */
@Composable
fun VerificationScreen(
    onNextClick: () -> Unit,
    onBackClick: () -> Unit,
    preRegisterVM: PreRegisterViewModel
) {
    // The owner is needed to scope timerVM, so composing this screen outside any
    // ViewModelStoreOwner fails immediately.
    val owner = LocalViewModelStoreOwner.current
        ?: throw IllegalStateException(StringVault.getString("96956"))
    // The owner's default creation extras are passed only when it offers a default factory;
    // otherwise CreationExtras.Empty is used.
    val timerVM: SmsTimerViewModel = viewModel(
        modelClass = SmsTimerViewModel::class.java,
        viewModelStoreOwner = owner,
        extras = if (owner is HasDefaultViewModelProviderFactory) owner.defaultViewModelCreationExtras else CreationExtras.Empty
    )

    // Kept across recompositions and given to VerificationContent, which shows LoadingDialog from
    // it.
    val showLoadingDialog = remember { mutableStateOf(false) }
    // The object states below are matched by equality, while NetworkFailure is matched with is
    // because it carries an error.
    val termsResource = preRegisterVM.termsState.value

    val context = LocalContext.current
    val logTag = StringVault.getString("96943")

    if (termsResource == FetchState.Cancelled) {
        // Starts the 59-second resend countdown from an effect, once each time this branch
        // enters composition.
        LaunchedEffect(key1 = true) {
            // Until timeRemain reports LOADING, the resend text in VerificationContent shows this
            // countdown instead of the tappable resend link.
            timerVM.timerSms(
                timerSecond = 59,
                hourUnit = StringVault.getString("96944"),
                minUnit = StringVault.getString("96945"),
                secondUnit = StringVault.getString("96946"),
                hourUnit2 = StringVault.getString("96947"),
                minUnit2 = StringVault.getString("96948"),
                secondUnit2 = StringVault.getString("96949")
            )
        }

        AppLogger.v(logTag, StringVault.getString("96950"))
        // The write happens during composition, so the loader is hidden on the same pass that
        // starts the countdown.
        showLoadingDialog.value = false

    } else if (termsResource == FetchState.Refreshing) {

        AppLogger.v(logTag, StringVault.getString("96951"))
        // Turns on the LoadingDialog drawn at the bottom of VerificationContent while the check is
        // in flight.
        showLoadingDialog.value = true

    } else if (termsResource == FetchState.Done) {

        AppLogger.v(logTag, StringVault.getString("96952"))
        // The idle state is set before navigating, and the screen still composes
        // VerificationContent below after onNextClick returns.
        preRegisterVM.setIdleState()
        onNextClick()

    } else if (termsResource is FetchState.NetworkFailure) {

        AppLogger.v(logTag, StringVault.getString("96953"))
        showLoadingDialog.value = false
        // The error is cast to VolleyError; an error of any other type throws ClassCastException
        // at this point.
        val failure = termsResource.error as VolleyError
        // stringResource can only be called during composition, so the title is resolved here
        // rather than inside the effect below.
        val title = stringResource(R.string.we_sorry)
        val message = VolleyUtils.getErrorMessage(failure)

        preRegisterVM.setIdleState()

        // Keyed on a constant, so the dialog is launched once when this branch enters composition,
        // not on every recomposition of it.
        LaunchedEffect(key1 = true) {
            AppUtils.showErrorDialog(
                PayUiUtils.getActivity(context),
                title,
                message,
                StringVault.getString("96824"),
                null
            )
        }
    } else {
        // Every other state only logs and asks the view model for the idle state.
        AppLogger.v(logTag, StringVault.getString("96955"))
        preRegisterVM.setIdleState()
    }

    // Rendered after every branch, so the layout stays on screen while loading or after an error.
    VerificationContent(
        showLoadingDialog = showLoadingDialog,
        onBackClick = onBackClick,
        preRegisterVM = preRegisterVM
    )
}

/**
 * Stateless apart from local remembers; loading visibility comes from the caller and the resend
 * state from SmsTimerViewModel.
 */
@Composable
fun VerificationContent(
    showLoadingDialog: MutableState<Boolean>,
    onBackClick: () -> Unit,
    preRegisterVM: PreRegisterViewModel
) {
    val owner = LocalViewModelStoreOwner.current
        ?: throw IllegalStateException(StringVault.getString("96938"))
    // With the same owner this returns the SmsTimerViewModel that VerificationScreen started the
    // countdown on.
    val timerVM: SmsTimerViewModel = viewModel(
        modelClass = SmsTimerViewModel::class.java,
        viewModelStoreOwner = owner,
        extras = if (owner is HasDefaultViewModelProviderFactory) owner.defaultViewModelCreationExtras else CreationExtras.Empty
    )

    surfaceSquare(
        modifier = Modifier.fillMaxSize(),
        color = AppColors.getBg2(MaterialTheme.colors),
        elevation = 0.dp
    ) {
        // region vars
        val hasError = remember { mutableStateOf(false) }
        val errorMessage = remember { mutableStateOf(StringVault.getString("96888")) }
        // endregion

        // region vars
        val title = PayUiUtils.applyTextStyle(
            style = TextStyles.medium_24_L.copy(color = AppColors.getTpPrimary(MaterialTheme.colors)),
            opacity = 1f,
            content = { TitleText(text = stringResource(R.string.verification__verif_code)) }
        )!!

        // The phone from preRegisterVM.phoneState is masked by PayUiUtils.maskAccountNumber before
        // it is placed into the description string.
        val subtitle = PayUiUtils.applyTextStyle(
            style = TextStyles.medium_16_L.copy(color = AppColors.getTpPrimary(MaterialTheme.colors)),
            opacity = 1f,
            content = {
                Text(
                    modifier = Modifier.padding(start = 32.dp, end = 32.dp),
                    text = stringResource(
                        R.string.verification__description_phone,
                        PayUiUtils.maskAccountNumber(preRegisterVM.phoneState)
                    )
                )
            }
        )!!
        // endregion

        // region Layout
        Column(
            modifier = Modifier
                .fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // region Arrow back
            Icon(
                modifier = Modifier
                    .padding(16.dp)
                    .align(Alignment.Start)
                    .clickable { onBackClick() },
                imageVector = Icons.Filled.ArrowBack,
                contentDescription = StringVault.getString("96889"),
                tint = AppColors.getTpPrimary(MaterialTheme.colors)
            )
            // endregion

            // region Logo

            Icon(
                modifier = Modifier
                    .padding(start = 32.dp, bottom = 16.dp),
                painter = painterResource(id = R.drawable.core41__home_logo),
                contentDescription = StringVault.getString("96890"),
                tint = AppColors.getTpPrimary(MaterialTheme.colors)
            )

            // endregion

            // region Military dog tag

            Icon(
                modifier = Modifier
                    .padding(start = 32.dp),
                imageVector = ImageVector.vectorResource(id = R.drawable.ic_army_dog_tag),
                contentDescription = StringVault.getString("96891"),
                tint = AppColors.getTpPrimary(MaterialTheme.colors)
            )
            // endregion

            // region title - subtitle - error
            title()
            // endregion

            subtitle()

            // region pin edittext
            // region SMS SETTINGS
            // region SMS OTP

            val codeWatcher = remember { arrayOfNulls<TextWatcher>(1) }
            // The layout is inflated once, while this update block runs after inflation and again
            // on recompositions, which is why the watcher is swapped below.
            AndroidViewBinding(
                factory = PinLayoutBinding::inflate,
                modifier = Modifier
                    .align(Alignment.CenterHorizontally)
                    .padding(32.dp)
            ) {
                // Dropping the previous watcher keeps only one listener attached; otherwise each
                // recomposition would add another and a single entry would call verifyCode several
                // times.
                codeWatcher[0]?.let { verificationCode.removeTextChangedListener(it) }
                // The new watcher is stored in the remembered one-slot array so the next update
                // pass can find and remove it.
                codeWatcher[0] = object : TextWatcher {
                    override fun beforeTextChanged(
                        s: CharSequence?,
                        start: Int,
                        count: Int,
                        after: Int
                    ) {
                    }

                    override fun onTextChanged(
                        s: CharSequence?,
                        start: Int,
                        before: Int,
                        count: Int
                    ) {
                    }

                    // Only the final text matters, so the other two callbacks are empty.
                    override fun afterTextChanged(s: Editable?) {
                        // Submission starts at six characters; pasting "1234567" sends all seven
                        // characters, because the whole text is passed on.
                        if (s != null && s.length >= 6) {
                            AppUtils.hideKeyboard(verificationCode)
                            preRegisterVM.verifyCode(s.toString())
                            // Clearing fires afterTextChanged again with length 0, which fails the
                            // check, so clearing does not submit twice.
                            s.clear()
                        }
                    }
                }
                verificationCode.addTextChangedListener(codeWatcher[0])
            }

            // endregion
            // endregion

            // region RESEND

            val resendTimerTime = timerVM.timeRemain.observeAsState(Resource.loading(null)).value

            // Before timeRemain emits, observeAsState yields Resource.loading(null), so the link
            // starts as tappable resend text.
            TitleText(
                modifier = Modifier
                    .padding(start = 32.dp, end = 32.dp)
                    .clickable(
                        onClick = {
                            // region Resend SMS CODE
                            if (resendTimerTime.status === ResourceStatus.LOADING) {
                                // Requests a new code only while the timer status is LOADING,
                                // matching the state in which the resend label is shown; taps at
                                // other times do nothing.
                                preRegisterVM.getValidationCode()
                            }
                            // endregion
                        }
                    ),
                style = TextStyles.link_16_L,
                maxLines = 2,
                minLines = 1,
                text = if (resendTimerTime.status === ResourceStatus.LOADING) {
                    // LOADING shows the resend label; any other status shows the countdown text.
                    stringResource(R.string.verification__resend_sms)
                } else {
                    // The countdown text is built as a fixed prefix, the formatted remaining time
                    // from the timer data, and a fixed suffix.
                    StringBuilder().append(StringVault.getString("96892"))
                        .append(resendTimerTime.data?.formattedTime)
                        .append(StringVault.getString("96893")).toString()
                }
            )
            // endregion

            // region Expire
            TitleText(
                style = TextStyles.medium_14_L.copy(color = AppColors.getTpPrimary(MaterialTheme.colors)),
                modifier = Modifier
                    .padding(start = 32.dp, end = 32.dp, top = 12.dp),
                maxLines = 2,
                minLines = 1,
                text = stringResource(R.string.verification__expire)
            )
            // endregion

            Spacer(modifier = Modifier.weight(1f))
            // endregion
        }

        // region loaders
        LoadingDialog(show = showLoadingDialog.value)
        // endregion
    }
}
