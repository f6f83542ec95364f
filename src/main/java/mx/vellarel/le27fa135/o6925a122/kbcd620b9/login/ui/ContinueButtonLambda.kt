package mx.vellarel.le27fa135.o6925a122.kbcd620b9.login.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowForward
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import app.strings.StringVault

import com.TotalPlay.totalplay.R

import mx.vellarel.le27fa135.o6925a122.ui.listitem.TitleText
import mx.vellarel.le27fa135.o6925a122.ui.theme.Medium_16_C
import mx.talrolor.mobile.cardpay.ui.theme.DarkPrimary

/**
 * Content of the continue button: a text label followed by a forward arrow.
 */
object ContinueButtonLambda {
    /**
     * The RowScope receiver lays the text and icon side by side. The 96dp minimum width stops the
     * button shrinking when the label is short. The icon shares DarkPrimary with the text, and its
     * contentDescription is what accessibility services announce.
     */
    val content: @Composable RowScope.() -> Unit = {
        TitleText(
            text = stringResource(R.string.continuar),
            style = Medium_16_C.copy(color = DarkPrimary),
            maxLines = 1,
            minLines = 1,
            modifier = Modifier
                .padding(4.dp)
                .defaultMinSize(minWidth = 96.dp)
        )
        Icon(
            imageVector = Icons.Filled.ArrowForward,
            contentDescription = StringVault.decryptSafe("116866"),
            modifier = Modifier.padding(start = 4.dp),
            tint = DarkPrimary
        )
    }
}
