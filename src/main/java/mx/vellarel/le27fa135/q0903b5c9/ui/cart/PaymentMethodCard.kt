/*
 * Renders one selectable payment card in a checkout list, and maps a card type string to a bundled
 * brand icon. CardItem draws the card inside an elevated, rounded Surface. A tap anywhere on the
 * card reports the bank name, the card's index and the card number through onClick. CardItem never
 * writes selectedIndex itself, so the radio only moves when the owner of that state changes it.
 * Each composition compares selectedIndex.value with index.value. A selected card of the credit
 * type also shows a bordered row that calls gotoMonthlyPayments and displays labelCreditTotalplay,
 * while other card types take their icon from cardIconFor.
 */
package mx.vellarel.le27fa135.q0903b5c9.ui.cart

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.RadioButton
import androidx.compose.material.RadioButtonDefaults
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import app.strings.StringVault

import mx.vellarel.le27fa135.q0903b5c9.ui.cart.RemoteImage.load

import java.util.Locale

import mx.rensatix.market.app.R
import mx.vellarel.le27fa135.q0903b5c9.ui.alert.titleText
import mx.fennovo.credit.model.CardPaymentInfo
import mx.talrolor.store.mobile.ui.typography.btnBannerBuy
import mx.talrolor.store.mobile.ui.typography.colorplaceholderBar
import mx.talrolor.store.mobile.ui.typography.dayDArker
import mx.talrolor.ui.typography.Medium_14_L
import mx.talrolor.ui.typography.Medium_16_L
import mx.talrolor.store.mobile.ui.typography.restrictedModalReturnBtn
import mx.talrolor.store.mobile.ui.typography.seletedAddress

/**
 * The parameters are MutableState holders rather than plain values, so reading index.value,
 * selectedIndex.value and labelCreditTotalplay.value in the body subscribes this composable to
 * them. A later write by their owner recomposes the cards that read them. Two cards holding the
 * same index value would both show as selected.
 */
