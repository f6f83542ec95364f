/*
 * Shows two bottom-sheet bodies that ask for a runtime permission through Accompanist's
 * multiple-permissions state and then run a follow-up step. The two thin wrappers at the top only
 * pick the icon and texts before handing off to a content composable. Each content composable
 * keeps a remembered flag. A button tap hides the sheet and then does one of two things: it runs
 * the follow-up at once when the permission is already granted, or it launches the system request
 * and sets the flag. A later recomposition that sees the grant then runs the follow-up and clears
 * the flag. The caller's coroutine scope runs the suspending sheet hide calls.
 */
package mx.vellarel.le27fa135.o6925a122.kbcd620b9.login.ui

import android.net.Uri
import android.content.Intent
import android.os.Build

import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Button
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import app.strings.StringVault

import com.TotalPlay.totalplay.R
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.rememberMultiplePermissionsState

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

import mx.dralero.app.core.login.permissions.isPermanentlyDenied
import mx.vellarel.le27fa135.o6925a122.ui.bottomsheet.PillIndicator
import mx.talrolor.mobile.cardpay.ui.theme.bg2
import mx.vellarel.le27fa135.o6925a122.ui.theme.Bold_24_L as bold_24_L
import mx.talrolor.mobile.cardpay.ui.theme.DarkPrimary as darkPrimary
import mx.talrolor.mobile.cardpay.ui.theme.HighLight01 as highLight01
import mx.vellarel.le27fa135.o6925a122.ui.theme.Medium_14_L as medium_14_L
import mx.vellarel.le27fa135.o6925a122.ui.theme.Medium_16_C as medium_16_C
import mx.talrolor.mobile.cardpay.ui.theme.tpPrimary
import mx.vellarel.le27fa135.o6925a122.ui.listitem.TitleText

/**
 * Every visible text and the icon come from resources. The sheet state may be null, and then
 * PermissionRationaleContent skips hiding and only calls onClick once the permission is granted.
 */
@Composable
fun CameraPermissionSheet(scope: CoroutineScope, modalSheetState: ModalBottomSheetState?, onClick: () -> Unit) {
    val icon = painterResource(R.drawable.ic_cam)
    val title = stringResource(R.string.new_login__camera_permissions)
    val body = stringResource(R.string.new_login__access_your_camera)
    val button = stringResource(R.string.new_Login__request_permissions)
    PermissionRationaleContent(icon, title, body, button, scope, modalSheetState, onClick)
}

/**
 * Only the icon comes from resources, and the caller supplies all three texts. The sheet state
 * must be non-null because SettingsPermissionContent calls hide without a null check.
 */
@Composable
fun CallCenterPermissionSheet(scope: CoroutineScope, header: String, body: String, txtBtn: String, modalSheetState: ModalBottomSheetState, onClick: () -> Unit) {
    val icon = painterResource(R.drawable.icon_callcenter)
    SettingsPermissionContent(icon, header, body, txtBtn, scope, modalSheetState, onClick)
}

/**
 * onClick can be reached in two ways: directly from the button when the permission is already
 * granted, or from the composition-time check after a request this sheet launched comes back
 * granted.
 */
