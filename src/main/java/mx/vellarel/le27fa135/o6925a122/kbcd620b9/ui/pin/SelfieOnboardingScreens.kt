/*
 * Renders the onboarding steps shown around the selfie and identity-verification flow, all built
 * on one shared Compose layout. Each step composable fills OnboardingScreen with a title, button
 * labels, visibility flags and a fixed list of StatusMessage rows, and passes its callbacks
 * through unchanged. OnboardingScreen draws the app bar, the title, a lazy list of rows and a
 * bottom button area. Each row goes through ListItemWithIndicator to ListItem, which draws either
 * a clickable card or a plain MessageItem depending on showIndicator. None of these functions keep
 * state, so every user action reaches the caller only through the lambdas it supplied.
 */
package mx.vellarel.le27fa135.o6925a122.kbcd620b9.ui.pin

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowRight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.strings.StringVault
import com.TotalPlay.totalplay.R
import mx.ralleria.contract.ui.ActionItem
import mx.ralleria.contract.ui.StatusMessage
import mx.vellarel.le27fa135.o6925a122.kbcd620b9.ui.controls.ActionButton
import mx.vellarel.le27fa135.o6925a122.kbcd620b9.ui.controls.AppBar
import mx.vellarel.le27fa135.o6925a122.kbcd620b9.ui.controls.ButtonStyle
import mx.vellarel.le27fa135.o6925a122.ui.listitem.TitleText
import mx.talrolor.store.mobile.ui.typography.AppColors
import mx.vellarel.le27fa135.o6925a122.ui.theme.TextStyles

/**
 * Shared layout of the onboarding steps: app bar, title, a list of messages
 * and up to two buttons at the bottom.
 */
@Composable
fun OnboardingScreen(
    onBackClick: () -> Unit,
    onButtonClick: () -> Unit = {},
    onActionButtonClick: () -> Unit = {},
    onActionClick: (ActionItem) -> Unit = {},
    title: String,
    buttonText: String = StringVault.decryptSafe("118803"),
    actionButtonText: String = StringVault.decryptSafe("118803"),
    hasBack: Boolean,
    showButton: Boolean,
    showActionButton: Boolean = false,
    showIndicator: Boolean=false,
    itemList: List<StatusMessage>,
    ) {
    Column(modifier = Modifier
        .fillMaxWidth()
        .background(AppColors.getBg2(MaterialTheme.colors))) {
        // Whether the back arrow shows and what it does come straight from the caller; screens
        // that set hasBack to false pass an empty lambda.
        AppBar(hasBack = hasBack,onBackClick = onBackClick)
        Column(modifier = Modifier.padding(start = 16.dp, end = 16.dp)) {
            // The title's top gap depends on showIndicator: 32.dp without it and 16.dp with it.
            // The list padding below moves the other way, 11.dp versus 16.dp, so switching the
            // flag changes both gaps at once.
            TitleText(
                modifier = Modifier
                    .padding(top = if(!showIndicator)32.dp else 16.dp)
                    .fillMaxWidth(),
                style = TextStyles.semiBold_20_L.copy(
                    color = AppColors.nightNormal
                ),
                maxLines = 3,
                minLines = 1,
                text = title
            )

            Column {
                // weight(1f) gives the list only the height left over once the button column is
                // measured, which keeps the buttons under the list instead of scrolling with it.
                LazyColumn(modifier = Modifier
                    .weight(1f)
                    .padding(top= if(showIndicator)16.dp else 11.dp)) {
                    // All rows get the same showIndicator value, so a list is either all clickable
                    // cards or all plain messages, never a mix.
                    items(itemList) { item ->
                        ListItemWithIndicator(
                            item = item,
                            onActionClick = onActionClick,
                            showIndicator = showIndicator
                        )
                    }
                }

                // The bottom padding of 22.dp applies even when both button flags are false and
                // the column draws nothing.
                Column(modifier = Modifier.padding(bottom = 22.dp).fillMaxWidth(), verticalArrangement = Arrangement.Bottom, horizontalAlignment = Alignment.CenterHorizontally) {
                    // The primary button spans the full width in the BUTTON style and calls
                    // onButtonClick.
                    if (showButton) {
                        ActionButton(
                            modifier = Modifier
                                .align(Alignment.Start)
                                .fillMaxWidth()
                                .padding(top = 16.dp),
                            text = buttonText,
                            style = ButtonStyle.BUTTON,
                            onActionClick = onButtonClick
                        )
                    }
                    // The secondary button keeps its own width, is centred, uses the ACTION style
                    // and calls onActionButtonClick. Of the screens here, only
                    // VerifyIdentityScreen turns it on.
                    if (showActionButton) {
                        ActionButton(
                            modifier = Modifier
                                .padding(top = 8.dp)
                                .align(Alignment.CenterHorizontally),
                            text = actionButtonText,
                            style = ButtonStyle.ACTION,
                            onActionClick = onActionButtonClick
                        )
                    }
                }

            }
        }
    }
}

