/*
 * Renders a conditional warning banner in Compose: an outer centered column stacks a right-aligned
 * pointer image above a fixed-height rounded box whose bordered row holds an alert icon and a
 * message text.
 */
package mx.dralero.app.main.ui.alert

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.strings.StringVault
import mx.dralero.app.main.R
import mx.sylemex.ui.compose.titleText
import mx.vellarel.le27fa135.o6925a122.ui.theme.Regular_14_L
import mx.talrolor.store.mobile.ui.typography.warningdark
import mx.talrolor.store.mobile.ui.typography.warninglight

// Draws the alert banner: a pointer above a bordered row with an icon and the alert message,
// shown only when the flag is set.
@Composable
fun showAlertBanner(seeAlert:Boolean) {
    // When the flag is false nothing is emitted, so the banner takes up no layout space at all
    // rather than leaving an empty area.
    if (seeAlert) {
        // Filling all available space with centered arrangement places the pointer and box in the
        // vertical middle of whatever area the parent provides.
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // End alignment plus 60 dp end padding puts the pointer image 60 dp in from the right
            // edge, above the box.
            Column(
                modifier = Modifier.fillMaxWidth().padding(end = 60.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.End
            ) {
                // Flecha
                Image(
                    painter = painterResource(id = R.drawable.top_pointer),
                    contentDescription = StringVault.lookup("126840")
                )
            }
            // Padding comes before background in the modifier chain, so the 46 dp side margins
            // stay outside the light fill; the height is fixed at 68 dp.
            Column(
                modifier = Modifier.padding(start = 46.dp, end = 46.dp)
                    .background(color = warninglight, shape = RoundedCornerShape(20.dp))
                    .height(68.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // Filling the full 68 dp height makes the dark 8 dp-cornered border trace the
                // whole box inside its 20 dp-rounded background.
                Row(
                    modifier = Modifier.fillMaxWidth().fillMaxHeight().border(width = 1.dp,
                        color = warningdark, shape = RoundedCornerShape(8.dp)),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    // This inner row centers itself vertically through its own modifier, because
                    // the enclosing row aligns children to the top.
                    Row(
                        modifier = Modifier.align(Alignment.CenterVertically).padding(start = 8.dp),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.Top
                    ) {
                        Image(
                            painterResource(id = R.drawable.ic_alert),  contentDescription = StringVault.lookup("126841"),
                            modifier = Modifier.size(20.dp).align(Alignment.CenterVertically)
                        )
                        // The message comes from an Android string resource and uses the same dark
                        // warning color as the border, while the image descriptions come from
                        // StringVault lookups.
                        titleText(Modifier.padding(start = 8.dp), Regular_14_L.copy(color = warningdark),
                            2,
                            2,
                            stringResource(id = R.string.AlertDialogMessange))
                    }
                }
            }
        }
    }
}
