/*
 * Builds two full-screen Compose steps of an identity check. Each is a scrolling column with a
 * logo, an icon, an optional step label, texts and a continue button, all wrapped in a modal
 * bottom sheet layout. Each reads one runtime permission name from StringVault and holds it in an
 * Accompanist permission state. When the permission is granted, the continue button toggles the
 * sheet and fires the caller's callback; otherwise it only starts the system permission request. A
 * remembered isTerms flag picks the sheet body, and CameraPermissionSheet receives the same
 * coroutine scope and sheet state as the button.
 */
package mx.vellarel.le27fa135.o6925a122.kbcd620b9.login.ui

import android.annotation.SuppressLint
import android.os.Build
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Divider
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Icon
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
import androidx.compose.ui.Alignment.Companion.Top
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.core.os.bundleOf
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.MultiplePermissionsState
import com.google.accompanist.permissions.rememberMultiplePermissionsState
import kotlinx.coroutines.launch
import mx.vellarel.le27fa135.util.AnalyticsTracker
import mx.talrolor.mobile.cardpay.ui.theme.bg2
import mx.talrolor.mobile.cardpay.ui.theme.bg3
import mx.talrolor.mobile.cardpay.ui.theme.HighLight01
import mx.talrolor.mobile.cardpay.ui.theme.LightBg3
import mx.vellarel.le27fa135.o6925a122.ui.theme.Link_16_L
import mx.vellarel.le27fa135.o6925a122.ui.theme.Medium_16_L
import mx.vellarel.le27fa135.o6925a122.ui.theme.Medium_20_L
import mx.vellarel.le27fa135.o6925a122.ui.theme.Medium_24_L
import mx.vellarel.le27fa135.o6925a122.ui.theme.Regular_12_R
import mx.vellarel.le27fa135.o6925a122.ui.theme.Regular_16_L
import mx.talrolor.mobile.cardpay.ui.theme.tpPrimary
import mx.vellarel.le27fa135.o6925a122.ui.listitem.TitleText
import app.strings.StringVault
import com.TotalPlay.totalplay.R
import mx.dralero.app.core.login.ui.TalkToSpecialistLink
import mx.dralero.app.core.login.ui.WhyVerifyIdentityContent

/**
 * Shows the first verification step. The header, title and body default to string resources and
 * callers can override them; the body default joins two resources with a newline.
 * backHandlerEnabled decides whether system back is swallowed. onCardClick is called from the
 * continue button once the permission is granted, and it is also handed to CameraPermissionSheet.
 */