/**
 * Passes its arguments to ListItem by position, so the order item, showIndicator, onActionClick
 * must match ListItem's parameter order.
 */
@Composable
fun ListItemWithIndicator(item: StatusMessage, showIndicator: Boolean, onActionClick: (ActionItem) -> Unit) {
    ListItem(item, showIndicator, onActionClick)
}

/**
 * This is the only step here whose back arrow the caller controls through hasBack. It shows one
 * message with no icon.
 */
@Composable
fun TakeSelfieScreen(
    onBackClick: () -> Unit,
    onButtonClick: () -> Unit,
    hasBack: Boolean) {
    OnboardingScreen(
        onBackClick = onBackClick,
        onButtonClick = onButtonClick,
        title = stringResource(R.string.new_login_oboarding_take_selfie),
        buttonText = stringResource(R.string.new_login_am_ready),
        hasBack = hasBack,
        showButton = true,
        itemList = listOf(
            StatusMessage(icon = null, message = stringResource(R.string.new_login_oboarding_take_selfie_message))
        )
    )
}

/**
 * Back is disabled and handled by a no-op. The three rows each carry a drawable, so each is drawn
 * with a tinted 32.dp icon before its text.
 */
@Composable
fun BeforeTakeSelfieScreen(onButtonClick: () -> Unit) {
    OnboardingScreen(
        onBackClick = {},
        onButtonClick = onButtonClick,
        title = stringResource(R.string.new_login_oboarding_before_take_selfie),
        buttonText = stringResource(R.string.confirmar),
        hasBack = false,
        showButton = true,
        itemList = listOf(
            StatusMessage(icon = R.drawable.ic_vec_light, message = stringResource(R.string.new_login_oboarding_before_take_selfie_message_1)),
            StatusMessage(icon = R.drawable.ic_vec_accesories, message = stringResource(R.string.new_login_oboarding_before_take_selfie_message_2)),
            StatusMessage(icon = R.drawable.ic_vec_face, message = stringResource(R.string.new_login_oboarding_before_take_selfie_message_3)),
        )
    )
}

/**
 * Shows both buttons. The primary button calls onButtonClick, and the secondary button maps
 * onOmitClick onto onActionButtonClick. The single message has no icon.
 */
@Composable
fun VerifyIdentityScreen(
    onButtonClick: () -> Unit,
    onOmitClick: () -> Unit) {
    OnboardingScreen(
        onBackClick = {},
        onButtonClick = onButtonClick,
        onActionButtonClick = onOmitClick,
        title = stringResource(R.string.new_login_oboarding_verify_identity),
        buttonText = stringResource(R.string.new_login_am_ready),
        actionButtonText = stringResource(R.string.new_login_omit_and_continue),
        hasBack = false,
        showButton = true,
        showActionButton = true,
        itemList = listOf(
            StatusMessage(icon = null, message = stringResource(R.string.new_login_oboarding_verify_identity_message))
        )
    )
}

/**
 * Follows the same pattern as BeforeTakeSelfieScreen: no back, a confirm button, and three icon
 * rows with different drawables and texts.
 */
