/*
 * Draws one address entry of a cart address list in one of two forms, chosen by the selected flag.
 * A selected address is a static row: an icon, the name and address text, and a filled radio
 * button, with no click or swipe handling. An unselected address sits in a clickable box that
 * calls onClickAddress and wraps a swipe row. Swiping toward the start, or tapping the trailing
 * icon, reveals edit and delete buttons. The remembered swipe state drives that reveal, tints the
 * row while it opens, and is reported to the caller whenever its target changes. Delete goes
 * through a confirmation dialog gated by a remembered flag before onClickDelete runs.
 */
package mx.vellarel.le27fa135.q0903b5c9.ui.cart

import android.annotation.SuppressLint
import androidx.annotation.DrawableRes
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.RadioButton
import androidx.compose.material.RadioButtonDefaults
import androidx.compose.material.SwipeableState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.launch

import app.strings.StringVault

import mx.rensatix.market.app.R
import mx.vellarel.le27fa135.q0903b5c9.ui.alert.titleText
import mx.synorio.display.AlertType
import mx.vellarel.le27fa135.q0903b5c9.ui.shape.DismissDirection2
import mx.vellarel.le27fa135.q0903b5c9.ui.shape.SwipeToDismissRow
import mx.talrolor.store.mobile.ui.typography.btnBannerBuy
import mx.talrolor.store.mobile.ui.typography.colorplaceholderBar
import mx.talrolor.store.mobile.ui.typography.dayDArker
import mx.talrolor.ui.typography.Medium_14_L
import mx.talrolor.ui.typography.Medium_16_L
import mx.talrolor.store.mobile.ui.typography.NigthNormal
import mx.talrolor.store.mobile.ui.typography.restrictedModalReturnBtn
import mx.talrolor.store.mobile.ui.typography.seletedAddress
import mx.talrolor.mobile.cardpay.ui.theme.tpDarkSecondary

/**
 * Renders a single address row. The caller decides which row is selected and handles the actual
 * selection, edit and delete through the three callbacks, so this function holds no address data
 * of its own. Its only internal state is the swipe position and the delete-confirmation flag. Both
 * are remembered per call site, so each row in a list keeps its own swipe offset and dialog flag.
 */
