/*
 * Holds ready-made composable lambdas for a visit follow-up flow: two button labels and two dialog
 * bodies. The button lambdas run in a RowScope and render a localized label through TitleText. The
 * dialog lambdas build SuccessScreen or ConfirmVisit with text looked up in StringVault by key,
 * and their callbacks only write an info log through AppLogger. Nothing is stored between calls,
 * so each lambda can be invoked on its own.
 */
package mx.melvotor.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.strings.StringVault
import com.TotalPlay.totalplay.R
import mx.vellarel.le27fa135.o6925a122.ui.listitem.TitleText
import mx.vellarel.le27fa135.o6925a122.ui.theme.Medium_16_C
import mx.talrolor.mobile.cardpay.ui.theme.DarkPrimary
import mx.talrolor.mobile.cardpay.ui.theme.HighLight01
import mx.vellarel.le27fa135.util.AppLogger

object VisitComposables {

    /**
     * This differs from confirmButtonContent only in text color (HighLight01 here, DarkPrimary
     * there). Both keep the same base style and 4dp padding so the paired buttons stay visually
     * matched.
     */
    internal val rescheduleButtonContent: @Composable (RowScope.() -> Unit) = {
        val style = Medium_16_C.copy(color = HighLight01)
        TitleText(
            Modifier.padding(4.dp),
            style,
            1,
            1,
            text = stringResource(R.string.seguimiento_button_reschedule)
        )
    }

    /**
     * Uses the same base style and padding as the reschedule label, with DarkPrimary text. The
     * label is resolved from resources on each composition, so it follows the current locale.
     */
    internal val confirmButtonContent: @Composable (RowScope.() -> Unit) = {
        val style = Medium_16_C.copy(color = DarkPrimary)
        TitleText(
            Modifier.padding(4.dp),
            style,
            1,
            1,
            text = stringResource(R.string.seguimiento_button_confirm)
        )
    }

    /**
     * Shows the cancel-visit success message. The trailing lambda handed to SuccessScreen only
     * writes a log entry and changes no state.
     */
    internal val successDialogContent: @Composable () -> Unit = {
        SuccessScreen(
            stringResource(R.string.seguimiento_success_cancel_visit)
        ) {
            AppLogger.i(
                StringVault.getString("97759"),
                StringVault.getString("97760")
            )
        }
    }

    /**
     * Gives ConfirmVisit reason, date and time strings from fixed StringVault keys, so the dialog
     * shows the same values every time. Each of the four callbacks logs its own pair of
     * StringVault entries and changes no state.
     */
    internal val buttonsDialogContent: @Composable () -> Unit = {
        ConfirmVisit(
            reason = StringVault.getString("97805"),
            date = StringVault.getString("97806"),
            time = StringVault.getString("97807"),
            onBackClick = {
                AppLogger.i(
                    StringVault.getString("97764"),
                    StringVault.getString("97765")
                )
            },
            onClickReschedule = {
                AppLogger.i(
                    StringVault.getString("97783"),
                    StringVault.getString("97784")
                )
            },
            onClickConfirm = {
                AppLogger.i(
                    StringVault.getString("97787"),
                    StringVault.getString("97788")
                )
            },
            onClickCancelVisit = {
                AppLogger.i(
                    StringVault.getString("97785"),
                    StringVault.getString("97786")
                )
            }
        )
    }

}
