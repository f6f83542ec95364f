/*
 * Builds a one-time-code entry screen and the host that connects it to an SmsTokenViewModel and a
 * two-destination navigation stack. The first overload is a stateless view: it draws the header, a
 * four-digit PIN view inflated from Pin4DigitsBinding, an error line, a countdown, and links to
 * resend the code or pick another method. It reports input through callbacks and reads the shared
 * MutableState values it is given. The second overload owns the view model: it requests a token on
 * entry, maps view-model fields onto the first overload's parameters, and shows a method picker on
 * the second destination. The shared codeError state carries verification results back into the
 * PIN view, and a loading dialog sits over both destinations.
 */
package mx.melvotor.ui

import android.annotation.SuppressLint
import android.content.res.ColorStateList
import android.graphics.Color
import android.text.Editable
import android.text.TextWatcher
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidViewBinding
import androidx.constraintlayout.compose.ConstraintLayout
import app.strings.StringVault
import app.ui.binding2.Pin4DigitsBinding
import com.TotalPlay.totalplay.R
import mx.vellarel.le27fa135.permission.BiometricStatus
import mx.vellarel.le27fa135.util.Resource
import mx.vellarel.le27fa135.util.ResourceStatus
import mx.vellarel.le27fa135.util.SmsTimerViewModel
import mx.vellarel.le27fa135.o6925a122.ui.listitem.TitleText
import mx.talrolor.mobile.cardpay.ui.theme.AlertColor
import mx.talrolor.mobile.cardpay.ui.theme.bg2
import mx.talrolor.mobile.cardpay.ui.theme.HighLight04
import mx.vellarel.le27fa135.o6925a122.ui.theme.Link_14_L
import mx.vellarel.le27fa135.o6925a122.ui.theme.Medium_14_L
import mx.vellarel.le27fa135.o6925a122.ui.theme.Medium_16_L
import mx.vellarel.le27fa135.o6925a122.ui.theme.Medium_24_L
import mx.vellarel.le27fa135.o6925a122.ui.theme.Regular_14_L
import mx.vellarel.le27fa135.o6925a122.ui.theme.SemiBold_16_C
import mx.talrolor.mobile.cardpay.ui.theme.tpPrimary
import mx.com.lanlevo.core41.delivery.hideKeyboard
import android.app.Activity
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import mx.vellarel.le27fa135.cardpay.PayUiUtils
import mx.vellarel.le27fa135.o6925a122.kbcd620b9.listeners.TokenType
import mx.vellarel.le27fa135.o6925a122.kbcd620b9.login.ui.VerificationMethodScreen
import mx.talrolor.core.cardpay.navigation.AccountEffects
import mx.talrolor.core.cardpay.navigation.BackstackHelper
import mx.talrolor.core.cardpay.navigation.NavHostHelper
import mx.talrolor.core.cardpay.navigation.NavigationHelper
import mx.vellarel.le27fa135.o6925a122.ui.listitem.showDialogState
import mx.melvotor.ui.VerificationScreen as VerificationCodeScreen
import mx.melberio.activation.data.auth.state.LoginState
import mx.fenrania.tokenverify.vm.SmsTokenViewModel

/**
 * Stateless code-entry screen; all behaviour flows through the callbacks, and flag is both read
 * here and written back when the user focuses or types, so the caller and this view share it.
 */
