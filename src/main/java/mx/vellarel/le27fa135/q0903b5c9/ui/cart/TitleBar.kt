/*
 * Draws a full-width header with a back button in the top-start corner and the given title laid
 * over it in the center. The caller supplies the back action and the text, and the bar keeps no
 * state of its own.
 */
package mx.vellarel.le27fa135.q0903b5c9.ui.cart

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import mx.vellarel.le27fa135.q0903b5c9.ui.alert.titleText
import mx.vellarel.le27fa135.q0903b5c9.ui.alert.backButton
import mx.talrolor.store.mobile.ui.typography.dayDArker
import mx.talrolor.ui.typography.Medium_16_C
import mx.talrolor.store.mobile.ui.typography.NigthNormal

/**
 * Redraws from its two parameters on each recomposition and forwards back-button taps to
 * onBackClik.
 */
@Composable
fun titleBar(
    onBackClik: () -> Unit,
    titlebar:String
) {
    // Box stacks its children, so the Row declared later draws on top of the button; the end
    // padding is 10 dp against 16 dp on the other sides.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 16.dp, top = 16.dp, end = 10.dp, bottom = 16.dp),
        contentAlignment = Alignment.TopStart
    ) {

        // Botón de regreso

        backButton(
            { onBackClik() },
            NigthNormal,
            click = true
        )



        Row(
            modifier = Modifier.align(Alignment.Center),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {

            // fillMaxWidth makes the title span the whole Row, so it can extend into the area
            // under the back button.
            titleText(
                modifier = Modifier.fillMaxWidth(),
                style = Medium_16_C.copy(color = dayDArker),
                text = titlebar
            )


        }

    }
}
