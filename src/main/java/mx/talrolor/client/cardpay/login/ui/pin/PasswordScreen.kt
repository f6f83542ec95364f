/*
 * Builds the password-entry screens of a login flow in Jetpack Compose. PasswordForm keeps the
 * entered text and three rule flags in remembered state and recomputes them on each edit. It turns
 * the confirm button on or off from those flags, and on confirm it clears focus and passes the
 * stored text to onConfirmPassword. GeneratePasswordScreen, LoginPasswordScreen and the page
 * behind PasswordBottomSheet are thin wrappers that choose texts and which parts of the form
 * appear. PasswordBottomSheet lays a success sheet over the form, shows or hides it from the
 * showDialog flag, and reports its closing through onDismissed; SelectableCircle draws the mark
 * beside each rule.
 */
package mx.talrolor.client.cardpay.login.ui.pin

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.OutlinedButton
import androidx.compose.material.Text
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import app.strings.StringDecoder

import com.TotalPlay.totalplay.R

import kotlinx.coroutines.launch

import app.util.AppUtils
import mx.vellarel.le27fa135.cardpay.PayUiUtils
import mx.vellarel.le27fa135.o6925a122.kbcd620b9.ui.controls.AppBar
import mx.vellarel.le27fa135.o6925a122.kbcd620b9.ui.controls.ButtonComponents
import mx.vellarel.le27fa135.o6925a122.kbcd620b9.ui.controls.ButtonStyle
import mx.vellarel.le27fa135.o6925a122.kbcd620b9.ui.controls.PasswordField
import mx.vellarel.le27fa135.o6925a122.ui.bottomsheet.PillIndicator
import mx.vellarel.le27fa135.o6925a122.ui.listitem.TitleText
import mx.talrolor.store.mobile.ui.typography.AppColors
import mx.vellarel.le27fa135.o6925a122.ui.theme.TextStyles

