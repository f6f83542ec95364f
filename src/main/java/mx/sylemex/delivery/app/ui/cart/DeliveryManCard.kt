/*
 * Draws a rounded, elevated card for a delivery person, with a circular person icon on the left
 * and two stacked one-line texts beside it: a caption from the vehicle_type string resource and
 * the name the caller passes in. It holds no state, so it recomposes only from deliveryManName and
 * the shared AppColors and AppTextStyles values.
 */
package mx.sylemex.delivery.app.ui.cart

import androidx.compose.foundation.background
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
import androidx.compose.material.Icon
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import app.strings.StringVault

import mx.sylemex.delivery.app.R
import mx.sylemex.ui.compose.titleText
import mx.talrolor.store.mobile.ui.typography.AppColors
import mx.talrolor.ui.typography.AppTextStyles

/**
 * Only the name varies between cards; the caption, icon and colors are fixed.
 */
@Composable
fun deliveryManCard(
    deliveryManName: String
) {
    Surface(
        Modifier.background(AppColors.restrictedModalReturnBtn),
        shape = RoundedCornerShape(16.dp),
        elevation = 4.dp
    ) {
        // Fills the size the Surface gives it and centers both cells vertically; the 16dp top and
        // bottom padding set the card's vertical spacing.
        Row(
            modifier = Modifier
                .background(AppColors.restrictedModalReturnBtn)
                .fillMaxSize()
                .padding(top = 16.dp, bottom = 16.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // This cell takes 16% of the width, e.g. 57.6dp of a 360dp row, and centers the 32dp
            // circle inside it.
            Row(
                Modifier
                    .fillMaxWidth(0.16f)
                    .fillMaxHeight(), horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // A 32dp corner radius on a 32dp square gives a circle behind the 24dp icon.
                Box(
                    modifier = Modifier
                        .width(32.dp)
                        .height(32.dp)
                        .background(
                            AppColors.footerDivider,
                            shape = RoundedCornerShape(32.dp)
                        ),
                    contentAlignment = Alignment.Center
                ) {
                    Icon(
                        painter = painterResource(id = R.drawable.ic_person),
                        contentDescription = StringVault.decryptSafe("124581"),
                        modifier = Modifier.size(24.dp), tint = AppColors.dayDArker
                    )
                }
            }
            // fillMaxWidth here takes the width left after the icon cell, less the 8dp start gap.
            Row(
                Modifier
                    .padding(start = 8.dp)
                    .fillMaxWidth()
                    .fillMaxHeight(), horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Column(
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // The caption uses the muted unselectedColor, and maxLines and minLines of 1
                    // hold it to exactly one line.
                    titleText(
                        style = AppTextStyles.medium_14_L.copy(
                            color = AppColors.unselectedColor
                        ),
                        maxLines = 1,
                        minLines = 1,
                        text = stringResource(id = R.string.vehicle_type)
                    )
                    // The name uses the larger 16 style and the darker tint so it reads as the
                    // main value, and it is also held to one line.
                    titleText(
                        style = AppTextStyles.medium_16_L.copy(
                            color = AppColors.dayDArker
                        ),
                        maxLines = 1,
                        minLines = 1,
                        text = deliveryManName
                    )
                }
            }
        }
    }
}
