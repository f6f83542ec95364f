/*
 * Renders a full-width warning banner: one row holding an alert icon and a localized message on a
 * warninglight background padded by 16 dp, with both icon and text coloured warningDarker.
 */
package mx.rensatix.market.app.ui.checkout

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import app.strings.StringVault

import mx.rensatix.market.app.R
import mx.vellarel.le27fa135.q0903b5c9.ui.alert.titleText
import mx.talrolor.ui.typography.Medium_14_L
import mx.talrolor.store.mobile.ui.typography.warningDarker
import mx.talrolor.store.mobile.ui.typography.warninglight

@Composable
fun PurchaseWarningContent() {
    // Background comes before padding in the modifier chain, so the colour also fills the 16 dp
    // margin; swapping the two would leave that margin uncoloured.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(warninglight)
            .padding(16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Centring vertically keeps the 16 dp icon level with the text line beside it.
        Row(
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Center,
        ) {
            // The content description is read from StringVault by key, while the visible message
            // comes from Android string resources.
            Icon(
                painter = painterResource(id = R.drawable.ic_alert),
                contentDescription = StringVault.getString("125779"),
                modifier = Modifier
                    .size(16.dp),
                tint = warningDarker,
            )
            // Only the start side is padded, leaving an 8 dp gap between the icon and the text.
            titleText(
                Modifier.padding(start = 8.dp, top = 0.dp, end = 0.dp, bottom = 0.dp),
                Medium_14_L.copy(color = warningDarker),
                3,
                1,
                stringResource(R.string.initial_purchase_time),
            )
        }
    }
}