@SuppressLint("ResourceAsColor")
@Composable
fun VerificationScreen(
    title: String,
    bodyText: String,
    onBackClick: () -> Unit,
    timeRemain: State<Resource<SmsTimerViewModel.CountdownState>>,
    isTimeRunning: MutableState<Boolean>,
    resendCodeClick: () -> Unit,
    verifyCode: (String) -> Unit,
    flag: MutableState<BiometricStatus>,
    attempts: Boolean,
    interceptBackHandler: Boolean = true,
    otherMethod: () -> Unit,
) {
    // Latch that lets verifyCode fire once per entered code; it is set on submit and cleared only
    // when flag turns NEGATIVE, so edits after a submission are not sent again until the code is
    // rejected.
    val tokenToSend = remember { mutableStateOf(false) }

    // The hosting overload passes false, so there the system back press is left to its own
    // navigation back handler instead of onBackClick.
    if (interceptBackHandler) {
        BackHandler {
            onBackClick()
        }
    }
    // These Int values are captured by the PIN view's update block below for its cursor and
    // underline colours.
    val grennSuccess = colorResource(id = R.color.green_success).hashCode()
    val blueline = colorResource(id = R.color.highlight_01).hashCode()
    val bluelineHigh = colorResource(id = R.color.highlight_02).hashCode()
    val lightBg3 = colorResource(id = R.color.light_bg_3).hashCode()
    // Single-slot holder that survives recomposition so each update pass can remove the watcher it
    // added last time; without it every pass would stack another watcher and one typed code could
    // call verifyCode several times.
    val watcherHolder = remember { arrayOfNulls<TextWatcher>(1) }
    // Set only by the back icon; once true, every later update pass of the PIN view hides the soft
    // keyboard.
    val flagkeyboard = remember {
        mutableStateOf(false)
    }

    // Full-width background row wrapping a box and column that stack every element top to bottom,
    // start aligned.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(MaterialTheme.colors.bg2),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.Top
    ) {
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(MaterialTheme.colors.bg2),
            contentAlignment = Alignment.TopStart
        ) {
            Column(
                modifier = Modifier.fillMaxSize(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Row(
                    modifier = Modifier.padding(top = 20.dp, bottom = 20.dp, start = 16.dp),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    // Back icon calls onBackClick and then raises flagkeyboard so the next PIN
                    // view update hides the keyboard.
                    Image(
                        painter = painterResource(id = R.drawable.ic_back_new),
                        contentDescription = "",
                        modifier = Modifier
                            .clickable {
                                onBackClick()
                                flagkeyboard.value = true
                            }
                            .height(24.dp)
                            .width(24.dp)
                    )
                }
                Image(
                    painter = painterResource(id = R.drawable.logo_tp),
                    contentDescription = "",
                    modifier = Modifier.padding(start = 32.dp, bottom = 32.dp)
                )
                Icon(
                    painterResource(id = R.drawable.ic_login_phone),
                    "",
                    Modifier
                        .padding(start = 32.dp)
                        .size(40.dp),
                    MaterialTheme.colors.tpPrimary
                )
                // Title, up to two lines, in the primary colour.
                TitleText(
                    modifier = Modifier.padding(start = 32.dp, end = 32.dp, top = 12.dp, bottom = 32.dp),
                    style = Medium_24_L.copy(color = MaterialTheme.colors.tpPrimary),
                    maxLines = 2,
                    text = title,
                    minLines = 1,
                )
                // Body text, up to three lines, usually naming the masked mail or phone the code
                // went to.
                TitleText(
                    modifier = Modifier.padding(start = 32.dp, end = 32.dp, top = 12.dp),
                    style = Medium_16_L.copy(color = MaterialTheme.colors.tpPrimary),
                    maxLines = 3,
                    text = bodyText,
                    minLines = 1,
                )
                // When attempts is true the PIN entry and its error line are replaced by a fixed
                // notice, so no more codes can be typed on this screen.
                if (attempts) {
                    TitleText(
                        modifier = Modifier.padding(start = 70.dp, end = 70.dp, top = 32.dp, bottom = 32.dp),
                        style = SemiBold_16_C.copy(color = HighLight04),
                        maxLines = 3,
                        text = stringResource(R.string.bf_2022_get_new_code),
                        minLines = 1,
                    )
                } else {
                    // Constraint layout so the error text can be pinned under the PIN view's
                    // bottom-end corner.
                    ConstraintLayout(
                        modifier = Modifier
                            .align(alignment = Alignment.CenterHorizontally),
                    ) {
                        val (
                            binder,
                            errorText
                        ) = createRefs()
                        // The update block runs after inflation and again whenever state it reads
                        // changes, such as flag or flagkeyboard. That is why it re-applies
                        // colours, listeners and the watcher on every pass instead of once.
                        AndroidViewBinding(
                            Pin4DigitsBinding::inflate,
                            modifier = Modifier
                                .padding(top = 25.dp, bottom = 8.dp, start = 32.dp, end = 32.dp)
                                .constrainAs(binder) {
                                    top.linkTo(parent.top, margin = 10.dp)
                                },
                            update =
                            {
                                if (flagkeyboard.value) {
                                    verificationCode.hideKeyboard()
                                }
                                verificationCode.setLineWidth(3)
                                verificationCode.cursorColor = blueline
                                val states = arrayOf(
                                    intArrayOf(android.R.attr.state_enabled),
                                    intArrayOf(-android.R.attr.state_enabled),
                                    intArrayOf(-android.R.attr.state_checked),
                                    intArrayOf(android.R.attr.state_pressed)
                                )
                                val colors = intArrayOf(
                                    lightBg3, // enabled color
                                    bluelineHigh, // disabled color
                                    bluelineHigh, // unchecked color
                                    bluelineHigh
                                )
                                val myList = ColorStateList(states, colors)
                                verificationCode.setOnFocusChangeListener { _, focus ->
                                    if (focus) {
                                        // Focusing the field restores the neutral line colours and
                                        // clears any result to UNDEFINED, which also hides the red
                                        // error text. The ColorStateList picks the first matching
                                        // state, so an enabled field draws lightBg3 and a disabled
                                        // one bluelineHigh.
                                        verificationCode.setLineColor(myList)
                                        flag.value = BiometricStatus.UNDEFINED
                                    }
                                }
                                when (flag.value) {
                                    // Rejected code: clearing the text fires afterTextChanged with
                                    // length 0, so flag stays NEGATIVE and nothing is sent;
                                    // resetting tokenToSend lets the next four digits be
                                    // submitted.
                                    BiometricStatus.NEGATIVE -> {
                                        verificationCode.text?.clear()
                                        tokenToSend.value = false
                                        verificationCode.setLineColor(Color.RED)
                                        verificationCode.clearFocus()
                                    }
                                    // Neutral state, same colours as on focus.
                                    BiometricStatus.UNDEFINED -> {
                                        verificationCode.setLineColor(myList)
                                    }
                                    // Accepted code gets a green underline; the host reacts to the
                                    // same value by calling onSuccess.
                                    BiometricStatus.AFIRMATIVE -> {
                                        verificationCode.setLineColor(grennSuccess)
                                    }
                                    // NEUTRAL leaves the current line colour as it is.
                                    BiometricStatus.NEUTRAL -> {}
                                }
                                watcherHolder[0]?.let { verificationCode.removeTextChangedListener(it) }
                                watcherHolder[0] = object : TextWatcher {
                                    // Only afterTextChanged acts; the other two callbacks exist to
                                    // satisfy the TextWatcher interface.
                                    override fun beforeTextChanged(
                                        p0: CharSequence?,
                                        p1: Int,
                                        p2: Int,
                                        p3: Int,
                                    ) {
                                    }

                                    override fun onTextChanged(
                                        p0: CharSequence?,
                                        p1: Int,
                                        p2: Int,
                                        p3: Int,
                                    ) {
                                    }

                                    override fun afterTextChanged(p0: Editable?) {
                                        // Any typed character moves flag to UNDEFINED, which
                                        // removes the error line as soon as the user starts a new
                                        // attempt.
                                        if (p0.toString().count() > 0) {
                                            flag.value = BiometricStatus.UNDEFINED
                                        }
                                        // Example: typing 1, 12, 123 does nothing; at 1234 the
                                        // latch is free, so it is set and "1234" goes to
                                        // verifyCode exactly once. Further edits are ignored until
                                        // a NEGATIVE result clears the latch.
                                        if (p0 != null && p0.length >= 4 && !tokenToSend.value) {
                                            tokenToSend.value = true
                                            verifyCode.invoke(p0.toString())
                                        }
                                    }
                                }
                                verificationCode.addTextChangedListener(watcherHolder[0])
                            },
                        )
                        // The error column takes the errorText reference; otherwise a fixed spacer
                        // keeps the layout height.
                        if (flag.value == BiometricStatus.NEGATIVE && !attempts) {
                            Column(
                                Modifier
                                    .padding(top = 8.dp, end = 32.dp)
                                    .constrainAs(errorText) {
                                        top.linkTo(binder.bottom)
                                        end.linkTo(binder.end)
                                    },
                                verticalArrangement = Arrangement.Top,
                                horizontalAlignment = Alignment.Start
                            ) {
                                TitleText(
                                    textStyle = Medium_14_L.copy(color = AlertColor),
                                    text = stringResource(R.string.new_login_incorrect_code)
                                )
                            }
                        } else {
                            // Placeholder height so the links below do not jump when the error
                            // line is absent.
                            Spacer(modifier = Modifier.height(15.dp))
                        }
                    }
                }
                // The resend link appears only after the countdown stops. The click re-checks
                // isTimeRunning because the timer may restart between composition and the tap.
                if (!isTimeRunning.value) {
                    TitleText(
                        modifier = Modifier
                            .padding(start = 32.dp, end = 32.dp, top = 25.dp)
                            .clickable {
                                if (!isTimeRunning.value) {
                                    resendCodeClick.invoke()
                                }
                            },
                        style = Link_14_L,
                        maxLines = 2,
                        text = stringResource(id = R.string.new_login__didnt_get),
                        minLines = 1,
                    )
                } else {
                    // Keeps spacing while the timer runs and the resend link is hidden.
                    Spacer(modifier = Modifier.height(10.dp))
                }

                // Countdown line is hidden while the timer resource is LOADING; otherwise
                // formattedTime from its data is framed by two strings fetched from StringVault.
                if (timeRemain.value.status != ResourceStatus.LOADING) {
                    TitleText(
                        modifier = Modifier.padding(start = 32.dp, end = 32.dp, top = 18.dp),
                        style = Regular_14_L.copy(color = MaterialTheme.colors.tpPrimary),
                        maxLines = 2,
                        text = StringVault.decryptSafe("98029") + timeRemain.value.data?.formattedTime + StringVault.decryptSafe("98030"),
                        minLines = 1,
                    )
                }

                /* other methods */
                if (!isTimeRunning.value) {
                    // The "other methods" link follows the same rule as resend: visible and active
                    // only while the timer is stopped.
                    TitleText(
                        modifier = Modifier
                            .padding(start = 32.dp, end = 32.dp, top = 30.dp)
                            .clickable {
                                if (!isTimeRunning.value) {
                                    otherMethod.invoke()
                                }
                            },
                        style = Link_14_L,
                        maxLines = 2,
                        text = stringResource(id = R.string.verification__other_methods),
                        minLines = 1,
                    )
                }
            }
        }
    }
}

