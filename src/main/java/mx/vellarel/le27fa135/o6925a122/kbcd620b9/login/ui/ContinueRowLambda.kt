/*
 * Supplies the content of a Row as one reusable lambda: the localized continuar label in
 * Medium_16_C, followed by a forward arrow icon, both in DarkPrimary.
 */
package mx.vellarel.le27fa135.o6925a122.kbcd620b9.login.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowForward
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import app.strings.StringDecoder

import com.TotalPlay.totalplay.R

import mx.vellarel.le27fa135.o6925a122.ui.listitem.TitleText
import mx.talrolor.mobile.cardpay.ui.theme.DarkPrimary
import mx.vellarel.le27fa135.o6925a122.ui.theme.Medium_16_C

internal object ContinueRowLambda {
    /**
     * Because this lambda is a RowScope extension, it runs only inside a Row, which places the
     * label and arrow side by side. The label has 4 dp padding on every side and the icon has a 4
     * dp start pad, so the gap between them is 4 + 4 = 8 dp.
     */
    val content: @Composable RowScope.() -> Unit = {
            TitleText(
                modifier = Modifier.padding(4.dp),
                style = Medium_16_C.copy(color = DarkPrimary),
                1,
                1,
                text = stringResource(R.string.continuar)
            )
            Icon(
                imageVector = Icons.Filled.ArrowForward, contentDescription = StringDecoder.decode("117060"), tint = DarkPrimary, modifier = Modifier.padding(start = 4.dp)
            )
        }
}
