/*
 * Holds two composable lambdas for the login flow. The first draws a start label and forward
 * arrow, the same layout as ContinueButtonRowContent but with different strings. The second
 * creates a one-entry AddressRecord list, a remembered mutable state seeded from StringVault, and
 * two empty index callbacks. None of these values leave the lambda.
 */
package mx.vellarel.le27fa135.o6925a122.kbcd620b9.login.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowForward
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.strings.StringVault
import com.TotalPlay.totalplay.R
import mx.ralleria.contract.ui.AddressRecord
import mx.vellarel.le27fa135.o6925a122.ui.listitem.TitleText
import mx.talrolor.store.mobile.ui.typography.AppColors
import mx.vellarel.le27fa135.o6925a122.ui.theme.TextStyles

internal object LoginComposables {

    /**
     * Because its receiver is RowScope, this lambda fits any slot typed as row content. The label
     * and arrow share the dark primary color, and the arrow keeps 4dp start padding.
     */
    internal val lambda1: @Composable RowScope.() -> Unit = {
        TitleText(
            modifier = Modifier.padding(4.dp),
            style = TextStyles.medium_16_C.copy(color = AppColors.darkPrimary),
            1,
            1,
            contentDescription = stringResource(R.string.new_login__start)
        )
        Icon(
            Icons.Filled.ArrowForward,
            StringVault.getString("117530"),
            Modifier.padding(start = 4.dp),
            AppColors.darkPrimary
        )
    }

    // Builds its data, state and callbacks without emitting any UI.
    val lambda2: @Composable () -> Unit = {
        val list = listOf(
            AddressRecord(
                StringVault.getString("117555"),
                StringVault.getString("117556")
            )
        )
        val expanded = remember { mutableStateOf(StringVault.getString("117557")) }
        val onSelectedIndexChange: (Int) -> Unit = { }
        val onConfirm: (Int) -> Unit = { }
    }

}
