/*
 * Draws a payment summary for a chosen package: its title, the first payment and the service fee
 * it includes, the early and regular monthly payments, the add-on total followed by one row per
 * add-on, and, outside preview mode, a checkout footer that quotes the monthly payment. The caller
 * creates PaymentSummaryContent with MutableState fields it owns and renders it by invoking the
 * instance inside a Box, passing that Box's scope. Because invoke reads each field's value during
 * composition, Compose redraws the summary whenever the caller writes a new string. Amounts arrive
 * as ready-made strings, except add-on prices, which are passed through toMoney.
 */
package mx.vellarel.le27fa135.o6925a122.kbcd620b9.login.ui

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.TotalPlay.totalplay.R
import mx.ralleria.contract.ui.ProductItem
import mx.braretro.mobile.cardpay.toMoney
import mx.vellarel.le27fa135.o6925a122.ui.listitem.AppLinkText
import mx.vellarel.le27fa135.o6925a122.ui.listitem.TitleText
import mx.vellarel.le27fa135.o6925a122.ui.theme.TextStyles
import mx.talrolor.mobile.cardpay.ui.theme.bg2
import mx.talrolor.mobile.cardpay.ui.theme.bg3
import mx.talrolor.mobile.cardpay.ui.theme.salesColor
import mx.talrolor.mobile.cardpay.ui.theme.tpBlueLight
import mx.talrolor.mobile.cardpay.ui.theme.tpDarkSecondary
import mx.talrolor.mobile.cardpay.ui.theme.tpPrimary
import mx.talrolor.mobile.cardpay.ui.theme.tpSecondary

/**
 * The MutableState fields are only read here and never written, so the caller decides every value
 * shown, including when it changes. isPreview only controls whether the footer is drawn.
 */
