/*
 * Lays out a text slot, optionally preceded by an icon, in a top-aligned row inside a large
 * rounded surface, with the text restyled by applyTextStyle using a primary-coloured Bold_16_L
 * style.
 */
package mx.vellarel.le27fa135.o6925a122.ui.listitem

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import mx.braretro.mobile.cardpay.applyTextStyle
import mx.vellarel.le27fa135.o6925a122.ui.theme.Bold_16_L
import mx.talrolor.mobile.cardpay.ui.theme.tpPrimary
import mx.quanenix.app.common.ui.listitem.largeRoundedSurface

@Composable
fun StyledIconLabel(
    modifier: Modifier = Modifier,
    icon: (@Composable () -> Unit)? = {},
    text: @Composable () -> Unit
) {

    // Text rendered with the bold 16 style in the primary text colour
    val styledText =
        applyTextStyle(
            Bold_16_L.copy(
                color = MaterialTheme.colors.tpPrimary
            ),
            1f,
            text
        )!!

    largeRoundedSurface {

        // The caller's modifier goes on the row, not the surface; 12dp row padding plus the box's
        // 12dp start padding puts the icon 24dp from the row's start edge, 12dp before the text.
        Row(
            modifier = modifier
                .wrapContentHeight()
                .padding(12.dp),
            verticalAlignment = Alignment.Top,
            horizontalArrangement = Arrangement.Start
        ) {
            // The default icon is an empty lambda, not null, so the padded box still takes 24dp of
            // width unless null is passed.
            if (icon != null) {
                Box(
                    modifier = Modifier.padding(start = 12.dp,end = 12.dp),
                    contentAlignment = Alignment.TopStart
                ) {
                    icon()
                }
            }

            styledText()
        }
    }
}
