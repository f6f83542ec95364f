/*
 * Renders a phone-number login step in Jetpack Compose: a title, body text, a country-aware phone
 * field, a confirm button gated on validation, an optional secondary action and an optional footer
 * with the app version and legal links. phoneLoginScreen wraps loginStep, which forwards to
 * loginStepContent, inside a modal bottom sheet, and its secondary action opens that sheet to
 * offer account recovery. loginStepContent keeps the typed number and its validity in remembered
 * state that the phone field's callback updates, and passes the number to onNext only through the
 * enabled button. privacyNotice builds tagged text whose tapped spans log an analytics event and
 * open a URL.
 */
package mx.vellarel.le27fa135.o6925a122.kbcd620b9.ui.pin

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.ClickableText
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.core.os.bundleOf
import app.strings.StringVault
import com.TotalPlay.totalplay.R
import kotlinx.coroutines.launch
import mx.vellarel.le27fa135.cardpay.PayUiUtils
import mx.ralleria.contract.ui.CountryCode
import mx.vellarel.le27fa135.o6925a122.kbcd620b9.ui.controls.ActionButton
import mx.vellarel.le27fa135.o6925a122.kbcd620b9.ui.controls.AppBar
import mx.vellarel.le27fa135.o6925a122.kbcd620b9.ui.controls.ButtonStyle
import mx.vellarel.le27fa135.o6925a122.kbcd620b9.ui.controls.PhoneNumberField
import mx.vellarel.le27fa135.o6925a122.ui.bottomsheet.PillIndicator
import mx.vellarel.le27fa135.o6925a122.ui.listitem.TitleText
import mx.vellarel.le27fa135.o6925a122.ui.theme.TextStyles
import mx.talrolor.mobile.cardpay.ui.theme.bg2
import mx.talrolor.mobile.cardpay.ui.theme.bg3
import mx.talrolor.mobile.cardpay.ui.theme.HighLight01
import mx.talrolor.mobile.cardpay.ui.theme.LightSecondary
import mx.talrolor.mobile.cardpay.ui.theme.NightNormal
import mx.talrolor.mobile.cardpay.ui.theme.tpBlue
import mx.talrolor.mobile.cardpay.ui.theme.tpPrimary
import mx.vellarel.le27fa135.util.AnalyticsTracker
import mx.vellarel.le27fa135.util.NetworkUtils
import mx.vellarel.le27fa135.util.SC

/**
 * Composes privacyNotice by itself, with no login layout around it, so the legal text can be
 * viewed in isolation.
 */
@Composable
fun PrivacyNoticePreview() {
    privacyNotice()
}

/**
 * Pass-through to loginStepContent with the same parameters in the same order and the same
 * defaults for showFooter and isMultiCountrySupported.
 */
@Composable
fun loginStep(onBackClick: () -> Unit, onNext: (String) -> Unit, onHelpClick: () -> Unit, onActionClick: () -> Unit, title: String, body: String, buttonText: String, actionText: String, hasBack: Boolean, showButton: Boolean, showAction: Boolean, showHelp: Boolean, showFooter: Boolean = false, isMultiCountrySupported: Boolean = true) = loginStepContent(onBackClick, onNext, onHelpClick, onActionClick, title, body, buttonText, actionText, hasBack, showButton, showAction, showHelp, showFooter, isMultiCountrySupported)

/**
 * Phone login entry point: the secondary action opens a recovery bottom sheet rather than
 * navigating, and only the sheet's recover button reaches onRecoverAccountClick. The titles and
 * button labels are fixed string resources, while the visibility flags come from the caller.
 */
