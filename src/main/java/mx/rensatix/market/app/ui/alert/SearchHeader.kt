/*
 * Builds the top bar of a search screen in Compose: a full-width column holds a padded Box that
 * layers three children on top of one another. A back-arrow image sits at the start edge, a tinted
 * cart icon at the end edge, and a search field in the centre. Taps on the arrow and the icon call
 * the backButton and btnCart callbacks. The hint, the text state and hideAllContent are passed
 * unchanged to SearchField. The three helpers above it each write a given value straight into the
 * MutableState they receive.
 */
package mx.rensatix.market.app.ui.alert

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import app.strings.StringVault
import mx.rensatix.market.app.R
import mx.talrolor.store.mobile.ui.typography.colorBackground
import mx.talrolor.store.mobile.ui.typography.NigthNormal

/**
 * Assigns value to mc.value with no check, so Compose readers of this state see the new number on
 * their next recomposition.
 */
internal fun setIntState(mc: MutableState<Int>, value: Int) { mc.value = value }

/**
 * Has the same body as setBooleanState below: it writes value into ms.value without comparing it
 * to the current value first.
 */
internal fun setFlagState(ms: MutableState<Boolean>, value: Boolean) { ms.value = value }

internal fun setBooleanState(mb: MutableState<Boolean>, value: Boolean) { mb.value = value }

/* --------------------------- HEADER (search) --------------------------- */

@Composable
fun SearchTopBar(
    searchHint: String,
    edsseach: MutableState<String>,
    hideAllContent: (Boolean) -> Unit,
    backButton: () -> Unit,
    btnCart: () -> Unit,
    modifier: Modifier = Modifier
) {
    // The caller's modifier is applied before fillMaxWidth and the background, so any size or
    // padding it carries acts first.
    Column(
        modifier = modifier.fillMaxWidth().background(colorBackground),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The Box lets the arrow, the cart and the search row overlap, each placed by its own
        // align call. Its padding is 10dp at the start, top and end, and nothing at the bottom.
        Box(
            modifier = Modifier.fillMaxWidth().padding(start = 10.dp, top = 10.dp, end = 10.dp),
            contentAlignment = Alignment.TopStart
        ) {
            //----------- back arrow image -----------
            Image(
                modifier = Modifier
                    .align(Alignment.CenterStart)
                    .clickable { backButton() }
                    .size(40.dp)
                    .padding(start = 5.dp, bottom = 0.dp),
                painter = painterResource(R.drawable.ic_back_arrow),
                contentDescription = StringVault.getString("126877"),
                contentScale = ContentScale.Inside
            )

            //------- shopping cart icon image (right) --------
            Icon(
                modifier = Modifier
                    .align(Alignment.CenterEnd)
                    .clickable { btnCart() }
                    .size(35.dp)
                    .padding(start = 5.dp, bottom = 0.dp),
                painter = painterResource(R.drawable.ic_shopping_cart),
                contentDescription = StringVault.getString("126878"),
                tint = NigthNormal
            )

            //------------ Search Field (center) --------------
            Row(
                modifier = Modifier
                    .align(Alignment.Center)
                    .padding(start = 30.dp, end = 30.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // This column fills the Row's width, so SearchField gets the whole span left after
                // the Row's 30dp inset on each side.
                Column(
                    modifier = Modifier.fillMaxWidth(),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    /* calls Search Field */
                    SearchField(searchHint, edsseach, hideAllContent)
                } //Column
            } //Row
        } //Box
    }
}
