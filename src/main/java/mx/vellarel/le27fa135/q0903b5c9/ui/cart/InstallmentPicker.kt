/*
 * Renders one installment plan as a rounded, elevated card. The card's label joins the month count
 * with the formatted payment amount, and its radio button shows whether this plan is the chosen
 * one. A tap anywhere on the card's content passes four values up through onClick: the plan's
 * label, its index, the raw month text and the formatted amount. The card only reads index and
 * selectedIndex and never writes either, so the caller must update selectedIndex for the radio
 * mark to move.
 */
package mx.vellarel.le27fa135.q0903b5c9.ui.cart

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.RadioButton
import androidx.compose.material.RadioButtonDefaults
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

import app.strings.StringVault

import mx.vellarel.le27fa135.q0903b5c9.ui.alert.titleText
import mx.fennovo.credit.model.PaymentSummary
import mx.talrolor.store.mobile.ui.typography.btnBannerBuy
import mx.talrolor.store.mobile.ui.typography.dayDArker
import mx.vellarel.le27fa135.o6925a122.ui.theme.Medium_16_L
import mx.talrolor.store.mobile.ui.typography.restrictedModalReturnBtn
import mx.synorio.display.normalizePrice

/**
 * Both payments.month!! calls need month to be non-null numeric text. A null throws from !!, and
 * non-digit text throws from toInt while the label is composed.
 */
@Composable
fun PaymentOption(
    payments: PaymentSummary,
    index: MutableState<Int>,
    onClick: (installment: String, position: Int, month: String, npayments: String) -> Unit,
    selectedIndex: MutableState<Int>
) {
    Surface(
        modifier = Modifier.padding(top = 4.dp, bottom = 4.dp).background(color = restrictedModalReturnBtn),
        shape = RoundedCornerShape(16.dp),
        elevation = 4.dp,
    ) {
    // The clickable comes before background and padding in the chain, so the 16 dp padded area
    // lies inside the tap target.
    val modifier = Modifier.fillMaxWidth().clickable {
        // A month above one picks the first decoded suffix, and one or less picks the second; for
        // month "3" the label is "3" followed by the 124870 text. A missing npayments falls back
        // to a decoded default before normalizePrice formats it.
        onClick(
            "${payments.month}${if (payments.month!!.toInt() > 1) StringVault.decode("124870") else StringVault.decode("124871")}",
            index.value,
            payments.month.toString(),
            normalizePrice(payments.npayments ?: StringVault.decode("124872"))
        )
    }.background(color = restrictedModalReturnBtn) .padding(16.dp)

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
                Row(
                    modifier = Modifier.fillMaxHeight(),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ){
                    val builder = buildString {
                        // This uses the same month test as the click label: "12" takes the 124879
                        // text and "1" takes the 124880 text, each followed by the normalized
                        // amount.
                        append(
                            if (payments.month!!.toInt() > 1) "${payments.month}" + StringVault.decode("124879") + normalizePrice(payments.npayments ?: StringVault.decode("124878"))
                            else "${payments.month}" + StringVault.decode("124880") + normalizePrice(payments.npayments ?: StringVault.decode("124878"))
                        )
                        append(" ")
                    }
                    // With maxLines and minLines both 1, the label always takes exactly one line.
                    titleText(textStyle = Medium_16_L.copy(color = dayDArker), maxLines = 1, minLines = 1, text = builder)
                }
                // fillMaxWidth(1f) gives this row the width left after the label, so
                // Arrangement.End pushes the radio to the card's right edge. Its onClick of null
                // leaves every tap to the Column's clickable.
                Row(
                    modifier = Modifier.fillMaxWidth(1f).fillMaxHeight(),
                    horizontalArrangement = Arrangement.End,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // Marks this option when it is the currently selected one
                    RadioButton(
                        modifier = Modifier.size(24.dp),
                        selected = selectedIndex.value == index.value,
                        onClick = null,
                        colors = RadioButtonDefaults.colors(
                            selectedColor = btnBannerBuy,
                            unselectedColor = Color.Gray
                        ),
                    )
                }
            }
        }
    }
}