@Composable
fun phoneLoginScreen(onBackClick: () -> Unit, onNext: (String) -> Unit, onHelpClick: () -> Unit, onRecoverAccountClick: () -> Unit, hasBack: Boolean = true, showButton: Boolean, showAction: Boolean = false, showHelp: Boolean = true, showFooter: Boolean = false, isMultiCountrySupported: Boolean = true) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope();
    // skipHalfExpanded makes the sheet move straight between Hidden and Expanded, so show() fully
    // opens it.
    val state =
        rememberModalBottomSheetState(initialValue = ModalBottomSheetValue.Hidden, skipHalfExpanded = true)
    // Keyed on Unit, so the analytics event with its two StringVault key/value pairs is logged
    // once when this screen enters composition, not on every recomposition.
    LaunchedEffect(key1 = Unit, block = {
        val key = StringVault.decryptSafe("118698")
        val value = StringVault.decryptSafe("118699")
        val key1 = StringVault.decryptSafe("118700")
        val value1 = StringVault.decryptSafe("118701")
        val params: Bundle = bundleOf(key to value, key1 to value1)
        AnalyticsTracker.getInstance(context).logEvent(StringVault.decryptSafe("118702"), params)
    })
    // The sheet content is a pill indicator, a title, an explanation, a recover button and a
    // cancel button. The recover button starts hide() in a coroutine and calls
    // onRecoverAccountClick right away without waiting for the animation. Cancel only hides the
    // sheet.
    ModalBottomSheetLayout(sheetState = state,
        sheetBackgroundColor = Color.White, sheetShape = RoundedCornerShape(
            topStart = 20.dp, topEnd = 20.dp, bottomStart = 0.dp, bottomEnd = 0.dp
        ), sheetContent = {
            Column(modifier = Modifier
                .background(Color.White)
                .fillMaxWidth()
                .padding(start = 16.dp, top = 0.dp, end = 16.dp, bottom = 24.dp), content = {
                Column(modifier = Modifier.fillMaxWidth(), verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.CenterHorizontally, content = {
                        Spacer(modifier = Modifier.height(12.dp))
                        PillIndicator()
                        Spacer(modifier = Modifier.height(40.dp))
                    })
                TitleText(
                    style = TextStyles.semiBold_18_L.copy(color = MaterialTheme.colors.tpPrimary),
                    maxLines = 3, minLines = 1,
                    text = stringResource(R.string.new_login_recover_account)
                )
                TitleText(
                    modifier = Modifier.padding(top = 16.dp),
                    style = TextStyles.medium_16_L.copy(color = MaterialTheme.colors.tpPrimary),
                    maxLines = 5, minLines = 1,
                    text = stringResource(R.string.new_login_recover_my_account_explanation_message)
                )
                ActionButton(btnText = stringResource(R.string.new_login_recover_my_account),
                    style = ButtonStyle.BUTTON, modifier = Modifier
                        .align(Alignment.Start)
                        .fillMaxWidth()
                        .padding(top = 16.dp), click = {
                        scope.launch { state.hide() }
                        onRecoverAccountClick()
                    }
                )
                ActionButton(btnText = stringResource(R.string.cancelar), style = ButtonStyle.ACTION, modifier = Modifier
                    .align(Alignment.CenterHorizontally)
                    .padding(top = 8.dp), click = {
                    scope.launch { state.hide() }
                }
                )
            })
        }, content = {
            loginStep(onBackClick, onNext, onHelpClick, {
                // Passed as onActionClick, so the secondary action opens the recovery sheet. The
                // action is only visible when showAction is true, and it defaults to false here.
                scope.launch { state.show() }
            }, stringResource(R.string.new_login__enter_cell_phone),
                stringResource(R.string.new_login__enter_10_digits),
                stringResource(R.string.confirmar), stringResource(R.string.new_login_recover_account),
                hasBack, showButton, showAction, showHelp, showFooter, isMultiCountrySupported
            )
        }
    )
}

/**
 * Shared body for every login step. It stacks an AppBar over a padded column holding the title,
 * body, phone field and a bottom-aligned button area. The help callback logs an analytics event,
 * calls onHelpClick, then hides the soft keyboard of the activity found from the current context.
 */
