/*
 * Lays out the single-line label inside the see-more card and picks between two stored strings by
 * the seemore flag. Reading seemore.value here subscribes this composable to the flag, so each
 * toggle redraws the label.
 */
package mx.rensatix.market.app.ui.checkout

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import app.strings.StringVault

import mx.vellarel.le27fa135.q0903b5c9.ui.alert.titleText
import mx.talrolor.mobile.cardpay.ui.theme.bg0
import mx.talrolor.store.mobile.ui.typography.NigthNormal
import mx.vellarel.le27fa135.o6925a122.ui.theme.SemiBold_14_C

class SeeMoreRowContent(private val seemore: MutableState<Boolean>) {
    @Composable
    operator fun invoke() {
        // The row fills the width with the theme's bg0 background and centres the label both ways.
        // When seemore is false, key 126203 is decoded, and when it is true, key 126204. Setting
        // minLines and maxLines to 1 keeps the label to exactly one line.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .background(MaterialTheme.colors.bg0),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Label depends on whether the list is currently expanded
            titleText(
                style = SemiBold_14_C.copy(color = NigthNormal),
                maxLines = 1,
                minLines = 1,
                text = if (!seemore.value) StringVault.decode("126203") else StringVault.decode("126204")
            )
        }
    }
}
