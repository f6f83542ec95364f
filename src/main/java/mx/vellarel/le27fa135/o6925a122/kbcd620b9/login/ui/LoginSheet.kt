/*
 * Draws a login screen with a back icon, logo, headline, body text, a tappable banner and a
 * call-center link, all inside a Material modal bottom sheet layout. One sheet state, created
 * hidden, is shared by the sheet's own buttons and by the link that opens it. A remembered
 * boolean, set just before the sheet is shown, chooses whether the sheet holds the account-holder
 * choice card or the call-center sheet. Taps go back to the caller through the callback
 * parameters. The two account choices first hide the sheet and only then call the caller's
 * callback.
 */
package mx.vellarel.le27fa135.o6925a122.kbcd620b9.login.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.Text
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.strings.StringVault
import com.TotalPlay.totalplay.R
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import mx.vellarel.le27fa135.o6925a122.ui.listitem.TitleText
import mx.talrolor.mobile.cardpay.ui.theme.bg2
import mx.talrolor.mobile.cardpay.ui.theme.bg3
import mx.vellarel.le27fa135.o6925a122.ui.theme.Bold_24_L
import mx.vellarel.le27fa135.o6925a122.ui.theme.Link_16_C
import mx.vellarel.le27fa135.o6925a122.ui.theme.Medium_14_C
import mx.vellarel.le27fa135.o6925a122.ui.theme.Medium_16_L
import mx.talrolor.mobile.cardpay.ui.theme.tpSecondary

