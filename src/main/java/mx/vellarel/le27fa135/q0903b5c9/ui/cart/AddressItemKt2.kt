/*
 * Draws one tappable delivery-address card with a tag icon, alias, address text and a radio
 * indicator, and adds a delivery-instructions field only when this address is the selected one.
 * The card never changes selection itself; it compares selectedElement with addressData.id on
 * every recomposition and reports taps through onClick. The index, selection and instructions
 * values live in MutableState holders owned by the caller, so the card reads them but the caller
 * decides what a tap changes.
 */
package mx.vellarel.le27fa135.q0903b5c9.ui.cart

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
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
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import app.strings.StringVault

import mx.rensatix.market.app.R
import mx.vellarel.le27fa135.q0903b5c9.ui.alert.titleText
import mx.vellarel.le27fa135.q0903b5c9.k962799d4.order.DeliveryAddress
import mx.talrolor.store.mobile.ui.typography.btnBannerBuy
import mx.talrolor.store.mobile.ui.typography.colorplaceholderBar
import mx.talrolor.store.mobile.ui.typography.dayDArker
import mx.talrolor.ui.typography.Medium_14_L
import mx.talrolor.ui.typography.Medium_16_L
import mx.talrolor.store.mobile.ui.typography.restrictedModalReturnBtn

/**
 * onClick receives, in order, this card's index, the address id and the instructions text as they
 * are at tap time; the three MutableState holders are shared with the caller and possibly with
 * other cards.
 */
@Composable
fun AddressItem (
    addressData: DeliveryAddress,
    onClick: (Int, String, String) -> Unit,
    index: MutableState<Int>,
    selectedElement: MutableState<String>,
    deliveryInstructions:MutableState<String>
) {
    Surface(
        modifier = Modifier
            .background(restrictedModalReturnBtn),
        shape = RoundedCornerShape(16.dp),
        elevation = 4.dp
    ) {
        Column(

            modifier = Modifier
                .fillMaxWidth()
                .clickable {
                    // The state values are read inside the lambda, so a tap sends the latest typed
                    // instructions rather than those from the last composition. A null id is
                    // replaced by a StringVault string, so the callback always gets a non-null id.
                    onClick(index.value,
                        addressData.id?:StringVault.get("124447"),
                        deliveryInstructions.value)
                }
                .background(restrictedModalReturnBtn)
                .padding(top=16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Row(
                modifier = Modifier,
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Center
            ) {
                // This icon area takes 16% of the width it is offered: on a 360dp-wide card that
                // is 57.6dp around a 24dp icon.
                Row(
                    modifier = Modifier
                        .fillMaxWidth(0.16f)
                        .fillMaxHeight(),
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.Center
                ) {
                    // tagsIcons is used as a drawable resource id, so it must point to an existing
                    // drawable or painterResource fails while composing.
                    Icon(
                        painter = painterResource(id = addressData.tagsIcons),
                        contentDescription = StringVault.get("124489"),
                        modifier = Modifier
                            .size(24.dp),
                        tint = dayDArker
                    )
                }
                Row(
                    modifier = Modifier
                        .fillMaxWidth(0.80f)
                        .fillMaxHeight(),
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.Center
                ) {
                    Column(
                        modifier = Modifier,
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {
                        titleText(
                            textStyle = Medium_14_L.copy(
                                color = colorplaceholderBar
                            ),
                            maxLines = 1,
                            minLines = 1,
                            text = addressData.alias
                        )
                        // The selected card lets the full address span several lines, while
                        // unselected cards cut it to one. The two calls differ only in the first
                        // unnamed number, 4 versus 1.
                        if(selectedElement.value==addressData.id){
                            titleText(
                                modifier = Modifier.fillMaxWidth(),
                                textStyle = Medium_16_L.copy(
                                    color = dayDArker
                                ),
                                4,
                                1,
                                text = addressData.completeAddress
                            )
                        }else{
                            titleText(
                                modifier = Modifier.fillMaxWidth(),
                                textStyle = Medium_16_L.copy(
                                    color = dayDArker
                                ),
                                1,
                                1,
                                text = addressData.completeAddress
                            )
                        }

                    }
                }
            }
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .fillMaxHeight(),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Center
            ) {
                // With onClick null the radio button only shows state and takes no taps of its
                // own; the clickable Column above handles selection for the whole card. Because
                // selectedElement holds a non-null String, an address with a null id is never
                // shown as selected.
                RadioButton(
                    modifier = Modifier
                        .size(24.dp),
                    selected = selectedElement.value==addressData.id,
                    onClick = null,
                    colors = RadioButtonDefaults.colors(
                        selectedColor = btnBannerBuy,
                        unselectedColor = Color.Gray
                    )
                )
            }
            // The same comparison as the radio button decides whether the instructions block
            // appears, so the field only exists under the selected address.
            if(selectedElement.value==addressData.id){
                Column(
                    modifier = Modifier
                        .padding(start = 16.dp, end = 16.dp, bottom = 16.dp),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    Spacer(modifier= Modifier.height(24.dp))
                    titleText(
                        modifier = Modifier.fillMaxWidth(),
                        textStyle = Medium_16_L.copy(
                            color = dayDArker
                        ),
                        1,
                        1,
                        text = stringResource(R.string.delivery_instructions)
                    )
                    Spacer(modifier= Modifier.height(8.dp))
                    // EmailField is given the deliveryInstructions holder itself rather than its
                    // current value, so the field works on the same state that the tap handler
                    // reads and sends through onClick.
                    EmailField(textSpecification = deliveryInstructions,
                        stringResource(R.string.reference_example),
                        true)
                }
            }else{
                // Unselected cards get a plain 16dp gap, keeping some space below the radio row
                // when the padded instructions block is not drawn.
                Spacer(modifier= Modifier.height(16.dp))
            }
        }

    }
}
