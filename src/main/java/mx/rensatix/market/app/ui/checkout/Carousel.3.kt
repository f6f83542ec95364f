package mx.rensatix.market.app.ui.checkout

import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.RadioButton
import androidx.compose.material.RadioButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import app.strings.StringVault

import mx.rensatix.market.app.R.DrawableIds
import mx.rensatix.market.app.components.titleText
import mx.vellarel.le27fa135.q0903b5c9.k962799d4.w49faa2bb.component.ImageDescriptor
import mx.talrolor.store.mobile.ui.typography.btnBannerBuy
import mx.talrolor.store.mobile.ui.typography.LightBg2 as lightBg2
import mx.talrolor.store.mobile.ui.typography.LightSecondary as lightSecondary
import mx.talrolor.store.mobile.ui.typography.lighthove
import mx.talrolor.ui.typography.Medium_14_L as medium_14_L
import mx.talrolor.ui.typography.Medium_16_L as medium_16_L
import mx.talrolor.store.mobile.ui.typography.NigthNormal as nigthNormal

import coil.compose.rememberAsyncImagePainter as f11a268a9

// Draws a single selectable option: an image, two lines of text and a radio button
// inside a clickable frame. If the image fails to load, a local drawable is shown instead.
@Composable
fun RadioOptionItem(
    model : ImageDescriptor,
    onClick : () -> Unit,
    index : MutableState<Int>,
    selectedIndex : MutableState<Int>,
){
    // Kept through recreation by rememberSaveable, and nothing here sets it back to false, so once
    // an error occurs this item keeps showing the local drawable.
    var stateError by rememberSaveable { mutableStateOf(false) }
    // Reading both .value fields during composition means a change to either one recomposes this
    // item.
    val itemSelected = selectedIndex.value == index.value
    // 1.dp times 1.6 gives a 1.6dp border when unselected, against 5dp when selected.
    val modifierUnselected = Modifier
        .border(1.dp.times(1.6f), lightBg2, RoundedCornerShape(22.dp))
    val modifierSelected = Modifier
        .border(5.dp, lighthove,RoundedCornerShape(22.dp))
    Box(
        modifier = Modifier
            .then(if (itemSelected) modifierSelected else modifierUnselected)
            .clickable { onClick() },
        contentAlignment = Alignment.TopStart
    ){
        Row(
            modifier = Modifier
                .padding(horizontal = 16.dp, vertical = 14.dp)
                .fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.SpaceBetween
        ){
            Column(
                horizontalAlignment = Alignment.Start,
                verticalArrangement = Arrangement.Top
            ) {
                // The painter is built even after an error; its onError callback only raises
                // stateError, and the Image below switches to the fallback on the next
                // recomposition.
                val painter = f11a268a9(
                    model.url,
                    onError = {
                        stateError = true
                    }
                )
                // ContentScale.Inside only scales the image down, never up, inside the 60dp box.
                Image(
                    painter = if (stateError)
                        painterResource(DrawableIds.ic_bolsa)
                    else painter,
                    contentDescription = StringVault.decryptSafe("126429") ,
                    contentScale = ContentScale.Inside,
                    modifier = Modifier
                        .size(60.dp)
                        .clip(RoundedCornerShape(8.dp))
                )
            }
            Column(
                horizontalAlignment = Alignment.Start,
                verticalArrangement = Arrangement.Top
            ) {
                // maxLines and minLines of 1 keep each text at exactly one line, so every option
                // has the same height.
                titleText(
                    style = medium_14_L.copy(color = nigthNormal),
                    maxLines = 1,
                    minLines = 1,
                    text = model.title
                )
                titleText(
                    style = medium_16_L.copy(color = nigthNormal),
                    maxLines = 1,
                    minLines = 1,
                    text = StringVault.decryptSafe("126430")
                )
            }
            Column(
                horizontalAlignment = Alignment.Start,
                verticalArrangement = Arrangement.Top
            ) {
                // With onClick null the radio button takes no taps itself. The Box's clickable
                // handles them, so the whole frame is the touch target, and the checked state
                // comes only from the index comparison.
                RadioButton(
                    selected = itemSelected,
                    onClick = null,
                    colors = RadioButtonDefaults.colors(
                        selectedColor = btnBannerBuy,
                        unselectedColor = lightSecondary
                    )
                )
            }
        }
    }
    // This spacer goes into the caller's layout after the frame, not inside it.
    Spacer(modifier = Modifier.height(12.dp))
}