/**
 * Shows PasswordForm as the page, with a modal sheet over it that holds a success message and a
 * dismiss button. The caller controls visibility through showDialog and learns of closing through
 * onDismissed. Because the effect below is keyed on showDialog, passing true twice in a row
 * requests show only once. So after the sheet hides, showDialog must change to false before a
 * later true can open it again.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun PasswordBottomSheet(
    showDialog: Boolean,
    onBackClick: () -> Unit,
    onConfirmPassword: (String) -> Unit,
    onDismissed: () -> Unit
) {
    // Scope tied to this composable, used by the dismiss button to call the suspending hide() from
    // a click lambda, which is not itself a coroutine.
    val coroutineScope = rememberCoroutineScope()
    val paddingStartEnd = 16.dp
    // Starts hidden so the form is what is first visible; skipHalfExpanded makes show() go
    // straight to the fully expanded state instead of stopping halfway.
    val sheetState =
        rememberModalBottomSheetState(
            initialValue = ModalBottomSheetValue.Hidden,
            skipHalfExpanded = true
        )
    // Keyed on showDialog, so show or hide is requested only when showDialog changes, not on
    // every recomposition. show and hide are suspend functions, so they run in the effect's scope.
    LaunchedEffect(key1 = showDialog) {
        if (showDialog) {
            sheetState.show()
        } else {
            sheetState.hide()
        }
    }

    // Calls onDismissed once the shown sheet goes back to hidden
    if (sheetState.currentValue != ModalBottomSheetValue.Hidden) {
        // The Unit key creates this effect once, when the sheet first leaves Hidden. Its onDispose
        // runs when the condition above turns false and the block leaves composition, and also if
        // the whole composable leaves composition while the sheet is visible. In both cases
        // onDismissed is called once.
        DisposableEffect(key1 = Unit) {
            onDispose {
                onDismissed.invoke()
            }
        }
    }

    // Only the top corners are rounded, which suits a sheet rising from the bottom edge.
    val shape = RoundedCornerShape(topStart = 20.dp, topEnd = 20.dp)
    // sheetContent draws over content, so while the sheet is expanded the form stays composed
    // underneath with its state kept.
    ModalBottomSheetLayout(
        sheetBackgroundColor = Color.White,
        sheetContent = {
            Column(
                modifier = Modifier
                    .background(color = Color.White)
                    .fillMaxWidth()
                    .padding(
                        start = paddingStartEnd,
                        top = 24.dp,
                        end = paddingStartEnd,
                        bottom = 24.dp
                    )
            ) {
                // Centers the pill handle with 12 dp above and 40 dp below it, added to the outer
                // column's 24 dp top padding.
                Column(
                    modifier =
                    Modifier
                        .fillMaxWidth(),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    Spacer(modifier = Modifier.height(12.dp))
                    PillIndicator()
                    Spacer(modifier = Modifier.height(40.dp))
                }

                // The title is capped at 3 lines and the body below at 5; text past those limits
                // is cut off.
                TitleText(
                    style = TextStyles.semiBold_18_L.copy(
                        color = AppColors.getTpPrimary(
                            MaterialTheme.colors
                        )
                    ),
                    maxLines = 3,
                    minLines = 1,
                    text = stringResource(R.string.new_login_recover_password_ready)
                )
                TitleText(
                    modifier = Modifier
                        .padding(
                            top = 16.dp
                        ),
                    style = TextStyles.medium_16_L.copy(
                        color = AppColors.getTpPrimary(
                            MaterialTheme.colors
                        )
                    ),
                    maxLines = 5,
                    minLines = 1,
                    text = stringResource(R.string.new_login_recover_password_updated_success)
                )
                // Dismisses the sheet by hiding it. onDismissed then fires through the
                // DisposableEffect above once currentValue returns to Hidden, not from this click
                // directly.
                ButtonComponents.ActionButton(
                    modifier =
                    Modifier
                        .align(alignment = Alignment.Start)
                        .fillMaxWidth()
                        .padding(
                            top = 16.dp
                        ),
                    textButton = stringResource(id = R.string.new_login_recover_password_got_it),
                    buttonStyle = ButtonStyle.BUTTON
                ) {
                    // hide() suspends while the sheet animates away, so it is launched in the
                    // remembered scope rather than called inline.
                    coroutineScope.launch {
                        sheetState.hide()
                    }
                }
            }
        },
        content = {
            PasswordForm(
                showBack = true,
                showValidations = true,
                title = stringResource(R.string.new_login_update_password_title),
                message = stringResource(R.string.new_login_create_password_title),
                buttonMessage = stringResource(R.string.confirmar),
                onConfirmPassword = onConfirmPassword,
                onBackClick = onBackClick
            )
        },
        sheetState = sheetState,
        sheetShape = shape
    )
}

/**
 * Shared password form. Its text, rule flags and button state live in remembered values inside the
 * Box, so they survive recomposition but reset when the form leaves composition. showErrors is the
 * one piece a caller can own. Passing its own MutableState, as LoginPasswordScreen does, lets the
 * caller turn the error on after a failed attempt. That also turns the confirm button off until
 * the user edits or refocuses the field.
 */
