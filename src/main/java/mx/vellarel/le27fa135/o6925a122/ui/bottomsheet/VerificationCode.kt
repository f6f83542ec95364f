/*
 * Hosts a four-digit PIN view inside Compose and submits the code through verifyCode once four
 * characters are typed. The caller's flag links the two sides. Focusing or typing sets it back to
 * UNDEFINED, and when the caller sets NEGATIVE the field is cleared, underlined in red, unfocused,
 * and an error line appears below it. tokenToSend stops a second submission until a NEGATIVE
 * result clears it. The binding's update block runs again on recomposition, so the listeners are
 * replaced each time rather than added.
 */
package mx.vellarel.le27fa135.o6925a122.ui.bottomsheet

import android.content.res.ColorStateList
import android.graphics.Color
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidViewBinding
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.core.content.ContextCompat
import app.ui.binding2.Pin4DigitsBinding
import com.TotalPlay.totalplay.R
import mx.vellarel.le27fa135.o6925a122.ui.listitem.TitleText
import mx.talrolor.store.mobile.ui.typography.AppColors
import mx.vellarel.le27fa135.o6925a122.ui.theme.TextStyles
import mx.vellarel.le27fa135.permission.BiometricStatus
import mx.com.lanlevo.core41.delivery.hideKeyboard

@Composable
fun VerificationCode(
    modifier: Modifier,
    flag: MutableState<BiometricStatus>,
    verifyCode : (String) -> Unit
) {
    val flagKeyboard = remember { mutableStateOf(false) }
    // True from the moment a code is submitted, blocking further verifyCode calls; only the
    // NEGATIVE branch sets it back to false.
    val tokenToSend = remember { mutableStateOf(false) }
    // For sRGB colors, Compose Color.hashCode() equals the packed ARGB int
    val blueline= colorResource(id = R.color.highlight_01).hashCode()
    val bluelineHigh= colorResource(id = R.color.highlight_02).hashCode()
    val greenSuccess= colorResource(id = R.color.green_success).hashCode()
    // Single slot remembered across recompositions that holds the last registered TextWatcher, so
    // update can remove it before adding a new one; otherwise watchers would pile up and one entry
    // could call verifyCode several times.
    val watcherHolder = remember { arrayOfNulls<TextWatcher>(1) }

    ConstraintLayout(modifier= modifier){
        val (col1,col2) = createRefs()
        AndroidViewBinding(
            factory = Pin4DigitsBinding::inflate,
            modifier = Modifier
                .padding(
                    start = 32.dp, top = 25.dp, end = 32.dp, bottom = 8.dp
                )
                .constrainAs(col1) {
                    top.linkTo(parent.top, margin = 10.dp)
                },
            update = {
                if (flagKeyboard.value)
                    this.verificationCode.hideKeyboard()
                this.verificationCode.setLineWidth(3)
                this.verificationCode.setCursorColor(blueline)
                val states = arrayOf(
                    intArrayOf(android.R.attr.state_enabled),
                    intArrayOf(-android.R.attr.state_enabled),
                    intArrayOf(-android.R.attr.state_checked),
                    intArrayOf(android.R.attr.state_pressed)
                )
                val colors = intArrayOf(
                    ContextCompat.getColor(this.verificationCode.context, R.color.light_bg_3),
                    bluelineHigh,
                    bluelineHigh,
                    bluelineHigh
                )
                var list= ColorStateList(states, colors)

                this.verificationCode.onFocusChangeListener = object :View.OnFocusChangeListener {
                    // Assigning the listener replaces the previous one, so no cleanup is needed
                    // here, unlike the text watcher.
                    override fun onFocusChange(v: View?, hasFocus: Boolean) {
                        if (hasFocus){
                            this@AndroidViewBinding.verificationCode.setLineColor(list)
                            // Focusing the field after an error sets the status back to UNDEFINED,
                            // which hides the error text below and brings back the normal line
                            // colours on the next update.
                            flag.value=BiometricStatus.UNDEFINED
                        }
                    }

                }

                when(flag.value){
                    BiometricStatus.UNDEFINED->this@AndroidViewBinding.verificationCode.setLineColor(list)
                    BiometricStatus.AFIRMATIVE-> this@AndroidViewBinding.verificationCode.setLineColor(greenSuccess)
                    // Clearing the text also fires afterTextChanged with an empty Editable, which
                    // neither resets the flag nor submits, so the field stays in the error state.
                    BiometricStatus.NEGATIVE ->{
                        verificationCode.text?.clear()
                        // Lets the next four digits submit again after a rejected code.
                        tokenToSend.value=false
                        this@AndroidViewBinding.verificationCode.setLineColor(Color.RED)
                        // Dropping focus means the next tap fires onFocusChange with hasFocus
                        // true, which is what sets the flag back to UNDEFINED.
                        this@AndroidViewBinding.verificationCode.clearFocus()
                    }
                    else->{}
                }

                watcherHolder[0]?.let { this.verificationCode.removeTextChangedListener(it) }
                watcherHolder[0] = object : TextWatcher {
                    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                    }
                    override fun afterTextChanged(s: Editable?) {
                        // Any typed character clears a previous AFIRMATIVE or NEGATIVE status.
                        if (s.toString().isNotEmpty()){
                            flag.value = BiometricStatus.UNDEFINED
                        }
                        // Submit the code once, as soon as four digits are entered
                        if (s != null && s.length >= 4 && !tokenToSend.value) {
                            // The guard is set before the callback, so a text change made during
                            // verifyCode cannot submit again; for example, typing 1234 submits
                            // "1234", and a fifth digit does not submit "12345" because the guard
                            // is already true.
                            tokenToSend.value = true
                            verifyCode(s.toString())
                        }
                    }
                }
                this.verificationCode.addTextChangedListener(watcherHolder[0])
            }
        )

            // The error message is composed only in the NEGATIVE state and is anchored under the
            // PIN view, aligned to its end edge.
            if (flag.value==BiometricStatus.NEGATIVE) {
                val conf = TextStyles.medium_14_L.copy(
                    color = AppColors.alertColor
                )
                Column(
                    modifier = Modifier
                        .padding(top = 8.dp, end = 32.dp)
                        .constrainAs(col2) {
                            top.linkTo(col1.bottom)
                            end.linkTo(col1.end)
                        },
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    TitleText(
                        style = conf,
                        text = stringResource(R.string.new_login_incorrect_code)
                    )
                }
            }
        else{
            // Shown in every other state in place of the error message.
            Spacer(modifier = Modifier.height(15.dp))

        }
    }
}
