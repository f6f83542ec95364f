/*
 * Shows a list of recent account movements in Jetpack Compose, with a bottom sheet for picking a
 * filter. LastMovementsScreen waits for isFinishLoad. An empty list shows the WithOutMovement
 * placeholder. Otherwise the content is wrapped in a ModalBottomSheetLayout whose sheet is
 * Filters, and each movement with a non-empty authorization code becomes a CardDetailMove. The
 * caller owns selectedOption: the radio buttons in Filters write it, and the apply button reads
 * it. The same modalSheetState and coroutine scope are passed down, so the button on the screen
 * can open the sheet and the button in the sheet can close it before it reports the choice.
 */
package mx.com.lanlevo.core41.cash.ui.compose

import acfc889b8.i1926ab9f.oee5c4fef.ImageOptions
import acfc889b8.i1926ab9f.oee5c4fef.u472e1145.CoilImage
import acfc889b8.i1926ab9f.oee5c4fef.y625943ad.rememberImageComponent
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.updateTransition
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Divider
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.RadioButton
import androidx.compose.material.Text
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.TotalPlay.totalplay.R
import app.strings.StringDecoder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import mx.vellarel.le27fa135.o6925a122.ui.bottomsheet.PillIndicator
import mx.talrolor.mobile.cardpay.ui.theme.bg2
import mx.vellarel.le27fa135.o6925a122.ui.theme.Bold_14_R as bold_14_R
import mx.talrolor.mobile.cardpay.ui.theme.HighLight01 as highLight01
import mx.talrolor.mobile.cardpay.ui.theme.HighLight07 as highLight07
import mx.talrolor.store.mobile.ui.typography.lightActive
import mx.talrolor.mobile.cardpay.ui.theme.LightBg0 as lightBg0
import mx.talrolor.mobile.cardpay.ui.theme.LightSecondary as lightSecondary
import mx.vellarel.le27fa135.o6925a122.ui.theme.Medium_15_C as medium_15_C
import mx.vellarel.le27fa135.o6925a122.ui.theme.SemiBold_12_L as semiBold_12_L
import mx.vellarel.le27fa135.o6925a122.ui.theme.SemiBold_12_R as semiBold_12_R
import mx.vellarel.le27fa135.o6925a122.ui.theme.SemiBold_14_L as semiBold_14_L
import mx.vellarel.le27fa135.o6925a122.ui.theme.SemiBold_18_L as semiBold_18_L
import mx.talrolor.mobile.cardpay.ui.theme.Transp as transp
import mx.vellarel.le27fa135.o6925a122.ui.listitem.TitleText
import mx.quanenix.app.common.ui.listitem.largeRoundedSurface
import mx.com.lanlevo.core41.cash.adapters.ZalviFenCardsAdapter
import mx.com.lanlevo.core41.cash.model.ZalviFenImageName
import mx.com.lanlevo.core41.cash.model.ZalviFenResources
import mx.com.lanlevo.core41.cash.model.ZalviFenTransactionsBundle
import mx.com.lanlevo.core41.cash.utils.ZalviFenUtils

