/*
 * Shows a full-height login screen listing the accounts linked to a phone number so the user can
 * pick one, and AccountItem draws each account as a tappable card. A card tap runs onItemClick,
 * which stores the chosen numeroGo in selectedIndex. In a coroutine it then either passes the id
 * straight to the caller's onClick or first opens a non-dismissible terms dialog. That dialog
 * later reports the stored selection, so selectedIndex must be written before the dialog opens. A
 * modal bottom sheet with a call prompt shares modalSheetState and the coroutine scope with the
 * footer's LoginLinkContent.
 */
package mx.vellarel.le27fa135.o6925a122.kbcd620b9.login.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.strings.StringVault
import com.TotalPlay.totalplay.R
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import mx.braretro.mobile.cardpay.formatPhone
import mx.melberio.response.model.AccountOpportunityPair
import mx.melberio.response.model.FormField
import mx.vellarel.le27fa135.o6925a122.kbcd620b9.ui.controls.ContentDialog
import mx.braretro.mobile.cardpay.truncateToTenChars
import mx.vellarel.le27fa135.o6925a122.ui.listitem.TitleText
import mx.quanenix.app.common.ui.listitem.largeRoundedSurface
import mx.quanenix.app.common.ui.listitem.surfaceSquare
import mx.talrolor.store.mobile.ui.typography.AppColors
import mx.vellarel.le27fa135.o6925a122.ui.theme.TextStyles
import org.apache.commons.lang3.text.WordUtils

/**
 * titleText's default is resolved from resources at composition. doctos is used only by the terms
 * dialog. showFooter only controls the footer surface below the divider. forceShowTerms makes
 * every tapped account that appears in opportunities go through the terms dialog, whatever its
 * privacy flag.
 */
