/*
 * Builds the phone-number entry sheet for sign-in, a fixed preview of its phone row, the
 * privacy-notice text with two tappable spans, and the screens of the sign-in graph. In the sheet,
 * typed input is kept only while it is all digits and at most ten long. The button turns on at
 * exactly ten digits and hands the selected country code plus the digits to onNext. LoginScreen
 * and RegisterScreen take the last ten digits back into AccountViewModel.phone and call
 * initialLogin, or navigate to InternetError when the connectivity state they were given is not
 * Available. Most of the other screens share the SessionMessage layout, and popOrFinish decides
 * what back does.
 */
package mx.vellarel.le27fa135.o6925a122.kbcd620b9.login.ui

import android.content.Intent
import android.net.Uri
import android.os.Build
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.ClickableText
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Divider
import androidx.compose.material.DropdownMenu
import androidx.compose.material.DropdownMenuItem
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.Text
import androidx.compose.material.TextField
import androidx.compose.material.TextFieldDefaults
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ExpandMore
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.core.os.bundleOf
import app.strings.StringDecoder
import com.TotalPlay.totalplay.R
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.rememberMultiplePermissionsState
import kotlinx.coroutines.launch
import mx.ralleria.contract.ui.CountryCode
import mx.vellarel.le27fa135.o6925a122.ui.listitem.TitleText
import mx.talrolor.mobile.cardpay.ui.theme.AlertColor
import mx.talrolor.mobile.cardpay.ui.theme.HighLight01
import mx.talrolor.mobile.cardpay.ui.theme.LightSecondary
import mx.talrolor.mobile.cardpay.ui.theme.bg2
import mx.talrolor.mobile.cardpay.ui.theme.bg3
import mx.talrolor.mobile.cardpay.ui.theme.tpBlue
import mx.talrolor.mobile.cardpay.ui.theme.tpHighLight01
import mx.talrolor.mobile.cardpay.ui.theme.tpPrimary
import mx.talrolor.mobile.cardpay.ui.theme.tpSecondary
import mx.talrolor.ui.typography.SemiBold_12_C
import mx.vellarel.le27fa135.o6925a122.ui.theme.Medium_10_C
import mx.vellarel.le27fa135.o6925a122.ui.theme.Medium_14_L
import mx.vellarel.le27fa135.o6925a122.ui.theme.Medium_16_C
import mx.vellarel.le27fa135.o6925a122.ui.theme.Medium_16_L
import mx.vellarel.le27fa135.o6925a122.ui.theme.Medium_24_L
import mx.vellarel.le27fa135.o6925a122.ui.theme.Montserrat
import mx.vellarel.le27fa135.o6925a122.ui.theme.Regular_16_L
import mx.vellarel.le27fa135.o6925a122.ui.theme.SemiBold_14_L
import mx.vellarel.le27fa135.util.AnalyticsTracker
import mx.vellarel.le27fa135.util.SC
import android.Manifest
import android.content.Context
import android.content.res.Resources
import android.graphics.BitmapFactory
import android.util.Base64
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.TextButton
import androidx.compose.ui.graphics.asImageBitmap
import androidx.fragment.app.FragmentActivity
import com.google.accompanist.permissions.rememberPermissionState
import dev.olshevski.navigation.reimagined.NavController
import dev.olshevski.navigation.reimagined.navigate
import dev.olshevski.navigation.reimagined.replaceAll
import mx.garravel.remote.service.api.session.SessionState
import mx.renbetix.app.cardpay.connectivity.ConnectivityState
import mx.renbetix.app.cardpay.connectivity.getCurrentConnectivityState
import mx.renbetix.ui.compose.FaceTecActivity
import mx.talrolor.client.cardpay.login.ui.pin.GeneratePasswordScreen
import mx.vellarel.le27fa135.o6925a122.kbcd620b9.ui.pin.BeforeVerifyIdentityScreen
import mx.vellarel.le27fa135.o6925a122.kbcd620b9.ui.pin.VerifyIdentityScreen
import mx.vellarel.le27fa135.o6925a122.viewmodel.AccountViewModel
import mx.vellarel.le27fa135.util.SmsTimerViewModel

/**
 * Phone-entry form inside a modal bottom sheet whose content is a help dialog. The sheet opens
 * from a need-help link, and the dialog's button hides it. hasClose decides whether the close icon
 * is drawn, and showFooter adds the version line and privacy text. showTextNeedHelp decides where
 * the help link sits: under the field when true, otherwise inside the footer.
 * isMultiCountrySupported only decides whether the arrow that opens the country menu is drawn.
 */
