/*
 * Provides one stored composable that draws the last-name label from string resources, styled like
 * the other name labels with Medium_14_L and tpSecondary.
 */
package mx.vellarel.le27fa135.o6925a122.kbcd620b9.login.ui

import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

import com.TotalPlay.totalplay.R

import mx.vellarel.le27fa135.o6925a122.ui.listitem.TitleText
import mx.vellarel.le27fa135.o6925a122.ui.theme.Medium_14_L
import mx.talrolor.mobile.cardpay.ui.theme.tpSecondary

object LastNameFieldLambda {
    /**
     * The colour is read from MaterialTheme during composition, so it follows the enclosing theme.
     */
    val lambda: @Composable () -> Unit = {
        TitleText(
            text = stringResource(R.string.new_login_last_name),
            style = Medium_14_L.copy(
                color = MaterialTheme.colors.tpSecondary
            ),
            maxLines = 1,
            minLines = 1
        )
    }
}