@Composable
fun AccountsBottomSheet(
    number: String,
    welcomeText: String,
    titleText: String = stringResource(R.string.new_login_which_account_do_you_want_to_select),
    opportunities: List<AccountOpportunityPair>,
    onClick: (String) -> Unit,
    doctos: List<FormField>,
    showFooter: Boolean = true,
    forceShowTerms: Boolean = false,
) {
    // Computed again on every recomposition, and shown at the end of the header with a period
    // appended.
    val formatedNumber = formatPhone(number)
    // Rejecting HalfExpanded means this sheet, which starts Hidden, can only settle fully hidden
    // or fully expanded, never half-open.
    val modalSheetState = rememberModalBottomSheetState(
        initialValue = ModalBottomSheetValue.Hidden,
        confirmValueChange = { it != ModalBottomSheetValue.HalfExpanded },
    )

    // A second sheet state is remembered but never used
    rememberModalBottomSheetState(ModalBottomSheetValue.Hidden, confirmValueChange = {
        it != ModalBottomSheetValue.Hidden
    })
    // Coroutines launched here are cancelled when this composable leaves composition, including
    // any pending terms-dialog delay, in which case onClick is never called.
    val scope = rememberCoroutineScope()
    // Drives the terms dialog below: onItemClick sets it to true and the dialog's action sets it
    // back to false.
    val isTerms = remember { mutableStateOf(false) }
    // Holds the numeroGo of the chosen account as a String, despite its name, and is compared with
    // each item's numeroGo to place the check mark. Its starting value comes from StringVault.
    val selectedIndex = remember { mutableStateOf(StringVault.securedString("117337")) }
    // The selection is stored first, even when opportunities is empty, but in that case nothing
    // else happens and onClick is not called. For example, with accounts A ("1", privacy false)
    // and B ("2", privacy true) and forceShowTerms false, tapping B finds no match and calls
    // onClick("2"), while tapping A opens the terms dialog. A null privacy fails the == false
    // test, so it is treated like true.
    val onItemClick: (String) -> Unit = {
        selectedIndex.value = it
        if (opportunities.isNotEmpty()) {
            scope.launch {
                // A single matching account is enough to require terms, even if other accounts
                // share the same numeroGo.
                val isCase = opportunities.filter { op ->
                    op.numeroGo == it && ((op.cuenta.privacy == false) || forceShowTerms)
                }
                if (isCase.isEmpty()) {
                    onClick(it)
                } else {
                    isTerms.value = true
                }
            }
        }
    }

    Box(
        modifier = Modifier
            .background(color = AppColors.getBg2(MaterialTheme.colors))
            .fillMaxHeight()
            .fillMaxWidth()
    ) {
        // The dialog is composed inside the Box ahead of the sheet layout whenever isTerms is
        // true, and the user cannot dismiss it. It only goes away through AskTermsScreen's action.
        if (isTerms.value) {
            // Only a local alias; the dialog receives the same list that was passed in.
            val doctos1 = doctos
            ContentDialog(dismissible = false, content = {
                AskTermsScreen(
                    title = stringResource(R.string.new_login_title_terms_and_conditions),
                    onAction = {
                        scope.launch {
                            // The order matters: the dialog is hidden first, then there is a 500
                            // ms pause, and only then does onClick receive the selection that
                            // onItemClick saved, not a value captured when the dialog opened.
                            isTerms.value = false
                            delay(500)
                            onClick(selectedIndex.value)
                        }
                    },
                    doctos = doctos1
                )
            })
        }
        // Everything below is the content behind the sheet. The sheet itself only holds the
        // call-center prompt, and modalSheetState is also handed to LoginLinkContent in the
        // footer.
        ModalBottomSheetLayout(
            sheetState = modalSheetState,
            sheetShape = RoundedCornerShape(topStart = 20.dp, topEnd = 20.dp),
            sheetContent = {
                Column(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalAlignment = Alignment.CenterHorizontally,
                    verticalArrangement = Arrangement.Top
                ) {
                    // Receives the shared scope and sheet state together with an empty final
                    // callback, so nothing in this file reacts to that callback.
                    CallCenterPermissionSheet(
                        scope,
                        stringResource(R.string.new_login_flow_a_modal_call_header),
                        stringResource(R.string.new_login_flow_a_modal_call_info),
                        stringResource(R.string.new_login_call_now),
                        modalSheetState,
                        { }
                    )
                }
            }) {
            // Lays out the header, the account list, the divider and the optional footer top to
            // bottom; the list gets the leftover height.
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // With 16dp padding on every side around the 24dp spacer, this block leaves a 56dp
                // gap above the logo.
                Column(
                    modifier = Modifier
                        .padding(16.dp),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    Spacer(modifier = Modifier.height(24.dp))
                }
                // The logo, the icon row and the texts below all share a 32dp start inset, so they
                // line up on one left edge.
                Image(
                    painter = painterResource(id = R.drawable.logo_tp),
                    contentDescription = StringVault.securedString("117069"),
                    modifier = Modifier.padding(start = 32.dp, bottom = 16.dp)
                )
                Row(
                    modifier = Modifier
                        .padding(start = 32.dp)
                        .fillMaxWidth(),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    Image(
                        painter = painterResource(id = R.drawable.ic_home_in_floor),
                        contentDescription = StringVault.securedString("117070"),
                        alignment = Alignment.TopCenter,
                        modifier = Modifier.size(45.dp)
                    )
                }
                // The caller's welcome line uses the largest style here and may wrap to two lines
                // at most.
                TitleText(
                    modifier = Modifier
                        .padding(start = 32.dp, end = 32.dp, top = 12.dp),
                    text = welcomeText,
                    textStyle = TextStyles.medium_24_L.copy(
                        color = AppColors.getTpPrimary(
                            MaterialTheme.colors
                        )
                    ),
                    maxLines = 2,
                    minLines = 1,
                )
                TitleText(
                    modifier = Modifier
                        .padding(start = 32.dp, end = 32.dp, top = 25.dp),
                    text = stringResource(R.string.new_login_associated_accounts),
                    textStyle = TextStyles.medium_16_L.copy(
                        color = AppColors.getTpPrimary(
                            MaterialTheme.colors
                        )
                    ),
                    maxLines = 2,
                    minLines = 1
                )
                // For a ten-digit number, the text is whatever formatPhone returns followed by
                // ".", for example "<formatted>.".
                TitleText(
                    modifier = Modifier
                        .padding(start = 32.dp, end = 32.dp),
                    text = formatedNumber + ".",
                    textStyle = TextStyles.bold_16_L.copy(
                        color = AppColors.getTpPrimary(
                            MaterialTheme.colors
                        )
                    ),
                    maxLines = 2,
                    minLines = 1
                )
                // The prompt passed as titleText, or the default resource string, sits just above
                // the scrolling list.
                TitleText(
                    modifier = Modifier
                        .padding(start = 32.dp, end = 32.dp, top = 10.dp),
                    text = titleText,
                    textStyle = TextStyles.medium_16_L.copy(
                        color = AppColors.getTpPrimary(
                            MaterialTheme.colors
                        )
                    ),
                    maxLines = 2,
                    minLines = 1
                )
                        // weight(1f) gives the list only the height left after the header, divider
                        // and footer, so a long account list scrolls while the footer stays on
                        // screen.
                        LazyColumn(
                            contentPadding = PaddingValues(top = 8.dp, bottom = 8.dp),
                            verticalArrangement = Arrangement.spacedBy(8.dp),
                            modifier = Modifier
                                .padding(start = 32.dp, end = 32.dp)
                                .weight(1f)
                        ) {
                            opportunities.let {
                                // Keys must be unique within a LazyColumn, and Compose throws on a
                                // duplicate. The position is part of each key, so accounts sharing
                                // a numeroGo, or with an empty one, still get distinct keys.
                                itemsIndexed(it, key = { index, op ->
                                    "$index:${op.numeroGo}"
                                }, itemContent = { _, item ->
                                    if (item.numeroGo.isNotEmpty()) {
                                        // Accounts with an empty numeroGo still have a key but
                                        // draw nothing. Each card gets 1dp elevation and a check
                                        // mark when its numeroGo equals the stored selection. If
                                        // two accounts share a numeroGo, both show the check.
                                        AccountItem(1.dp, item, {
                                            selectedIndex.value = it
                                            onItemClick(it)
                                        }, isSelected = selectedIndex.value == item.numeroGo)
                                    }
                                })
                            }
                        }
                // Drawn even when showFooter is false, so the list always ends with this 1dp line.
                Divider(color = AppColors.getBg3(MaterialTheme.colors), thickness = 1.dp)
                if (showFooter) {
                    // Zero elevation and the Bg2 colour match the screen background, so the footer
                    // reads as plain content with 25dp vertical padding.
                    surfaceSquare(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(
                                start = 32.dp,
                                end = 32.dp,
                                top = 25.dp,
                                bottom = 25.dp
                            ),
                        color = AppColors.getBg2(MaterialTheme.colors),
                        elevation = 0.dp,
                        content = {
                            Box { LoginLinkContent(scope, modalSheetState) }
                        }
                    )
                }

            }
        }
    }
}