/**
 * Picks one of three states from the caller's data: an empty loading area, the empty-movements
 * placeholder, or the buttons, label and movement cards inside the filter sheet layout. Taps on a
 * card are forwarded unchanged through onClickDetail. Choosing a filter reaches the caller only
 * through onClickFilters, after the sheet has closed.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun LastMovementsScreen(
    isFinishLoad : MutableState<Boolean>,
    onClickOrder: () -> Unit,
    onClickFilters: (option : String, filter : Boolean) -> Unit,
    onClickDetail:(cargo : String, description : String, date : String, hour : String,  total: Float, autorizaion : String) -> Unit,
    labelText : String,
    movimientos : List<ZalviFenTransactionsBundle.Response.ZalviFenTransaction>,
    shortData: MutableState<Boolean>,
    selectedOption: MutableState<String>,
    radioOptions: List<String>
) {
    val state = updateTransition(targetState = shortData.value, label = StringDecoder.decryptSafe("101629"))
    val iconRotation: Float by state.animateFloat(label = "icon changed"){ state ->
        if (state) {
            -180f
        } else {
            0f
        }
    }
    // Enable flag for the order button. It is set to true in each branch that draws at least one
    // card and to false in each branch that draws WithOutMovement, so the button can only be
    // pressed while cards are on screen.
    var isShorted = remember { mutableStateOf(false) }
    // Holds how many movements passed the authorization-code filter the last time the LazyColumn
    // content was built. The check after the list reads it to decide whether to add the empty
    // placeholder.
    var countTotalMovement = remember { mutableStateOf(0) }
    // The sheet starts hidden. confirmValueChange returns true, so every requested state change,
    // including drags and scrim taps, is accepted. skipHalfExpanded makes show() go straight to
    // fully expanded.
    val modalSheetState = rememberModalBottomSheetState(ModalBottomSheetValue.Hidden, confirmValueChange = { true }, skipHalfExpanded = true  )
    // show() and hide() on the sheet state are suspend functions, so click handlers must launch
    // them in a scope tied to this composition.
    val scope = rememberCoroutineScope()

    Box ( modifier = Modifier) {
         if(isFinishLoad.value){
             // With no movements the sheet layout is never composed, so the filter sheet cannot be
             // opened until the caller supplies a non-empty list.
             if(movimientos.isEmpty()){
                 isShorted.value = false
                 WithOutMovement()
             }else{
                 // Filters gets the same scope and sheet state as this screen, so the sheet can
                 // hide itself from its own button. The scrim uses the transp color from the
                 // theme.
                 ModalBottomSheetLayout(
                     sheetContent = {
                         Filters(radioOptions, selectedOption, onClickFilters, scope, modalSheetState)
                     },
                     sheetState = modalSheetState,
                     sheetShape = RoundedCornerShape(topStart = 20.dp, topEnd = 20.dp),
                     sheetBackgroundColor = MaterialTheme.colors.bg2,
                     scrimColor = transp
                 ) {
                     Column(
                         modifier =Modifier, verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start
                     ){
                         // The two columns split the row: the first takes half the width with
                         // fillMaxWidth(0.5f), and fillMaxWidth(1f) on the second takes whatever
                         // width is left. The inner paddings of 4dp plus 4dp leave an 8dp gap
                         // between the buttons.
                         Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween, verticalAlignment = Alignment.CenterVertically){
                             Column(modifier= Modifier
                                 .fillMaxWidth(0.5f)
                                 .padding(start = 16.dp, end = 4.dp), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
                                 // Calls onClickOrder with no arguments. It is pressable only
                                 // while isShorted is true, that is, while at least one card is
                                 // shown.
                                 Button(
                                     onClick = {
                                         onClickOrder()
                                     },
                                     modifier = Modifier
                                         .align(Alignment.CenterHorizontally)
                                         .defaultMinSize(minWidth = 140.dp)
                                         .fillMaxWidth(),
                                     enabled = isShorted.value,
                                     shape = RoundedCornerShape(96.dp),
                                     colors = ButtonDefaults.buttonColors(backgroundColor = highLight07),
                                 ) {

                                 }
                             }
                             Column(modifier= Modifier
                                 .fillMaxWidth(1f)
                                 .padding(start = 4.dp, end = 16.dp), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
                                 // Always enabled. It opens the filter sheet from a coroutine
                                 // because show() suspends until the expand animation ends.
                                 Button(
                                     onClick = {
                                         scope.launch {
                                             modalSheetState.show()
                                         }
                                     },
                                     modifier = Modifier
                                         .align(Alignment.CenterHorizontally)
                                         .defaultMinSize(minWidth = 140.dp)
                                         .fillMaxWidth(),
                                     enabled = true,
                                     shape = RoundedCornerShape(96.dp),
                                     colors = ButtonDefaults.buttonColors(
                                         backgroundColor = highLight07,
                                         disabledBackgroundColor = highLight01.copy(alpha = 0.5f)
                                     ),
                                 ) {

                                 }
                             }
                         }
                         Spacer(modifier = Modifier.height(16.dp))
                         Column(modifier = Modifier
                             .fillMaxWidth()
                             .padding(horizontal = 16.dp), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start
                         ) {
                             // Shows the caller's labelText on a single line above the movement
                             // cards.
                             TitleText(
                                 modifier = Modifier.padding(4.dp),
                                 style = semiBold_14_L.copy(color = Color(0xFF4A566D)),
                                 maxLines = 1,
                                 minLines = 1,
                                 text = labelText
                             )
                         }
                         Spacer(modifier = Modifier.height(8.dp))
                         // Exactly one movement is handled without a LazyColumn. It is drawn as a
                         // single card, or as the placeholder when its authorization code is null
                         // or empty.
                         if (movimientos.size == 1) {
                             // A single movement without authorization code means there is nothing to show
                             if (movimientos[0].codigoAutorizacion.isNullOrEmpty()) {
                                 isShorted.value = false
                                 WithOutMovement()
                             } else {
                                 isShorted.value = true
                                 // Each nullable field falls back to the same decoded string. The
                                 // decoded counter string is shown under the amount whenever it is
                                 // non-empty.
                                 CardDetailMove(
                                     cargo = movimientos[0].tipoMovimiento ?: StringDecoder.decryptSafe("101530"),
                                     description = movimientos[0].descripcionMovimiento ?: StringDecoder.decryptSafe("101530"),
                                     date = movimientos[0].fecha ?: StringDecoder.decryptSafe("101530"),
                                     hour = movimientos[0].hora ?: StringDecoder.decryptSafe("101530"),
                                     total = movimientos[0].importe,
                                     counter = StringDecoder.decryptSafe("101531"),
                                     autorizaion = movimientos[0].codigoAutorizacion ?: StringDecoder.decryptSafe("101530"),
                                     onClickDetail = onClickDetail
                                 )
                             }
                         } else {
                             // Set optimistically here and corrected after the list, once
                             // countTotalMovement is known.
                             isShorted.value = true
                             LazyColumn {
                                 // Drops entries whose codigoAutorizacion is null or empty. For
                                 // example, with three movements where one has a null code and one
                                 // has "", movements keeps one entry, countTotalMovement becomes 1
                                 // and one card is drawn.
                                 val movements = movimientos.filter { !it.codigoAutorizacion.isNullOrEmpty() }
                                 countTotalMovement.value = movements.size
                                 // Indexes refer to the filtered movements list, not to
                                 // movimientos, so a skipped entry leaves no gap in the cards.
                                 items(movements.size) { index ->
                                     val movement = movements[index]
                                     CardDetailMove(
                                         cargo = movement.tipoMovimiento ?: StringDecoder.decryptSafe("101530"),
                                         description = movement.descripcionMovimiento ?: StringDecoder.decryptSafe("101530"),
                                         date = movement.fecha ?: StringDecoder.decryptSafe("101530"),
                                         hour = movement.hora ?: StringDecoder.decryptSafe("101530"),
                                         total = movement.importe,
                                         counter = StringDecoder.decryptSafe("101531"),
                                         autorizaion = movement.codigoAutorizacion ?: StringDecoder.decryptSafe("101530"),
                                         onClickDetail = onClickDetail
                                     )
                                 }
                             }
                             // When every movement was filtered out, the LazyColumn draws nothing
                             // and the placeholder appears below it, with the order button
                             // disabled.
                             if (countTotalMovement.value > 0) {
                                 isShorted.value = true
                             } else {
                                 isShorted.value = false
                                 WithOutMovement()
                             }
                         }
                     }
                 }
             }
         }else{
             // Empty, full-size column shown until the caller sets isFinishLoad to true.
             Column(
                 modifier =Modifier.fillMaxSize(),
                 verticalArrangement = Arrangement.Center, horizontalAlignment = Alignment.Start
             ){
             }
         }
    }
}

/**
 * Content of the bottom sheet: a title, one radio button per entry of radioOptions, and a footer
 * apply button. A tap on a radio button writes straight into the caller's selectedOption, so the
 * choice stays in place even if the sheet is dismissed by a drag without applying. onClickFilters
 * runs only from the apply button, always with filter set to true.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun Filters(radioOptions: List<String>, selectedOption: MutableState<String>, onClickFilters: (option : String, filter : Boolean) -> Unit, scope: CoroutineScope, modalSheetState: ModalBottomSheetState) {
    val modifier = Modifier.fillMaxWidth().fillMaxHeight()
    Box(
        modifier =  modifier.background(MaterialTheme.colors.bg2)
    ) {
        // Scrollable options area. The footer Box declared after it is drawn on top of it in the
        // same outer Box.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .fillMaxHeight(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Spacer(modifier = Modifier.height(16.dp))
                PillIndicator()
                Spacer(modifier = Modifier.height(16.dp))
                // The first title is a fixed literal, and the second line below it comes from the
                // decoder.
                TitleText(text = "Filtrar",
                    style = semiBold_18_L.copy(color = Color(0xFF4A566D)),
                    maxLines = 1,
                    minLines = 1)
                Spacer(modifier = Modifier.height(24.dp))
                TitleText(
                    text = StringDecoder.decryptSafe("101618"),
                    style = semiBold_18_L.copy(color = Color(0xFF4A566D)),
                    maxLines = 1,
                    minLines = 1)
                Spacer(modifier = Modifier.height(16.dp))
                // Each row is built by index, so radioOptions should not change size while the
                // sheet is composed. The trailing 24dp item adds space after the last option.
                LazyColumn {
                    items(radioOptions.size) { index ->
                        Row(verticalAlignment = Alignment.CenterVertically) {
                            RadioButton(
                                selected = radioOptions[index] == selectedOption.value,
                                onClick = { selectedOption.value = radioOptions[index] }
                            )
                            Text(text = radioOptions[index])
                        }
                    }
                    item {
                        Spacer(modifier = Modifier.height(24.dp))
                    }
                }
            }
        }
        // Fills the whole sheet and pins its child to the bottom centre, so the divider and the
        // apply button stay at the sheet's bottom edge.
        Box(
            modifier = Modifier.fillMaxWidth().fillMaxHeight(),
            contentAlignment = Alignment.BottomCenter
        ) {
            // The bg2 background matches the sheet, so option rows that scroll under the footer
            // are hidden behind it.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(MaterialTheme.colors.bg2)
                    .wrapContentSize(Alignment.BottomCenter),
                contentAlignment = Alignment.Center
            ) {
                Column(
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    Divider(
                        modifier = Modifier.padding(vertical = 16.dp),
                        color = Color(0xFFC7CFE1),
                        thickness = 1.dp
                    )
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = 16.dp), horizontalArrangement = Arrangement.Center, verticalAlignment = Alignment.Top
                    ) {
                        // Hides the sheet first and reports the selection second. hide() suspends
                        // until the collapse animation completes, so onClickFilters runs once the
                        // sheet is closed. If the animation is interrupted, the cancellation ends
                        // the coroutine before the callback runs.
                        Button(
                            onClick = {
                                scope.launch {
                                    modalSheetState.hide()
                                    onClickFilters(selectedOption.value, true)
                                }
                            },
                            modifier = Modifier
                                .padding(bottom = 24.dp)
                                .fillMaxWidth(),
                            shape = RoundedCornerShape(32.dp),
                            colors = ButtonDefaults.buttonColors(
                                backgroundColor = highLight01,
                                disabledBackgroundColor = highLight01.copy(alpha = 0.5f)
                            ),
                        ) {

                        }
                    }
                }
            }
        }
    }
}
/**
 * A single movement card. The whole rounded surface is clickable and passes every field except
 * counter back through onClickDetail. The icon and the amount color both depend on whether cargo
 * matches one decoded string, compared without regard to case.
 */
