/*
 * Provides composable content: an OK label with a minimum width that can go straight into a Row or
 * through form, and a ReadyScreen call given fixed literal text and empty callbacks.
 */
package app.address

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.theme.AppColors
import app.theme.AppTheme2
import app.ui.styledText
import com.TotalPlay.totalplay.R
import androidx.compose.foundation.layout.Row

object ConfirmationContent {

    /**
     * Padding is applied before defaultMinSize, so the text keeps at least 96dp of width and the
     * 4dp padding sits outside that, making the slot at least 104dp across.
     */
    val formLambda: @Composable RowScope.() -> Unit = {
        styledText(
            modifier = Modifier
                    .padding(4.dp)
                    .defaultMinSize(minWidth = 96.dp),
            style = AppTheme2.medium16Center.copy(
                color = AppColors.highlightColor
            ),
            maxLines = 1,
            overflow = 1,
            text = stringResource(id = R.string.ok)
        )
    }

    /**
     * Address, date and order number are passed as state holders with fixed strings, and the share
     * and close handlers do nothing.
     */
    val okButtonLambda: @Composable () -> Unit = {
        ReadyScreen(
            onShareClickUnit = {},
            onCloseClick = {},
            address = mutableStateOf("Calle Ejemplo #100. Col. Centro"),
            dateTime = mutableStateOf("11 de Agosto entre 10 - 14 hrs"),
            serviceOrder = mutableStateOf("12345678912345")
        )
    }

    /** The OK label where no Row holds it. */
    @Composable
    fun form() = Row { formLambda() }
}