/**
 * Every clickable area, both the whole column and each label and value, calls onClick with
 * account.numeroGo, so a tap anywhere on the card reports the same id. The card shows a picture
 * row plus three label and value pairs: address, package and account.
 */
@Composable
fun AccountItem(elevation:Dp,account:AccountOpportunityPair,onClick:(String) -> Unit,isSelected:Boolean) {
    // The elevation comes from the caller and the colour is always Bg0, which sets the card apart
    // from the Bg2 screen behind it.
    largeRoundedSurface(
    modifier = Modifier.fillMaxWidth(),
    color = AppColors.getBg0(MaterialTheme.colors),
    elevation = elevation,
    content = {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(start = 8.dp)
                .clickable(
                    onClick = {
                        onClick(account.numeroGo)
                    }
                ), verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Row(
                modifier = Modifier
                    .padding(start = 8.dp,top=10.dp)
                    .fillMaxWidth(), horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {

                // A decorative 72x40dp picture with an empty contentDescription. It is the same
                // for every account.
                Image(
                    painter = painterResource(id = R.drawable.imghouse169),
                    contentDescription = "",
                    modifier = Modifier
                        .width(72.dp)
                        .height(40.dp),
                    alignment = Alignment.TopCenter,
                )
                // Check mark shown only on the selected account
                if (isSelected) {
                    // This column fills the rest of the row and aligns its child to End, which
                    // pushes the check mark to the card's right edge, 8dp in.
                    Column(
                        modifier = Modifier
                            .fillMaxSize(),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {
                        Image(
                            painter = painterResource(id = R.drawable.newlogin_icn_check_on),
                            contentDescription = "",
                            modifier = Modifier
                                .padding(end = 8.dp)
                                .align(Alignment.End)
                        )
                    }
                }
            }
            // Each of the three rows below is a one-line secondary-colour label over a value that
            // always takes two lines. That keeps every card the same height however short its
            // values are.
            Row(verticalAlignment = Alignment.CenterVertically) {
                Column(modifier = Modifier.fillMaxSize(),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start) {
                    TitleText(
                        modifier = Modifier
                            .fillMaxWidth()
                            .clickable(
                                onClick = {
                                    onClick(account.numeroGo)
                                }
                            )
                            .fillMaxWidth()
                            .padding(start = 8.dp,top=2.dp),
                        text =  stringResource(R.string.new_login_address),
                        textStyle = TextStyles.medium_14_L.copy(
                            color = AppColors.getTpSecondary(
                                MaterialTheme.colors
                            )
                        ),
                        maxLines = 1,
                        minLines = 1,
                    )
                    // capitalizeFully lowercases the address and then capitalises the first letter
                    // of each space-separated word, so "AV REFORMA 10" becomes "Av Reforma 10".
                    // That result is then passed through truncateToTenChars.
                    TitleText(
                        modifier = Modifier
                            .fillMaxWidth()
                            .clickable(
                                onClick = {
                                    onClick(account.numeroGo)
                                }
                            )
                            .fillMaxWidth()
                            .padding(start = 8.dp,top=1.dp),
                        text =  truncateToTenChars(
                            WordUtils.capitalizeFully(
                                account.cuenta.direccion
                            )
                        ),
                        textStyle = TextStyles.medium_16_L.copy(
                            color = AppColors.getTpPrimary(
                                MaterialTheme.colors
                            )
                        ),
                        maxLines = 2,
                        minLines = 2,
                    )
                }
            }
            Row(verticalAlignment = Alignment.CenterVertically) {
                Column(modifier = Modifier.fillMaxSize(),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start) {
                    TitleText(
                        modifier = Modifier
                            .fillMaxWidth()
                            .clickable(
                                onClick = {
                                    onClick(account.numeroGo)
                                }
                            )
                            .fillMaxWidth()
                            .padding(start = 8.dp),
                        text =  stringResource(R.string.new_login_package),
                        textStyle = TextStyles.medium_14_L.copy(
                            color = AppColors.getTpSecondary(
                                MaterialTheme.colors
                            )
                        ),
                        maxLines = 1,
                        minLines = 1,
                    )
                    // A null or empty package falls back to a StringVault string; any other value
                    // is capitalised word by word like the address.
                    TitleText(
                        modifier = Modifier
                            .fillMaxWidth()
                            .clickable(
                                onClick = {
                                    onClick(account.numeroGo)
                                }
                            )
                            .fillMaxWidth()
                            .padding(start = 8.dp,top=1.dp),
                        text =  if (account.cuenta.paquete.isNullOrEmpty()) StringVault.securedString("116927") else WordUtils.capitalizeFully(
                            account.cuenta.paquete
                        ),
                        textStyle = TextStyles.medium_14_L.copy(
                            color = AppColors.getTpPrimary(
                                MaterialTheme.colors
                            )
                        ),
                        maxLines = 2,
                        minLines = 2,
                    )
                }
            }
            Row(verticalAlignment = Alignment.CenterVertically) {
                Column(modifier = Modifier.fillMaxSize(),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start) {
                    TitleText( modifier = Modifier
                        .fillMaxWidth()
                        .clickable(
                            onClick = {
                                onClick(account.numeroGo)
                            }
                        )
                        .fillMaxWidth()
                        .padding(start = 8.dp),
                        text =  stringResource(R.string.new_login_acconunt),
                        textStyle = TextStyles.medium_14_L.copy(
                            color = AppColors.getTpSecondary(
                                MaterialTheme.colors
                            )
                        ),
                        maxLines = 1,
                        minLines = 1,)
                    // The account number is also passed through capitalizeFully, which leaves
                    // digits-only values unchanged and only affects letters.
                    TitleText(
                        modifier = Modifier
                            .fillMaxWidth()
                            .clickable(
                                onClick = {
                                    onClick(account.numeroGo)
                                }
                            )
                            .fillMaxWidth()
                            .padding(start = 8.dp,top=1.dp),
                        text =  WordUtils.capitalizeFully(
                            account.cuenta.cuenta_brm
                        ),
                        textStyle = TextStyles.medium_16_L.copy(
                            color = AppColors.getTpPrimary(
                                MaterialTheme.colors
                            )
                        ),
                        maxLines = 2,
                        minLines = 2,
                    )
                }
            }
        }
    })
}