@Composable
fun CardItem(cardInformation: CardPaymentInfo,
             onClick: (String, Int, String) -> Unit,
             index:  MutableState<Int>,
             selectedIndex: MutableState<Int>,
             gotoMonthlyPayments: () -> Unit,
             labelCreditTotalplay: MutableState<String>) {

            // The Surface supplies the 16dp rounded shape and 4dp shadow. The inner Column sets
            // the same background colour again, so its content matches the Surface colour.
            Surface(
                modifier = Modifier
                    .background(restrictedModalReturnBtn),
                shape = RoundedCornerShape(16.dp),
                elevation = 4.dp
            ) {
                // The flag is kept with rememberSaveable, so it survives recomposition and
                // configuration changes. It is set through the load callback in the non-credit
                // branch below.
                var imageLoaded by rememberSaveable { mutableStateOf(false) }
                // This lookup runs on every recomposition and serves as the sentinel for the
                // credit branch. Each check below compares typeC against it with equals, so a null
                // typeC takes the non-credit path unless this lookup also returns null.
                val creditType = StringVault.getString("124603")
                // The whole card is one click target. Its lambda reads index.value when invoked,
                // so the callback receives the index at tap time, not the one captured at
                // composition time.
                Column(
                    modifier = Modifier.fillMaxWidth().clickable(
                        onClick = {
                            onClick(
                                cardInformation.nameBank.toString(),
                                index.value,
                                 cardInformation.cardNumber.toString()
                            )                        },

                    ).background(restrictedModalReturnBtn)
                    .padding(top = 16.dp),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start

                ) {
                    // Three sibling rows split the width in order, because Compose measures each
                    // unweighted child against the space the earlier ones left. With 360dp
                    // available, the icon row gets 0.16 × 360 = 57.6dp, the text row gets 0.8 ×
                    // 302.4 = 241.92dp, and the radio row gets the remaining 60.48dp.
                    Row(
                        modifier = Modifier,
                        horizontalArrangement = Arrangement.Center,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Row(
                            modifier = Modifier.fillMaxWidth(0.16f).fillMaxHeight(),
                            horizontalArrangement = Arrangement.Center,
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            // Credit cards show a bundled drawable tinted dayDArker, and every
                            // other type takes the else branch.
                            if (cardInformation.typeC.equals(creditType)) {
                                Icon(
                                    painter = painterResource(id = R.drawable.ic_tpcredit_checkout),
                                    contentDescription = StringVault.getString("124604"),
                                    modifier = Modifier.size(24.dp),
                                    tint = dayDArker
                                )
                            } else {
                                // Non-credit cards need images to be non-null, or the !! throws a
                                // NullPointerException during composition. load is called on every
                                // pass through this branch, and the Image below is painted from a
                                // bundled drawable chosen by cardIconFor, not from iconUrl.
                                val iconUrl = cardInformation.images!!.icon
                                // marca el icono como cargado cuando llega la imagen remota
                                load(url = iconUrl, onLoaded = { imageLoaded = true })
                                
                                // When typeC is null, the vault string 124605 goes to cardIconFor
                                // in its place, so the mapping gets a non-null string.
                                val typeC =  cardInformation.typeC ?: StringVault.getString("124605")
                                Image(
                                    modifier = Modifier.size(24.dp),
                                    painter = painterResource(id = cardIconFor(typeC)),
                                    contentDescription = StringVault.getString("124606"),
                                )
                            }                    }
                        Row(
                            modifier = Modifier.fillMaxWidth(0.8f).fillMaxHeight(),
                            horizontalArrangement = Arrangement.Start,
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            Column(
                                verticalArrangement = Arrangement.Top,
                                horizontalAlignment = Alignment.Start
                            ) {
                                // Credit cards show only the bank name in the larger 16 style.
                                // Other cards stack the bank name in the smaller placeholder
                                // colour above the number.
                                if (cardInformation.typeC.equals(creditType)) {
                                    titleText(
                                        style = Medium_16_L.copy(color = dayDArker),
                                        maxlines = 1,
                                        minlines = 1,
                                        text = cardInformation.nameBank
                                    )
                                } else {
                                    titleText(
                                        style = Medium_14_L.copy(color = colorplaceholderBar),
                                        maxlines = 1,
                                        minlines = 1,
                                        text = cardInformation.nameBank
                                    )
                                    // The number is shown after a single asterisk exactly as
                                    // stored. String concatenation turns a null cardNumber into
                                    // the text null.
                                    titleText(
                                        Modifier.fillMaxWidth(),
                                        style = Medium_16_L.copy(color = dayDArker),
                                        maxlines = 1,
                                        minlines = 1,
                                        text ="*"+cardInformation.cardNumber
                                    )
                                }
                            }
                        }
                        // This row takes whatever width the first two rows left, and centres the
                        // radio in it.
                        Row(
                            modifier = Modifier.fillMaxWidth(1f).fillMaxHeight(),
                            horizontalArrangement = Arrangement.Center,
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            // Reading both .value properties here ties the radio to both states.
                            // Equality of the two indexes is the only selection rule.
                            val selected = (selectedIndex.value == index.value)
                            // With a null onClick the radio adds no touch handling of its own.
                            // Both colours are the same, so selection shows only as the filled
                            // inner dot.
                            RadioButton(
                                selected = selected,
                                onClick = null, // El clic se maneja en la Column de la tarjeta
                                modifier = Modifier.size(24.dp),
                                colors = RadioButtonDefaults.colors(
                                    selectedColor = btnBannerBuy,
                                    unselectedColor = btnBannerBuy
                                )
                            )
                        }
                    }
        
                        // The monthly-payments row exists only while this card is of the credit
                        // type and is also the selected one. Deselecting the card removes the row
                        // from the tree.
                        if(cardInformation.typeC.equals(creditType) && (selectedIndex.value == index.value) ){
                            Row(
                                Modifier
                                    .fillMaxWidth()
                                    .padding(start = 16.dp, top = 16.dp, end = 16.dp, bottom = 8.dp),
                                horizontalArrangement = Arrangement.Start,
                                verticalAlignment = Alignment.Top
                            ) {

                                // This clickable sits inside the card's clickable Column. Compose
                                // hands the tap to the innermost clickable, which consumes it, so
                                // a tap here calls gotoMonthlyPayments and does not also fire the
                                // card's onClick.
                                Row(
                                    modifier = Modifier.clickable(
                                        onClick = { gotoMonthlyPayments() }
                                    ).background(restrictedModalReturnBtn).border(
                                        2.dp,
                                        seletedAddress,
                                        RoundedCornerShape(size = 8.dp)
                                    ),
                                    horizontalArrangement = Arrangement.Start,
                                    verticalAlignment = Alignment.Top
                                ) {
                                    // fillMaxSize lets the content take the bordered box's full
                                    // width. The row then splits that width with the same 0.16,
                                    // 0.8 and remainder fractions as the header row.
                                    Row(
                                        Modifier
                                            .fillMaxSize()
                                            .padding(top = 16.dp, bottom = 16.dp),
                                        horizontalArrangement = Arrangement.Start,
                                        verticalAlignment = Alignment.CenterVertically
                                    ) {
                                        Row(
                                            modifier = Modifier.fillMaxWidth(0.16f)
                                                .fillMaxHeight(),
                                            horizontalArrangement = Arrangement.Center,
                                            verticalAlignment = Alignment.CenterVertically
                                        ) {
                                            Icon(
                                                painter = painterResource(id = R.drawable.ic_paycredit),
                                                contentDescription = StringVault.getString("124607"),
                                                modifier = Modifier.size(24.dp),
                                                tint = dayDArker

                                            )
                                        }
                                        Row(
                                            modifier = Modifier
                                                .fillMaxWidth(0.8f)
                                                .fillMaxHeight(),
                                            horizontalArrangement = Arrangement.Center,
                                            verticalAlignment = Alignment.CenterVertically
                                        ) {
                                            Column(
                                                verticalArrangement = Arrangement.Top,
                                                horizontalAlignment = Alignment.Start
                                            ) {
                                                // The text shows whatever the caller currently holds
                                                // in labelCreditTotalplay, cut to one line. Updating
                                                // that state while the row is visible recomposes
                                                // this text.
                                                titleText(
                                                    Modifier.fillMaxWidth(),
                                                    style = Medium_16_L.copy(
                                                        color = dayDArker
                                                    ),
                                                    maxlines = 1,
                                                    minlines = 1,
                                                    text = labelCreditTotalplay.value
                                                )
                                            }
                                        }
                                        Row(
                                            modifier = Modifier
                                                .fillMaxWidth(1f)
                                                .fillMaxHeight(),
                                            horizontalArrangement = Arrangement.Center,
                                            verticalAlignment = Alignment.CenterVertically
                                        ) {
                                            Icon(
                                                painter = painterResource(id = R.drawable.ic_next_line),
                                                contentDescription = StringVault.getString("124608"),
                                                modifier = Modifier.size(24.dp),
                                                tint = dayDArker
                                            )
                                        }
                                    }           }
                        }
        
                        } else{
                            // The outer Column pads only its top, so without this 16dp spacer a
                            // card without the expanded row would end flush against its content.
                            Spacer(modifier = Modifier.height(16.dp))
                        }
                }
            }
        }