@OptIn(ExperimentalMaterialApi::class, ExperimentalPermissionsApi::class)
@Composable
fun LoginBottomSheet(
    hasClose: Boolean,
    onBackClick: () -> Unit,
    onNext: (telephone: String) -> Unit,
    title: String,
    Body: String,
    needHelp: String,
    showTextNeedHelp: Boolean,
    showFooter: Boolean,
    textHelp: String,
    isMultiCountrySupported: Boolean = true
) {
    // Built again on every recomposition because it is not remembered. selectedCountry is an index
    // into this list, so entry 0 is the default country. Each entry's flag and code feed the
    // selector, the prefix text and the value passed to onNext.
    val countries = listOf(
        CountryCode(R.drawable.ic_mex_flag, StringDecoder.decryptSafe("118620"), StringDecoder.decryptSafe("118621"), StringDecoder.decryptSafe("118622")),
        CountryCode(R.drawable.ic_usa_flag, StringDecoder.decryptSafe("118623"), StringDecoder.decryptSafe("118624"), StringDecoder.decryptSafe("118625")),
        CountryCode(R.drawable.ic_can_flag, StringDecoder.decryptSafe("118626"), StringDecoder.decryptSafe("118624"), StringDecoder.decryptSafe("118625")),
    )
    // Both the cap on input length and the exact length that enables the button. For example, 9
    // digits keeps the button off and 10 turns it on.
    val maxNumbers = 10
    // Open state of the country menu. The arrow toggles it, and both a dismiss and a selection set
    // it back to false.
    var expanded by remember { mutableStateOf(false) }
    // Index of the chosen country, kept across recompositions. It must stay inside
    // countries.indices, which holds because it is only ever set from forEachIndexed over that
    // same list.
    var selectedCountry by remember { mutableStateOf(0) }
    // Holds only the local digits. The country code is shown beside the field and is joined to the
    // digits only when onNext is called.
    var phone by remember { mutableStateOf(StringDecoder.decryptSafe("118622")) }

    // Starts hidden. Because skipHalfExpanded is true, show() goes straight to fully expanded
    // instead of stopping halfway.
    val state = rememberModalBottomSheetState(
        initialValue = ModalBottomSheetValue.Hidden,
        skipHalfExpanded = true,
    )
    // show() and hide() on the sheet state are suspend functions, so click handlers launch them in
    // this composition-bound scope.
    val scope = rememberCoroutineScope()
    val context = LocalContext.current
    // Remembered so the same intent object is reused across recompositions. Its action and data
    // come from decoded strings, and it is started only by the permission check below.
    val intent = remember {
        Intent(
            StringDecoder.decryptSafe("118628"),
            Uri.parse(StringDecoder.decryptSafe("118627"))
        )
    }
    // A multiple-permission state that holds this single permission. Its entries are scanned below
    // to find that permission's grant status.
    val permission = StringDecoder.decryptSafe("118629")
    val permissionState = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
        rememberMultiplePermissionsState(listOf(permission))
    } else {
        rememberMultiplePermissionsState(listOf(permission))
    }
    // While true, every recomposition checks whether the permission has been granted. It is reset
    // right after the activity starts, so the activity starts only once per grant.
    var isPermissionRequested by remember{ mutableStateOf(false) }
    // Used by the keyboard's Done action to take focus off the phone field.
    var focusManagerData = LocalFocusManager.current
    // Runs in the composable body rather than in an effect. Without resetting the flag, every
    // later recomposition with the permission granted would start the activity again.
    if (isPermissionRequested) {
        permissionState.permissions.forEach {
            if (it.permission == permission) {
                if (it.hasPermission) {
                    context.startActivity(intent)
                    isPermissionRequested = false
                }
            }
        }
    }

    // Keyed on Unit, so the screen event is logged once when the sheet enters composition and not
    // on each recomposition. The bundle carries two decoded key-value pairs.
    LaunchedEffect(Unit){
        val bundle = bundleOf(
            StringDecoder.decryptSafe("118398") to StringDecoder.decryptSafe("118399"),
            StringDecoder.decryptSafe("118400") to StringDecoder.decryptSafe("118401")
        )
        AnalyticsTracker.getInstance(context).logEvent(
            StringDecoder.decryptSafe("118402"),
            bundle
        )
    }
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(MaterialTheme.colors.bg2),
        horizontalArrangement = Arrangement.SpaceBetween
    ) {
        // The sheet content is the help dialog, and the body is the whole login form. Sheet
        // visibility is driven only through the shared state, by show() from the help links and
        // hide() from the dialog.
        ModalBottomSheetLayout(
            sheetContent = {
                Column(modifier = Modifier.fillMaxWidth(), horizontalAlignment = Alignment.CenterHorizontally) {
                    // The dialog's onOk hides the sheet through the composition scope, which
                    // returns the user to the form with the typed number untouched.
                    LoginDialog(
                        textTitle = stringResource(R.string.new_login__should_i_log_in),
                        textBodyOne = stringResource(R.string.new_login__text_info_one),
                        onOk = { scope.launch { state.hide() }
                                    },
                        textButton = stringResource(R.string.new_login__verified_btn),
                        isButton = false
                    )
                    // This effect enters composition only while the sheet is visible and leaves it
                    // once the sheet is hidden. As a result, logAnalyticsEvent runs once for each
                    // time the sheet is opened.
                    if(state.isVisible){
                        LaunchedEffect(Unit){
                            logAnalyticsEvent(context)
                        }
                    }
                }
            },
            sheetState = state,
            sheetShape = RoundedCornerShape(topStart = 20.dp, topEnd = 20.dp, bottomStart = 0.dp, bottomEnd = 0.dp)
        ) {
            Column(
                modifier = Modifier
                    .fillMaxWidth(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // Aligned to the end of the column. Its padding keeps the same top space whether
                // or not the close icon is drawn.
                Row(
                    modifier = Modifier
                        .padding(top = 15.dp, end = 15.dp, bottom = 35.dp)
                        .align(Alignment.End),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    // The close icon is drawn only when hasClose is true, and tapping it calls
                    // onBackClick. Both callers in this file pass popOrFinish here.
                    if (hasClose) {
                        Image(
                            painter = painterResource(R.drawable.ic_close_new),
                            contentDescription = StringDecoder.decryptSafe("118534"),
                            modifier = Modifier
                                .clickable { onBackClick() }
                                .height(24.dp)
                                .width(24.dp))
                    }
                }
                Image(
                    painter = painterResource(R.drawable.logo_tp),
                    contentDescription = StringDecoder.decryptSafe("118535"),
                    modifier = Modifier.padding(start = 32.dp, bottom = 30.dp)
                )
                Icon(imageVector = ImageVector.vectorResource(R.drawable.ic_login_face),
                    contentDescription = StringDecoder.decryptSafe("118536"),
                    modifier = Modifier
                        .padding(start = 32.dp)
                        .size(40.dp),
                    tint = MaterialTheme.colors.tpPrimary)
                // The title is limited to three lines and the body text below it to two.
                TitleText(modifier = Modifier
                    .padding(start = 32.dp, end = 32.dp, top = 15.dp)
                    .fillMaxWidth(),
                    style = Medium_24_L.copy( color = MaterialTheme.colors.tpPrimary),
                    title = title,
                    maxLines = 3,
                    uiModel = 1,)
                TitleText(modifier = Modifier
                    .padding(start = 32.dp, end = 32.dp, top = 31.dp)
                    .fillMaxWidth(),
                    style = Medium_14_L.copy(
                        color = MaterialTheme.colors.tpSecondary),
                    title = Body,
                    maxLines = 2,
                    uiModel = 1,)
                Column(
                    modifier = Modifier.padding(start = 32.dp, end = 32.dp, top = 0.dp, bottom = 0.dp),
                    horizontalAlignment = Alignment.Start,
                ) {
                    Row(
                        horizontalArrangement = Arrangement.Start
                    ) {
                        Row(modifier = Modifier.padding(top = 16.dp)) {
                            // Bordered box with the selected country's flag. The expand arrow is
                            // added only when several countries are supported.
                            Row(
                                modifier = Modifier
                                    .border(
                                        border = ButtonDefaults.outlinedBorder,
                                        shape = RoundedCornerShape(8.dp)
                                    )
                                    .padding(8.dp),
                                horizontalArrangement = Arrangement.Start
                            ) {
                                // Reads countries[selectedCountry], so the flag changes as soon as
                                // a menu item sets a new index.
                                Image(
                                    painter = painterResource(countries[selectedCountry].flag),
                                    contentDescription = StringDecoder.decryptSafe("118537")
                                )
                                if (isMultiCountrySupported) {
                                    Icon(
                                        imageVector = Icons.Filled.ExpandMore,
                                        contentDescription = StringDecoder.decryptSafe("118538"),
                                        modifier = Modifier
                                            .padding(start = 4.dp)
                                            .align(Alignment.CenterVertically)
                                            .clickable {
                                                // Toggles, so a second tap on the arrow closes a
                                                // menu that is already open.
                                                expanded = !expanded
                                            }, tint = LightSecondary
                                    )
                                }
                            }
                            // Anchored to the selector row. Tapping outside it calls
                            // onDismissRequest, which closes it without changing the selected
                            // country.
                            DropdownMenu(
                                expanded = expanded,
                                onDismissRequest = { expanded = false },
                                modifier = Modifier.background(Color.White)
                            ) {
                                // Each item shows a flag, code and name. Picking one stores that
                                // item's index and closes the menu.
                                countries.forEachIndexed { index, country ->
                                    DropdownMenuItem(onClick = {
                                        selectedCountry = index
                                        expanded = false
                                    }) {
                                        Icon(
                                            painter = painterResource(country.flag),
                                            contentDescription = country.name,
                                            tint = Color.Unspecified,
                                            modifier = Modifier.padding(end = 7.dp)
                                        )
                                        Text(
                                            text = country.code,
                                            style = SemiBold_12_C,
                                            modifier = Modifier.padding(end = 6.dp)
                                        )
                                        Text(
                                            text = country.name,
                                            style = SemiBold_12_C,
                                            modifier = Modifier.padding(end = 6.dp)
                                        )
                                    }
                                }
                            }
                        }
                        Row(modifier = Modifier.padding(start = 8.dp)) {
                            Column {
                                Row {
                                    // The code is shown as a fixed prefix outside the field, so
                                    // the field itself never holds the code.
                                    TitleText(
                                        modifier = Modifier.padding(top = 24.dp),
                                        style = Medium_16_L.copy(color = MaterialTheme.colors.tpPrimary),
                                        title = countries[selectedCountry].code
                                    )
                                    // A new value is taken only if it is at most ten characters
                                    // and every character is a digit; otherwise phone keeps its
                                    // old value. For example, "5512345678" is accepted, while an
                                    // 11th digit or a pasted "55 1234 5678" with spaces is
                                    // rejected as a whole. An empty string passes both checks, so
                                    // the field can be cleared.
                                    TextField(
                                        value = phone,
                                        onValueChange = {
                                            if (it.length <= maxNumbers && it.all { char -> char.isDigit() }) phone = it },
                                        enabled = true,
                                        textStyle = Medium_16_L,
                                        placeholder = {
                                            Text(
                                                stringResource(R.string.new_login_cell_phone),
                                                color = MaterialTheme.colors.tpHighLight01,
                                                style = Regular_16_L
                                            )
                                        },
                                        keyboardOptions = KeyboardOptions(
                                            capitalization = KeyboardCapitalization.Words,
                                            keyboardType = KeyboardType.NumberPassword,
                                            imeAction = ImeAction.Done,
                                        ),
                                        keyboardActions = KeyboardActions(onDone = { focusManagerData.clearFocus()}, onSend = { }),
                                        colors = TextFieldDefaults.textFieldColors(
                                            backgroundColor = Color.Transparent,
                                            cursorColor = MaterialTheme.colors.tpSecondary,
                                            focusedIndicatorColor = Color.Transparent,
                                            unfocusedIndicatorColor = Color.Transparent,
                                            disabledIndicatorColor = Color.Transparent
                                        ),
                                        modifier = Modifier.padding(top = 8.dp)
                                    )
                                }
                                Divider(
                                    color = MaterialTheme.colors.tpSecondary,
                                    thickness = 1.dp
                                )
                            }
                        }
                    }
                }
                // Row under the field. The left column holds the help link or a 14dp spacer, and
                // the right column holds the missing-digits warning.
                Row(
                    horizontalArrangement = Arrangement.SpaceBetween,
                    modifier = Modifier
                        .padding(start = 32.dp, top = 10.dp, end = 32.dp)
                        .fillMaxWidth()
                ) {
                    Column {
                        // When the link is not shown here, the footer shows its own link (when
                        // showFooter is true), so the sheet can still be opened.
                        if (showTextNeedHelp) {
                            TitleText(
                                modifier = Modifier
                                .clickable {
                                    scope.launch {
                                        state.show()
                                    }
                                },
                                style = SemiBold_14_L.copy(color = HighLight01),
                                title = needHelp)
                        } else {
                            // Takes roughly the place of the missing link so the warning beside it
                            // keeps its position.
                            Spacer(modifier = Modifier.height(14.dp))
                        }
                    }
                    Column {
                        // The warning appears only for 1 to 9 digits. For example, "55123" shows
                        // it, while an empty field and a full ten digits both hide it.
                        if(phone.isNotEmpty() && phone.length < 10) {
                            Column {
                                TitleText(
                                    style = Medium_14_L.copy(
                                        color = AlertColor
                                    ),
                                    title = stringResource(R.string.new_login_missing_digits)
                                )
                            }
                        }
                    }
                }
                // Enabled only at exactly maxNumbers digits. With code C and digits 5512345678,
                // onNext receives C5512345678, and callers recover the digits by taking the last
                // ten characters.
                Button(
                    modifier = Modifier
                        .align(Alignment.End)
                        .padding(top = 8.dp, end = 32.dp),
                    enabled = phone.length == maxNumbers,
                    onClick = {
                        onNext(countries[selectedCountry].code + phone)
                    },
                    shape = RoundedCornerShape(32.dp),
                    colors = ButtonDefaults.buttonColors(
                        backgroundColor = HighLight01,
                        disabledBackgroundColor = MaterialTheme.colors.bg3)
                ) {
                    Text(
                        stringResource(R.string.tp_get_password),
                        modifier = Modifier,
                        style = Medium_16_L
                    )
                }
                // Fills the remaining height with bottom arrangement, which pushes the help link,
                // version and privacy text to the bottom of the sheet.
                if(showFooter) {
                    Column(
                        modifier = Modifier
                            .padding(bottom = 22.dp)
                            .fillMaxWidth()
                            .fillMaxHeight(),
                        horizontalAlignment = Alignment.CenterHorizontally,
                        verticalArrangement = Arrangement.Bottom
                    ) {
                        Column(
                            modifier = Modifier.padding(start = 32.dp, top = 16.dp, end = 32.dp)
                        ) {
                            // The footer version of the help link, drawn only when the link was
                            // not placed under the field. It also opens the sheet.
                            if (!showTextNeedHelp) {
                                TitleText(
                                    modifier = Modifier
                                        .padding(start = 5.dp, top = 10.dp, bottom = 15.dp)
                                        .clickable {
                                            scope.launch {
                                                state.show()
                                            }
                                        },
                                    style = Medium_16_C.copy(color = MaterialTheme.colors.tpBlue),
                                    maxLines = 1,
                                    uiModel = 1,
                                    title = stringResource(R.string.new_login_more_information_cellphone)
                                )
                            }
                            // A decoded prefix followed by the app's versionName, read from the
                            // package manager for this app's own package name.
                            TitleText(
                                modifier = Modifier
                                    .align(Alignment.CenterHorizontally)
                                    .padding(4.dp),
                                style = Medium_10_C.copy(
                                    color = MaterialTheme.colors.tpSecondary),
                                maxLines = 1,
                                uiModel = 1,
                                title = StringDecoder.decryptSafe("118539") + context.packageManager.getPackageInfo(context.packageName, 0).versionName
                            )
                            Divider(
                                modifier = Modifier.padding(bottom = 15.dp),
                                color = MaterialTheme.colors.bg3,
                                thickness = 1.dp
                            )
                            PrivacyNoticeText()
                        }
                    }
                }
            }
        }
    }
}