@Composable
fun loginStepContent(onBackClick: () -> Unit, onNext: (String) -> Unit, onHelpClick: () -> Unit, onActionClick: () -> Unit, title: String, body: String, buttonText: String, actionText: String, hasBack: Boolean, showButton: Boolean, showAction: Boolean, showHelp: Boolean, showFooter: Boolean = false, isMultiCountrySupported: Boolean = true) {
    // Rebuilt on every recomposition because it is not remembered. Each entry pairs a flag
    // drawable and a localized country name with two StringVault values handed to
    // PhoneNumberField.
    val countryList = listOf(
        CountryCode(R.drawable.ic_mex_flag, stringResource(R.string.new_login_country_mx), StringVault.decryptSafe("118594"), StringVault.decryptSafe("118595")),
        CountryCode(R.drawable.ic_usa_flag, stringResource(R.string.new_login_country_us), StringVault.decryptSafe("118596"), StringVault.decryptSafe("118597")),
        CountryCode(R.drawable.ic_can_flag, stringResource(R.string.new_login_country_ca), StringVault.decryptSafe("118598"), StringVault.decryptSafe("118599"))
    )
    // Starts from a StringVault value, and the field's callback overwrites it on each validation
    // report.
    val phone = remember { mutableStateOf(StringVault.decryptSafe("118600")) }
    // Starts false, so the confirm button stays disabled until PhoneNumberField reports a valid
    // number.
    val isValidPhone = remember { mutableStateOf(false) }
    val scope = rememberCoroutineScope()
    val context = LocalContext.current
    // Outer column on the bg2 background. The inner bottom column uses fillMaxHeight with
    // Arrangement.Bottom, so the buttons and footer sit at the bottom of whatever height is left
    // below the phone field.
    Column(modifier = Modifier
        .fillMaxWidth()
        .background(color = MaterialTheme.colors.bg2), content = {
        AppBar(hasBack = hasBack, hasHelp = showHelp, onBackClick = onBackClick, onHelpClick = {
            val key = StringVault.decryptSafe("118512")
            val value = StringVault.decryptSafe("118513")
            val params1: Bundle = bundleOf(key to value)
            AnalyticsTracker.getInstance(context).logEvent(StringVault.decryptSafe("118514"), params1)
            onHelpClick()
            NetworkUtils.hideActivityKeyboard(PayUiUtils.getActivity(context))
        })
        Column(modifier = Modifier.padding(start = 16.dp, top = 0.dp, end = 16.dp, bottom = 0.dp), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start, content = {
            TitleText(modifier = Modifier
                .padding(top = 16.dp)
                .fillMaxWidth(), style = TextStyles.semiBold_20_L.copy(color = MaterialTheme.colors.tpPrimary), maxLines = 3, minLines = 1, text = title)
            TitleText(modifier = Modifier
                .padding(top = 20.dp)
                .fillMaxWidth(), style = TextStyles.medium_16_L.copy(color = MaterialTheme.colors.tpPrimary), maxLines = 2, minLines = 1, text = body)
            PhoneNumberField(countries = countryList, isMultiCountrySupported = isMultiCountrySupported,
                    modifier = Modifier.padding(start = 0.dp, top = 18.dp, end = 0.dp, bottom = 0.dp), onValidatePhone = remember {
                    { valid: Boolean, number: String ->
                        isValidPhone.value = valid
                        // The number is stored even when valid is false. onNext still receives
                        // only a number reported as valid, because the button is enabled from
                        // isValidPhone, which the same callback sets. Wrapping the lambda in
                        // remember keeps one callback instance across recompositions.
                        phone.value = number
                    }
                }
            )
            Column(modifier = Modifier
                .padding(bottom = 24.dp)
                .fillMaxWidth()
                .fillMaxHeight(), verticalArrangement = Arrangement.Bottom, horizontalAlignment = Alignment.CenterHorizontally, content = {
                if (showButton) ActionButton(btnText = buttonText, style = ButtonStyle.BUTTON, modifier = Modifier
                    .align(Alignment.Start)
                    .fillMaxWidth()
                    .padding(top = 16.dp), btnEnable = isValidPhone.value) { onNext(phone.value) }
                if (showAction) ActionButton(btnText = actionText, style = ButtonStyle.ACTION, modifier = Modifier
                    .padding(top = 8.dp)
                    .align(Alignment.CenterHorizontally), click = onActionClick)
                if (showFooter) {
                    // Puts 24dp between the buttons and the footer block.
                    Spacer(modifier = Modifier.height((24).dp))
                    // Footer order: an optional help link, the version line, a divider, then the
                    // legal notice.
                    Column(modifier = Modifier.padding(start = 8.dp, top = 0.dp, end = 8.dp, bottom = 0.dp), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start, content = {
                        if (!showHelp) {
                            // Shown only when the app-bar help icon is hidden (showHelp false), so
                            // help stays reachable from either the bar or this link.
                            TitleText(modifier = Modifier
                                .padding(start = 5.dp, top = 10.dp, end = 0.dp, bottom = 15.dp)
                                .clickable {
                                    // Calls onHelpClick inside a coroutine from this screen's
                                    // scope. Unlike the app-bar path, it does not log an analytics
                                    // event or hide the keyboard.
                                    scope.launch { onHelpClick() }
                                }, style = TextStyles.medium_16_C.copy(color = MaterialTheme.colors.tpBlue), maxLines = 1, minLines = 1, text = stringResource(R.string.new_login_more_information_cellphone))
                        }
                        val version = context.packageManager.getPackageInfo(context.packageName, 0).versionName
                        TitleText(modifier = Modifier
                            .align(Alignment.CenterHorizontally)
                            .padding(8.dp), style = TextStyles.medium_14_C.copy(color = NightNormal), maxLines = 1, minLines = 1, text = stringResource(R.string.new_login_version, version!!))
                        Divider(color = MaterialTheme.colors.bg3, thickness = 1.dp, modifier = Modifier.padding(bottom = 16.dp))
                        privacyNotice()
                    })
                }
            })
        })
    })
}

/**
 * Builds four 11sp Montserrat segments: plain, linked, plain, linked. Each segment except the last
 * ends with a space. A tap is matched against tagged ranges to choose which link to open.
 */
