/*
 * Shows a screen for picking the channel that receives a verification code, and a link for placing
 * a call that needs a runtime permission. An inflated view-binding layout is hosted inside
 * Compose. Its update block attaches the click listeners. Tapping a row sets one of two remembered
 * flags, clears the other and swaps that row's icons and background. Next reads those flags to
 * choose the TokenType it passes to requestVerificationCode. The call link checks the permission.
 * It starts the remembered Intent if the permission is granted, or asks for it and sets directCall
 * so that the check runs again on recomposition.
 */
package mx.vellarel.le27fa135.o6925a122.kbcd620b9.login.ui

import android.annotation.SuppressLint
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.view.View
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.viewinterop.AndroidViewBinding
import androidx.core.content.ContextCompat
import app.strings.StringVault
import com.TotalPlay.totalplay.R
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.rememberMultiplePermissionsState
import app.ui.binding2.SendCodeBinding
import kotlinx.coroutines.launch
import mx.vellarel.le27fa135.o6925a122.kbcd620b9.listeners.TokenType
import mx.dralero.app.core.login.permissions.isPermanentlyDenied
import mx.talrolor.mobile.cardpay.ui.theme.bg2

/**
 * The caller gives the first selected channel through type. Each tap on Next hands the chosen
 * TokenType back through requestVerificationCode.
 */