/**
 * Fixed layout that copies the look of the phone row: the first flag in a bordered box, a code and
 * a number from decoded strings, and a divider. onValueChange does nothing, so the shown value
 * never changes.
 */
@Composable
fun PhonePreview() {
    Column(modifier = Modifier
        .padding(start = 32.dp, end = 32.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Row(horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.CenterVertically ) {
            Row {
                // Same border and padding as the live selector, but with no arrow and no menu.
                Row(
                    modifier = Modifier
                        .border(
                            border = ButtonDefaults.outlinedBorder,
                            shape = RoundedCornerShape(8.dp)
                        )
                        .padding(8.dp)
                ) {
                    Image(
                        painter = painterResource(R.drawable.ic_mex_flag),
                        contentDescription = StringDecoder.decryptSafe("118631"),
                    )
                }
            }
            Row(
                modifier = Modifier.padding(start = 8.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Column(verticalArrangement = Arrangement.Center) {
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        TitleText(
                            title = StringDecoder.decryptSafe("118632"),
                            style = Medium_16_L.copy(color = MaterialTheme.colors.tpPrimary)
                        )
                        // The value is a constant and typed input is dropped. Done and Send do
                        // nothing, so focus stays where it is.
                        TextField(
                            value = StringDecoder.decryptSafe("118633"),
                            onValueChange = {  },
                            enabled = true,
                            textStyle = Medium_16_L,
                            placeholder = {
                                Text(
                                    stringResource(R.string.new_login_cell_phone),
                                    color = MaterialTheme.colors.tpHighLight01,
                                    style = Regular_16_L
                                )
                            },
                            keyboardOptions = KeyboardOptions(
                                capitalization = KeyboardCapitalization.Words,
                                keyboardType = KeyboardType.NumberPassword,
                                imeAction = ImeAction.Done,
                            ),
                            keyboardActions = KeyboardActions(onDone = { }, onSend = { }),
                            colors = TextFieldDefaults.textFieldColors(
                                backgroundColor = Color.Transparent,
                                cursorColor = MaterialTheme.colors.tpSecondary,
                                focusedIndicatorColor = Color.Transparent,
                                unfocusedIndicatorColor = Color.Transparent,
                                disabledIndicatorColor = Color.Transparent
                            ),
                        )
                    }
                    Divider(
                        color = MaterialTheme.colors.tpSecondary,
                        thickness = 1.dp,
                    )
                }
            }
        }
    }
}

/**
 * Shows the privacy notice as one paragraph of four parts, two of which are tappable. Tapping the
 * second or fourth part logs an analytics event and starts an intent for a URL taken from
 * resources.
 */
@Composable
fun PrivacyNoticeText() {
    val context = LocalContext.current
    // Rebuilt on each recomposition. The string resources are read inside the builder, so the text
    // follows the current locale.
    val privacyNotices = buildAnnotatedString {
        // Style for the plain parts: 11sp, normal weight, secondary color.
        val normalColor = SpanStyle(color = MaterialTheme.colors.tpSecondary,
            fontSize = 11.sp,
            fontWeight = FontWeight.Normal,
            fontFamily = Montserrat)
        // Style for the tappable parts: same size and font, semibold, highlight color and
        // underlined, so they read as links.
        val acceptedColor = SpanStyle(color = MaterialTheme.colors.tpHighLight01,
            fontSize = 11.sp,
            fontWeight = FontWeight.SemiBold,
            fontFamily = Montserrat,
            textDecoration = TextDecoration.Underline)

        withStyle(style = normalColor) {
            // The trailing space keeps this part from running into the link that follows.
            append(stringResource(R.string.new_login_first_part_of_privacy_text) + " ")
        }

        // The annotation covers only the text appended before the matching pop(), which here is
        // the second part.
        pushStringAnnotation(
            tag = StringDecoder.decryptSafe("118635"),
            annotation = StringDecoder.decryptSafe("118636"))
        withStyle(style = acceptedColor) {
            append(stringResource(R.string.new_login_second_part_of_privacy_text) + " ")
        }
        // Ends the first annotated range so the third part carries no tag and is not tappable.
        pop()

        withStyle(style = normalColor) {
            append(stringResource(R.string.new_login_third_party_privacy_text) + " ")
        }
        // Second annotation range, covering only the fourth part.
        pushStringAnnotation(
            tag = StringDecoder.decryptSafe("118637"),
            annotation = StringDecoder.decryptSafe("118638"))
        withStyle(style = acceptedColor) {
            append(stringResource(R.string.new_login_fourth_part_of_privacy_text))
        }
        pop()
    }

    // onClick gets the character offset of the tap. getStringAnnotations(tag, offset, offset)
    // returns the ranges with that tag that cover the offset. firstOrNull is null outside them, so
    // taps on plain text do nothing.
    ClickableText(
        text = privacyNotices,
        onClick = { offset ->
            val termsTag = StringDecoder.decryptSafe("118555")
            val privacyTag = StringDecoder.decryptSafe("118560")
            val action = StringDecoder.decryptSafe("118556")
            val paramKey = StringDecoder.decryptSafe("118557")
            val eventName = StringDecoder.decryptSafe("118558")
            val termsEventValue = StringDecoder.decryptSafe("118559")
            val privacyEventValue = StringDecoder.decryptSafe("118561")

            privacyNotices.getStringAnnotations(termsTag, offset, offset).firstOrNull()
                ?.let {
                    // Logs the shared event name with the terms value before the page opens.
                    AnalyticsTracker.getInstance(context).logEvent(
                        eventName,
                        bundleOf(paramKey to termsEventValue)
                    )
                    // The URL is read through SC from a string resource, and the intent action is
                    // a decoded string.
                    val intent = Intent(action, Uri.parse((SC.getString(R.string.terms_conditions_url))))
                    context.startActivity(intent)
                }

            privacyNotices.getStringAnnotations(privacyTag, offset, offset).firstOrNull()
                ?.let {
                    // Same event name and parameter key, but with the privacy value, so the two
                    // links can be told apart in analytics.
                    AnalyticsTracker.getInstance(context).logEvent(
                        eventName,
                        bundleOf(paramKey to privacyEventValue)
                    )
                    val intent = Intent(action, Uri.parse((SC.getString(R.string.privacy_url))))
                    context.startActivity(intent)
                }
        }
    )
}

/*
 * The screens of the sign-in graph that MainScreen's host shows, one per destination. Each takes
 * what MainScreen hands it and goes on through the view model's requests (whose answers the
 * observers of setObservers route) or straight to the next destination.
 */

/** Back from a screen of the graph: the previous destination, or, on the first one, the activity closes. */
private fun popOrFinish(navController: NavController<SessionState>, activity: FragmentActivity) {
    // For example, a backstack of [Initial, IsClient] has two entries, so back pops to Initial. A
    // backstack of just [Initial] has one entry, so back finishes the activity.
    if (navController.backstack.entries.size > 1) navController.popBackStack() else activity.finish()
}

/** A title, a message and the screen's actions, stacked. */
@Composable
private fun SessionMessage(
    title: String,
    message: String,
    actionText: String?,
    onAction: () -> Unit,
    secondaryText: String? = null,
    onSecondary: () -> Unit = {},
    loading: Boolean = false
) {
    // Fills the screen and centers its children. The spinner, primary button and secondary button
    // each appear only when their input is set: loading, a non-null actionText and a non-null
    // secondaryText.
    Column(
        modifier = Modifier.fillMaxSize().padding(24.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(text = title, style = MaterialTheme.typography.h5)
        Spacer(Modifier.height(16.dp))
        Text(text = message, style = MaterialTheme.typography.body1)
        Spacer(Modifier.height(24.dp))
        // Drawn above any buttons. AccountSetupScreen uses it with no buttons, so that screen only
        // waits.
        if (loading) CircularProgressIndicator()
        if (actionText != null) {
            Button(onClick = onAction, modifier = Modifier.fillMaxWidth()) { Text(actionText) }
        }
        if (secondaryText != null) {
            TextButton(onClick = onSecondary, modifier = Modifier.fillMaxWidth()) { Text(secondaryText) }
        }
    }
}

/** The phone number the sheet gives without its country code (the last ten digits). */
private fun localNumber(telephone: String) = telephone.takeLast(10)

/** Waiting while the flow picks the first screen; back closes the activity. */
@Composable
fun LimboScreenInternal(navigationController: NavController<SessionState>, fm: FragmentActivity) {
    // Intercepts system back while this screen is composed. Back on the only entry closes the
    // activity.
    BackHandler { popOrFinish(navigationController, fm) }
    Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) { CircularProgressIndicator() }
}

/**
 * The captured ID image (front, or face) to confirm: confirming the front checks it against the
 * enrolment (matchEnrolVsId; a match moves on to FaceDetection), confirming the face goes on to
 * the delivery address. Retry goes back to the capture.
 */
@Composable
fun DetectedFaceState(
    navigationController: NavController<SessionState>,
    viewModelLogin: AccountViewModel,
    image: String?,
    activity: FragmentActivity
) {
    // Keyed on image, so decoding reruns only when the string changes. runCatching turns bad
    // Base64 into null, and BitmapFactory returns null for bytes it cannot decode. A null image
    // also gives null, and in every null case the picture is simply left out.
    val bitmap = remember(image) {
        image?.let {
            runCatching {
                val bytes = Base64.decode(it, Base64.DEFAULT)
                BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
            }.getOrNull()
        }
    }
    BackHandler { popOrFinish(navigationController, activity) }
    Column(
        modifier = Modifier.fillMaxSize().padding(24.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(text = stringResource(R.string.new_login_ocr_confirm_data), style = MaterialTheme.typography.h5)
        Spacer(Modifier.height(16.dp))
        if (bitmap != null) {
            Image(bitmap = bitmap.asImageBitmap(), contentDescription = null, modifier = Modifier.fillMaxWidth().height(240.dp))
        }
        Spacer(Modifier.height(24.dp))
        // The action is chosen by the current destination, not by a parameter. On FrontDetection
        // the view model's match request runs; on any other destination the screen navigates to
        // DeliveryAddress.
        Button(
            onClick = {
                if (navigationController.destination == SessionState.FrontDetection) viewModelLogin.matchEnrolVsId()
                else navigationController.navigate(SessionState.DeliveryAddress)
            },
            modifier = Modifier.fillMaxWidth()
        ) { Text(stringResource(R.string.new_login_continue_button)) }
        // Retry and back behave the same: pop to the previous destination, or finish on the first
        // one.
        TextButton(onClick = { popOrFinish(navigationController, activity) }, modifier = Modifier.fillMaxWidth()) {
            Text(stringResource(R.string.new_login__try_again))
        }
    }
}

/** Registration's phone entry: with a connection the number starts the login lookup, else InternetError. */
@Composable
fun RegisterScreen(
    viewModelLogin: AccountViewModel,
    navigationController: NavController<SessionState>,
    connectivityState: ConnectivityState,
    activity: FragmentActivity
) {
    // The connectivity state is the value passed in at the last recomposition, not a fresh check
    // made at the time of the click.
    LoginBottomSheet(
        hasClose = true,
        onBackClick = { popOrFinish(navigationController, activity) },
        onNext = { telephone ->
            if (connectivityState == ConnectivityState.Available) {
                // Drops the prefix the sheet added. For example, C5512345678 becomes 5512345678,
                // which is stored on the view model before the lookup.
                viewModelLogin.phone = localNumber(telephone)
                // The second argument is always true here, whereas LoginScreen ties it to the SMS
                // timer.
                viewModelLogin.initialLogin(activity, true)
            } else {
                navigationController.navigate(SessionState.InternetError)
            }
        },
        title = stringResource(R.string.new_login__registry_title),
        Body = stringResource(R.string.new_login__registry_title_description),
        needHelp = stringResource(R.string.new_login__need_help),
        showTextNeedHelp = true,
        showFooter = true,
        textHelp = stringResource(R.string.new_login_more_information_cellphone)
    )
}

/** The account is blocked: the user is told to talk to a specialist; the button closes the activity. */
@Composable
fun AccountBlockScreen(
    options: AccountViewModel,
    navigationController: NavController<SessionState>,
    activity: FragmentActivity
) {
    BackHandler { popOrFinish(navigationController, activity) }
    // The greeting is formatted with ownerName. Unlike back, the close button always finishes the
    // activity, whatever the backstack holds.
    SessionMessage(
        title = stringResource(R.string.new_login__hello_name, options.ownerName),
        message = stringResource(R.string.new_login_talk_to_a_specialist),
        actionText = stringResource(R.string.new_login_close),
        onAction = { activity.finish() }
    )
}

/** Creates the password (the checks of GeneratePasswordScreen); the link below opens the terms. */
@Composable
fun CreatePasswordScreen(
    onBack: () -> Unit,
    navTyC: () -> Unit,
    resourceString: Resources,
    triggerCreatePassword: (String) -> Unit
) {
    // Places the terms link over the password screen, at the bottom center of the full-size box.
    Box(Modifier.fillMaxSize()) {
        GeneratePasswordScreen(hasBack = true, onBackClick = onBack, onConfirmPassword = triggerCreatePassword)
        TextButton(onClick = navTyC, modifier = Modifier.align(Alignment.BottomCenter).padding(16.dp)) {
            Text(resourceString.getString(R.string.new_login_title_terms_and_conditions))
        }
    }
}

/** The password created again (recovery): the same checks, no terms link. */
@Composable
fun CreatePasswordKMDV2Screen(
    resourceString: Resources,
    onBack: () -> Unit,
    triggerCreatePassword: (String) -> Unit
) {
    GeneratePasswordScreen(hasBack = true, onBackClick = onBack, onConfirmPassword = triggerCreatePassword)
}

/**
 * Login's phone entry: with a connection the number starts the login lookup (initialLogin; a
 * code is asked for unless the SMS timer still runs), else InternetError.
 */
@Composable
fun LoginScreen(
    navigationController: NavController<SessionState>,
    viewModelLogin: AccountViewModel,
    smsViewModel: SmsTimerViewModel,
    resourceString: Resources,
    activity: FragmentActivity,
    responseLauncher: androidx.activity.result.ActivityResultLauncher<Intent>,
    connectivityState: ConnectivityState
) {
    // Same sheet and flow as RegisterScreen. Its texts come from the passed Resources rather than
    // stringResource, and the flag passed to initialLogin depends on the SMS timer.
    LoginBottomSheet(
        hasClose = true,
        onBackClick = { popOrFinish(navigationController, activity) },
        onNext = { telephone ->
            if (connectivityState == ConnectivityState.Available) {
                viewModelLogin.phone = localNumber(telephone)
                // Passes false while the timer is running and true once it has stopped. For
                // example, a resend countdown that is still running means the lookup is asked not
                // to request a new code.
                viewModelLogin.initialLogin(activity, !smsViewModel.isRunning.value)
            } else {
                navigationController.navigate(SessionState.InternetError)
            }
        },
        title = resourceString.getString(R.string.new_login__title_cellphone),
        Body = resourceString.getString(R.string.new_login__10_digits),
        needHelp = resourceString.getString(R.string.new_login__need_help),
        showTextNeedHelp = true,
        showFooter = true,
        textHelp = resourceString.getString(R.string.new_login_more_information_cellphone)
    )
}

/** The account is being set up (the flow's create request runs); its answer moves the flow on. */
@Composable
fun AccountSetupScreen(viewModelLogin: AccountViewModel, navigationController: NavController<SessionState>) {
    // Unlike popOrFinish, back on the only entry is consumed and does nothing, so the activity
    // stays open while setup runs.
    BackHandler { if (navigationController.backstack.entries.size > 1) navigationController.popBackStack() }
    // No buttons are shown, only the spinner and the view model's receiver text. The screen is
    // left only through the navigation that follows the setup answer.
    SessionMessage(
        title = stringResource(R.string.new_login_instalation_data),
        message = viewModelLogin.receiver.value,
        actionText = null,
        onAction = {},
        loading = true
    )
}

/** Login by identity (face) offered; back leaves it for the face-ID password recovery. */
@Composable
fun ServiceScreen(triggerLoginWithFaceCode: () -> Unit, backNavigation: () -> Unit) {
    // System back and the secondary text button both call backNavigation, so both lead to the same
    // recovery path.
    BackHandler(onBack = backNavigation)
    SessionMessage(
        title = stringResource(R.string.new_login__face_karalundi),
        message = stringResource(R.string.new_login_why_verify_your_identity),
        actionText = stringResource(R.string.new_login__identity_verify),
        onAction = triggerLoginWithFaceCode,
        secondaryText = stringResource(R.string.new_login_help_recover_password_via_face_recognition),
        onSecondary = backNavigation
    )
}

/** Welcome back to the account holder: go on with the saved number, or log in with another one. */
@Composable
fun PrincipalWelcomeScreen(
    triggerNavigation: () -> Unit,
    options: AccountViewModel,
    onAuxiliaryAction: () -> Unit
) {
    // Declares no BackHandler, so system back here is not intercepted by this screen.
    SessionMessage(
        title = stringResource(R.string.new_login__with_session_hello_name, options.ownerName),
        message = stringResource(R.string.new_login__with_session_info_subtitle),
        actionText = stringResource(R.string.new_login__with_session_next_btn),
        onAction = triggerNavigation,
        secondaryText = stringResource(R.string.new_login__with_session_link),
        onSecondary = onAuxiliaryAction
    )
}

/** The welcome card: log in, or register. */
@Composable
fun WelcomeCardScreen(
    viewModelLogin: AccountViewModel,
    navigationController: NavController<SessionState>,
    activity: FragmentActivity
) {
    // Closes the activity when this card is the only entry in the backstack.
    BackHandler { popOrFinish(navigationController, activity) }
    SessionMessage(
        title = stringResource(R.string.new_login__headline_title),
        message = stringResource(R.string.new_login__headline_information_title),
        actionText = stringResource(R.string.new_login__headline_txt_btn),
        onAction = { navigationController.navigate(SessionState.Login) },
        secondaryText = stringResource(R.string.new_login__headline_information_action),
        onSecondary = { navigationController.navigate(SessionState.Register) }
    )
}

/** Is the user a client already: yes goes to Login, no to Register. */
@Composable
fun IsClientScreen(viewModel: AccountViewModel, navigationController: NavController<SessionState>) {
    // Both choices push a new destination, so back from Login or Register returns to this
    // question.
    SessionMessage(
        title = stringResource(R.string.new_login__should_i_log_in),
        message = stringResource(R.string.new_login__used_the_app),
        actionText = stringResource(R.string.new_login_enter),
        onAction = { navigationController.navigate(SessionState.Login) },
        secondaryText = stringResource(R.string.new_login__registry_option_btn),
        onSecondary = { navigationController.navigate(SessionState.Register) }
    )
}

/** The first screen: start goes on to the client question. */
@Composable
fun InitialScreen(viewModelLogin: AccountViewModel, navigationController: NavController<SessionState>) {
    // The only action pushes IsClient. There is no secondary button.
    SessionMessage(
        title = stringResource(R.string.new_login__headline_title),
        message = stringResource(R.string.new_login__text_info_one),
        actionText = stringResource(R.string.new_login__start),
        onAction = { navigationController.navigate(SessionState.IsClient) }
    )
}

/** No connection: retry starts over from Initial once the device is online again. */
@Composable
fun InternetErrorScreen(
    viewModelLogin: AccountViewModel,
    context: Context,
    navigationController: NavController<SessionState>
) {
    // The connectivity check runs at the moment of the click. While offline, tapping retry does
    // nothing and the screen stays.
    SessionMessage(
        title = stringResource(R.string.new_login__try_after),
        message = stringResource(R.string.new_login__try_again),
        actionText = stringResource(R.string.new_login__try_again),
        onAction = {
            if (context.getCurrentConnectivityState() == ConnectivityState.Available) {
                // Clears the connection-error flag before leaving, so the flag no longer reports
                // the error once the flow starts over.
                viewModelLogin.isConnectionError.value = false
                // Replaces the whole backstack with Initial alone, so back from there finishes the
                // activity through popOrFinish.
                navigationController.replaceAll(SessionState.Initial)
            }
        }
    )
}

/** The identity check is due: verify goes to the camera validation, omit goes back. */
@Composable
fun faceIdNotPeriodic(
    navigationController: NavController<SessionState>,
    viewModelLogin: AccountViewModel,
    activity: FragmentActivity
) {
    // Verify pushes the camera-validation destination. Omit behaves like back.
    VerifyIdentityScreen(
        onButtonClick = { navigationController.navigate(SessionState.AccountValidationCamera) },
        onOmitClick = { popOrFinish(navigationController, activity) }
    )
}

/**
 * The identity capture: with the camera permission the capture activity opens with the view
 * model's karalundiBundle, else the permission is asked for.
 */
@OptIn(ExperimentalPermissionsApi::class)
@Composable
fun accountValidationCamara(
    navigationController: NavController<SessionState>,
    viewModelLogin: AccountViewModel,
    activity: FragmentActivity
) {
    // Tracks the CAMERA runtime permission and updates on recomposition after the user answers the
    // system dialog.
    val cameraPermissionState = rememberPermissionState(Manifest.permission.CAMERA)
    BackHandler { popOrFinish(navigationController, activity) }
    BeforeVerifyIdentityScreen {
        // Checked on each tap. Nothing reacts to a new grant by itself, so after granting the user
        // taps again to open the capture.
        if (cameraPermissionState.hasPermission) {
            // Both flags are set before the capture activity starts, and the bundle's contents are
            // passed as extras to FaceTecActivity.
            viewModelLogin.gstScanId.value = true
            viewModelLogin.gboEnableButton.value = false
            activity.startActivity(Intent(activity, FaceTecActivity::class.java).putExtras(viewModelLogin.karalundiBundle))
        } else {
            cameraPermissionState.launchPermissionRequest()
        }
    }
}

/** The accounts of the number to choose from; the chosen one is stored and its terms accepted. */
@Composable
fun SelectAccountScreen(
    viewModelLogin: AccountViewModel,
    navigationController: NavController<SessionState>,
    activity: FragmentActivity
) {
    // Back pops to the previous destination, or closes the activity if this is the first one.
    BackHandler { popOrFinish(navigationController, activity) }
    // The documents list falls back to empty when the response, its data or its list is null, so
    // the sheet always gets a non-null list.
    AccountsBottomSheet(
        number = viewModelLogin.phone,
        welcomeText = stringResource(R.string.new_login_hello_again, viewModelLogin.ownerName),
        opportunities = viewModelLogin.opportunities,
        onClick = OpportunitySelectedHandler(viewModelLogin),
        doctos = viewModelLogin.doctosResponse.value?.data?.doctos ?: emptyList()
    )
}