@OptIn(ExperimentalMaterialApi::class)
@SuppressLint("UnrememberedMutableState")
@Composable
fun AddressSwipeRow(
    @DrawableRes directionIcon: Int,
    nameAddress: String,
    address: String,
    selected: Boolean,
    idAddress: String,
    onClickDelete: () -> Unit,
    onClickEdit: () -> Unit,
    onClickAddress: () -> Unit,
    onSwipeStateChanged: (SwipeableState<Int>) -> Unit = {},
) {
    // Remembered so the flag keeps its value across recompositions of this function
    var isClicked = remember { mutableStateOf(false) }
    rememberCoroutineScope()
    // Swipe position for the unselected layout. Value 0 is the resting position this row starts
    // in, and the code below treats 0 as closed and 1 as revealed. Because it is remembered even
    // when the selected branch runs, a row that is deselected comes back with its last swipe
    // value.
    val state = remember { SwipeableState(0) }
    // The selected branch has no clickable or swipe wrapper, so tapping the selected address does
    // nothing and its edit and delete actions cannot be reached from this row.
    if (selected) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .height(100.dp)
                .background(seletedAddress),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The inner row is 99dp tall inside the 100dp column, which leaves exactly 1dp for the
            // divider below it.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(99.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
            ) {
                // Inside a Row, each child's fraction applies to the width still left after
                // earlier children are measured. For a 360dp row this cell gets 57.6dp, the text
                // cell gets 0.8 of the remaining 302.4dp (about 241.9dp), and the radio cell takes
                // the last 60.5dp.
                Row(
                    modifier = Modifier
                        .fillMaxWidth(.16f)
                        .fillMaxHeight(),
                    horizontalArrangement = Arrangement.Center,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Icon(
                        painter = painterResource(id = directionIcon),
                        contentDescription = "",
                        modifier = Modifier
                            .size(24.dp),
                        tint = dayDArker
                    )

                }

                Row(
                    modifier = Modifier
                        .fillMaxWidth(.8f)
                        .fillMaxHeight(),
                    horizontalArrangement = Arrangement.Center,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Column(
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {
                        // The name and the address are each forced to exactly one line through
                        // maxLines and minLines. Long values are therefore limited to a single
                        // line rather than growing the fixed 100dp row.
                        titleText(
                            text = nameAddress,
                            color = Medium_14_L.copy(color = colorplaceholderBar),
                            maxLines = 1,
                            minLines = 1,
                        )
                        titleText(
                            modifier = Modifier.fillMaxWidth(),
                            text = address,
                            color = Medium_16_L.copy(color = dayDArker),
                            maxLines = 1,
                            minLines = 1,
                        )
                    }
                }
                Row(
                    modifier = Modifier
                        .fillMaxWidth(1f)
                        .fillMaxHeight(),
                    horizontalArrangement = Arrangement.Center,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // Purely a marker: it is always drawn as selected and its click handler is
                    // empty, so it never changes selection.
                    RadioButton(
                        modifier = Modifier.size(24.dp),
                        selected = true,
                        colors = RadioButtonDefaults.colors(
                            selectedColor = btnBannerBuy,
                            unselectedColor = Color.Gray
                        ),
                        onClick = {}
                    )
                }
            }
            Divider(
                color = MaterialTheme.colors.tpDarkSecondary,
                thickness = 1.dp,
                modifier = Modifier.padding(start = 16.dp, end = 16.dp)
            )
        }

    } else Box(
        modifier = Modifier
            .fillMaxSize()
            .clickable { onClickAddress() },
        contentAlignment = Alignment.TopStart
    ) {
        // Scope owned by this box. The edit and delete buttons and the more-options icon use it to
        // launch swipe animations from their click handlers, which are not suspend contexts.
        val coroutineScope = rememberCoroutineScope()
        // Only end-to-start swipes are allowed. revealWidth of 130dp is the space opened for the
        // action panel, which needs 10dp of start padding, a 36dp edit button, 15dp of padding and
        // a 36dp delete button: 97dp, inside the panel's 100dp width.
        SwipeToDismissRow(
            modifier = Modifier.fillMaxWidth(),
            swipeState = state,
            direction = DismissDirection2.EndToStart,
            revealWidth = 130.dp,
            endDismissContent = { swipeState, _ ->
                Row(
                    modifier = Modifier
                        .width(100.dp)
                        .fillMaxHeight()
                        .padding(start = 10.dp),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // Edit starts the animation back to 0 and calls onClickEdit at once, without
                    // waiting for the row to finish closing. Because the button is clickable
                    // itself, the tap does not reach the outer box's onClickAddress.
                    Row(
                        modifier = Modifier
                            .height(36.dp)
                            .width(36.dp)
                            .background(seletedAddress, RoundedCornerShape(50.dp))
                            .clickable(
                                onClick = {
                                    coroutineScope.launch { swipeState.animateTo(0) }
                                    onClickEdit()
                                }
                            ),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.Top,
                    ) {
                        // The flag is set by the delete button below, not by this edit button.
                        // Cancel clears it, and confirm clears it before calling onClickDelete.
                        if (isClicked.value)
                            // The dialog is composed only while isClicked is true. Both dialog
                            // outcomes reset the flag, so it shows once per delete tap.
                            // onClickDelete runs only on accept, after the flag is cleared.
                            showConfirmDialog(
                                textHeader = StringVault.decryptSafe("124829"),
                                textBody = "Una vez eliminada tendrás que darla de alta nuevamente si deseas volver a utilizarla.",
                                icon = AlertType.warning,
                                onAccept = { isClicked.value = false; onClickDelete() },
                                onDismissed = { isClicked.value = false }
                            )
                        Row(
                            modifier = Modifier
                                .height(36.dp)
                                .width(36.dp),
                            horizontalArrangement = Arrangement.Center,
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            Icon(
                                painter = painterResource(id = R.drawable.ic_edit),
                                contentDescription = StringVault.decryptSafe("124830"),
                                modifier = Modifier
                                    .width(20.dp)
                                    .height(20.dp),
                                tint = NigthNormal
                            )
                        }
                    }
                    // Delete does not remove anything directly. It closes the swipe and raises
                    // isClicked, and the confirmation dialog composed above decides whether
                    // onClickDelete is called.
                    Row(
                        modifier = Modifier
                            .padding(start = 15.dp)
                            .height(36.dp)
                            .width(36.dp)
                            .background(seletedAddress, RoundedCornerShape(50.dp))
                            .clickable(
                                onClick = {
                                    coroutineScope.launch { swipeState.animateTo(0) }
                                    isClicked.value = true
                                }
                            ),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.Top,
                    ) {
                        Row(
                            modifier = Modifier
                                .height(36.dp)
                                .width(36.dp),
                            horizontalArrangement = Arrangement.Center,
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            Icon(
                                painter = painterResource(id = R.drawable.ic_delete_pot),
                                contentDescription = StringVault.decryptSafe("124831"),
                                modifier = Modifier
                                    .width(20.dp)
                                    .height(20.dp),
                                tint = NigthNormal
                            )
                        }
                    }
                }
            }
        ) { _, _, _ ->
            LaunchedEffect(state.targetValue) { onSwipeStateChanged(state) }
            // Foreground content drawn over the action panel. The LaunchedEffect just above
            // restarts whenever state.targetValue changes, and it also runs on first composition
            // with 0. The caller therefore learns about each open or close target, and can, for
            // example, close other rows when this one opens.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(100.dp)
                    .background(restrictedModalReturnBtn),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(99.dp),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top,
                ) {
                    Row(
                        modifier = Modifier
                            .fillMaxWidth(.16f)
                            .fillMaxHeight(),
                        horizontalArrangement = Arrangement.Center,
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        // The tint is keyed on targetValue rather than currentValue. The icon and
                        // the address text dim as soon as a swipe heads toward 1, before the
                        // animation settles, and darken again once the target returns to 0.
                        Icon(
                            painter = painterResource(id = directionIcon) ,
                            contentDescription = StringVault.decryptSafe("124846"),
                            modifier = Modifier
                                .size(24.dp),
                            tint = if (state.targetValue == 0) dayDArker else colorplaceholderBar
                        )
                    }

                    Row(
                        modifier = Modifier
                            .fillMaxWidth(.8f)
                            .fillMaxHeight(),
                        horizontalArrangement = Arrangement.Center,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Column(
                            verticalArrangement = Arrangement.Top,
                            horizontalAlignment = Alignment.Start
                        ) {
                            titleText(
                                text = nameAddress,
                                color = Medium_14_L.copy(color = colorplaceholderBar),
                                maxLines = 1,
                                minLines = 1,
                            )
                            // The name keeps the placeholder color in both states. Only the
                            // address line switches between the dark and dimmed colors with the
                            // swipe target.
                            titleText(
                                modifier = Modifier.fillMaxWidth(),
                                text = address,
                                color = Medium_16_L.copy(color = if (state.targetValue == 0) dayDArker else colorplaceholderBar),
                                maxLines = 1,
                                minLines = 1,
                            )
                        }
                    }
                    Row(
                        modifier = Modifier
                            .fillMaxWidth(1f)
                            .fillMaxHeight(),
                        horizontalArrangement = Arrangement.Center,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // Tapping this icon is an alternative to swiping. It is clickable, so it
                        // does not trigger onClickAddress on the enclosing box.
                        Icon(painterResource(id = R.drawable.ic_more_option),
                            contentDescription = StringVault.decryptSafe("124847"),
                            modifier = Modifier
                                .clickable(
                                    onClick = {
                                        coroutineScope.launch {
                                            // The toggle reads currentValue, the settled position.
                                            // A tap made mid-animation is decided by where the row
                                            // last rested: a row still opening from 0 is sent back
                                            // to 0, and a row closing from 1 is sent to 0 again.
                                            state.animateTo(if (state.currentValue == 0) 1 else 0)
                                        }
                                    }
                                )
                                .size(24.dp),
                            tint = dayDArker
                        )
                    }
                }
                // The 16dp start and end padding insets the separator from both edges. This
                // matches the separator in the selected layout, so both forms keep the same 100dp
                // height and look.
                Divider(
                    color = MaterialTheme.colors.tpDarkSecondary,
                    thickness = 1.dp,
                    modifier = Modifier.padding(start = 16.dp, end = 16.dp)
                )
            }
        }
    }
}
