/*
 * Renders one fixed PromoLayout inside an 8 dp padded box and top-start column, filling its title,
 * subtitle and body slots from the TextContentLambda, SubtitleContentLambda and BodyContentLambda
 * objects.
 */
package mx.vellarel.le27fa135.o6925a122.ui.listitem

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import app.strings.StringDecoder

import mx.lantafen.ui.model.content.CallToAction

object PaddedColumnLambda {
    @Composable
    fun Content() {
        // The padding sits on the Box, so the column starts 8 dp in from every edge.
        Box(
            modifier = Modifier.padding(8.dp),
            contentAlignment = Alignment.TopStart,
        ) {
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // Every argument is a constant, so each call draws the same item, and the trailing
                // lambda fills the body slot.
                PromoLayout(
                    amount = 65.5,
                    labelCta = CallToAction(
                        value = StringDecoder.getString("119783"),
                    ),
                    title = { TextContentLambda.Content() },
                    subtitle = { SubtitleContentLambda.Content() },
                    dismissIconSize = 4.dp,
                ) {
                    BodyContentLambda.Content()
                }
            }
        }
    }
}