/**
 * Stateful host: owns the SmsTokenViewModel, requests the first token, and switches between the
 * code screen and the method picker. onSuccess fires when the view model reports AFIRMATIVE.
 */
@Composable
fun VerificationScreen(
    activity: Activity?,
    onClose: (() -> Unit)? = null,
    onSuccess:() -> Unit
) {

    // Fails fast with an error when no ViewModelStoreOwner is in the composition, since the view
    // model below needs one.
    val currentOwner = LocalViewModelStoreOwner.current
        ?: error(StringVault.decryptSafe("95343"))

    // Scoped to that owner, so the same instance and its timer survive recomposition.
    val viewModel: SmsTokenViewModel = viewModel(currentOwner)


    // A constant key runs this once per entry into composition. It asks for a token of the current
    // type and passes whether the timer is currently stopped.
    LaunchedEffect(key1 = true) {
        viewModel.getToken(viewModel.tokenType, !viewModel.isRunning.value)
    }
    // Exposes isLoading as a State for the loading dialog shown at the end of this function.
    val loadingState: State<Boolean> = remember {
        derivedStateOf {
            viewModel.isLoading
        }
    }


    // Navigation starts on AnonymousState, which this host uses for code entry.
    val backstackList = mutableListOf<LoginState>(LoginState.AnonymousState)
    // The controller is remembered through rememberSaveable, so the list above only seeds it on
    // first creation.
    val navController = rememberSaveable {
        BackstackHelper.createNavController(backstackList)
    }
    // Lets the system back press pop this stack, which is why the inner screen is told not to
    // intercept back.
    AccountEffects.NavBackHandler(
        navController = navController,
    )

    // Two destinations: AnonymousState shows code entry and AuthenticatedState shows the method
    // picker; any other state renders nothing.
    NavHostHelper.NavHost(navController) { navBackStackEntry, currentScreen ->
        when (currentScreen) {
            LoginState.AnonymousState -> {
                // Keyed on codeError, so it re-runs on each result and calls onSuccess only when
                // the value is AFIRMATIVE.
                LaunchedEffect(viewModel.codeError.value){
                    if(viewModel.codeError.value == BiometricStatus.AFIRMATIVE){
                        onSuccess()
                    }
                }
                // The alias resolves to the first overload. MAIL shows the masked email; SMS shows
                // the phone masked to its last two digits; any other type uses the WhatsApp text
                // with the same phone mask. Resend stops the timer, updates the method state, then
                // requests a new token. The PIN view is swapped for the notice once
                // tokenCellAttempts reaches 5, since the check is greater than 4.
                VerificationCodeScreen(
                    title = if (viewModel.tokenType == TokenType.MAIL) stringResource(id = R.string.new_login__verify_mail) else stringResource(
                        id = R.string.new_login__verify_cellphone
                    ),

                    bodyText = if (viewModel.tokenType == TokenType.MAIL)
                        stringResource(
                            id = R.string.verification__description_email,
                            PayUiUtils.maskEmailFixed(viewModel.email)
                        )
                    else if (viewModel.tokenType == TokenType.SMS)
                        stringResource(
                            id = R.string.verification__description_phone,
                            PayUiUtils.maskAllButLast2(viewModel.phone)
                        )
                    else
                        stringResource(
                            id = R.string.verification__description_whats,
                            PayUiUtils.maskAllButLast2(viewModel.phone)
                        ),
                    onBackClick = {
                        activity?.onBackPressed()
                        onClose?.invoke()
                    },
                    timeRemain = viewModel.timeRemain.observeAsState(Resource.loading(null)),
                    isTimeRunning = viewModel.isRunning,
                    resendCodeClick = {
                        viewModel.stopTimer()

                        viewModel.setChangeMethodSucces()

                        viewModel.getToken(viewModel.tokenType, !viewModel.isRunning.value)
                    },
                    verifyCode = { code ->
                        viewModel.validateToken(code)
                    },
                    flag = viewModel.codeError,
                    attempts = viewModel.tokenCellAttempts.value > 4,
                    interceptBackHandler = false,
                    otherMethod = remember(navController) {
                        {
                            // Pushes the method-picker destination; the lambda is remembered per
                            // controller so its identity stays stable across recompositions.
                            NavigationHelper.navigate(
                                navController,
                                LoginState.AuthenticatedState
                            )
                        }
                    }
                )
            }

            // Method picker for the current token type; the chosen method flows back through
            // requestVerificationCode.
            LoginState.AuthenticatedState -> {
                VerificationMethodScreen(
                    type = viewModel.tokenType,
                    onBackClick = remember(navController) {
                        {
                            // Back from the picker pops to the code-entry destination.
                            NavigationHelper.pop(navController)
                        }
                    },
                    phoneState = remember {
                        // The picker masks all but the last three phone digits, while the code
                        // screen keeps the last two.
                        mutableStateOf(PayUiUtils.maskAllButLast3(viewModel.phone))
                    },
                    emailState = remember {
                        // The email is shown here as stored, with no masking.
                        mutableStateOf(viewModel.email)
                    },
                    requestVerificationCode = { newMethod ->
                        NavigationHelper.pop(navController)

                        viewModel.getToken(newMethod, !viewModel.isRunning.value)

                    }
                )
            }

            else -> {}
        }
    }

    // Called after the NavHost so the loading dialog is shown for both destinations whenever
    // isLoading is true.
    loadingState.showDialogState()
}