@OptIn(ExperimentalPermissionsApi::class)
@Composable
fun PermissionRationaleContent(icon: Painter, textTitle: String, textBody: String, textButton: String, scope: CoroutineScope, modalSheetState: ModalBottomSheetState?, onClick: () -> Unit) {
    // This is looked up again on every recomposition, and it is the only key the composition-time
    // check below matches against.
    val cameraPermission = StringVault.decryptSafe("117629")
    // Same request on every API level, kept in separate composition groups
    val permissionState = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
        rememberMultiplePermissionsState(listOf(cameraPermission))
    } else {
        rememberMultiplePermissionsState(listOf(cameraPermission))
    }
    // The flag is remembered so it survives recomposition. True means a request from this sheet is
    // pending. Because it starts false, an already granted permission does nothing until the
    // button is tapped.
    val launchPermission = remember{ mutableStateOf(false) }
    if (launchPermission.value){
        // Accompanist updates permissionState when the dialog result returns, which recomposes
        // this function. Example: tap, flag set to true, user grants, recomposition finds
        // hasPermission, flag set to false, then hide and onClick. If the user denies, the flag
        // stays true and nothing runs.
        permissionState.permissions.forEach { permission ->
            if (permission.permission == cameraPermission && permission.hasPermission){
                launchPermission.value = false
                // hide is a suspend call, so it runs in the caller's scope, and onClick starts
                // only after the hide has returned. The flag is cleared first so later
                // recompositions do not launch this again.
                scope.launch {
                    modalSheetState?.hide()
                    onClick()
                }
            }
        }
    }
    // The sheet body uses the theme's bg2 colour, and its children are stacked top to bottom and
    // start-aligned.
    Column(
            modifier = Modifier.background(color = MaterialTheme.colors.bg2),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
    ) {
        Column(
                modifier = Modifier.fillMaxWidth(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The centred column holds only the drag pill, with 12dp of space above it and 40dp
            // below.
            Spacer(Modifier.height(12.dp))
            PillIndicator()
            Spacer(Modifier.height(40.dp))
        }
        Row(
                Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 24.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
        ) {
            // The icon is fixed at 48dp wide and sits at the start edge, aligned with the 24dp
            // text padding.
            Image(
                    painter = icon,
                    contentDescription = StringVault.decryptSafe("117630"),
                    Modifier.width(48.dp),
            )
        }

        Spacer(Modifier.height(12.dp))

        // The title is capped at two lines and the body below at three, both inset 24dp on each
        // side.
        TitleText(
                Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 24.dp),
                bold_24_L.copy(color = MaterialTheme.colors.tpPrimary),
                maxLines = 2,
                1,
                textId = textTitle
        )
        Spacer(Modifier.height(8.dp))
        TitleText(
                Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 24.dp),
                medium_14_L.copy(color = MaterialTheme.colors.tpPrimary),
                maxLines = 3,
                1,
                textId = textBody
        )
        // This 60dp gap separates the text from the action button.
        Spacer(Modifier.height(60.dp))

        Row(
                Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 24.dp),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically,
        ) {
            Button(
                    onClick = {
                        scope.launch {
                            // The sheet is hidden before any permission check, so every tap closes
                            // it, even when no branch below matches.
                            modalSheetState?.hide()
                            permissionState.permissions.forEach { permission ->
                                if (permission.permission == StringVault.decryptSafe("117465")) {
                                    // when takes the first true branch, so a grant wins over the
                                    // denial states. If no branch is true, the tap only hides the
                                    // sheet and the flag keeps its value.
                                    when {
                                        permission.hasPermission -> {
                                            launchPermission.value = false
                                            // The permission is already granted here, so onClick
                                            // runs without waiting for a request result or a
                                            // recomposition.
                                            scope.launch {
                                                modalSheetState?.hide()
                                                onClick()
                                            }
                                        }
                                        permission.isPermanentlyDenied() -> {
                                            // The request is launched and the flag is set, so the
                                            // composition-time check above finishes the flow once
                                            // the result arrives.
                                            permissionState.launchMultiplePermissionRequest()
                                            launchPermission.value = true
                                        }
                                        permission.shouldShowRationale -> {
                                            permissionState.launchMultiplePermissionRequest()
                                            launchPermission.value = true
                                        }
                                    }
                                }
                            }
                        }
                    },
                    shape = RoundedCornerShape(32.dp),
                    colors = ButtonDefaults.buttonColors(
                            backgroundColor = highLight01,
                            disabledBackgroundColor = highLight01.copy(0.5f)
                    ),
            ) {
                TitleText(
                        Modifier.padding(horizontal = 20.dp, vertical = 6.dp),
                        medium_16_C.copy(color = darkPrimary),
                        maxLines = 1,
                        1,
                        textId = textButton
                )
            }
        }
        // This 15dp spacer is the bottom margin under the button row.
        Spacer(Modifier.height(15.dp))
    }
}

/**
 * This has the same layout and tap flow as PermissionRationaleContent, but the follow-up is
 * starting permissionSettingIntent, and an extra permissionRequested branch also triggers a
 * request.
 */