@Composable
fun PasswordForm(
    showBack: Boolean,
    showHelp: Boolean = false,
    showErrors: MutableState<Boolean> = remember {
        // The default is a fresh state remembered at the call site, so a caller that omits it gets
        // an error flag that only this form changes.
        mutableStateOf(false)
    },
    showAction: Boolean = false,
    showValidations: Boolean = false,
    title: String,
    message: String,
    buttonMessage: String,
    actionMessage: String = StringDecoder.decryptSafe("119098"),
    errorMessage: String = StringDecoder.decryptSafe("119099"),
    onConfirmPassword: (String) -> Unit,
    onBackClick: () -> Unit = {},
    onHelpClick: () -> Unit = {},
    onActionClick: () -> Unit = {}
) {
    Box(
        modifier =
        Modifier
            .fillMaxSize()
            .background(
                color = AppColors.getBg2(
                    MaterialTheme.colors
                )
            ),
        contentAlignment = Alignment.TopStart
    ) {
        // Holds the processed password text. It starts from a value given by StringDecoder, and it
        // is exactly what onConfirmPassword receives.
        val password = remember {
            mutableStateOf(StringDecoder.decryptSafe("119101"))
        }
        // Each rule flag starts false and is written only in onValueChange. So both the check
        // circles and the button stay off until the first edit.
        val passwordLength =
            remember {
                mutableStateOf(false)
            }
        val passwordCapital =
            remember {
                mutableStateOf(false)
            }
        val passwordChars =
            remember {
                mutableStateOf(false)
            }
        // Written from onValueChange, onFocusChange and the error effect below; it is the only
        // input to the confirm button's enable.
        val enableButton =
            remember {
                mutableStateOf(false)
            }

        // Used by both buttons to drop focus from the field before calling back. The true argument
        // forces focus to clear.
        val keyboardManager = LocalFocusManager.current
        val paddingStartEnd = 16.dp

        // Re-runs each time showErrors changes. On a change to true it turns the confirm button
        // off, so an attempt marked as failed cannot be resent unchanged. A change to false does
        // nothing here, because the field handlers recompute enableButton themselves.
        LaunchedEffect(key1 = showErrors.value, block = {
            if (showErrors.value) {
                enableButton.value = false
            }
        })

        Column(modifier = Modifier.fillMaxWidth()) {
            AppBar(
                hasBack = showBack,
                hasHelp = showHelp,
                onBackClick = onBackClick,
                onHelpClick = onHelpClick
            )
            Column(
                modifier =
                Modifier
                    .padding(
                        start = paddingStartEnd,
                        end = paddingStartEnd
                    )
            ) {
                TitleText(
                    modifier =
                    Modifier
                        .padding(top = 16.dp)
                        .fillMaxWidth(),
                    style =
                    TextStyles.semiBold_20_L.copy(
                        color =
                        AppColors.getTpPrimary(
                            MaterialTheme.colors
                        )
                    ),
                    maxLines = 3,
                    minLines = 1,
                    text = title
                )
                TitleText(
                    modifier =
                    Modifier
                        .padding(top = 20.dp)
                        .fillMaxWidth(),
                    style =
                    TextStyles.medium_16_L.copy(
                        color =
                        AppColors.getTpPrimary(
                            MaterialTheme.colors
                        )
                    ),
                    maxLines = 3,
                    minLines = 1,
                    text = message
                )

                Column(
                    modifier =
                    Modifier
                        .padding(top = 8.dp)
                ) {
                        // On each edit the text is trimmed, and one StringDecoder substring is
                        // replaced by another, before it is stored. The shown error is then
                        // cleared and all three flags are recomputed from the stored text. The
                        // length and capital flags come from PayUiUtils.matches with decoded
                        // patterns, and the third comes from AppUtils.isValidPhone. So the rule
                        // list always describes the value that confirm would send.
                        PasswordField(
                            enableError = showErrors.value,
                            errorMessage = errorMessage,
                            onValueChange = {
                                password.value = it.trim().replace(StringDecoder.decryptSafe("118825"), StringDecoder.decryptSafe("118826"))
                                showErrors.value = false
                                passwordLength.value = PayUiUtils.matches(password.value, StringDecoder.decryptSafe("118827"))
                                passwordCapital.value = PayUiUtils.matches(password.value, StringDecoder.decryptSafe("118828"))
                                passwordChars.value = AppUtils.isValidPhone(password.value)

                                if(showValidations) {
                                    // With validations shown, all three flags must hold. For
                                    // example, text that passes the length and capital checks but
                                    // fails the third leaves the button off.
                                    enableButton.value = passwordLength.value && passwordCapital.value && passwordChars.value
                                } else {
                                    // Without validations only the length flag counts. Text with
                                    // length true and capital false still turns the button on.
                                    enableButton.value = passwordLength.value
                                }
                            },
                            onFocusChange = {
                                if(showErrors.value && it) {
                                    // Only runs when an error is showing and the field gains
                                    // focus. Clearing the error here and recomputing from the
                                    // stored flags undoes the disable done by the error effect,
                                    // without needing a new keystroke.
                                    showErrors.value = false
                                    if(showValidations) {
                                        enableButton.value = passwordLength.value && passwordCapital.value && passwordChars.value
                                    } else {
                                        enableButton.value = passwordLength.value
                                    }
                                }
                            }
                        )
                    }
                // The rule list is drawn under the same showValidations flag that makes all three
                // rules gate the button, so every visible rule is one that counts.
                if(showValidations) {
                    Column(
                        modifier =
                        Modifier
                            .padding(top = 10.dp)
                    ) {
                        Row(modifier =
                        Modifier
                            .padding(bottom = 12.dp), verticalAlignment = Alignment.Top) {
                            // Filled when the length flag from the last edit is true.
                            SelectableCircle(
                                selected = passwordLength.value,
                                enabled = true,
                                modifier = Modifier.align(Alignment.CenterVertically)
                            )
                            Text(
                                text = stringResource(id = R.string.step_two_screen__min_length),
                                modifier =
                                Modifier
                                    .padding(start = 17.dp)
                                    .align(Alignment.CenterVertically),
                                style =
                                TextStyles.medium_14_L.copy(
                                    color =
                                    AppColors.getTpPrimary(
                                        MaterialTheme.colors
                                    )
                                ),
                                maxLines = 2,
                                minLines = 1
                            )
                        }
                        Row(modifier =
                        Modifier
                            .padding(bottom = 12.dp), verticalAlignment = Alignment.Top) {
                            // Filled when the capital-letter flag from the last edit is true.
                            SelectableCircle(
                                selected = passwordCapital.value,
                                enabled = true,
                                modifier = Modifier.align(Alignment.CenterVertically)
                            )
                            Text(
                                text = stringResource(id = R.string.step_two_screen__has_caps),
                                modifier =
                                Modifier
                                    .padding(start = 17.dp)
                                    .align(Alignment.CenterVertically),
                                style =
                                TextStyles.medium_14_L.copy(
                                    color =
                                    AppColors.getTpPrimary(
                                        MaterialTheme.colors
                                    )
                                ),
                                maxLines = 2,
                                minLines = 1
                            )
                        }
                        Row(modifier =
                        Modifier
                            .padding(bottom = 12.dp), verticalAlignment = Alignment.Top) {
                            // Filled when the AppUtils.isValidPhone result from the last edit is
                            // true.
                            SelectableCircle(
                                selected = passwordChars.value,
                                enabled = true,
                                modifier = Modifier.align(Alignment.CenterVertically)
                            )
                            Text(
                                text = stringResource(id = R.string.new_login__valid_characters),
                                modifier =
                                Modifier
                                    .padding(start = 17.dp)
                                    .align(Alignment.CenterVertically),
                                style =
                                TextStyles.medium_14_L.copy(
                                    color =
                                    AppColors.getTpPrimary(
                                        MaterialTheme.colors
                                    )
                                ),
                                maxLines = 2,
                                minLines = 1
                            )
                        }
                    }
                }
                // fillMaxHeight together with Arrangement.Bottom pushes the buttons to the foot of
                // the screen, below the field and rule list.
                Column(
                    modifier =
                    Modifier
                        .padding(bottom = 24.dp)
                        .fillMaxWidth()
                        .fillMaxHeight(),
                    verticalArrangement = Arrangement.Bottom,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // Its enabled state follows enableButton, so tapping works only while the
                    // current rules pass and no error is showing.
                    ButtonComponents.ActionButton(
                        modifier =
                        Modifier
                            .align(alignment = Alignment.Start)
                            .fillMaxWidth()
                            .padding(
                                top = 16.dp
                            ),
                        textButton = buttonMessage,
                        enable = enableButton.value,
                        buttonStyle = ButtonStyle.BUTTON
                    ) {
                        keyboardManager.clearFocus(true)
                        // Sends the stored, processed text rather than the raw keyboard input.
                        onConfirmPassword(password.value)
                    }
                    // Secondary button, shown only when showAction is set. It is always enabled
                    // and never reads the password or the rule flags.
                    if (showAction) {
                        ButtonComponents.ActionButton(
                            modifier =
                            Modifier
                                .align(alignment = Alignment.CenterHorizontally)
                                .padding(top = 8.dp),
                            textButton = actionMessage,
                            enable = true,
                            buttonStyle = ButtonStyle.ACTION
                        ) {
                            keyboardManager.clearFocus(true)
                            onActionClick()
                        }
                    }
                }
            }
        }
    }
}