@Composable
fun BeforeVerifyIdentityScreen(onButtonClick: () -> Unit) {
    OnboardingScreen(
        onBackClick = {},
        onButtonClick = onButtonClick,
        title = stringResource(R.string.new_login_oboarding_before_verify_identity),
        buttonText = stringResource(R.string.confirmar),
        hasBack = false,
        showButton = true,
        itemList = listOf(
            StatusMessage(icon = R.drawable.ic_vec_avoid_shadows, message = stringResource(R.string.new_login_oboarding_before_verify_identity_message_1)),
            StatusMessage(icon = R.drawable.ic_vec_focus, message = stringResource(R.string.new_login_oboarding_before_verify_identity_message_2)),
            StatusMessage(icon = R.drawable.ic_vec_readable, message = stringResource(R.string.new_login_oboarding_before_verify_identity_message_3)),
        )
    )
}

/**
 * Forwards straight to MessageItem with no extra layout or behaviour.
 */
@Composable
fun MessageItemWrapper(item: StatusMessage) {
    MessageItem(item = item)
}

/**
 * Draws one non-interactive row: an optional icon followed by the message text, both in the
 * nightNormal colour.
 */
@Composable
fun MessageItem(item: StatusMessage) {
    Column (verticalArrangement = Arrangement.Center, modifier = Modifier.fillMaxWidth(
    )){
        Row(
            modifier = Modifier
                .padding(vertical = 8.dp)
                .defaultMinSize(minWidth = 64.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {

            // When icon is null, both the image and its 8.dp end padding are skipped, so the text
            // starts at the row's left edge.
            item.icon?.let { icon ->
                Image(
                    painterResource(icon),
                    contentDescription = StringVault.decryptSafe("118792"),
                    modifier = Modifier
                        .padding(end = 8.dp)
                        .height(32.dp)
                        .width(32.dp),
                    colorFilter = ColorFilter.tint(AppColors.nightNormal)
                )
            }

            // No maxLines is set here, unlike the card title, so long messages wrap without a
            // limit.
            Text(
                text = item.message,
                style = TextStyles.medium_16_L.copy(color = AppColors.nightNormal)
            )
        }
    }
}

/**
 * Shows the item as a clickable card when [showIndicator] is set, otherwise as a plain message.
 */
@Composable
fun ListItem(item: StatusMessage, showIndicator: Boolean = false, onActionClick: (ActionItem) -> Unit = {}) {
    // Card branch: the whole card is the tap target, and the tap is turned into an ActionItem
    // callback.
    if (showIndicator) {
        Card(
            modifier = Modifier
                .fillMaxWidth()
                .clickable {
                    // The callback runs only when recoverPasswordOptions is non-null, and it
                    // receives that value. For an item without it, tapping the card calls nothing.
                    item.recoverPasswordOptions?.apply {
                        onActionClick(this)
                    }
                },
            shape = RoundedCornerShape(16.dp),
            backgroundColor = Color.White,
            elevation = 1.dp
        ) {
            // 16.dp of inner padding on every side surrounds the text and the arrow.
            Row(modifier = Modifier.padding(16.dp)) {
                // This Box is the only weighted child, so it takes all the width the arrow leaves
                // over. The value 2f has no effect unless another weighted sibling is added.
                Box(
                    modifier = Modifier
                        .weight(2f)
                        .align(Alignment.CenterVertically)
                ) {
                    // The text is capped at three lines and drawn in the theme's primary colour
                    // rather than nightNormal.
                    TitleText(
                        style = TextStyles.medium_16_L.copy(color = AppColors.getTpPrimary(MaterialTheme.colors)),
                        maxLines = 3,
                        minLines = 1,
                        text = item.message
                    )
                }
                // The arrow Box has no weight, so it is measured first at its natural size with an
                // 8.dp gap before it.
                Box(modifier = Modifier
                    .align(Alignment.CenterVertically)
                    .padding(start = 8.dp)) {
                    Icon(
                        Icons.Filled.KeyboardArrowRight,
                        contentDescription = StringVault.decryptSafe("118924"),
                        modifier = Modifier.align(Alignment.CenterEnd)
                    )
                }
            }
        }
    } else {
        // Plain branch: onActionClick is ignored here, so rows drawn without the indicator never
        // respond to taps.
        MessageItem(item)
    }
}