@OptIn(ExperimentalPermissionsApi::class)
@Composable
fun SettingsPermissionContent(icon: Painter, textTitle: String, textBody: String, textButton: String, scope: CoroutineScope, modalSheetState: ModalBottomSheetState, onClick: () -> Unit) {
    // The context is captured during composition because startActivity is called both from
    // composition and from the click coroutine.
    val context = LocalContext.current

    // The intent is built once, from a StringVault action and a parsed Uri, and the same instance
    // is reused on every start.
    val permissionSettingIntent = remember {
        Intent(
                StringVault.decryptSafe("117650"),
                Uri.parse(StringVault.decryptSafe("117649"))
        )
    }

    // This is the key the composition-time check matches. It is looked up again on each
    // recomposition.
    val callCenterPermission = StringVault.decryptSafe("117651")
    // Same request on every API level, kept in separate composition groups
    val permissionState = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
        rememberMultiplePermissionsState(listOf(callCenterPermission))
    } else {
        rememberMultiplePermissionsState(listOf(callCenterPermission))
    }
    val launchPermission = remember{ mutableStateOf(false) }
    // While the flag is set, a granted permission opens the intent and clears the flag. The other
    // branches leave the flag set and wait for the next tap.
    if (launchPermission.value){
        permissionState.permissions.forEach { permission ->
            if (permission.permission == callCenterPermission){
                when {
                    permission.hasPermission -> {
                        // Because this runs during composition, clearing the flag immediately
                        // after is what stops the next recomposition from starting the activity a
                        // second time.
                        context.startActivity(permissionSettingIntent)
                        launchPermission.value = false
                    }
                    permission.isPermanentlyDenied() -> {
                        launchPermission.value = true
                    }
                    permission.shouldShowRationale -> {
                        launchPermission.value = true
                    }
                    permission.permissionRequested -> {
                        launchPermission.value = true
                    }
                }
            }
        }
    }

    Column(
            modifier = Modifier.background(color = MaterialTheme.colors.bg2),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
    ) {
        Column(
                modifier = Modifier.fillMaxWidth(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Spacer(Modifier.height(12.dp))
            PillIndicator()
            Spacer(Modifier.height(40.dp))
        }
        Row(
                Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 24.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
        ) {
            // The icon is 48dp wide at the start edge, like the camera sheet, and it comes from
            // the wrapper's painter.
            Image(
                    painter = icon,
                    contentDescription = "",
                    Modifier.width(48.dp),
            )
        }

        Spacer(Modifier.height(12.dp))

        // The title is capped at two lines and the body at three, with the same 24dp side padding
        // as the rationale sheet.
        TitleText(
                Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 24.dp),
                bold_24_L.copy(color = MaterialTheme.colors.tpPrimary),
                maxLines = 2,
                1,
                textId = textTitle
        )
        Spacer(Modifier.height(8.dp))
        TitleText(
                Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 24.dp),
                medium_14_L.copy(color = MaterialTheme.colors.tpPrimary),
                maxLines = 3,
                1,
                textId = textBody
        )
        Spacer(Modifier.height(60.dp))

        Row(
                Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 24.dp),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically,
        ) {
            Button(
                    onClick = {
                        scope.launch {
                            // This hide has no null check because the sheet state is typed
                            // non-null here, and it runs before any branch is chosen.
                            modalSheetState.hide()
                            permissionState.permissions.forEach { permission ->
                                if (permission.permission == StringVault.decryptSafe("117532")) {
                                    // The branch order is: granted, then permanently denied, then
                                    // rationale, then already requested. Only the first true
                                    // branch runs, and if none is true the tap only hides the
                                    // sheet.
                                    when {
                                        permission.hasPermission -> {
                                            // With the permission already granted, the intent
                                            // starts at once without a request and the flag is
                                            // cleared.
                                            context.startActivity(permissionSettingIntent)
                                            launchPermission.value = false
                                        }
                                        permission.isPermanentlyDenied() -> {
                                            // Each non-granted branch launches the request and
                                            // sets the flag, and the composition-time check then
                                            // starts the intent if the result is a grant.
                                            permissionState.launchMultiplePermissionRequest()
                                            launchPermission.value = true
                                        }
                                        permission.shouldShowRationale -> {
                                            permissionState.launchMultiplePermissionRequest()
                                            launchPermission.value = true
                                        }
                                        permission.permissionRequested -> {
                                            permissionState.launchMultiplePermissionRequest()
                                            launchPermission.value = true
                                        }
                                    }
                                }
                            }
                        }
                    },
                    shape = RoundedCornerShape(32.dp),
                    colors = ButtonDefaults.buttonColors(
                            backgroundColor = highLight01,
                            disabledBackgroundColor = highLight01.copy(0.5f)
                    ),
            ) {
                TitleText(
                        Modifier.padding(horizontal = 20.dp, vertical = 6.dp),
                        medium_16_C.copy(color = darkPrimary),
                        maxLines = 1,
                        1,
                        textId = textButton
                )
            }
        }
        // This 15dp spacer is the bottom margin, the same as in the rationale sheet.
        Spacer(Modifier.height(15.dp))
    }
}
