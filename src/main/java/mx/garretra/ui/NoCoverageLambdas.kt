/*
 * Holds two composable lambdas stored as vals in an object, so each is built once and then reused.
 * The first is row content with a phone icon and an assistance text. The second calls
 * NoCoverageScreen with a remembered message and empty callbacks.
 */
package mx.garretra.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Phone
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import app.strings.StringDecoder

import com.TotalPlay.totalplay.R

import mx.vellarel.le27fa135.o6925a122.ui.listitem.TitleText
import mx.talrolor.mobile.cardpay.ui.theme.DarkPrimary
import mx.vellarel.le27fa135.o6925a122.ui.theme.Medium_16_C

internal object NoCoverageLambdas {

    /**
     * The icon comes before the text here, so its end padding separates the two. This lambda needs
     * a RowScope receiver.
     */
    val lambda_1: @Composable RowScope.() -> Unit = {
        Icon(
            imageVector = Icons.Filled.Phone,
            contentDescription = StringDecoder.decode("119287"),
            modifier = Modifier.padding(end = 4.dp),
            tint = DarkPrimary
        )
        TitleText(
            Modifier.padding(4.dp),
            style = Medium_16_C.copy(color = DarkPrimary),
            textAlign = TextAlign.Left,
            maxLines = 1,
            text = stringResource(id = R.string.no_coverage__ask_for_assistance)
        )
    }

    /**
     * remember keeps the same MutableState across recompositions, so StringDecoder.decode runs
     * only when this first enters composition. The onBack, onRetry and onClose lambdas are empty,
     * so these callbacks do nothing.
     */
    val lambda_2: @Composable () -> Unit = {
        val message = remember { mutableStateOf(StringDecoder.decode("119310")) }
        NoCoverageScreen(
            message,
            onBack = {},
            onRetry = {},
            onClose = {}
        )
    }
}