@Composable
fun CardDetailMove(
    cargo : String, description : String, date : String, hour : String,  total: Float , counter : String, autorizaion: String,
    onClickDetail:(cargo : String, description : String, date : String, hour : String,  total: Float, autorizaion : String) -> Unit){
    largeRoundedSurface(
        modifier = Modifier
            .fillMaxWidth()
            .padding(bottom = 8.dp)
            .padding(horizontal = 16.dp)
            .clickable { onClickDetail(cargo, description, date, hour, total, autorizaion) },
        color = lightBg0,
        elevation = 4.dp,
        content = {
            Column(
                modifier = Modifier.padding(16.dp),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Row(
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Column(modifier = Modifier.padding(end = 8.dp)) {
                        // A match shows the send icon, loaded by CoilImage from the address given
                        // by ZalviFenResources. Any other cargo, including the fallback value,
                        // shows the local receive drawable. The empty failure slot draws nothing
                        // if loading fails.
                        if (StringDecoder.decryptSafe("101437").equals(cargo, ignoreCase = true)) {
                            CoilImage(
                                ZalviFenResources.getResource(ZalviFenImageName.TP_PAY_IC_SEND).toString(),
                                Modifier.size(48.dp),
                                component = rememberImageComponent { },
                                imageOptions = ImageOptions(contentScale = ContentScale.Fit),
                                failure = { }
                            )
                        } else {
                            val painter = painterResource(id = R.drawable.icon_receive)
                            Image(
                                painter = painter,
                                contentDescription = StringDecoder.decryptSafe("101438"),
                                modifier = Modifier.size(48.dp)
                            )
                        }
                    }
                    // The text column takes 60% of the width left after the 48dp icon and its 8dp
                    // padding. The amount column below takes the rest.
                    Column(modifier = Modifier.fillMaxWidth(0.6f)) {
                        TitleText(text = description,
                            modifier = Modifier.defaultMinSize(minHeight = 24.dp),
                            style =  semiBold_14_L.copy(color = Color(0xFF4A566D)),
                            maxLines = 3,
                            minLines = 1
                        )
                        // Builds the second line from three parts: the lowercased result of
                        // getPrettyDate, called with two decoded arguments and the raw date; a
                        // decoded separator; and the result of getPrettyHour for the raw hour.
                        TitleText(text = "${ZalviFenUtils.getPrettyDate(StringDecoder.decryptSafe("101439"),StringDecoder.decryptSafe("101440"),date).lowercase()}${StringDecoder.decryptSafe("101443")}${ZalviFenUtils.getPrettyHour(hour)}",
                            maxLines = 1,
                            minLines = 1,
                            modifier = Modifier
                                .defaultMinSize(minHeight = 24.dp),
                            style = semiBold_12_L.copy(color = lightActive)
                        )
                    }
                    Column(modifier = Modifier.fillMaxWidth(1f)) {
                        // The amount text comes from formatNumber. Its color uses the same cargo
                        // comparison as the icon, so send-type movements and all others are drawn
                        // in two different colors.
                        TitleText(text = ZalviFenCardsAdapter.formatNumber(total),
                            style = bold_14_R.copy(
                                color = if (StringDecoder.decryptSafe("101437").equals(cargo, ignoreCase = true)) Color(0xFF4A566D) else Color(0xFF7DAD76)
                            ),
                            maxLines = 1,
                            minLines = 1,
                            modifier = Modifier
                                .defaultMinSize(minHeight = 24.dp)
                                .fillMaxWidth()
                        )
                        // Skips the second line under the amount when counter is empty. Callers in
                        // this file always pass the same decoded string.
                        if(counter.isNotEmpty())
                            TitleText(text = counter,
                                style = semiBold_12_R.copy(color = lightActive),
                                maxLines = 1,
                                minLines = 1,
                                modifier = Modifier
                                    .defaultMinSize(minHeight = 24.dp)
                                    .fillMaxWidth()
                            )
                    }
                }
            }
        }
    )
}

/**
 * Placeholder for when no movement can be shown. It draws a full-width 200dp image cropped to fit,
 * loaded from a ZalviFenResources address with an empty failure slot, and then a one-line decoded
 * message.
 */
@Composable
fun WithOutMovement(){
    Column(
        modifier= Modifier,
        verticalArrangement = Arrangement.Center, horizontalAlignment = Alignment.CenterHorizontally
    ) {
        val modifier = Modifier.fillMaxWidth().height(200.dp)
        val painterImage = ZalviFenResources.getResource(ZalviFenImageName.TP_PAY_EMPTY_TRANSACTIONS).toString()
        CoilImage(
            painterImage,
            modifier,
            component = rememberImageComponent { },
            imageOptions = ImageOptions(contentScale = ContentScale.Crop),
            failure = { }
        )
        TitleText(
            text = StringDecoder.decryptSafe("101632"),
            style = medium_15_C.copy(color = lightSecondary),
            maxLines = 1,
            minLines = 1
        )
    }
}
