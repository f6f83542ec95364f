package mx.rensatix.market.app.ui.checkout

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.strings.StringVault
import mx.rensatix.market.app.R.DrawableIds
import mx.rensatix.market.app.components.titleText
import mx.talrolor.store.mobile.ui.typography.colorplaceholderBar
import mx.vellarel.le27fa135.o6925a122.ui.theme.Medium_14_L as medium_14_L
import mx.vellarel.le27fa135.o6925a122.ui.theme.Medium_16_C as medium_16_C
import mx.talrolor.store.mobile.ui.typography.NigthNormal as nigthNormal
import mx.vellarel.le27fa135.o6925a122.ui.theme.SemiBold_20_L as semiBold_20_L

/**
 * Shows a back arrow, a fixed title, a divider and the caller's status title and subtitle; only
 * the arrow reacts to taps, calling onBackClick.
 */
@Composable
fun StatusHeader(
    onBackClick: () -> Unit,
    titleStatus: String,
    subtitleStatus: String
) {
    // Order matters: header row first, then divider, then status block.
    Column {
        // Header
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(64.dp)
                .padding(horizontal = 8.dp, vertical = 12.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Back Button
            Image(
                painter = painterResource(id = DrawableIds.ic_back_arrow),
                contentDescription = StringVault.getString("125753"),
                modifier = Modifier
                    .clickable { onBackClick() }
                    .shadow(
                        elevation = 4.dp,
                        ambientColor = Color(0x0A000000),
                        spotColor = Color(0x0A000000)
                    )
                    .width(40.dp)
                    .height(40.dp)
                    .padding(8.dp)
            )

            // Title
            Column(
                modifier = Modifier.width(154.dp).height(48.dp),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // The empty 40dp column after this title mirrors the back button's size, so
                // SpaceBetween keeps the title centred; without it the title would sit at the
                // right edge.
                titleText(
                    text = "Seguimiento",
                    style = medium_16_C
                )
            }

            // Placeholder
            Column(
                modifier = Modifier
                    .size(40.dp) // Mismo tamaño que el botón de regreso
                    .padding(8.dp)
            ) {}
        }

        // Línea de separación
        ColoredDivider(
            color = colorplaceholderBar,
            modifier = Modifier.fillMaxWidth(),
            height = 1
        )
        // Status Info below separator
        Column(
            modifier = Modifier.padding(horizontal = 16.dp)
        ) {
            Spacer(modifier = Modifier.height(16.dp))
            // Both status lines are shown as given, so empty strings still keep their spacing.
            titleText(
                text = titleStatus,
                style = semiBold_20_L.copy(color = nigthNormal)
            )

            Spacer(modifier = Modifier.height(4.dp))

            titleText(
                text = subtitleStatus,
                style = medium_14_L.copy(color = nigthNormal)
            )

            // This trailing gap separates the subtitle from whatever the caller places below this
            // header.
            Spacer(modifier = Modifier.height(4.dp))
        }
    }
}