@Composable
fun LoginSheet(
    content: String,
    textBody: String,
    textInto: String,
    textCall : String,
    flagText : Boolean,
    onBannerClick: () -> Unit,
    onBackClick: () -> Unit,
    onCallCenterClick: () -> Unit,
    onClickTitular: () -> Unit,
    onClickInvite: () -> Unit
) {
    // Starts hidden, so the screen first appears with no sheet. The same state object is hidden by
    // the card's buttons, shown by the call link and passed on to the call-center sheet, so all of
    // them drive one sheet.
    val stateModalCallCenter = androidx.compose.material.rememberModalBottomSheetState(ModalBottomSheetValue.Hidden)
    val coroutineScope = rememberCoroutineScope()

    // Chooses the sheet content: true shows the call-center sheet, false the account-holder options
    val isModalCall = remember { mutableStateOf(false) }

    // Only the top corners are rounded because the sheet rises from the bottom edge and its lower
    // corners meet the screen edge.
    val shape = RoundedCornerShape(topStart = 20.dp, topEnd = 20.dp)

    // This outer row paints the bg2 background behind the whole layout, including the area the
    // sheet slides over.
    Row(
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.Top,
        modifier = Modifier
            .fillMaxWidth()
            .background(MaterialTheme.colors.bg2)
    ) {
        // The sheet content lambda reads isModalCall each time it composes. Setting the flag
        // before calling show() therefore decides which of the two sheets appears.
        ModalBottomSheetLayout(
            sheetContent = {
                if (!isModalCall.value) {
                    Column(
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.CenterHorizontally,
                        modifier = Modifier.fillMaxWidth()
                    ) {
                        // Nothing reassigns this value, so InviteCard always receives false here.
                        val showLoader = remember { false }

                        InviteCard(
                            showInvited = showLoader,
                            textHeaderOne = stringResource(id = R.string.new_login__change_number),
                            textCaptionOne = stringResource(id = R.string.new_login__account_holder),
                            textHeaderTwo = stringResource(id = R.string.new_login__used_the_app),
                            textCaptionThow = stringResource(id = R.string.new_login_not_the_owner),
                            textClose = stringResource(id = R.string.new_login_close),
                            onClose = {
                                coroutineScope.launch {
                                    // Closing only hides the sheet. No caller callback runs and
                                    // isModalCall keeps its value.
                                    stateModalCallCenter.hide()
                                }
                            },
                            onAccountHeadline = {
                                coroutineScope.launch {
                                    // hide() suspends until the sheet has finished closing. The
                                    // caller's callback therefore runs only after the sheet is
                                    // gone, plus the 50 ms pause below.
                                    stateModalCallCenter.hide()
                                    // Gives the 50 ms pause between the end of the hide and the
                                    // navigation callback. Removing it would call onClickTitular
                                    // immediately after hide() returns.
                                    delay(50)
                                    onClickTitular()
                                }
                            },
                            onAccountNotHeadline = {
                                coroutineScope.launch {
                                    // Follows the same hide, wait 50 ms, then callback order as
                                    // the account-holder branch, but ends in onClickInvite.
                                    stateModalCallCenter.hide()
                                    delay(50)
                                    onClickInvite()
                                }
                            }
                        )

                    }
                } else {
                    // Receives the coroutine scope and the shared sheet state, so this sheet can
                    // be driven with the same state that the call link shows.
                    CallCenterPermissionSheet(
                        scope = coroutineScope,
                        header = stringResource(id = R.string.new_login_modal_update_date),
                        body = stringResource(id = R.string.new_logim_modal_update_date_body),
                        txtBtn = stringResource(id = R.string.new_login_call_now),
                        modalSheetState = stateModalCallCenter,
                        onClick = {

                        }
                    )
                }
            },
            sheetState = stateModalCallCenter,
            sheetShape = shape,
            content = {
                Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start, modifier = Modifier) {
                    // The start and top padding of 17 dp place the back icon near the corner. The
                    // 20 dp bottom padding separates it from the logo.
                    Row(
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.Top,
                        modifier = Modifier.padding(start = 17.dp, top = 17.dp, end = 0.dp, bottom = 20.dp)
                    ) {
                        // Only the 24 by 24 dp icon is clickable, because clickable comes before
                        // the size modifiers and the row padding lies outside the image. A tap
                        // calls onBackClick directly.
                        Image(
                            painterResource(R.drawable.ic_back_new),
                            contentDescription = StringVault.getString("117775"),
                            modifier = Modifier
                                .clickable(onClick = onBackClick)
                                .height(24.dp)
                                .width(24.dp)
                        )
                    }
                    // Uses the same 32 dp start inset as the texts below, so the logo lines up
                    // with the headline and body.
                    Image(
                        painterResource(R.drawable.logo_tp),
                        contentDescription = StringVault.getString("117776"),
                        modifier = Modifier.padding(start = 32.dp, top = 0.dp, end = 0.dp, bottom = 16.dp)
                    )
                    // The 40 dp icon sits 32 dp below the logo, and 15 dp of bottom padding come
                    // before the headline column.
                    Image(
                        painterResource(R.drawable.to_think),
                        StringVault.getString("117777"),
                        modifier = Modifier
                            .padding(start = 32.dp, top = 32.dp, end = 0.dp, bottom = 15.dp)
                            .size(40.dp),
                        alignment = Alignment.TopCenter
                    )
                    Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start, modifier = Modifier.padding(start = 32.dp, top = 12.dp, end = 0.dp, bottom = 0.dp)) {
                        // The explicit FontWeight.Medium overrides any weight defined in the
                        // Bold_24_L style, because Text applies its own parameters over the style
                        // it is given.
                        Text(
                            text = content,
                            modifier = Modifier.fillMaxWidth(),
                            fontWeight = FontWeight.Medium,
                            style = Bold_24_L
                        )
                    }
                    // The body text keeps the same 32 dp start inset and 12 dp top gap as the
                    // headline column above.
                    Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start, modifier = Modifier.padding(start = 32.dp, top = 12.dp, end = 0.dp, bottom = 0.dp)) {
                        Text(
                            text = textBody,
                            modifier = Modifier.fillMaxWidth(),
                            style = Medium_16_L
                        )
                    }
                }
                Column(verticalArrangement = Arrangement.Bottom, horizontalAlignment = Alignment.CenterHorizontally, modifier = Modifier.padding(start = 0.dp, top = 0.dp, end = 0.dp, bottom = 16.dp).fillMaxWidth().fillMaxHeight()) {
                    // The surrounding column fills the full height and arranges its children at
                    // the bottom, so the banner and the call link sit at the bottom of the screen.
                    // Because clickable comes before padding, the 15 dp strip under the 400 by 168
                    // dp cropped image also triggers onBannerClick.
                    Image(
                        painterResource(R.drawable.banner_explore_the_packages),
                        contentDescription = StringVault.getString("117778"),
                        contentScale = ContentScale.Crop,
                        modifier = Modifier
                            .clickable(onClick = onBannerClick)
                            .padding(start = 0.dp, top = 0.dp, end = 0.dp, bottom = 15.dp)
                            .height(168.dp)
                            .width(400.dp)
                    )
                    // The 32 dp padding on both sides keeps the divider and the link texts inset
                    // from the screen edges, unlike the full-width banner.
                    Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start, modifier = Modifier.padding(start = 32.dp, top = 0.dp, end = 32.dp, bottom = 16.dp)) {
                        Divider(color = MaterialTheme.colors.bg3, thickness = 1.dp)
                        // When flagText is true, an introductory line is drawn above the call
                        // link. In that case the link opens the call-center sheet. When it is
                        // false, only the link is drawn, 24 dp below the divider, and it opens the
                        // account-holder choices instead.
                        if (flagText) {
                            TitleText(
                                text = textInto,
                                modifier = Modifier.fillMaxWidth().padding(start = 0.dp, top = 5.dp, end = 0.dp, bottom = 0.dp),
                                style = Medium_14_C.copy(color = MaterialTheme.colors.tpSecondary)
                            )
                            // onCallCenterClick runs first. The flag is then set to true before
                            // show(), so the sheet composes CallCenterPermissionSheet rather than
                            // the invite card.
                            TitleText(
                                text = textCall,
                                modifier = Modifier.fillMaxWidth().padding(start = 0.dp, top = 5.dp, end = 0.dp, bottom = 0.dp).clickable(onClick = {
                                    onCallCenterClick()
                                    coroutineScope.launch {
                                        isModalCall.value = true
                                        stateModalCallCenter.show()
                                    }
                                }),
                                style = Link_16_C
                            )
                        }else{
                            // The flag is set to false here so that the sheet shows InviteCard.
                            // The reset is needed because an earlier tap may have left the flag
                            // set to true.
                            TitleText(
                                text = textCall,
                                modifier = Modifier.fillMaxWidth().padding(start = 0.dp, top = 24.dp, end = 0.dp, bottom = 0.dp).clickable(onClick = {
                                    onCallCenterClick()
                                    coroutineScope.launch {
                                        isModalCall.value = false
                                        stateModalCallCenter.show()
                                    }
                                }),
                                style = Link_16_C
                            )
                        }
                    }
                }
            }
        )
    }
}