@OptIn(ExperimentalMaterialApi::class, ExperimentalPermissionsApi::class)
@SuppressLint("CoroutineCreationDuringComposition")
@Composable
fun IdentityVerificationSheet(
    flagKaralundiProcess: Boolean,
    onCardClick: () -> Unit,
    onTextClick: () -> Unit,
    backHandlerEnabled: Boolean = true,
    flagFlow: Boolean,
    step: String,
    header: String = stringResource(R.string.new_login__identity_verify),
    title: String = stringResource(R.string.new_login_why_verify_your_identity_text_one),
    body: String = stringResource(R.string.new_login_why_verify_your_identity_text_two) + "\n" +
            stringResource(R.string.new_login_why_verify_your_identity_text_three),
    onFooterClick: () -> Unit,
) {
    val sdk = Build.VERSION.SDK_INT
    // The permission name is read from StringVault by key. The same value goes into the list
    // whichever SDK branch below runs.
    val permission = StringVault.decryptSafe("118665")
    // Holds the grant status for the single permission read above.
    // rememberMultiplePermissionsState keeps the same object across recompositions, so
    // allPermissionsGranted is true only when that one entry is granted.
    var permissionsState: MultiplePermissionsState
    if(sdk >= Build.VERSION_CODES.S){
        permissionsState = rememberMultiplePermissionsState(
            listOf(
                permission
            )
        )
    }
    else{
        permissionsState = rememberMultiplePermissionsState(
            listOf(
                permission
            )
        )
    }

    // The sheet starts hidden. confirmValueChange returns false for every proposed value, so any
    // state change that consults this check is refused.
    val sheetState = rememberModalBottomSheetState(ModalBottomSheetValue.Hidden, confirmValueChange = { false })
    // This scope is tied to the composition. The show and hide coroutines launched from click
    // handlers, and any launched with the scope passed to CameraPermissionSheet, are cancelled
    // when the screen leaves composition.
    val scope = rememberCoroutineScope()
    // Chooses the sheet body: true shows WhyVerifyIdentityContent and false shows
    // CameraPermissionSheet. It starts false.
    var isTerms = remember { mutableStateOf(false) }

    // The empty handler consumes back presses while backHandlerEnabled is true, so system back
    // does nothing on this screen. With false, back goes to whatever handler or default comes
    // next.
    BackHandler(enabled = backHandlerEnabled) {}

    // Captured during composition because LocalContext can only be read inside a composable. The
    // effect below uses it to look up the analytics tracker.
    val context = LocalContext.current

    // Screen view analytics event, sent once when the screen enters composition
    LaunchedEffect(key1 = Unit) {
        val analytics = AnalyticsTracker.getInstance(context)
        // The payload holds two string pairs. The event name comes from a separate StringVault
        // key, so all five strings are resolved at the moment the event is sent.
        val values = bundleOf(
            StringVault.decryptSafe("118544") to StringVault.decryptSafe("118545"),
            StringVault.decryptSafe("118546") to StringVault.decryptSafe("118547")
        )
        analytics.logEvent(StringVault.decryptSafe("118548"), values)
    }
    // The outer row paints the bg2 background behind the whole sheet layout.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(color = MaterialTheme.colors.bg2),
    ) {
        // The sheet draws over the screen content given in the trailing lambda. Its body is
        // recomposed from isTerms, so flipping the flag changes what the sheet shows without
        // changing whether it is visible.
        ModalBottomSheetLayout(
            sheetContent = {
                when(isTerms.value){
                    true -> {
                        WhyVerifyIdentityContent()
                    }
                    false -> {
                        Column(
                            modifier = Modifier
                                .fillMaxWidth(),
                            horizontalAlignment = Alignment.CenterHorizontally
                        ) {
                            // Gets this screen's scope, sheet state and onCardClick, so the sheet
                            // works on the same state object and callback as the continue button.
                            CameraPermissionSheet(scope, sheetState, onCardClick)
                        }
                    }
                }

            },
            sheetState = sheetState,
            sheetShape = RoundedCornerShape(topStart = 20.dp, topEnd = 20.dp),
        ){
            // The Box stacks its children, which lets the footer column below draw over the bottom
            // part of the scrolling column.
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .background(color = MaterialTheme.colors.bg2),
                contentAlignment = Alignment.TopStart
            ) {
                // Only this column scrolls; the footer declared after it stays fixed at the Box's
                // bottom edge.
                Column(
                    modifier = Modifier
                        .verticalScroll(rememberScrollState())
                ) {
                    Spacer(Modifier.height(40.dp))
                    Row(
                        modifier = Modifier
                            .fillMaxWidth(),
                        Arrangement.Start,
                        Top
                    ) {
                        Image(painterResource(id = R.drawable.logo_tp),
                            "",
                            modifier = Modifier
                                .padding(start = 32.dp, bottom = 16.dp)
                        )

                    }
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = 32.dp),
                        Arrangement.Start,
                        Top
                    ) {
                        // A null contentDescription marks the icon as decorative, so accessibility
                        // services do not announce it.
                        Icon(
                            painter = painterResource(id = R.drawable.newlogin_icn_face_reco),
                            contentDescription = null,
                            modifier = Modifier.size(48.dp)
                        )
                    }
                    // The step label row appears only when step differs from the StringVault value
                    // under this key. When they are equal, the row and its 15 dp top and bottom
                    // padding are skipped, and the 8 dp spacer follows the icon directly.
                    if(step != StringVault.decryptSafe("118612")) {
                        Row(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(start = 32.dp, end = 32.dp, top = 15.dp, bottom = 15.dp),
                            Arrangement.Start,
                            Top
                        ) {
                            TitleText(
                                text = step,
                                modifier = Modifier.fillMaxWidth(),
                                textStyle = Regular_16_L.copy(color = MaterialTheme.colors.tpPrimary),
                                maxLines = 0
                            )
                        }
                    }
                    Spacer(Modifier.height(8.dp))
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = 32.dp),
                        Arrangement.Start,
                        Top
                    ) {
                        TitleText(
                            text = header,
                            modifier = Modifier.fillMaxWidth(),
                            textStyle = Medium_24_L.copy(color = MaterialTheme.colors.tpPrimary),
                            maxLines = 0
                        )
                    }
                    // An empty title, which a caller can pass in place of the default, drops this
                    // whole column along with its 25 dp top padding. The body then follows the
                    // header directly.
                    if(title.count() > 0){
                        Column(
                            modifier = Modifier.padding(start = 32.dp, end = 32.dp, top = 25.dp),
                            horizontalAlignment = Alignment.Start
                        ){
                            TitleText(
                                text = title,
                                modifier = Modifier.fillMaxWidth(),
                                textStyle = Medium_20_L.copy(color = MaterialTheme.colors.tpPrimary),
                                maxLines = 0
                            )
                        }
                    }
                    // The body column is always composed, even when body is empty, so its 25 dp
                    // top padding always stays.
                    Column(
                        modifier = Modifier.padding(start = 32.dp, end = 32.dp, top = 25.dp),
                        horizontalAlignment = Alignment.Start
                    ){
                        TitleText(
                            text = body,
                            modifier = Modifier.fillMaxWidth(),
                            textStyle = Medium_16_L.copy(color = MaterialTheme.colors.tpPrimary),
                            maxLines = 0
                        )
                    }
                    // The permission state is checked at tap time, not at composition time, so a
                    // grant made after the last recomposition is still seen on the next tap.
                    Button(
                        onClick = {
                            if (permissionsState.allPermissionsGranted) {
                                // Toggles the sheet: hide when it is visible, show when it is not.
                                // The suspend calls run in the remembered scope because the click
                                // handler itself cannot suspend.
                                scope.launch {
                                    if (sheetState.isVisible) sheetState.hide()
                                    else sheetState.show()
                                }
                                // Runs right after launch returns, so the callback fires before
                                // the sheet animation finishes and does not wait for it.
                                onCardClick.invoke()
                            } else {
                                // Without the grant, only the system request starts; neither the
                                // sheet nor onCardClick is touched. The user has to tap again
                                // after granting to go on.
                                permissionsState.launchMultiplePermissionRequest()
                            }
                        },
                        modifier = Modifier
                            .align(Alignment.End)
                            .padding(32.dp),
                        enabled = true,
                        shape = RoundedCornerShape(32.dp),
                        colors = ButtonDefaults.buttonColors(
                            backgroundColor = HighLight01,
                            disabledBackgroundColor = MaterialTheme.colors.bg3
                        )
                    ) {
                        // The button label is the only text here not tinted with tpPrimary; it
                        // uses Medium_16_L as it is.
                        TitleText(
                            text = stringResource(R.string.new_login_continue_button),
                            modifier = Modifier.fillMaxWidth(),
                            textStyle = Medium_16_L,
                            maxLines = 1
                        )
                    }
                    // The 130 dp of trailing space lets the last content scroll clear of the
                    // footer that covers the bottom of the Box.
                    Spacer(Modifier.height(130.dp))
                }

                // Aligned to BottomCenter of the Box and given the bg2 background, so scrolled
                // content that passes underneath is hidden behind it.
                Column(
                    modifier = Modifier
                        .align(Alignment.BottomCenter)
                        .fillMaxWidth()
                        .background(color = MaterialTheme.colors.bg2),
                    verticalArrangement = Arrangement.Bottom,
                    horizontalAlignment = Alignment.Start
                ) {
                    // The divider is inset 32 dp on each side, matching the horizontal padding of
                    // the content above.
                    Divider(
                        modifier = Modifier
                            .padding(start = 32.dp, end = 32.dp),
                        color = MaterialTheme.colors.bg3,
                        thickness = 1.dp
                    )
                    Column(
                        modifier = Modifier
                            .padding(start = 32.dp, top = 10.dp, end = 32.dp, bottom = 10.dp),
                    ) {
                        // The footer link is the only content below the divider on this screen.
                        TalkToSpecialistLink()
                    }

                }
            }

        }
    }
}

