/*
 * Draws a full-width, elevated bar with a fixed height. The bar holds a divider, a one-line
 * heading, a line of text ending with the caller's currentCP, and a tappable link row with an
 * arrow icon. Tapping the link row reports back only through the callback, and the bar keeps no
 * state of its own.
 */
package mx.vellarel.le27fa135.q0903b5c9.ui.alert

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import app.strings.StringVault

import mx.rensatix.market.app.R
import mx.vellarel.le27fa135.q0903b5c9.ui.alert.titleText
import mx.vellarel.le27fa135.q0903b5c9.ui.shape.surface
import mx.talrolor.store.mobile.ui.typography.colorBackground
import mx.talrolor.store.mobile.ui.typography.footerDivider
import mx.talrolor.ui.typography.Link_14_L
import mx.talrolor.ui.typography.Medium_14_L
import mx.talrolor.ui.typography.SemiBold_18_L

/**
 * Stateless: the caller owns currentCP and must recompose with a new value to change the text.
 * Tapping the link row calls clikToUp once per click.
 */
@Composable
fun StoreLocationBar(
    currentCP: String,
    clikToUp: () -> Unit
) {

    surface(
        modifier = Modifier.fillMaxWidth(),
        color = colorBackground,
        elevation = 4.dp
    ) {
        // The height is fixed at 100dp and there is no top or bottom padding. The children take
        // 2dp for the divider, 8dp for the spacer and 84dp for the inner column, which is 94dp, so
        // 6dp is left below.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .height(100.dp)
                .padding(start = 16.dp, top = 0.dp, end = 16.dp, bottom = 0.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Divider(color = footerDivider, thickness = 2.dp)
            Spacer(modifier = Modifier.height(8.dp))
            Row(
                modifier = Modifier,
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ){
                // SpaceBetween spreads the three children over the fixed 84dp. The heading sits at
                // the top, the link row at the bottom, and the code-line text lies between them.
                Column(
                    modifier = Modifier
                        .width(328.dp)
                        .height(84.dp),
                    verticalArrangement = Arrangement.SpaceBetween,
                    horizontalAlignment = Alignment.Start
                ) {
                    titleText(
                        appTextStyle = SemiBold_18_L,
                        textAlign = 1,
                        maxLines = 1,
                        text = stringResource(R.string.store_not_show)
                    )
                    // currentCP is joined directly after the resource text and followed by a
                    // period. For example, "01000" makes the text end in "01000.", and an empty
                    // value leaves just the resource text and ".". Up to two lines are shown.
                    titleText(
                        appTextStyle = Medium_14_L,
                        textAlign = 1,
                        maxLines = 2,
                        text = stringResource(R.string.current_store_cp) + currentCP + "."
                    )
                    // Only this row is clickable, so the link text, the 4dp gap and the arrow
                    // share one touch target, while the other texts do not respond.
                    Row(modifier = Modifier.clickable(onClick = {
                        clikToUp()
                    }),  horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top) {
                        titleText(
                            appTextStyle = Link_14_L,
                            text = stringResource(R.string.change_location)
                        )
                        Spacer(modifier = Modifier.width(4.dp))
                        // The accessibility label comes from StringVault by key rather than from
                        // the Android string resources used for the texts above.
                        Image(modifier = Modifier,
                            painter = painterResource(id = R.drawable.ic_arrow_up),
                            contentDescription = StringVault.getString("126820")
                        )
                    }
                }
            }
        }
    }
}

@Preview(showBackground = true, showSystemUi = true)
@Composable
private fun PreviewStoreLocation(){
}