@Composable
fun privacyNotice() {
    val context = LocalContext.current
    val privacyNotices = buildAnnotatedString {
        withStyle(style = SpanStyle(color = LightSecondary, fontSize = 11.sp, fontWeight = FontWeight.Normal, fontFamily = TextStyles.montserrat), block = {
            val str = stringResource(R.string.new_login_first_part_of_privacy_text) + " "
            append(str)
        })
        // The annotation pushed here covers only the text appended before the next pop(): the
        // underlined second segment, including its trailing space.
        pushStringAnnotation(tag = StringVault.decryptSafe("118607"), annotation = StringVault.decryptSafe("118608"))
        withStyle(style = SpanStyle(color = HighLight01, fontSize = 11.sp, fontWeight = FontWeight.SemiBold, fontFamily = TextStyles.montserrat, textDecoration = TextDecoration.Underline), block = {
            val str = stringResource(R.string.new_login_second_part_of_privacy_text) + " "
            append(str)
        })
        // Ends the first annotation, so the following plain text carries no tag and taps on it
        // match nothing.
        pop()
        withStyle(style = SpanStyle(color = LightSecondary, fontSize = 11.sp, fontWeight = FontWeight.Normal, fontFamily = TextStyles.montserrat), block = {
            val str = stringResource(R.string.new_login_third_party_privacy_text) + " "
            append(str)
        })
        // Second tagged range, covering only the fourth segment appended before the final pop().
        pushStringAnnotation(tag = StringVault.decryptSafe("118609"), annotation = StringVault.decryptSafe("118610"))
        withStyle(style = SpanStyle(color = HighLight01, fontSize = 11.sp, fontWeight = FontWeight.SemiBold, fontFamily = TextStyles.montserrat, textDecoration = TextDecoration.Underline), block = {
            append(stringResource(R.string.new_login_fourth_part_of_privacy_text))
        })
        pop()
    }
    // onClick receives the character offset of the tap. Calling getStringAnnotations with start
    // and end both set to that offset returns the annotations whose range contains it. For
    // example, a tap inside the first plain segment finds no tag, so both checks fail and nothing
    // happens.
    ClickableText(text = privacyNotices, onClick = { offset: Int ->
        val termsTag = privacyNotices.getStringAnnotations(tag = StringVault.decryptSafe("118524"), start = offset, end = offset).firstOrNull()
        val viewAction = StringVault.decryptSafe("118525")
        val paramKey = StringVault.decryptSafe("118526")
        val eventName = StringVault.decryptSafe("118527")
        if (termsTag != null) {
            // The same event name and parameter key serve both links, and only the parameter value
            // tells them apart.
            val termsParams = bundleOf(paramKey to StringVault.decryptSafe("118528"))
            AnalyticsTracker.getInstance(context).logEvent(eventName, termsParams)
            // Opens the terms URL from a string resource through an Intent whose action is the
            // StringVault value read above, after the analytics event has been logged.
            context.startActivity(Intent(viewAction, Uri.parse(SC.getString(R.string.terms_conditions_url))))
        }
        val privacyTag = privacyNotices.getStringAnnotations(tag = StringVault.decryptSafe("118529"), start = offset, end = offset).firstOrNull()
        if (privacyTag != null) {
            // Second branch: it is checked independently of the first, using the annotation found
            // under its own tag at the same offset.
            val privacyParams = bundleOf(paramKey to StringVault.decryptSafe("118530"))
            AnalyticsTracker.getInstance(context).logEvent(eventName, privacyParams)
            // Same pattern as the first link, but it opens the privacy URL resource.
            context.startActivity(Intent(viewAction, Uri.parse(SC.getString(R.string.privacy_url))))
        }
    })
}

/**
 * Recovery variant: loginStepContent inside a full-width box, with fixed recovery title and body,
 * back, button and help turned on, and multi-country input enabled.
 */
@Composable
fun loginScreen(onBackClick: () -> Unit, onNext: (String) -> Unit, onHelpClick: () -> Unit, showFooter: Boolean = false) =
    Box(modifier = Modifier
        .fillMaxWidth()
        .background(color = MaterialTheme.colors.bg2)) {
        // The action callback is a no-op and showAction is false, so the StringVault action label
        // is passed but never rendered. Only the confirm button can move forward, through onNext.
        loginStepContent(
            onBackClick, onNext, onHelpClick, {},
            stringResource(R.string.new_login_recover_your_account),
            stringResource(R.string.new_login__enter_your_totalplay_number),
            stringResource(R.string.confirmar), StringVault.decryptSafe("118605"),
            hasBack = true, showButton = true, showAction = false, showHelp = true,
            showFooter = showFooter, isMultiCountrySupported = true
        )
    }
