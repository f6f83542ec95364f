/*
 * Provides one stored composable that draws the first-last-name label from string resources as
 * Medium_14_L text, tinted with the current theme's tpSecondary colour.
 */
package mx.vellarel.le27fa135.o6925a122.kbcd620b9.login.ui

import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

import com.TotalPlay.totalplay.R

import mx.vellarel.le27fa135.o6925a122.ui.listitem.TitleText
import mx.vellarel.le27fa135.o6925a122.ui.theme.Medium_14_L
import mx.talrolor.mobile.cardpay.ui.theme.tpSecondary

object FirstLastNameFieldLambda {
    /**
     * Setting both line limits to 1 asks TitleText for exactly one line.
     */
    val lambda: @Composable () -> Unit = {
        TitleText(
            text = stringResource(R.string.new_login_first_last_name),
            style = Medium_14_L.copy(
                color = MaterialTheme.colors.tpSecondary
            ),
            maxLines = 1,
            minLines = 1
        )
    }
}