/**
 * The second step has the same layout as IdentityVerificationSheet, but its header and body texts
 * are fixed resources. It adds a caller-controlled enableButton, a skip row that calls skippId,
 * and a footer link that opens the sheet with WhyVerifyIdentityContent. Here the continue button
 * calls onClickScanId, while onCardClick only goes to CameraPermissionSheet.
 */
@OptIn(ExperimentalMaterialApi::class, ExperimentalPermissionsApi::class)
@SuppressLint("CoroutineCreationDuringComposition")
@Composable
fun FaceScanVerificationScreen(
    flagSelfieKaralundiProcess: Boolean,
    onClickScanId: () -> Unit,
    onCardClick: () -> Unit,
    onTextClick: () -> Unit,
    flagFlow: Boolean,
    step: String,
    flagScanIdKaralundiProcess: Boolean,
    onFooterClick: () -> Unit,
    skippId: () -> Unit,
    enableButton: Boolean,
){
    val sdk = Build.VERSION.SDK_INT
    // Read under a different StringVault key from the first screen's permission, and used in the
    // same single-entry state.
    val permission = StringVault.decryptSafe("118659")
    var permissionsState: MultiplePermissionsState

    if(sdk >= Build.VERSION_CODES.S){
        permissionsState = rememberMultiplePermissionsState(
            listOf(
                permission
            )
        )
    }
    else{
        permissionsState = rememberMultiplePermissionsState(
            listOf(
                permission
            )
        )
    }

    // Refuses HalfExpanded for any change that consults confirmValueChange, so those moves go only
    // between Hidden and Expanded. Other target values are accepted.
    val sheetState = rememberModalBottomSheetState(
        ModalBottomSheetValue.Hidden,
        confirmValueChange = { it != ModalBottomSheetValue.HalfExpanded }
    )
    val scope = rememberCoroutineScope()
    var isTerms = remember { mutableStateOf(false) }

    // Always enabled, so system back is consumed and does nothing for as long as this screen is
    // composed.
    BackHandler {}
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(color = MaterialTheme.colors.bg2),
    ) {
        ModalBottomSheetLayout(
            sheetContent = {
                when(isTerms.value){
                    true -> {
                        WhyVerifyIdentityContent()
                    }
                    false -> {
                        Column(
                            modifier = Modifier
                                .fillMaxWidth(),
                            horizontalAlignment = Alignment.CenterHorizontally
                        ) {
                            // Unlike the continue button, which calls onClickScanId, the sheet
                            // receives onCardClick.
                            CameraPermissionSheet(scope, sheetState, onCardClick)

                        }
                    }
                }

            },
            sheetState = sheetState,
            sheetShape = RoundedCornerShape(topStart = 20.dp, topEnd = 20.dp),
        ){
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .background(color = MaterialTheme.colors.bg2),
                contentAlignment = Alignment.TopStart
            ) {
                Column(
                    modifier = Modifier
                        .verticalScroll(rememberScrollState())
                ) {
                    Spacer(Modifier.height(40.dp))
                    Row(
                        modifier = Modifier
                            .fillMaxWidth(),
                        Arrangement.Start,
                        Top
                    ) {
                        Image(painterResource(id = R.drawable.logo_tp),
                            "",
                            modifier = Modifier
                                .padding(start = 32.dp, bottom = 16.dp)
                        )

                    }
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = 32.dp),
                        Arrangement.Start,
                        Top
                    ) {
                        Icon(
                            painter = painterResource(id = R.drawable.newlogin_icn_face_reco),
                            contentDescription = null,
                            modifier = Modifier.size(48.dp)
                        )
                    }
                    // Works like the conditional label on the first screen, but it compares
                    // against the StringVault value under a different key and caps the label at
                    // one line.
                    if(step != StringVault.decryptSafe("118520")) {
                        Row(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(start = 32.dp, end = 32.dp, top = 15.dp, bottom = 15.dp),
                            Arrangement.Start,
                            Top
                        ) {
                            TitleText(
                                text = step,
                                modifier = Modifier.fillMaxWidth(),
                                textStyle = Regular_16_L.copy(color = MaterialTheme.colors.tpPrimary),
                                maxLines = 1
                            )
                        }

                    }
                    Spacer(Modifier.height(8.dp))
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = 32.dp),
                        Arrangement.Start,
                        Top
                    ) {
                        // The header and both body paragraphs come from fixed resources. maxLines
                        // of 3 and 6 limit how tall each can grow.
                        TitleText(
                            text = stringResource(R.string.new_login__identity_ine),
                            modifier = Modifier.fillMaxWidth(),
                            textStyle = Medium_24_L.copy(color = MaterialTheme.colors.tpPrimary),
                            maxLines = 3
                        )
                    }

                    Column(
                        modifier = Modifier.padding(start = 32.dp, end = 32.dp, top = 25.dp),
                        horizontalAlignment = Alignment.Start
                    ){
                        TitleText(
                            text = stringResource(R.string.new_login_why_verify_your_identity_text_two),
                            modifier = Modifier.fillMaxWidth(),
                            textStyle = Medium_16_L.copy(color = MaterialTheme.colors.tpPrimary),
                            maxLines = 6

                        )
                    }

                    Column(
                        modifier = Modifier.padding(start = 32.dp, end = 32.dp, top = 15.dp),
                        horizontalAlignment = Alignment.Start
                    ){
                        TitleText(
                            text = stringResource(R.string.new_login_why_verify_your_identity_text_three),
                            modifier = Modifier.fillMaxWidth(),
                            textStyle = Medium_16_L.copy(color = MaterialTheme.colors.tpPrimary),
                            maxLines = 6
                        )
                    }

                    // Uses the same permission gate as the first screen: when granted, it toggles
                    // the sheet and calls onClickScanId; when not, it only requests the
                    // permission. The button is disabled whenever enableButton is false and then
                    // drawn with the bg3 background.
                    Button(
                        onClick = {
                            if (permissionsState.allPermissionsGranted) {
                                scope.launch {
                                    if (sheetState.isVisible) sheetState.hide()
                                    else sheetState.show()
                                }
                                // Called without waiting for the sheet coroutine, the same way
                                // onCardClick is on the first screen.
                                onClickScanId()
                            }else{
                                permissionsState.launchMultiplePermissionRequest()
                            }
                        },
                        modifier = Modifier
                            .align(Alignment.End)
                            .padding(32.dp),
                        enabled = enableButton,
                        shape = RoundedCornerShape(32.dp),
                        colors = ButtonDefaults.buttonColors(
                            backgroundColor = HighLight01,
                            disabledBackgroundColor = MaterialTheme.colors.bg3
                        )
                    ) {
                        TitleText(
                            text = stringResource(R.string.new_login_continue_button),
                            modifier = Modifier.fillMaxWidth(),
                            textStyle = Medium_16_L,
                            maxLines = 1
                        )
                    }

                    // Tapping this row calls skippId with no permission check and no sheet change.
                    // clickable comes before padding in the chain, so the 10 dp and 32 dp insets
                    // are part of the tap target.
                    Row(
                        modifier = Modifier
                            .clickable {
                                skippId()
                            }
                            .padding(start = 32.dp, top = 10.dp, end = 32.dp, bottom = 10.dp),
                        Arrangement.End,
                        Top
                    ) {
                        TitleText(
                            text = "Omitir y continuar",
                            modifier = Modifier.fillMaxWidth(),
                            textStyle = Regular_12_R.copy(color = MaterialTheme.colors.tpPrimary),
                            maxLines = 1
                        )
                    }


                    Spacer(Modifier.height(130.dp))

                }
                // Fills the Box and aligns its child to BottomCenter, so the footer sits on the
                // bottom edge over the scrolling column.
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .fillMaxHeight(),
                    contentAlignment = Alignment.BottomCenter
                ) {
                    // The bg2 background hides scrolled content that passes under the footer.
                    Column(
                        modifier = Modifier
                            .background(color = MaterialTheme.colors.bg2),
                        verticalArrangement = Arrangement.Bottom,
                        horizontalAlignment = Alignment.Start
                    ) {
                        Row(
                            modifier = Modifier
                                .fillMaxWidth(),
                            horizontalArrangement = Arrangement.Center
                        ) {
                            Column(
                                horizontalAlignment = Alignment.CenterHorizontally
                            ) {
                                // Thin separator line above the footer link
                                Box(
                                    modifier = Modifier
                                        .height(1.dp)
                                        .padding(start = 32.dp, end = 32.dp)
                                        .fillMaxWidth()
                                        .background(color = LightBg3)
                                )
                            }
                        }
                        Spacer(Modifier.height(12.dp))
                        Row(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(horizontal = 32.dp),
                            Arrangement.Start,
                            Top
                        ) {

                            // The link tap both picks the sheet body and toggles the sheet, so the
                            // why-verify text can open without the permission having been granted.
                            TitleText(
                                text = stringResource(R.string.new_login_why_verify_your_identity),
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .clickable {
                                        // Set before the toggle, so the sheet already holds
                                        // WhyVerifyIdentityContent when it starts to show, not
                                        // CameraPermissionSheet.
                                        isTerms.value = true
                                        // The same hide-or-show toggle as the continue button, run
                                        // in the screen's scope because sheet calls suspend.
                                        scope.launch {
                                            if (sheetState.isVisible) sheetState.hide()
                                            else sheetState.show()
                                        }
                                    },
                                textStyle = Link_16_L.copy(color = HighLight01),
                                maxLines = 2
                            )
                        }
                        // A 10 dp gap below the link keeps it off the bottom edge; the 12 dp
                        // spacer above separates it from the line.
                        Spacer(Modifier.height(10.dp))
                    }
                }
            }

        }
    }
}
