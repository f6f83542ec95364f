/*
 * Renders a login screen for a user who already has a session. It shows a greeting with the user's
 * name, the masked phone number and an enter button, and at the bottom a link that slides up a
 * modal bottom sheet. The sheet state starts hidden and is shared by four local click handlers,
 * and each one launches show or hide on the composition's coroutine scope because those calls
 * suspend. The link opens the sheet, the sheet's close action only hides it, and its two account
 * choices hide it and then hand control to onAccountHeadline or onAccountNotHeadline. The enter
 * button calls onButtonClick directly and never touches the sheet.
 */
package mx.vellarel.le27fa135.o6925a122.kbcd620b9.login.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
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
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.Text
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.launch
import com.TotalPlay.totalplay.R
import app.strings.StringVault
import mx.vellarel.le27fa135.cardpay.PayUiUtils
import mx.talrolor.store.mobile.ui.typography.AppColors
import mx.vellarel.le27fa135.o6925a122.ui.theme.TextStyles

@Composable
fun SessionSheet(
    name: String,
    number: String,
    onButtonClick: () -> Unit,
    onAccountHeadline: () -> Unit,
    onAccountNotHeadline: () -> Unit

) {
    // Remembered across recompositions so the sheet keeps its open or closed position. Hidden
    // means nothing is shown until the bottom link is tapped.
    val state = rememberModalBottomSheetState(initialValue = ModalBottomSheetValue.Hidden)
    // Scope tied to this composable: coroutines launched from it are cancelled when SessionSheet
    // leaves the composition, so a pending show or hide animation does not outlive the screen.
    val scope = rememberCoroutineScope()

    // Attached to the bottom link. show() is a suspending animation, so it runs in a launched
    // coroutine rather than directly inside the click lambda.
    fun click1() {
        scope.launch {
            state.show()
        }
    }

    // Passed to InviteCard as onClose. It only hides the sheet and calls none of the caller's
    // callbacks.
    fun click2() {
        scope.launch {
            state.hide()
        }
    }

    // The callback runs right away, without waiting for the sheet to finish hiding
    fun click3() {
        scope.launch {
            state.hide()
        }
        onAccountHeadline.invoke()
    }

    // Mirrors click3 for the other account choice, so either sheet option both dismisses the sheet
    // and notifies the caller.
    fun click4() {
        scope.launch {
            state.hide()
        }
        onAccountNotHeadline.invoke()
    }

    // Full-width row that carries the screen background. The whole sheet layout, including its
    // content and the sheet drawn over it, sits inside this row.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(AppColors.getBg2(MaterialTheme.colors)),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.Top
    ) {
        ModalBottomSheetLayout(
            sheetContent = {
                Column(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // Sheet body. The local handlers are passed as function references, so
                    // InviteCard can drive the sheet only through click2, click3 and click4.
                    // showInvited is always false from this call site.
                    InviteCard(
                        showInvited = remember { false },
                        textHeaderOne = stringResource(R.string.new_login__change_number),
                        textCaptionOne = stringResource(R.string.new_login__account_holder),
                        textHeaderTwo = stringResource(R.string.new_login__used_the_app),
                        textCaptionThow = stringResource(R.string.new_login_not_the_owner),
                        textClose = stringResource(R.string.new_login_close),
                        onClose = ::click2,
                        onAccountHeadline = ::click3,
                        onAccountNotHeadline = ::click4
                    )
                }
            },
            sheetState = state,
            sheetShape = RoundedCornerShape(topStart = 20.dp, topEnd = 20.dp),
            content = {
                Column {
                    // The 32dp end padding pairs with the 32dp start padding on each child below,
                    // giving the text block equal side margins.
                    Column(
                        modifier = Modifier
                            .padding(end = 32.dp)
                            .fillMaxWidth()
                    ) {
                        // Pure spacing: 20dp top padding plus the 24dp spacer plus 20dp bottom
                        // padding leaves 64dp above the logo.
                        Column(
                            modifier = Modifier.padding(top = 20.dp, bottom = 20.dp)
                        ) {
                            Spacer(modifier = Modifier.height(24.dp))
                        }
                        Row(
                            modifier = Modifier
                                .fillMaxWidth()
                        ) {
                            Image(
                                painter = painterResource(R.drawable.logo_tp),
                                contentDescription = StringVault.getString("117598"),
                                modifier = Modifier.padding(start = 32.dp, bottom = 24.dp)
                            )
                        }
                        Row(
                            modifier = Modifier
                                .padding(start = 32.dp)
                                .fillMaxWidth()
                        ) {
                            // Fixed 45dp square. TopCenter alignment decides where the drawable
                            // sits inside that box if its own aspect ratio does not match.
                            Image(
                                painter = painterResource(R.drawable.ic_login_face),
                                contentDescription = StringVault.getString("117599"),
                                modifier = Modifier
                                    .size(45.dp),
                                alignment = Alignment.TopCenter
                            )
                        }
                        Column(
                            modifier = Modifier
                                .padding(start = 32.dp, top = 20.dp)
                        ) {
                            // name is inserted as the format argument of the greeting resource. An
                            // empty name still renders the rest of the string.
                            androidx.compose.material.Text(
                                text = stringResource(R.string.new_login__with_session_hello_name, name),
                                modifier = Modifier
                                    .fillMaxWidth(),
                                style = TextStyles.medium_24_L
                            )
                        }
                        Column(
                            modifier = Modifier.padding(start = 32.dp, top = 44.dp)
                        ) {
                            androidx.compose.material.Text(
                                text = stringResource(R.string.new_login__with_session_info_subtitle),
                                modifier = Modifier
                                    .fillMaxWidth(),
                                style = TextStyles.medium_16_L
                            )
                        }
                        Column(
                            modifier = Modifier.padding(start = 32.dp, top = 20.dp)
                        ) {
                            androidx.compose.material.Text(
                                text = stringResource(R.string.new_login__with_session_info_number),
                                modifier = Modifier
                                    .fillMaxWidth(),
                                style = TextStyles.medium_16_L
                            )
                        }
                        Column(
                            modifier = Modifier.padding(start = 32.dp, top = 30.dp)
                        ) {
                            // The number is displayed only after PayUiUtils.maskAllButLast2 has
                            // processed it. The raw value is not shown anywhere on this screen.
                            androidx.compose.material.Text(
                                text = PayUiUtils.maskAllButLast2(number),
                                modifier = Modifier
                                    .fillMaxWidth(),
                                style = TextStyles.bold_16_L
                            )
                        }
                    }

                    Column(
                        modifier = Modifier
                            .padding(
                                top = 46.dp,
                                end = 32.dp,
                                bottom = 32.dp
                            )
                            .fillMaxWidth(),
                        horizontalAlignment = Alignment.End
                    ) {
                        // The enter action goes straight to the caller and is independent of the
                        // sheet state.
                        Button(
                            onClick = { onButtonClick.invoke() },
                            shape = RoundedCornerShape(23.dp),
                            colors = ButtonDefaults.buttonColors(backgroundColor = AppColors.highLight01),
                            content = {
                                Text(
                                    text = stringResource(R.string.new_login_enter)
                                )
                            }
                        )
                    }
                    // fillMaxHeight with Arrangement.Bottom takes the height left under the button
                    // and pins the divider and link to its bottom edge, 32dp above the bottom of
                    // the screen.
                    Column(
                        modifier = Modifier
                            .padding(
                                start = 32.dp,
                                end = 32.dp,
                                bottom = 32.dp
                            )
                            .fillMaxWidth()
                            .fillMaxHeight(),
                        verticalArrangement = Arrangement.Bottom,
                        horizontalAlignment = Alignment.Start
                    ) {
                        Divider(
                            modifier = Modifier.padding(bottom = 20.dp),
                            color = AppColors.lightBg3,
                            thickness = 1.dp
                        )
                        // This link is the only control on this screen that opens the sheet, by
                        // calling click1.
                        androidx.compose.material.Text(
                            text = stringResource(R.string.new_login__with_session_link),
                            modifier = Modifier.clickable { click1() },
                            style = TextStyles.link_16_L
                        )
                    }
                }

            }
        )
    }
}
