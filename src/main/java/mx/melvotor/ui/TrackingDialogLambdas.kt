/*
 * Holds composable lambdas that render tracking dialog content with fixed sample values. Text
 * comes from string resources or StringVault.decryptSafe, and every callback only calls
 * AppLogger.i, so nothing here changes state or navigates. The lambdas share no state and need no
 * call order.
 */
package mx.melvotor.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.strings.StringVault
import com.TotalPlay.totalplay.R
import mx.vellarel.le27fa135.o6925a122.ui.listitem.TitleText
import mx.talrolor.mobile.cardpay.ui.theme.DarkPrimary
import mx.vellarel.le27fa135.o6925a122.ui.theme.Medium_16_C
import mx.vellarel.le27fa135.util.AppLogger

internal object TrackingDialogLambdas {

    /**
     * Declared as a RowScope extension so it can only run inside a row-like scope, such as a
     * button's content slot. It draws the close-visit label in Medium_16_C, recolored to
     * DarkPrimary.
     */
    val closeVisitButton: @androidx.compose.runtime.Composable RowScope.() -> kotlin.Unit =
        {
            // The fifth parameter is left at its default value
            TitleText(Modifier.padding(4.dp), (Medium_16_C).copy(color = DarkPrimary), 1, 1, text = stringResource(R.string.seguimiento_close_visit))
        }

    /**
     * The suggested tip list is empty, so the rating screen gets no tip options. The continue
     * callback logs both of its arguments, joined between two vault strings.
     */
    val repairmanQuestion: @androidx.compose.runtime.Composable () -> kotlin.Unit =
        {
            RatingScreen(
                nameRepairman = stringResource(R.string.segumiento_question_repairman, StringVault.decryptSafe("97903")),
                onBackClick = { AppLogger.i(StringVault.decryptSafe("97889"), StringVault.decryptSafe("97890")) },
                listSuggestedTip = emptyList(),
                onClickContinue = { i, it -> AppLogger.i(StringVault.decryptSafe("97897"), StringVault.decryptSafe("97895") + i + StringVault.decryptSafe("97896") + it) }
            )
        }

    val okFinishButton: @androidx.compose.runtime.Composable () -> kotlin.Unit =
        {
            SuccessScreen(stringResource(R.string.seguimiento_description_ok_finish)) { AppLogger.i(StringVault.decryptSafe("97916"), StringVault.decryptSafe("97917")) }
        }

    /**
     * Date, time and authorization number are fixed vault strings.
     */
    val tipAmount: @androidx.compose.runtime.Composable () -> kotlin.Unit =
        {
            TipPaymentScreen(
                tipAmount = stringResource(R.string.segumiento_tip_amount, StringVault.decryptSafe("97928")),
                dateTimeTipPay = StringVault.decryptSafe("97929"),
                authorizationNumber = StringVault.decryptSafe("97930"),
                shareOnClick = { AppLogger.i(StringVault.decryptSafe("97939"), StringVault.decryptSafe("97940")) },
                onClickSuccess = { AppLogger.i(StringVault.decryptSafe("97995"), StringVault.decryptSafe("97996")) }
            )
        }

}
