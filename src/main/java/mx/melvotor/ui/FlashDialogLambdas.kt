/*
 * Keeps two composable lambdas as properties of one object, so each is created once and callers
 * share the same reference. The first is a button label for a row slot, showing the
 * seguimiento__flash_dialog_later_btn string. The second is plain content that calls
 * showFlashErrorDialog.
 */
package mx.melvotor.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.TotalPlay.totalplay.R
import mx.vellarel.le27fa135.o6925a122.ui.listitem.TitleText
import mx.talrolor.store.mobile.ui.typography.AppColors
import mx.vellarel.le27fa135.o6925a122.ui.theme.TextStyles

object FlashDialogLambdas {
    /**
     * Styled like the other labels in this package: medium_16_C with darkPrimary copied in, 4.dp
     * padding, and exactly one line. It has no minimum width, so its width follows the text.
     */
    internal val lambda_1: @Composable (RowScope.() -> Unit) = {
                            TitleText(
                                modifier = Modifier
                                    .padding(4.dp),
                                style = TextStyles.medium_16_C.copy(
                                    color = AppColors.darkPrimary
                                ),
                                maxLines = 1,
                                minLines = 1,
                                text = stringResource(R.string.seguimiento__flash_dialog_later_btn)
                            )
                        }
    /**
     * Passes an empty lambda as the trailing argument to showFlashErrorDialog.
     */
    internal val lambda_2: @Composable () -> Unit = {
                        showFlashErrorDialog { }
                    }

}
