/*
 * Lets the user choose whether a verification code goes to the stored phone number or the email
 * address, each shown masked, with a loading dialog drawn on top. The layout is inflated through
 * view binding, and its row clicks update two remembered flags along with the check icons and row
 * backgrounds. The next button turns the flags into a method number (0 for phone, 1 for email) for
 * requestVerificationCode, and the close button calls onBackClick.
 */
package app.address

import android.view.View
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.viewinterop.AndroidViewBinding
import androidx.core.content.ContextCompat
import app.databinding.SendCodeFragmentBinding
import app.theme.AppColors.tertiaryColor
import app.ui.ShowDialog
import app.layout.HomeElements.maskAllButLastFour
import app.layout.HomeElements.maskEmail
import com.TotalPlay.totalplay.R

@Composable
fun SendCodeScreen(
    showLoadingDialog: MutableState<Boolean>,
    selectedMethod: Int,
    onBackClick: () -> Unit,
    phoneState: MutableState<String>,
    emailState: MutableState<String>,
    requestVerificationCode: (Int) -> Unit
) {
    val context = LocalContext.current
    val resources = context.resources

    // Both flags start false and survive recomposition. They are read only inside click listeners,
    // so writing them changes nothing composed; the row visuals are set directly by the listeners.
    val isEmailChecked = remember { mutableStateOf(false) }
    val isPhoneChecked = remember { mutableStateOf(false) }

    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(tertiaryColor(MaterialTheme.colors))
    ) {

        // The update lambda runs after inflation and again when state it reads, such as phoneState
        // or emailState, changes. Each run re-applies visibility, text and listeners.
        AndroidViewBinding(SendCodeFragmentBinding::inflate, modifier = Modifier.fillMaxSize()) {

            // An empty value hides its row, so a method with no destination cannot be tapped by
            // the user.
            if (phoneState.value.isNullOrEmpty())
                phoneLayout.visibility = View.GONE
            else {
                phoneLayout.visibility = View.VISIBLE
                contentPhone.text = phoneState.value.maskAllButLastFour()
            }

            if (emailState.value.isNullOrEmpty())
                emailLayout.visibility = View.GONE
            else {
                emailLayout.visibility = View.VISIBLE
                contentEmail.text = emailState.value.maskEmail()
            }

            emailLayout.setOnClickListener {
                isEmailChecked.setEmailChecked(true)
                isPhoneChecked.setPhoneChecked(false)
                checkEmail.setImageDrawable(resources.getDrawable(R.drawable.wifi_totalplay__btn_check_on))
                checkPhone.setImageDrawable(resources.getDrawable(R.drawable.wifi_totalplay__btn_check_off))
                emailLayout.background =
                    ContextCompat.getDrawable(context, R.drawable.wifi_totalplay_blue_round)
                phoneLayout.background =
                    ContextCompat.getDrawable(context, R.drawable.wifi_totalplay_gray_round)
            }

            phoneLayout.setOnClickListener {
                isEmailChecked.setEmailChecked(false)
                isPhoneChecked.setPhoneChecked(true)
                checkEmail.setImageDrawable(resources.getDrawable(R.drawable.wifi_totalplay__btn_check_off))
                checkPhone.setImageDrawable(resources.getDrawable(R.drawable.wifi_totalplay__btn_check_on))
                phoneLayout.background =
                    ContextCompat.getDrawable(context, R.drawable.wifi_totalplay_blue_round)
                emailLayout.background =
                    ContextCompat.getDrawable(context, R.drawable.wifi_totalplay_gray_round)
            }

            actionBarClose.findViewById<View>(R.id.action_bar_close)

            actionBarClose.setOnClickListener {
                onBackClick()
            }

            // Example: selectedMethod is 1 and the user taps the phone row. Only the phone flag is
            // then true, so 0 is requested.
            nextButton.setOnClickListener {
                // Email wins over phone; with neither checked the preselected method is used
                var newType = selectedMethod
                if (isPhoneChecked.isPhoneChecked()) {
                    newType = 0
                }

                if (isEmailChecked.isEmailChecked()) {
                    newType = 1
                }

                requestVerificationCode(newType)
            }

            // A simulated tap runs the same listener as a real one, so the preselected method gets
            // its flag, check icon and highlighted background through one path. Any selectedMethod
            // other than 0 selects email.
            if (selectedMethod == 0)
                phoneLayout.performClick()
            else
                emailLayout.performClick()

        }
        ShowDialog(showLoadingDialog.value)
    }
}

/**
 * Each helper reads or writes only its receiver's value, so the email and phone flags are separate
 * states. Callers must keep them mutually exclusive, as the two row listeners do.
 */
private fun MutableState<Boolean>.readEmailChecked(): Boolean = this.value

private fun MutableState<Boolean>.writeEmailChecked(v: Boolean) {
    this.value = v
}

private fun MutableState<Boolean>.readPhoneChecked(): Boolean = this.value

private fun MutableState<Boolean>.writePhoneChecked(v: Boolean) {
    this.value = v
}

private fun MutableState<Boolean>.isEmailChecked(): Boolean = this.readEmailChecked()
private fun MutableState<Boolean>.setEmailChecked(v: Boolean) = this.writeEmailChecked(v)
private fun MutableState<Boolean>.isPhoneChecked(): Boolean = this.readPhoneChecked()
private fun MutableState<Boolean>.setPhoneChecked(v: Boolean) = this.writePhoneChecked(v)
