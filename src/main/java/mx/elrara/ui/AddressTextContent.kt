/*
 * Shows a delivery address as one centered, single-line white label on a lightPrimary row, drawn
 * when the instance is called from inside a composition.
 */
package mx.elrara.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import mx.vellarel.le27fa135.q0903b5c9.k962799d4.order.DeliveryAddress
import mx.talrolor.store.mobile.ui.typography.AppColors

/**
 * Holds the address given at construction, so every call renders that same address until a new
 * instance is made.
 */
class AddressTextContent(private val tempDir: DeliveryAddress) {

    @Composable
    operator fun invoke(

    ) {
            Row(modifier = Modifier
                .background(AppColors.lightPrimary),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically) {
                // Street takes priority, and only when it is null does the label fall back to
                // next, prefixed with a single space.
                Text(
                    text = tempDir.street ?: " ${tempDir.next}",
                    modifier = Modifier.padding(start = 10.dp, top = 8.dp, end = 10.dp, bottom = 8.dp),
                    color = Color.White,
                    textAlign = TextAlign.Center,
                    maxLines = 1,
                    minLines = 1,

                    )
            }
    }
}
