/*
 * Builds a Compose verification-code screen that asks for a four-digit code sent to a phone or an
 * email address. A back icon, a title, a masked-destination description, an inflated PIN view, a
 * resend or countdown line, an expiry note and an "other methods" link are stacked in a column,
 * with a loading dialog layered over the whole box. All state comes in as parameters, and user
 * actions go out only through the passed callbacks. The PIN field reports a code through
 * verifyCode once four characters are typed.
 */
package app.address

import android.text.Editable
import android.text.TextWatcher
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidViewBinding
import app.ui.binding2.Pin4DigitsBinding
import app.layout.HomeElements.maskAllButLastFour
import app.layout.HomeElements.maskEmail
import app.layout.HomeElements.styledContent
import app.theme.AppColors
import app.theme.AppTheme2
import app.ui.ShowDialog
import app.ui.styledText
import app.util.AppUtils
import app.util.SmsCodeViewModel.TimerSmsResponse
import app.util.Resource2
import app.util.Status2
import com.TotalPlay.totalplay.R
import app.address.VerificationCodeContent.confirmCodeLambda

/**
 * Stateless: the caller owns every State and callback, so recomposition follows whatever the
 * caller updates. A type value of 0 selects the phone text, and any other value selects the email
 * text.
 */
@Composable
fun Content(
    showLoadingDialog: MutableState<Boolean>,
    onBackClick: () -> Unit,
    type: State<Int>,
    timeRemain: State<Resource2<TimerSmsResponse>>,
    phoneState: MutableState<String>,
    emailState: MutableState<String>,
    getValidationCode: () -> Unit,
    useOtherMethod: () -> Unit,
    verifyCode: (String) -> Unit
) {
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(AppColors.tertiaryColor(MaterialTheme.colors)),
        contentAlignment = Alignment.TopStart
    ) {
        // Styled text blocks are built here and drawn inside the column below
        val title = styledContent(
            textStyle = AppTheme2.medium24Left.copy(color = AppColors.errorColor(MaterialTheme.colors)),
            1f,
            content = confirmCodeLambda
        )


        val description = styledContent(
            textStyle = AppTheme2.medium16Left.copy(color = AppColors.errorColor(MaterialTheme.colors)),
            1f,
            content = {
                Text(
                    text = if (type.value == 0) {
                        // The phone number is masked down to its last four characters before it is
                        // placed into the string resource.
                        stringResource(
                            R.string.verification__description_phone,
                            phoneState.value.maskAllButLastFour()
                        )
                    } else {
                        stringResource(
                            R.string.verification__description_email,
                            emailState.value.maskEmail()
                        )
                    },
                    modifier = Modifier.padding(start = 32.dp, end = 32.dp)
                )

            }
        )

        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {

            Icon(
                painter = painterResource(id = R.drawable.icn_back),
                contentDescription = "",
                modifier = Modifier
                    .padding(16.dp)
                    .clickable(onClick = onBackClick),
                tint = AppColors.errorColor(MaterialTheme.colors)
            )

            // Calling title through ?.invoke() means the title is drawn only when styledContent
            // returned a non-null composable.
            title?.invoke()


            description?.invoke()


            // A single-slot array is remembered across recompositions so the update block can find
            // and detach the watcher it attached on an earlier pass.
            val codeWatcher = remember { arrayOfNulls<TextWatcher>(1) }
            // The update lambda can run more than once for the same inflated view, and the watcher
            // swap below depends on that.
            AndroidViewBinding(
                factory = Pin4DigitsBinding::inflate,
                modifier = Modifier
                    .align(Alignment.CenterHorizontally)
                    .padding(32.dp)
            ) {
                val verificationCode = this.verificationCode
                // Removing the previous watcher before adding a new one keeps exactly one listener
                // on the field; otherwise each rerun would add another, and a single code would
                // call verifyCode several times.
                codeWatcher[0]?.let { verificationCode.removeTextChangedListener(it) }
                codeWatcher[0] = object : TextWatcher {
                    override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

                    }

                    override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

                    }

                    override fun afterTextChanged(editable: Editable?) {

                        // The check is length >= 4, not == 4. For example, typing the fourth digit
                        // of 1234 hides the keyboard and calls verifyCode("1234") once.
                        if (editable != null && editable.length >= 4) {
                            AppUtils.hideKeyboard(this@AndroidViewBinding.verificationCode)
                            verifyCode(editable.toString())
                            // Clearing empties the field for a retry. The clear fires
                            // afterTextChanged again with length 0, which this guard ignores, so
                            // verifyCode is not called twice.
                            editable.clear()
                        }
                    }

                }
                verificationCode.addTextChangedListener(codeWatcher[0])
            }

            // Scoping to the current Resource2 value exposes its status and data, so both the tap
            // handler and the label read the same timer snapshot.
            with(timeRemain.value) {


                styledText(
                    modifier = Modifier
                        .padding(start = 32.dp, end = 32.dp)
                        .clickable {
                            // A tap requests a new code only while status is LOADING, the same
                            // condition that shows the resend label. In any other state, the tap
                            // does nothing.
                            if (status == Status2.LOADING)
                                getValidationCode()
                        },
                    textStyle = AppTheme2.semiBold16LeftTinted,
                    maxLines = 2,
                    minLines = 1,
                    text = if (status == Status2.LOADING) {
                        stringResource(id = R.string.verification__resend_sms)
                    } else {
                        "Podrás solicitar un nuevo código en ${data?.formattedTime} segundos"
                    }
                )


                styledText(
                    modifier = Modifier.padding(start = 32.dp, top = 12.dp, end = 32.dp),
                    textStyle = AppTheme2.medium14Left.copy(color = AppColors.errorColor(MaterialTheme.colors)),
                    maxLines = 2,
                    minLines = 1,
                    text = stringResource(id = R.string.verification__expire)
                )
            }


            // The weighted spacer takes the leftover height, which pins the divider and the "other
            // methods" link to the bottom of the screen.
            Spacer(modifier = Modifier.weight(1f))


            Divider(
                modifier = Modifier.padding(start = 32.dp, end = 32.dp, bottom = 12.dp),
                color = AppColors.neutralColor(),
                thickness = 1.dp
            )

            styledText(
                modifier = Modifier
                    .padding(start = 32.dp, end = 32.dp, bottom = 32.dp)
                    .clickable { useOtherMethod() },
                textStyle = AppTheme2.semiBold16LeftTinted,
                maxLines = 2,
                minLines = 1,
                text = stringResource(id = R.string.verification__other_methods)
            )
        }

        // The dialog is placed last inside the Box, so when showLoadingDialog is true it is drawn
        // above the column.
        ShowDialog(visible = showLoadingDialog.value)
    }
}
