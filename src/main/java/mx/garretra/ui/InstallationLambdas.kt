/*
 * Holds one prebuilt piece of row content: a single-line, left-aligned TitleText from the
 * installation__select_day resource, followed by a forward arrow icon, both in DarkPrimary.
 */
package mx.garretra.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowForward
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import app.strings.StringDecoder

import com.TotalPlay.totalplay.R

import mx.vellarel.le27fa135.o6925a122.ui.listitem.TitleText
import mx.talrolor.mobile.cardpay.ui.theme.DarkPrimary
import mx.vellarel.le27fa135.o6925a122.ui.theme.Medium_16_C

internal object InstallationLambdas {

    /**
     * The lambda has a RowScope receiver, so it can only be invoked where a RowScope is supplied.
     * The text comes first and the arrow second, and the icon's start padding keeps them 4.dp
     * apart. The icon's contentDescription is produced at runtime by StringDecoder.decode with a
     * fixed key, not by a string resource.
     */
    val lambda_1: @Composable RowScope.() -> Unit = {
        TitleText(
            Modifier.padding(4.dp),
            style = Medium_16_C.copy(color = DarkPrimary),
            textAlign = TextAlign.Left,
            maxLines = 1,
            text = stringResource(id = R.string.installation__select_day)
        )
        Icon(
            imageVector = Icons.Filled.ArrowForward,
            contentDescription = StringDecoder.decode("119333"),
            modifier = Modifier.padding(start = 4.dp),
            tint = DarkPrimary
        )
    }
}
