/*
 * Builds a themed card as one composable from caller-supplied strings and callbacks. The card
 * stacks a centred PillIndicator, a header with a tappable caption, an optional second header and
 * caption pair shown only when showInvited is true, and a tappable close label. It holds no state
 * of its own: each tap is passed straight to the matching lambda, and the caller decides what
 * changes when the card is recomposed.
 */
package mx.vellarel.le27fa135.o6925a122.kbcd620b9.login.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import mx.vellarel.le27fa135.o6925a122.ui.bottomsheet.PillIndicator
import mx.vellarel.le27fa135.o6925a122.ui.listitem.TitleText
import mx.talrolor.store.mobile.ui.typography.AppColors
import mx.vellarel.le27fa135.o6925a122.ui.theme.TextStyles

@Composable
fun InviteCard(
    showInvited: Boolean,
    textHeaderOne: String,
    textCaptionOne: String,
    textHeaderTwo: String,
    textCaptionThow: String,
    textClose: String,
    onClose: () -> Unit,
    onAccountHeadline: () -> Unit,
    onAccountNotHeadline: () -> Unit,
){
    // The background colour is read from the current MaterialTheme colours, so it follows any
    // theme change on recomposition.
    Column(
        modifier = Modifier.background(AppColors.getBg2(MaterialTheme.colors)),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // fillMaxWidth lets CenterHorizontally centre the pill across the whole card rather than
        // inside a column only as wide as the pill.
        Column(
            modifier = Modifier
                .fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // This gives 12dp of space above the pill and 32dp below it before the first text
            // block starts.
            Spacer(modifier = Modifier.height(12.dp))
            PillIndicator()
            Spacer(modifier = Modifier.height(32.dp))
        }

        Column(
            modifier = Modifier
                .padding(start = 32.dp, end = 32.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            TitleText(
                textStyle = TextStyles.Medium_14_C.copy(color = AppColors.getTpSecondary(MaterialTheme.colors)),
                text = textHeaderOne,
                modifier = Modifier.fillMaxWidth()
            )

            // padding comes before clickable in the chain, so the 16dp under the caption is
            // outside the tap area that calls onAccountHeadline.
            TitleText(
                textStyle = TextStyles.SemiBold_14_C.copy(color = AppColors.getTpBlue(MaterialTheme.colors)),
                text = textCaptionOne,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(bottom = 16.dp)
                    .clickable(onClick = onAccountHeadline)
            )

            // This divider closes the first block and has no padding after it; the next block's
            // spacing comes from the padding of whatever follows.
            Divider(
                color = AppColors.getBg3(MaterialTheme.colors),
                thickness = 1.dp
            )
        }

        // When showInvited is false, this whole block is left out, and textHeaderTwo,
        // textCaptionThow and onAccountNotHeadline go unused.
        if(showInvited){
            // The 16dp top padding sets the gap below the first divider, matching the 16dp the
            // caption leaves above that divider.
            Column(
                modifier = Modifier
                    .padding(
                        start = 32.dp,
                        top = 16.dp,
                        end = 32.dp
                    ),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                TitleText(
                    textStyle = TextStyles.Medium_14_C.copy(color = AppColors.getTpSecondary(MaterialTheme.colors)),
                    text = textHeaderTwo,
                    modifier = Modifier.fillMaxWidth()
                )

                TitleText(
                    textStyle = TextStyles.SemiBold_14_C.copy(color = AppColors.getTpBlue(MaterialTheme.colors)),
                    text = textCaptionThow,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(bottom = 16.dp)
                        .clickable(onClick = onAccountNotHeadline)
                )

                Divider(
                    color = AppColors.getBg3(MaterialTheme.colors),
                    thickness = 1.dp
                )
            }
        }

        // padding(32.dp) applies to all four sides, so the close label sits 32dp below the last
        // divider and 32dp above the card's bottom edge.
        Column(
            modifier = Modifier.padding(32.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // fillMaxWidth comes before clickable, so the whole row width inside the padding calls
            // onClose, not only the text glyphs.
            TitleText(
                textStyle = TextStyles.SemiBold_14_C.copy(color = AppColors.getTpHighLight01(MaterialTheme.colors)),
                text = textClose,
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable(onClick = onClose)
            )
        }

    }
}
