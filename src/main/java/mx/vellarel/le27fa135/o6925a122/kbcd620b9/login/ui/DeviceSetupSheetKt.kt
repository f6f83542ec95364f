/*
 * Draws a full-screen setup screen inside a modal bottom sheet host, with a logo and title above a
 * centred tappable image, a hint below the image, and a clickable text that calls OnChagePassword.
 * When flag is true, tapping the image first checks a remembered permission state: it either opens
 * the sheet holding CameraPermissionSheet, or hides the sheet and calls onImageClick. When flag is
 * false, the tap calls onImageClick straight away. The sheet state and coroutine scope are created
 * once here and shared with CameraPermissionSheet. flag also decides whether textAddDevice is
 * shown under the title.
 */
package mx.vellarel.le27fa135.o6925a122.kbcd620b9.login.ui

import android.annotation.SuppressLint
import android.os.Build
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import com.google.accompanist.permissions.rememberMultiplePermissionsState
import com.TotalPlay.totalplay.R
import kotlinx.coroutines.launch
import app.strings.StringVault
import mx.talrolor.store.mobile.ui.typography.AppColors
import mx.vellarel.le27fa135.o6925a122.ui.theme.TextStyles
import mx.vellarel.le27fa135.o6925a122.ui.listitem.TitleText
import mx.dralero.app.core.login.permissions.isPermanentlyDenied

/**
 * The suppression covers the scope.launch calls below, which run only inside click handlers and
 * not during composition itself.
 */
@SuppressLint("CoroutineCreationDuringComposition")
@Composable
fun showSetupSheet(textTitle:String,textAddDevice:String,textTouchImage:String,textPasswrod:String,textName:String,onImageClick: () -> Unit, OnChagePassword: () -> Unit,
                   flag:Boolean, icon: Painter){
    // The single permission whose state is tracked; its name is read from the string vault on each
    // recomposition, and the remembered state is built from it.
    val permission = StringVault.decryptSafe("117974")
    // Both SDK branches build the state from the same one-item list, so the tracked permission is
    // identical on every API level.
    val permissionsState = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
        rememberMultiplePermissionsState(
            listOf(permission)
        )
    } else {
        rememberMultiplePermissionsState(
            listOf(permission)
        )
    }
    // Starts hidden, and any change to HalfExpanded is refused, so the sheet moves only between
    // Hidden and Expanded.
    val modalSheetState = rememberModalBottomSheetState(
        ModalBottomSheetValue.Hidden,
        confirmValueChange = {it != ModalBottomSheetValue.HalfExpanded},
    )
    // Scope tied to this composable; it runs the suspending show() and hide() calls and is handed
    // to CameraPermissionSheet so both drive the same sheet.
    val scope = rememberCoroutineScope()

    // Only the top corners are rounded, so the sheet's bottom edge stays square against the screen
    // bottom.
    val roundedCornerShape = RoundedCornerShape(
        topStart = 20.dp,
        topEnd = 20.dp
    )

    Box(
        modifier = Modifier
            .background(AppColors.getBg2(MaterialTheme.colors))
            .fillMaxSize()
    ) {
        ModalBottomSheetLayout(
            sheetContent = {
                Column(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // The sheet body receives the shared scope and state and the same onImageClick
                    // used by the direct tap path.
                    CameraPermissionSheet(scope = scope, modalSheetState = modalSheetState, onClick= onImageClick)
                }
            },
            sheetState = modalSheetState,
            sheetShape= roundedCornerShape

        ) {
            ConstraintLayout( modifier =  Modifier.fillMaxSize()){
                // Constraint chain: img is centred in the parent, texto hangs below img, logo sits
                // above img, and button hangs below texto.
                val (img, logo, button, texto)= createRefs()

                Column( modifier = Modifier
                    .constrainAs(img) {
                        centerTo(parent)
                    }
                    .fillMaxWidth()
                    .clickable(
                        onClick = {
                            if (flag) {
                                // Each tracked permission is visited, but only one whose name
                                // equals the decrypted value below triggers any action; others
                                // fall through the when unchanged.
                                permissionsState.permissions.forEach { perm ->
                                    when (perm.permission) {
                                        StringVault.decryptSafe("117875") -> {
                                            // The permanently denied and rationale cases both just
                                            // open the sheet; if none of the three checks holds,
                                            // the tap does nothing.
                                            if (perm.isPermanentlyDenied()) {
                                                scope.launch {
                                                    modalSheetState.show()
                                                }
                                            } else if (perm.shouldShowRationale) {
                                                scope.launch {
                                                    modalSheetState.show()
                                                }
                                            } else if (perm.hasPermission) {
                                                scope.launch {
                                                    // hide() suspends until the sheet has closed, so
                                                    // onImageClick runs only after that.
                                                    modalSheetState.hide()
                                                    onImageClick() }
                                            }
                                        }
                                    }
                                }

                            } else {
                                // With flag false, no permission is consulted and the tap goes
                                // directly to the callback.
                                onImageClick()
                            }
                        }
                    ), verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.CenterHorizontally) {
                    Image(painter = icon, contentDescription = StringVault.decryptSafe("117946"),
                        modifier = Modifier.size(112.dp)
                    )
                }

                Column( modifier = Modifier
                    .fillMaxWidth()
                    .constrainAs(texto) {
                        top.linkTo(img.bottom)
                    }, verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.CenterHorizontally) {

                    TitleText(modifier = Modifier.padding(top = 16.dp),style = TextStyles.regular_14_C.copy(color = AppColors.getTpSecondary(MaterialTheme.colors)), maxLines = 2, minLines = 1, title= textTouchImage)
                }

                Column( modifier = Modifier
                    .padding(bottom = 30.dp)
                    .fillMaxWidth()
                    .constrainAs(logo) {
                        // Linking this block's bottom to img's top places it above the image; the
                        // 30dp bottom padding keeps a gap between them.
                        bottom.linkTo(img.top)
                    },verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    Image(painter = painterResource(id = R.drawable.icn_logo), contentDescription = StringVault.decryptSafe("117947"),
                        modifier =
                        Modifier.size(width = 250.dp, height = 150.dp)
                    )
                    TitleText(modifier = Modifier.padding(4.dp),style = TextStyles.medium_18_C.copy(color = AppColors.getTpPrimary(MaterialTheme.colors)), maxLines = 1, minLines = 1, title= textTitle)
                    // The second title line appears only when flag is true, the same case that
                    // routes taps through the permission check.
                    if(flag){
                        TitleText(modifier = Modifier.padding(4.dp),style = TextStyles.medium_16_C.copy(color = AppColors.getTpPrimary(MaterialTheme.colors)), maxLines = 1, minLines = 1, title= textAddDevice)
                    }

                }

                // The 50dp top padding separates this block from the hint text; only the text
                // itself, not the whole column, is clickable.
                Column( modifier = Modifier
                    .padding(top = 50.dp)
                    .fillMaxWidth()
                    .constrainAs(button) {
                        top.linkTo(texto.bottom)
                    }, verticalArrangement = Arrangement.Bottom, horizontalAlignment = Alignment.CenterHorizontally) {
                    TitleText(modifier = Modifier
                        .padding(4.dp)
                        .clickable { OnChagePassword() },style = TextStyles.medium_16_C.copy(color = AppColors.getTpBlue(MaterialTheme.colors)), maxLines = 1, minLines = 1, title= textPasswrod)
                }
            }
        }
    }
}
