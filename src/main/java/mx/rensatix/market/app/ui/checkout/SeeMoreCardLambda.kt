/*
 * Draws a full-width clickable card inside a lazy list item, with a single-line centered label
 * picked from a shared Boolean state. The caller owns that state. The click handler gets the same
 * state object, and the label reads it during composition, so any change to the value makes
 * Compose redraw the card with the other text.
 */
package mx.rensatix.market.app.ui.checkout

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import app.strings.StringVault

import mx.vellarel.le27fa135.q0903b5c9.ui.alert.titleText
import mx.talrolor.mobile.cardpay.ui.theme.bg0
import mx.talrolor.store.mobile.ui.typography.NigthNormal
import mx.talrolor.ui.typography.SemiBold_14_C

/**
 * Keeps no state of its own and only reads the MutableState it was given.
 */
class SeeMoreCardLambda(
    private val seeMoreResult: MutableState<Boolean>
) {
    @Composable
    fun invoke(scope: LazyItemScope) {
        // Padding comes after clickable in the modifier chain, so the 16 dp margin around the card
        // also responds to clicks.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .clickable(onClick = SeeMoreToggleLambda(seeMoreResult))
                .padding(16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The height is applied before fillMaxSize, so the card stays 50 dp tall while its
            // width fills the column.
            Surface(
                modifier = Modifier
                    .height(50.dp)
                    .fillMaxSize(),
                shape = RoundedCornerShape(8.dp),
                elevation = 3.dp
            ) {
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(MaterialTheme.colors.bg0),
                    horizontalArrangement = Arrangement.Center,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // Reading seeMoreResult.value here subscribes this composable to the state.
                    // False selects string key 126171, and true selects 126172.
                    titleText(
                        style = SemiBold_14_C.copy(color = NigthNormal),
                        maxLines = 1,
                        minLines = 1,
                        text = when (seeMoreResult.value) {
                            false -> StringVault.getString("126171")
                            true -> StringVault.getString("126172")
                        }
                    )
                }
            }
        }
    }
}
