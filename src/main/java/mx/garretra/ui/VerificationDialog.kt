/*
 * Builds a Compose screen that hosts an inflated view layout where the user picks phone or email
 * as the channel for a verification code. Two remembered Boolean states record the pick; the small
 * helper functions read and write them, and the two row click listeners keep them mutually
 * exclusive while swapping the check icons and row backgrounds. The Next button turns the pick
 * into a type code for requestVerificationCode, and a loading dialog is drawn over the layout
 * while showLoadingDialog is true.
 */
package mx.garretra.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.viewinterop.AndroidViewBinding
import androidx.core.content.ContextCompat
import app.strings.StringVault
import com.TotalPlay.totalplay.R
import mx.vellarel.le27fa135.cardpay.PayUiUtils
import mx.vellarel.le27fa135.o6925a122.ui.listitem.LoadingDialog
import mx.talrolor.store.mobile.ui.typography.AppColors
import app.ui.binding2.SendCodeBinding

/**
 * Reads the email flag through readChecked, while the phone pair goes through readCheckedFlag and
 * setCheckedFlag; all four end at state.value.
 */
fun isEmailChecked(state: MutableState<Boolean>): Boolean {
    return readChecked(state)
}


fun setPhoneChecked(state: MutableState<Boolean>, checked: Boolean) {
    setCheckedFlag(state, checked)
}

fun setEmailChecked(state: MutableState<Boolean>, checked: Boolean) {
    setChecked(state, checked)
}

fun isPhoneChecked(state: MutableState<Boolean>): Boolean {
    return readCheckedFlag(state)
}

/**
 * Writing state.value notifies Compose snapshot readers; here the flags are only read inside click
 * listeners, so no recomposition depends on them.
 */
fun setChecked(state: MutableState<Boolean>, checked: Boolean) {
    state.value = checked
}

fun setCheckedFlag(state: MutableState<Boolean>, checked: Boolean) {
    state.value = checked
}

fun readCheckedFlag(state: MutableState<Boolean>): Boolean {
    return state.value
}

fun readChecked(state: MutableState<Boolean>): Boolean {
    return state.value
}


@Composable
fun VerificationScreen(showLoadingDialog: MutableState<Boolean>, type: Int, onBackClick: Function0<Unit>, phoneState: MutableState<String>, emailState: MutableState<String>, requestVerificationCode: (type: Int) -> Unit) {
    val context = LocalContext.current
    val res=context.resources
    // remember keeps both flags across recompositions but not across a configuration change,
    // because it is not rememberSaveable.
    val isEmailCheked= remember {
        mutableStateOf(false)
    };
    val isPhoneCheked= remember {
        mutableStateOf(false)
    };
    Box(modifier = Modifier
        .fillMaxSize()
        .background(AppColors.getBg2(MaterialTheme.colors)), contentAlignment = Alignment.TopStart
    ) {

        // The factory inflates the layout once, while the trailing update block runs on first
        // composition and again whenever state it reads changes.
        AndroidViewBinding(
                factory = { inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean -> SendCodeBinding.inflate(inflater, parent, attachToParent) },
                modifier = Modifier.fillMaxSize()
        ) {
            // An empty phone hides its whole row; otherwise the masked number is shown, so the raw
            // value never reaches the text view.
            if (phoneState.value.isNullOrEmpty()) {
                this.wifiTotalplayRllPhone.visibility = View.GONE
            } else {
                this.totalplayContentPhone.setText(PayUiUtils.maskAccountNumber(phoneState.value))
            }

            if (emailState.value.isNullOrEmpty()) {
                this.wifiTotalplayRllEmail.visibility = View.GONE
            } else {
                this.totalplayContentEmail.setText(PayUiUtils.maskEmail(emailState.value))
            }


            // Listeners are reassigned on each update run, which is harmless because each closes
            // over the same remembered flags.
            this.wifiTotalplayRllEmail.setOnClickListener {
                setEmailChecked(isEmailCheked,true)
                setPhoneChecked(isPhoneCheked,false)
                this.wifiTotalplayCheckEmail.setImageDrawable(res.getDrawable(R.drawable.wifi_totalplay__btn_check_on))
                this.wifiTotalplayCheckPhone.setImageDrawable(res.getDrawable(R.drawable.wifi_totalplay__btn_check_off))
                this.wifiTotalplayRllEmail.setBackground(ContextCompat.getDrawable(context, R.drawable.wifi_totalplay_blue_round))
                this.wifiTotalplayRllPhone.setBackground(ContextCompat.getDrawable(context, R.drawable.wifi_totalplay_gray_round))
            }
            // Mirrors the email listener. Example: with type 1, an empty email and a non-empty
            // phone, the reselection below clicks this row, so Next sends 0.
            this.wifiTotalplayRllPhone.setOnClickListener {
                setEmailChecked(isEmailCheked,false)
                setPhoneChecked(isPhoneCheked,true)
                this.wifiTotalplayCheckEmail.setImageDrawable(res.getDrawable(R.drawable.wifi_totalplay__btn_check_off))
                this.wifiTotalplayCheckPhone.setImageDrawable(res.getDrawable(R.drawable.wifi_totalplay__btn_check_on))
                this.wifiTotalplayRllPhone.setBackground(ContextCompat.getDrawable(context, R.drawable.wifi_totalplay_blue_round))
                this.wifiTotalplayRllEmail.setBackground(ContextCompat.getDrawable(context, R.drawable.wifi_totalplay_gray_round))

            }

            this.actionBarClose.findViewById<View>(R.id.action_bar_close)


            // Closing only calls onBackClick and leaves dismissal to the caller.
            this.actionBarClose.setOnClickListener {
                onBackClick.invoke()
            }

            // With email picked, Next passes 1. With phone picked, it passes 0.
            this.wifiTotalplayNext.setOnClickListener {
                // Email selection wins over phone; with neither selected the initial type is used
                requestVerificationCode(if (isEmailChecked(isEmailCheked)) 1 else if (isPhoneChecked(isPhoneCheked)) 0 else type)
            }

            // Runs on first display and again whenever phoneState or emailState changes, because
            // this block reads them; each run reselects the option from type (0 for phone,
            // anything else email), or the other option when that one is hidden, and discards
            // the user's choice.
            if (if (type == 0) !phoneState.value.isNullOrEmpty() || emailState.value.isNullOrEmpty() else emailState.value.isNullOrEmpty() && !phoneState.value.isNullOrEmpty()) this.wifiTotalplayRllPhone.performClick() else this.wifiTotalplayRllEmail.performClick()

            // The email label comes from StringVault by key and is set again on every update run.
            this.totalplayLabelEmail.setText(StringVault.getString("119509"))

        }
        // Placed after the binding in the Box, so the dialog draws on top. Reading
        // showLoadingDialog.value here recomposes this Box when it changes.
        LoadingDialog(showLoadingDialog.value)

    }
}
