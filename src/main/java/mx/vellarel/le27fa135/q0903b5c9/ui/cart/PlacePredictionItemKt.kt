/*
 * Renders one tappable list entry for a place prediction, with an icon cell on the left and two
 * lines of text on the right, over a thin divider. The outer column is a fixed 100dp tall, so the
 * 99dp content row plus the 1dp divider fill it exactly. A tap anywhere in the entry calls the
 * goToAddress callback.
 */
package mx.vellarel.le27fa135.q0903b5c9.ui.cart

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
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import app.strings.StringVault

import mx.rensatix.mobile.app.R
import mx.vellarel.le27fa135.q0903b5c9.k962799d4.order.PlacePrediction
import mx.talrolor.store.mobile.ui.typography.AppColors
import mx.talrolor.ui.typography.AppTextStyles
import mx.vellarel.le27fa135.q0903b5c9.ui.alert.titleText

/**
 * The caller supplies the prediction and decides what a tap does; this function only lays out the
 * prediction's fields.
 */
@Composable
fun PlacePredictionItem(
    googlePlacePrediction: PlacePrediction,
    goToAddress: () -> Unit,
) {
    // The clickable modifier sits on the outermost column, so the icon, both text lines and the
    // divider all share one tap target.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .height(100.dp)
            .background(AppColors.restrictedModalReturnBtn)
            .clickable { goToAddress() },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Its 99dp height leaves exactly 1dp of the 100dp column for the divider below.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(99.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top

        ) {

            // A fraction of 0.1 takes a tenth of the row's width, so a 360dp row gives a 36dp icon
            // cell.
            Row(
                modifier = Modifier
                    .fillMaxWidth(0.1f)
                    .fillMaxHeight()
                    .padding(top = 10.dp),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Icon(
                    painter = painterResource(R.drawable.ic_others),
                    contentDescription = StringVault.decryptSafe("124592"),
                    modifier = Modifier.size(24.dp),
                    tint = AppColors.dayDArker
                )
            }

            // In a Row, children are measured in order, so a fraction of 1 fills only the width
            // left after the icon cell: 324dp in the 360dp example.
            Row(
                modifier = Modifier
                    .fillMaxWidth(1f)
                    .fillMaxHeight(),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically
            ) {

                Column(
                    modifier = Modifier
                        .padding(end = 16.dp),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // The safe call yields a null text whenever the prediction has no
                    // structuredFormatting.
                    titleText(
                        modifier = Modifier
                            .fillMaxWidth(),
                        style = AppTextStyles.Medium_14_L.copy(
                            color = AppColors.colorplaceholderBar
                        ),
                        text =
                        googlePlacePrediction.structuredFormatting?.mainText
                    )

                    // Limiting the description to one line keeps long addresses from overflowing
                    // the fixed-height row.
                    titleText(
                        style = AppTextStyles.Medium_16_L.copy(
                            color = AppColors.dayDArker
                        ),
                        text = googlePlacePrediction.description,
                        maxLines = 1,
                        minLines = 1,
                    )
                }

            }
        }

        // The 16dp inset on each side keeps the divider from touching the screen edges.
        Divider(
            modifier = Modifier.padding(start = 16.dp, end = 16.dp),
            color = AppColors.nomalhover,
            thickness = 1.dp
        )
    }
}
