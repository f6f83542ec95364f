/*
 * Draws a 30 dp square back control on the restrictedModalReturnBtn color that calls the supplied
 * callback when tapped.
 */
package mx.elrara.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import mx.vellarel.le27fa135.q0903b5c9.ui.alert.backButton
import mx.talrolor.store.mobile.ui.typography.AppColors

class BackButtonContent(private val onBackClik: () -> Unit) {

    @Composable
    operator fun invoke() {
            // Because clickable comes before background and size in the chain, the whole 30 dp
            // square responds to taps.
            Row(modifier = Modifier
                .clickable { onBackClik() }
                .background(AppColors.restrictedModalReturnBtn)
                .size(size = 30.dp),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically) {
                // The inner icon gets the same callback with the nigthNormal tint, so both the
                // icon and its surrounding square trigger onBackClik.
                backButton(backButton = { onBackClik() }, tint = AppColors.nigthNormal, true)
            }

    }
}
