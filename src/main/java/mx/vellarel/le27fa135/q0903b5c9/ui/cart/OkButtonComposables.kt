/*
 * Provides the body of an OK button as a RowScope composable lambda, drawing the fixed text
 * through titleText with 24 dp horizontal and 4 dp vertical padding and SemiBold_14_C recolored
 * with DarkPrimary.
 */
package mx.vellarel.le27fa135.q0903b5c9.ui.cart

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import mx.vellarel.le27fa135.q0903b5c9.ui.alert.titleText
import mx.talrolor.mobile.cardpay.ui.theme.DarkPrimary
import mx.vellarel.le27fa135.o6925a122.ui.theme.SemiBold_14_C

/**
 * Contents of an "OK" button.
 */
internal object OkButtonComposables {

    /**
     * Kotlin accepts the two bare 1 arguments only because each named argument before them sits in
     * its own declared position, so modifier and style must be titleText's first two parameters.
     */
    val okButtonContent: @Composable RowScope.() -> Unit = {
        titleText(
            modifier = Modifier.padding(start = 24.dp, top = 4.dp, end = 24.dp, bottom = 4.dp),
            style = SemiBold_14_C.copy(color = DarkPrimary),
            1,
            1,
            text = "OK"
        )
    }
}
