/*
 * Stores two composable lambdas as object values: one draws a single-line label styled for a row,
 * the other shows a FlashDialog.
 */
package mx.melvotor.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.TotalPlay.totalplay.R

import mx.talrolor.mobile.cardpay.ui.theme.DarkPrimary
import mx.vellarel.le27fa135.o6925a122.ui.theme.Medium_16_C
import mx.vellarel.le27fa135.o6925a122.ui.listitem.TitleText

object FlashDialogLambdas2 {
    /**
     * The text comes from a string resource, in Medium_16_C recolored to DarkPrimary; the RowScope
     * receiver means it can only be called inside a row-scoped slot.
     */
    internal val todayButtonContent: @Composable RowScope.() -> Unit = {
        TitleText(
            text = stringResource(id = R.string.seguimiento__flash_dialog_today_btn),
            style = Medium_16_C.copy(color = DarkPrimary),
            modifier = Modifier.padding(4.dp),
            maxLines = 1,
            minLines = 1
        )
    }

    /**
     * Both lambdas handed to FlashDialog do nothing.
     */
    internal val flashDialogContent: @Composable () -> Unit = {
        FlashDialog({}) {}
    }
}
