/*
 * Compose screens for the help, FAQ and family share help pages and for picking a password
 * recovery method. The three help screens pass fixed string resources and a single item to
 * HelpContent. HelpContent lays out an app bar, a title, a scrolling list of expandable notices,
 * and a bottom message with an optional contact button. Taps on highlighted text inside a notice
 * come back through onLinkClick. RecoverPasswordScreen builds its option list, drops one entry for
 * guest sessions as reported by SessionManager, and hands the list to OptionListScreen, which
 * forwards it to OnboardingScreen. Apart from one remembered lambda, these screens keep no state,
 * and all navigation goes through the caller's callbacks.
 */
package mx.vellarel.le27fa135.o6925a122.kbcd620b9.ui.pin

import androidx.annotation.DrawableRes
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.TotalPlay.totalplay.R

import mx.garrobex.mobile.onboarding.activation.SessionManager
import mx.ralleria.contract.ui.ActionText
import mx.ralleria.contract.ui.PromoContent as HelpItem
import mx.quanenix.app.mobile.feature.model.ui.ActionType as HelpLinkType
import mx.ralleria.contract.ui.ActionItem as RecoverPasswordMethod
import mx.ralleria.contract.ui.StatusMessage
import mx.vellarel.le27fa135.o6925a122.kbcd620b9.ui.controls.ActionButton
import mx.vellarel.le27fa135.o6925a122.kbcd620b9.ui.controls.AppBar
import mx.vellarel.le27fa135.o6925a122.kbcd620b9.ui.controls.ButtonStyle
import mx.vellarel.le27fa135.o6925a122.kbcd620b9.ui.controls.ExpandableNotice
import mx.vellarel.le27fa135.o6925a122.ui.listitem.TitleText
import mx.talrolor.mobile.cardpay.ui.theme.bg2
import mx.vellarel.le27fa135.o6925a122.ui.theme.SemiBold_16_C
import mx.vellarel.le27fa135.o6925a122.ui.theme.SemiBold_20_L
import mx.talrolor.mobile.cardpay.ui.theme.tpPrimary

/**
 * Help landing screen with a back arrow, a contact button using the ic_vec_whatsapp icon, and one
 * expandable help item; tapping the button calls onContactClick.
 */
@Composable
fun HelpMainScreen(
    onBackClick: () -> Unit,
    onContactClick: () -> Unit,
) {
    HelpContent(
        onBackClick = onBackClick,
        onButtonClick = onContactClick,
        title = stringResource(R.string.ayuda_nav),
        subMessage = stringResource(R.string.new_help_questions_yet),
        buttonText = stringResource(R.string.new_help_contact_us),
        buttonIcon = R.drawable.ic_vec_whatsapp,
        hasBack = true,
        showButton = true,
        itemList = listOf(
            HelpItem(
                title = stringResource(R.string.new_help_item_1_title),
                message = stringResource(R.string.new_help_item_1_message),
            ),
        ),
    )
}

/**
 * FAQ screen whose single item contains a tappable highlight; tapping that highlight calls
 * onRecoverPassword.
 */
@Composable
fun FaqScreen(
    onBackClick: () -> Unit,
    onContactClick: () -> Unit,
    onRecoverPassword: () -> Unit,
) {
    // Keying remember on onRecoverPassword keeps the same lambda instance across recompositions
    // while the callback is unchanged, so HelpContent receives a stable parameter; when the caller
    // passes a new callback, the lambda is rebuilt and never calls a stale one.
    val onLinkClick: (HelpLinkType) -> Unit = remember(onRecoverPassword) {
        { type ->
            when (type) {
                // Only RECOVER_PASSWORD is handled here; a highlight carrying any other link type
                // does nothing when tapped.
                HelpLinkType.RECOVER_PASSWORD -> onRecoverPassword()
                else -> {}
            }
        }
    }
    HelpContent(
        onBackClick = onBackClick,
        onButtonClick = onContactClick,
        onLinkClick = onLinkClick,
        title = stringResource(R.string.new_help_FAQ),
        subMessage = stringResource(R.string.new_help_questions_yet),
        buttonText = stringResource(R.string.new_help_contact_us),
        buttonIcon = R.drawable.ic_vec_whatsapp,
        hasBack = true,
        showButton = true,
        itemList = listOf(
            HelpItem(
                title = stringResource(R.string.new_help_forgot_my_password),
                message = stringResource(R.string.new_help_recover_my_password),
                highlight = listOf(
                    ActionText(
                        text = stringResource(R.string.new_help_recover_my_password_highlighted),
                        action = HelpLinkType.RECOVER_PASSWORD,
                    ),
                ),
            ),
        ),
    )
}

/**
 * Shared layout for the help screens; onLinkClick defaults to a no-op so that screens whose items
 * have no highlights can leave it out.
 */
