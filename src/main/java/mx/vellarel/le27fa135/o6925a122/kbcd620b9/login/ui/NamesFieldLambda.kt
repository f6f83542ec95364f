/*
 * Provides one stored composable that draws the names label from string resources as a single line
 * of Medium_14_L text in the theme's tpSecondary colour.
 */
package mx.vellarel.le27fa135.o6925a122.kbcd620b9.login.ui

import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

import com.TotalPlay.totalplay.R

import mx.vellarel.le27fa135.o6925a122.ui.listitem.TitleText
import mx.vellarel.le27fa135.o6925a122.ui.theme.Medium_14_L
import mx.talrolor.mobile.cardpay.ui.theme.tpSecondary

object NamesFieldLambda {
    /**
     * Because this lambda is an object field, it is created once and shared by all callers.
     */
    val lambda: @Composable () -> Unit = {
        TitleText(
            text = stringResource(R.string.new_login_names),
            style = Medium_14_L.copy(
                color = MaterialTheme.colors.tpSecondary
            ),
            maxLines = 1,
            minLines = 1
        )
    }
}
