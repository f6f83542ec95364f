/*
 * Draws a tappable card row with a caller-chosen leading icon, a one-line label and a fixed
 * trailing arrow, and reports taps through a callback. The card is an elevated rounded Surface.
 * Inside it, a clickable Column holds one Row split into three slots whose widths come from
 * fractions of the space each slot has left.
 */
package mx.vellarel.le27fa135.q0903b5c9.ui.cart

import androidx.annotation.DrawableRes
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import app.strings.StringVault

import mx.rensatix.market.app.R
import mx.vellarel.le27fa135.q0903b5c9.ui.alert.titleText
import mx.talrolor.store.mobile.ui.typography.dayDArker
import mx.talrolor.ui.typography.Medium_16_L
import mx.talrolor.store.mobile.ui.typography.restrictedModalReturnBtn

/**
 * Holds no state: each recomposition redraws from icon, textCard and onClickAdd, and onClickAdd
 * runs once per tap.
 */
@Composable
fun AddCardRow(
    @DrawableRes icon:Int,
    textCard:String,
    onClickAdd: () -> Unit
) {
    // The 4dp elevation casts a shadow around the 16dp rounded shape so the row stands out as a
    // card.
    Surface(
        modifier = Modifier.background(restrictedModalReturnBtn),
        shape = RoundedCornerShape(16.dp),
        elevation = 4.dp
    ) {
        // clickable comes before padding, so the 16dp top and bottom bands also react to taps.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .clickable { onClickAdd() }
                .background(restrictedModalReturnBtn)
                .padding(top = 16.dp, bottom = 16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start

        ) {

            Row(
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically,
                modifier = Modifier
            ) {

                // A Row measures each child against the width still unused, so on a 360dp row this
                // slot takes 16% = 57.6dp.
                Row(
                    horizontalArrangement = Arrangement.Center,
                    verticalAlignment = Alignment.CenterVertically,
                    modifier = Modifier
                        .fillMaxWidth(.16f)
                        .fillMaxHeight()
                ) {
                    Icon(
                        painter = painterResource(id = icon),
                        contentDescription = StringVault.decode("124436"),
                        modifier =  Modifier.size(24.dp),
                        tint=dayDArker
                    )
                }

                // 80% of the remaining 302.4dp gives the label slot 241.92dp, not 80% of the full
                // width.
                Row(
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically,
                    modifier = Modifier
                        .fillMaxWidth(.80f)
                        .fillMaxHeight()
                ) {
                    // The label gets one line for both maxLines and maxTextLines, so it stays
                    // inside the slot sized above.
                    titleText(
                        style = Medium_16_L.copy(color = dayDArker),
                        maxLines = 1,
                        maxTextLines = 1,
                        text = textCard
                    )
                }

                // Fraction 1f takes everything still left, 60.48dp in the 360dp example, so the
                // arrow slot gets the leftover width.
                Row(
                    horizontalArrangement = Arrangement.Center,
                    verticalAlignment = Alignment.CenterVertically,
                    modifier = Modifier
                        .fillMaxWidth(1f)
                        .fillMaxHeight()
                ) {
                    // The arrow drawable is fixed, unlike the leading icon, but it shares the
                    // leading icon's size and tint.
                    Icon(
                        painter = painterResource(id = R.drawable.ic_next_line),
                        contentDescription = StringVault.decode("124437"),
                        modifier =  Modifier.size(24.dp),
                        tint=dayDArker
                    )
                }

            }
        }

    }

}