@Composable
fun HelpContent(
    onBackClick: () -> Unit,
    onButtonClick: () -> Unit,
    onLinkClick: (HelpLinkType) -> Unit = {},
    title: String,
    subMessage: String,
    buttonText: String,
    @DrawableRes buttonIcon: Int,
    hasBack: Boolean,
    showButton: Boolean,
    itemList: List<HelpItem>,
) {
    // The outer column fills the width and paints bg2 behind everything, the app bar included.
    Column(
        Modifier
            .fillMaxWidth()
            .background(MaterialTheme.colors.bg2),
    ) {
        AppBar(hasBack = hasBack, onBackClick = onBackClick)
        Column(
            modifier = Modifier.padding(horizontal = 16.dp),
        ) {
            TitleText(
                modifier =
                Modifier
                    .padding(top = 16.dp)
                    .fillMaxWidth(),
                style = SemiBold_20_L.copy(color = MaterialTheme.colors.tpPrimary),
                3,
                1,
                text = title,
            )
            // weight(1f) gives the list all the height left in the inner column once the title and
            // bottom block are measured, so the message and button stay at the bottom and the list
            // scrolls when the items overflow.
            LazyColumn(
                modifier = Modifier
                    .weight(1f)
                    .padding(top = 11.dp),
            ) {
                // Spacing rule: 5dp before the first item, 16dp between items and 5dp after the
                // last. With three items this gives 5, item0, 16, item1, 16, item2, 5. With one
                // item, index 0 is also lastIndex, giving 5, item, 5. An empty list emits nothing.
                items(itemList.size) { index ->
                    if (index == 0) {
                        Spacer(modifier = Modifier.height(5.dp))
                    }
                    // Every notice receives the same onLinkClick, so the action of any highlight
                    // reaches the screen's single handler.
                    itemList[index].let { data ->
                        ExpandableNotice(
                            title = data.title,
                            message = data.message,
                            highlight = data.highlight,
                            onLinkClick = onLinkClick,
                        )
                    }
                    if (index < itemList.lastIndex) {
                        Spacer(modifier = Modifier.height(16.dp))
                    } else {
                        Spacer(modifier = Modifier.height(5.dp))
                    }
                }
            }
            // The bottom block always shows subMessage, and shows the button below it only when
            // showButton is set.
            Column(
                modifier =
                Modifier
                    .padding(bottom = 24.dp)
                    .fillMaxWidth(),
                horizontalAlignment = Alignment.CenterHorizontally,
                verticalArrangement = Arrangement.Bottom,
            ) {
                TitleText(
                    modifier =
                    Modifier
                        .padding(top = 19.dp)
                        .fillMaxWidth(),
                    text = subMessage,
                    styleColor = SemiBold_16_C.copy(color = MaterialTheme.colors.tpPrimary),
                )

                // When showButton is false, only subMessage remains under the list; every caller
                // in this file passes true.
                if (showButton) {
                    ActionButton(
                        modifier =
                        Modifier
                            .align(
                                Alignment.Start,
                            )
                            .fillMaxWidth()
                            .padding(top = 16.dp),
                        text = buttonText,
                        image = buttonIcon,
                        style = ButtonStyle.BUTTON,
                        onClick = onButtonClick,
                    )
                }
            }
        }
    }
}

/**
 * Lists the ways to recover a password; tapping one hands its RecoverPasswordMethod to
 * onActionClick.
 */
@Composable
fun RecoverPasswordScreen(
    onBackClick: () -> Unit,
    onActionClick: (RecoverPasswordMethod) -> Unit,
) {
    val title = stringResource(R.string.recupera_contra)
    // The list is mutable so the guest check can drop an entry. It is rebuilt on each composition,
    // and SessionManager is queried each time rather than remembered.
    val options = mutableListOf(
        StatusMessage(
            null,
            stringResource(R.string.new_login_help_recover_password_via_face_recognition),
            RecoverPasswordMethod.FACE_RECOGNITION,
        ),
        StatusMessage(
            null,
            stringResource(R.string.new_login_help_recover_password_via_code_phone),
            RecoverPasswordMethod.CODE_PHONE,
        ),
        StatusMessage(
            null,
            stringResource(R.string.new_login_help_recover_password_via_code_mail),
            RecoverPasswordMethod.CODE_MAIL,
        ),
    )
    // Guest users are not offered the last option (code by mail)
    if (SessionManager.getInstance().isGuestUser()) {
        // removeLast depends on CODE_MAIL being added last; reordering the three entries would
        // remove a different method for guests.
        options.removeLast()
    }
    // The title comes from R.string.recupera_contra, and the options arrive in the order built
    // above, less the dropped entry for guests.
    OptionListScreen(
        onBackClick = onBackClick,
        onActionClick = onActionClick,
        optionName = title,
        isVectorButton = true,
        showDivider = false,
        isChevron = true,
        options = options
    )
}

/**
 * Family share help uses the same layout with one item; the contact button reports to
 * onButtonClick, which the caller supplies.
 */
@Composable
fun FamilyShareHelpScreen(
    onBackClick: () -> Unit,
    onButtonClick: () -> Unit,
) {
    HelpContent(
        onBackClick = onBackClick,
        onButtonClick = onButtonClick,
        title = stringResource(R.string.new_help_FAQ),
        subMessage = stringResource(R.string.new_help_questions_yet),
        buttonText = stringResource(R.string.new_help_contact_us),
        buttonIcon = R.drawable.ic_vec_whatsapp,
        hasBack = true,
        showButton = true,
        itemList = listOf(
            HelpItem(
                title = stringResource(R.string.what_is_family_share),
                message = stringResource(R.string.what_is_family_share_message),
            ),
        ),
    )
}

/**
 * A list of options under a title, with a back arrow; a tapped option reports its method through
 * onActionClick. It is laid out as the onboarding steps are.
 */
@Composable
fun OptionListScreen(
    onBackClick: () -> Unit,
    onActionClick: (RecoverPasswordMethod) -> Unit,
    optionName: String,
    isVectorButton: Boolean,
    showDivider: Boolean,
    isChevron: Boolean,
    options: List<StatusMessage>,
) {
    // Forwards to OnboardingScreen with the back arrow always on and its bottom button always off;
    // the options become its item list, and onActionClick is passed through unchanged.
    OnboardingScreen(
        onBackClick = onBackClick,
        onActionClick = onActionClick,
        title = optionName,
        hasBack = true,
        showButton = false,
        itemList = options,
    )
}