@SuppressLint("AutoboxingStateCreation", "ObsoleteSdkInt")
@OptIn(ExperimentalPermissionsApi::class)
@Composable
fun VerificationMethodScreen(
    type: TokenType,
    onBackClick: () -> Unit,
    phoneState: MutableState<String>,
    emailState: MutableState<String>,
    requestVerificationCode: (TokenType) -> Unit
) {

    val coroutineScope = rememberCoroutineScope()

    val context = LocalContext.current

    AnnotatedString("5550100100")
    // The Intent is remembered, so one instance is kept across recompositions. Both the
    // composition-time check and the click handler start it.
    val PHONE = remember {
        Intent(
            StringVault.decryptSafe("118368"),
            Uri.parse(StringVault.decryptSafe("118367"))
        )
    }

    val requiredPermission = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
        StringVault.decryptSafe("118369")
    } else {
        StringVault.decryptSafe("118369")
    }

    // The state tracks a single permission, so each loop below over its permissions list runs its
    // body for at most one entry.
    val permissionState = rememberMultiplePermissionsState(
        permissions = listOf(
            requiredPermission,
        )
    )

    // The flag is set once a permission request has been launched. While it is true, each
    // recomposition runs the check below again, so the call can start when the grant recomposes
    // the screen, with no second tap.
    var directCall = remember {
        mutableStateOf(false)
    }

    if (directCall.value) {
        for (permission in permissionState.permissions) {
            if (permission.permission == requiredPermission) {
                when {

                    permission.hasPermission ->
                    {

                        context.startActivity(PHONE)
                        // Clearing the flag right after startActivity keeps the next recomposition
                        // from starting the call again.
                        directCall.value = false
                    }

                    // These branches keep the flag set, so the check repeats on later
                    // recompositions. An entry that matches no branch leaves the flag unchanged
                    // and starts nothing.
                    permission.isPermanentlyDenied() ->{
                        directCall.value = true
                    }

                    permission.shouldShowRationale ->{
                        directCall.value = true
                    }

                    permission.permissionRequested ->{
                        directCall.value = true
                    }
                }
            }
        }
    }

    val resources = context.resources

    // Selection flags for the two rows. The row listeners keep them mutually exclusive, so after
    // any row click exactly one of them is true.
    var phoneCheck = remember { mutableStateOf(false) }
    // These local helpers capture the remembered states, so the view listeners created in update
    // can read and write them after this composition has ended.
    fun updatePhoneChecked(newState: Boolean) {
        phoneCheck.value = newState
    }
    fun isSmsChecked(): Boolean {
        return phoneCheck.value
    }

    var whatsCheck = remember { mutableStateOf(false) }
    fun updateWhatsChecked(newState: Boolean) {
        whatsCheck.value = newState
    }
    fun isWhatsChecked(): Boolean {
        return whatsCheck.value
    }

    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(
                color = MaterialTheme.colors.bg2
            )
    ) {
        // The update block runs once after inflation and again whenever a state it reads, such as
        // phoneState, changes. Each run attaches every listener again and ends by selecting the
        // row named by type, which discards the user's earlier choice.
        AndroidViewBinding(factory = { inflater, parent, attach ->
            SendCodeBinding.inflate(inflater, parent, attach)
        },
            modifier = Modifier.fillMaxSize(),

            update = {
                val binding = this

                if (phoneState.value.isNullOrEmpty()) {
                    // When there is no phone value, both channel rows are hidden. Otherwise both
                    // labels show the phone value.
                    binding.wifiTotalplayRllPhone.visibility = android.view.View.GONE
                    binding.wifiTotalplayRllEmail.visibility = android.view.View.GONE
                } else {
                    binding.totalplayContentPhone.text = phoneState.value
                    binding.totalplayContentEmail.text = phoneState.value
                }
                binding.lbCallCenter.setOnClickListener {

                    coroutineScope.launch {


                        for (permission in permissionState.permissions) {
                            // Only an entry whose name equals this resolved string is handled. If
                            // no entry matches, or the match fits no branch below, the tap does
                            // nothing.
                            if (permission.permission == StringVault.decryptSafe("118318")) {
                                when {

                                    permission.hasPermission ->
                                    {

                                        context.startActivity(PHONE)
                                        directCall.value = false
                                    }

                                    permission.isPermanentlyDenied() ->{
                                        // This asks for every permission in the state, which here
                                        // is the single entry. It also sets the flag so that the
                                        // composition-time check starts the call once the result
                                        // recomposes the screen.
                                        permissionState.launchMultiplePermissionRequest()
                                        directCall.value = true
                                    }

                                    permission.shouldShowRationale ->{
                                        permissionState.launchMultiplePermissionRequest()
                                        directCall.value = true
                                    }

                                    permission.permissionRequested ->{
                                        permissionState.launchMultiplePermissionRequest()
                                        directCall.value = true
                                    }
                                }
                            }
                        }
                    }
                }

                binding.wifiTotalplayRllEmail.setOnClickListener {
                    // Choosing this row turns the WHATS flag on and SMS off. It then swaps the
                    // check icons and row backgrounds so that only this row looks selected.
                    updateWhatsChecked(true)
                    updatePhoneChecked(false)
                    binding.wifiTotalplayCheckEmail.setImageDrawable(
                        resources.getDrawable(
                            R.drawable.wifi_totalplay__btn_check_on
                        )
                    )
                    binding.wifiTotalplayCheckPhone.setImageDrawable(
                        resources.getDrawable(
                            R.drawable.wifi_totalplay__btn_check_off
                        )
                    )
                    binding.wifiTotalplayRllEmail.background =
                        ContextCompat.getDrawable(context, R.drawable.wifi_totalplay_blue_round)
                    binding.wifiTotalplayRllPhone.background =
                        ContextCompat.getDrawable(context, R.drawable.wifi_totalplay_gray_round)
                }
                binding.wifiTotalplayRllPhone.setOnClickListener {
                    // Mirrors the listener above: SMS goes on, WHATS goes off, and the icons and
                    // backgrounds swap the other way.
                    updateWhatsChecked(false)
                    updatePhoneChecked(true)

                    binding.wifiTotalplayCheckEmail.setImageDrawable(
                        resources.getDrawable(
                            R.drawable.wifi_totalplay__btn_check_off
                        )
                    )
                    binding.wifiTotalplayCheckPhone.setImageDrawable(
                        resources.getDrawable(
                            R.drawable.wifi_totalplay__btn_check_on
                        )
                    )

                    binding.wifiTotalplayRllPhone.background =
                        ContextCompat.getDrawable(context, R.drawable.wifi_totalplay_blue_round)
                    binding.wifiTotalplayRllEmail.background =
                        ContextCompat.getDrawable(context, R.drawable.wifi_totalplay_gray_round)
                }

                binding.actionBarClose.findViewById<View>(R.id.action_bar_close)
                binding.actionBarClose.setOnClickListener {
                    onBackClick()
                }


                binding.wifiTotalplayNext.setOnClickListener {
                    // Because the flags are exclusive, each tap calls requestVerificationCode at
                    // most once. For example, type SMS leads to a click on the phone row, which
                    // sets phoneCheck true, so Next sends TokenType.SMS.
                    if (isSmsChecked()) {
                        requestVerificationCode(TokenType.SMS)
                    }
                    if (isWhatsChecked()) {
                        requestVerificationCode(TokenType.WHATS)
                    }
                }
                if (type == TokenType.SMS) {
                    // This runs after the listeners are attached, so performClick reaches them.
                    // Any type other than SMS selects the other row.
                    binding.wifiTotalplayRllPhone.performClick()
                } else {
                    binding.wifiTotalplayRllEmail.performClick()
                }
            }
        )
    }
}