/**
 * Draws a 16 dp circle. When selected it is filled and shows a 12 dp white check; otherwise it is
 * white with only a border. onClick is empty, so it serves as a status mark and tapping it does
 * nothing.
 */
@Composable
fun SelectableCircle(
    selected: Boolean,
    enabled: Boolean = true,
    modifier: Modifier
) {
    OutlinedButton(
        onClick = { },
        modifier = modifier.size(16.dp),
        enabled = enabled,
        shape = CircleShape,
        border = BorderStroke(1.dp, if (selected) AppColors.highLight01 else AppColors.highLight05),
        contentPadding = PaddingValues(0.dp),
        colors = ButtonDefaults.outlinedButtonColors(
            backgroundColor = if (selected) AppColors.highLight01 else Color.White
        )
    ){
        if (selected) {
            Column(
                modifier = Modifier.fillMaxSize(),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Icon(
                    painterResource(id = (R.drawable.ic_vec_check)),
                    contentDescription = StringDecoder.decryptSafe("118887"),
                    Modifier
                        .size(12.dp),
                    tint = Color.White
                )
            }
        }
    }
}

/**
 * Form for creating a password. All three rules are listed and must all pass. It has no help icon
 * or secondary action, and it uses the form's own default error state.
 */
@Composable
fun GeneratePasswordScreen(hasBack: Boolean, onBackClick: () -> Unit, onConfirmPassword: (String) -> Unit) {
    PasswordForm(
        showBack = hasBack,
        showValidations = true,
        title = stringResource(id = R.string.new_login__generate_password),
        message = stringResource(id = R.string.new_login__generate_password_message),
        buttonMessage = stringResource(id = R.string.confirmar),
        onConfirmPassword = onConfirmPassword,
        onBackClick = onBackClick
    )
}

/**
 * Login form. The caller's enableErrors becomes the form's showErrors, so a failed login can mark
 * the field and turn confirm off. It shows the secondary action wired to onActionClick.
 * showValidations stays false, so the length flag alone turns confirm on.
 */
@Composable
fun LoginPasswordScreen(showBack: Boolean, showHelp: Boolean, enableErrors: MutableState<Boolean>, errorMessage: String = StringDecoder.decryptSafe("119107"), onBackClick: () -> Unit = {}, onHelpClick: () -> Unit = {}, onConfirmPassword: (String) -> Unit, onActionClick: () -> Unit) {
    PasswordForm(
        showBack = showBack,
        showHelp = showHelp,
        showErrors = enableErrors,
        showAction = true,
        title = stringResource(id = R.string.new_login__login_password),
        message = stringResource(id = R.string.new_login_enter_password_title),
        buttonMessage = stringResource(id = R.string.confirmar),
        actionMessage = stringResource(id = R.string.new_login_enter_rather_use_face),
        errorMessage = errorMessage,
        onConfirmPassword = onConfirmPassword,
        onBackClick = onBackClick,
        onHelpClick = onHelpClick,
        onActionClick = onActionClick
    )
}