class PaymentSummaryContent(
    private val isPreview: Boolean,
    private val monthlyPayment: MutableState<String>,
    private val packageName: MutableState<String>,
    private val firstPayment: MutableState<String>,
    private val serviceFee: MutableState<String>,
    private val addOns: List<ProductItem>,
    private val earlyMonthlyPayment: MutableState<String>,
    private val planMonthlyPayment: MutableState<String>,
    private val addOnPayment: MutableState<String>
) {
    /**
     * Lays every section out top to bottom in one Column, so the order of the calls below is the
     * order on screen.
     */
    @Composable
    operator fun invoke(scope: BoxScope) {
        with(scope) {
            Column {
                // Only the title gets side padding, so the 2dp divider under it runs the full
                // width of the summary.
                Column(modifier = Modifier.padding(top = 16.dp, bottom = 16.dp)) {
                    TitleText(
                        style = TextStyles.bold_20_L.copy(color = MaterialTheme.colors.tpPrimary),
                        modifier = Modifier.padding(start = 16.dp, end = 16.dp),
                        maxLines = 1,
                        minLines = 1,
                        content = packageName.value
                    )
                    Divider(
                        modifier = Modifier.padding(top = 10.dp, bottom = 10.dp),
                        color = MaterialTheme.colors.salesColor,
                        thickness = 2.dp
                    )
                    // The label column takes weight 1f, so the amount on the right keeps its
                    // natural width plus its 10dp start padding. Long label text wraps or is cut
                    // inside the left column instead of pushing the amount off screen.
                    Row(
                        verticalAlignment = Alignment.CenterVertically,
                        horizontalArrangement = Arrangement.SpaceBetween,
                        modifier = Modifier
                            .padding(start = 16.dp, top = 16.dp, end = 16.dp)
                            .fillMaxWidth()
                    ) {
                        Column(modifier = Modifier.weight(1f)) {
                            TitleText(
                                style = TextStyles.bold_16_L.copy(color = MaterialTheme.colors.tpPrimary),
                                maxLines = 1,
                                minLines = 1,
                                content = stringResource(R.string.new_login_first_payment)
                            )
                            // indexOf finds the first dot, and substring keeps the characters
                            // before it, so a fee of "1,299.00" is shown as "1,299". The fee
                            // string is therefore expected to contain a dot. Up to three lines are
                            // allowed because the sentence built from the resource can be longer
                            // than the label above it.
                            TitleText(
                                style = TextStyles.medium_14_L.copy(color = MaterialTheme.colors.tpSecondary),
                                maxLines = 3,
                                minLines = 1,
                                // Service fee is shown without its decimal part
                                content = stringResource(
                                    id = R.string.new_login_first_payment_includes,
                                    serviceFee.value.substring(0, serviceFee.value.indexOf("."))
                                )
                            )
                        }
                        // The first payment is shown exactly as the caller formatted it, centred
                        // vertically against the two-line label block.
                        TitleText(
                            style = TextStyles.semiBold_14_L.copy(color = MaterialTheme.colors.tpPrimary),
                            modifier = Modifier
                                .align(Alignment.CenterVertically)
                                .padding(start = 10.dp),
                            maxLines = 1,
                            minLines = 1,
                            content = firstPayment.value
                        )
                    }
                }
                // The 4dp band in bg3 separates the header from the payment breakdown. A matching
                // band in bg2 closes the breakdown further down.
                Divider(
                    modifier = Modifier.padding(top = 8.dp, bottom = 8.dp),
                    color = MaterialTheme.colors.bg3,
                    thickness = 4.dp
                )
                // Padding of 16dp on all sides of this Column sets the side margins for every
                // breakdown row. The rows inside therefore set only their top padding.
                Column(
                    modifier = Modifier.padding(16.dp)
                ) {

                    // The early monthly payment row is the only one whose label may take two
                    // lines. Its amount is drawn in tpBlueLight, while the other breakdown amounts
                    // use tpPrimary.
                    Row(
                        verticalAlignment = Alignment.CenterVertically,
                        horizontalArrangement = Arrangement.SpaceBetween,
                        modifier = Modifier
                            .padding(top = 10.dp)
                            .fillMaxWidth()
                    ) {
                        TitleText(
                            maxLines = 2,
                            minLines = 1,
                            style = TextStyles.bold_16_L.copy(color = MaterialTheme.colors.tpPrimary),
                            modifier = Modifier.weight(1f),
                            content = stringResource(R.string.new_login_early_monthly_payment)
                        )
                        TitleText(
                            style = TextStyles.semiBold_14_L.copy(color = MaterialTheme.colors.tpBlueLight),
                            modifier = Modifier
                                .align(Alignment.CenterVertically)
                                .padding(start = 10.dp),
                            maxLines = 1,
                            minLines = 1,
                            content = earlyMonthlyPayment.value
                        )
                    }

                    // The thin 1dp line separates the early payment from the regular monthly
                    // figures below it.
                    Divider(
                        modifier = Modifier.padding(top = 10.dp, bottom = 8.dp),
                        color = MaterialTheme.colors.tpDarkSecondary,
                        thickness = 1.dp
                    )

                    // Shows planMonthlyPayment. This is a different field from monthlyPayment,
                    // which feeds only the footer, so the two figures can differ.
                    Row(
                        verticalAlignment = Alignment.CenterVertically,
                        horizontalArrangement = Arrangement.SpaceBetween,
                        modifier = Modifier
                            .padding(top = 16.dp)
                            .fillMaxWidth()
                    ) {
                        TitleText(
                            style = TextStyles.semiBold_14_L.copy(color = MaterialTheme.colors.tpPrimary),
                            modifier = Modifier.weight(1f),
                            maxLines = 1,
                            minLines = 1,
                            content = stringResource(id = R.string.new_login_monthly_payment)
                        )
                        TitleText(
                            style = TextStyles.semiBold_14_L.copy(color = MaterialTheme.colors.tpPrimary),
                            modifier = Modifier
                                .align(Alignment.CenterVertically)
                                .padding(start = 10.dp),
                            maxLines = 1,
                            minLines = 1,
                            content = planMonthlyPayment.value
                        )
                    }

                    // The dash pattern draws 35 pixels, leaves a 35-pixel gap and repeats. A phase
                    // of 0 starts the pattern with a drawn segment at the left edge.
                    val pathEffect = PathEffect.dashPathEffect(
                        intervals = floatArrayOf(35f, 35f), phase = 0f
                    )

                    // The dash effect is handed to DividerLineDrawer, which serves as the draw
                    // callback for this full-width, 2dp-high area between the monthly payment and
                    // the add-on totals.
                    Canvas(
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(2.dp)
                            .padding(top = 12.dp, bottom = 12.dp),
                        onDraw = DividerLineDrawer(pathEffect)
                    )

                    // The add-on total row is always drawn, even when addOns is empty. In that
                    // case addOnPayment is shown with no item rows under it.
                    Row(
                        verticalAlignment = Alignment.CenterVertically,
                        horizontalArrangement = Arrangement.SpaceBetween,
                        modifier = Modifier
                            .padding(top = 20.dp)
                            .fillMaxWidth()
                    ) {
                        TitleText(
                            style = TextStyles.semiBold_14_L.copy(color = MaterialTheme.colors.tpPrimary),
                            modifier = Modifier.weight(1f),
                            maxLines = 1,
                            minLines = 1,
                            content = stringResource(id = R.string.new_login_addoun_monthly_payment)
                        )
                        TitleText(
                            style = TextStyles.semiBold_14_L.copy(color = MaterialTheme.colors.tpPrimary),
                            modifier = Modifier
                                .align(Alignment.CenterVertically)
                                .padding(start = 10.dp),
                            maxLines = 1,
                            minLines = 1,
                            content = addOnPayment.value
                        )
                    }

                    // Each add-on gets its own row, in list order. An empty list adds no rows, and
                    // the add-on total row above stays as the last line of the breakdown.
                    addOns.forEach { addOn ->
                        Row(
                            verticalAlignment = Alignment.CenterVertically,
                            horizontalArrangement = Arrangement.SpaceBetween,
                            modifier = Modifier
                                .padding(top = 16.dp)
                                .fillMaxWidth()
                        ) {
                            // Item names use medium weight, while totals use semibold, so
                            // individual add-ons read as details of the add-on total above them.
                            TitleText(
                                style = TextStyles.medium_14_L.copy(MaterialTheme.colors.tpPrimary),
                                modifier = Modifier.weight(1f),
                                maxLines = 1,
                                minLines = 1,
                                content = addOn.name
                            )
                            // Unlike every other amount here, the price is not a preformatted
                            // string; it is converted with toMoney each time the row is composed.
                            TitleText(
                                style = TextStyles.medium_14_L.copy(color = MaterialTheme.colors.tpPrimary),
                                modifier = Modifier
                                    .align(Alignment.CenterVertically)
                                    .padding(start = 10.dp),
                                maxLines = 1,
                                minLines = 1,
                                content = addOn.price.toMoney()
                            )
                        }
                    }
                }
                // The closing 4dp band in bg2 sets the footer apart from the breakdown, and it is
                // drawn even in preview mode, when no footer follows.
                Divider(
                    modifier = Modifier.padding(top = 8.dp, bottom = 8.dp),
                    color = MaterialTheme.colors.bg2,
                    thickness = 4.dp
                )
                // In preview mode the summary ends at the band above and no footer is drawn.
                if (!isPreview) {
                    // The footer text comes from a string resource that takes the current
                    // monthlyPayment value as its only format argument.
                    AppLinkText(
                        modifier = Modifier.padding(16.dp),
                        text = stringResource(
                            id = R.string.new_login_checkout_footer,
                            monthlyPayment.value
                        ),
                        style = TextStyles.medium_14_L.copy(color = MaterialTheme.colors.tpPrimary)
                    )
                }
            }
        }
    }
}
