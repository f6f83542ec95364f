/*
 * Supplies composable lambdas that each draw one line of title text through titleText, with a
 * style from AppTextStyles recolored through copy. Each read of a property runs its @Composable
 * getter and returns a new lambda.
 */
package mx.rensatix.market.app.ui.checkout

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

import app.strings.StringVault

import mx.talrolor.store.mobile.ui.typography.AppColors
import mx.talrolor.ui.typography.AppTextStyles
import mx.vellarel.le27fa135.q0903b5c9.ui.alert.titleText
import com.TotalPlay.totalplay.R.string as StringRes2

/**
 * Composable lambdas for single-line title texts.
 */
object TitleLambdas {

    /** Single-line text in the hover color. */
    internal val hoverText: @Composable () -> Unit
        /**
         * Setting both minLines and maxLines to 1 keeps the text at exactly one line, whatever its
         * length.
         */
        @Composable
        get() = {
            titleText(
                text = StringVault.decryptSafe("125693"),
                maxLines = 1,
                minLines = 1,
                style = AppTextStyles.medium_14_L.copy(
                    color = AppColors.nomalhover
                )
            )
        }

    /** Add-card title, vertically centered in the enclosing row. */
    internal val addCardTitle: @Composable RowScope.() -> Unit
        /**
         * The RowScope receiver is required because Modifier.align with a vertical alignment
         * exists only in RowScope, so this slot can only be invoked inside a Row.
         */
        @Composable
        get() = {
            titleText(
                text = stringResource(StringRes2.add_card_title),
                style = AppTextStyles.semiBold_16_C.copy(
                    color = AppColors.darkPrimary
                ),
                modifier = Modifier.align(Alignment.CenterVertically),
                maxLines = 1,
                minLines = 1,
            )
        }
}