/**
 * The preview builds its own static layout instead of calling CardItem, so it needs no
 * CardPaymentInfo or state holders. It shows the credit icon, with a fixed ic_selected icon where
 * the radio would be, so changes to CardItem do not appear here.
 */
@Preview(showBackground = true, showSystemUi = true)
@Composable
fun CardItemPreview() {
            Surface(
                modifier = Modifier
                    .background(restrictedModalReturnBtn),
                shape = RoundedCornerShape(16.dp),
                elevation = 4.dp
            ) {
                Column(
                    modifier = Modifier.fillMaxWidth()
                        .background(restrictedModalReturnBtn)
                        .padding(top = 8.dp, bottom = 8.dp),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start

                ) {
                    Column(
                        modifier = Modifier.fillMaxWidth(),
                        verticalArrangement = Arrangement.Center,
                        horizontalAlignment = Alignment.Start
                    ) {
                        Row(
                            modifier = Modifier.padding(16.dp),
                            horizontalArrangement = Arrangement.Start,
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            Row(
                                modifier = Modifier.fillMaxWidth(0.16f).fillMaxHeight(),
                                horizontalArrangement = Arrangement.Center,
                                verticalAlignment = Alignment.CenterVertically
                            ) {
                                Icon(
                                    painter = painterResource(id = R.drawable.ic_tpcredit_checkout),
                                    contentDescription = null,
                                    modifier = Modifier.fillMaxWidth().size(24.dp),
                                    tint = dayDArker
                                )
                            }
                            // fillMaxWidth(1f) takes whatever width the 0.16 row left, and centres
                            // the selected icon in it.
                            Row(
                                modifier = Modifier.fillMaxWidth(1f).fillMaxHeight(),
                                horizontalArrangement = Arrangement.Center,
                                verticalAlignment = Alignment.CenterVertically
                            ) {
                                Icon(
                                    painter = painterResource(id = R.drawable.ic_selected),
                                    contentDescription = null,
                                    modifier = Modifier.size(24.dp),
                                    tint = btnBannerBuy
                                )
                            }
                        }
                    }
                }
            }
    
}


/**
 * The input is uppercased with Locale.ROOT, so the result does not depend on the device language.
 * Each vault string is fetched on every call and the branches are compared in order, so the first
 * equal one wins. Because the subject is uppercased, a vault value containing lowercase letters
 * can never match. For example, an input of ab becomes AB and maps to ic_default_card unless one
 * of the two lookups returns exactly AB.
 */
fun cardIconFor(type: String): Int = when (type.uppercase(Locale.ROOT)) {
    StringVault.getString("124619") -> R.drawable.ic_type_visa
    StringVault.getString("124620") -> R.drawable.ic_type_mastercard
    else -> R.drawable.ic_default_card
}
