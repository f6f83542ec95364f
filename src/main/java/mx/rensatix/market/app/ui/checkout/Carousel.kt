/*
 * Draws four Compose pieces for product screens: a color swatch tile, a collapsible FAQ panel, a
 * radio-style option card and a collapsible table of product specifications. Remote images are
 * loaded through Coil's rememberAsyncImagePainter. Its error callback sets a rememberSaveable flag
 * keyed by the image URL, and the flag swaps in the local ic_bolsa drawable. Both collapsible
 * panels keep an expanded flag in remember, turn a down arrow from 0 to 180 degrees with
 * animateFloatAsState and animate their height with a 300 ms tween. FaqList reads and writes its
 * flag only through the private helpers at the end, and fixed texts come from StringVault or
 * StringDecoder by numeric key.
 */
package mx.rensatix.market.app.ui.checkout

import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.ColorMatrix
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.strings.StringVault
import mx.vellarel.le27fa135.q0903b5c9.k962799d4.w49faa2bb.component.ImageInfo2
import mx.vellarel.le27fa135.q0903b5c9.k962799d4.w49faa2bb.component.ProductVariant
import mx.talrolor.store.mobile.ui.typography.AppColors
import com.TotalPlay.totalplay.R.drawable as DrawableIds
import coil.compose.rememberAsyncImagePainter
import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.LinearOutSlowInEasing
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.remember
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.draw.rotate
import app.strings.StringDecoder
import mx.dralero.product.app.R
import mx.sylemex.ui.compose.heightTitleText
import mx.vellarel.le27fa135.q0903b5c9.ui.alert.titleText
import mx.vellarel.le27fa135.q0903b5c9.k962799d4.w49faa2bb.component.FaqItem
import mx.talrolor.ui.typography.AppTextStyles
import androidx.compose.material.RadioButton
import androidx.compose.material.RadioButtonDefaults
import mx.vellarel.le27fa135.q0903b5c9.k962799d4.w49faa2bb.component.ImageDescriptor
import mx.talrolor.store.mobile.ui.typography.btnBannerBuy
import mx.talrolor.store.mobile.ui.typography.LightBg2
import mx.talrolor.store.mobile.ui.typography.LightSecondary
import mx.talrolor.store.mobile.ui.typography.lighthove
import mx.talrolor.ui.typography.Medium_14_L
import mx.talrolor.ui.typography.Medium_16_L
import mx.talrolor.store.mobile.ui.typography.NigthNormal
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.material.Text
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp
import mx.vellarel.le27fa135.q0903b5c9.k962799d4.w49faa2bb.component.FilterGroup
import org.json.JSONObject

/**
 * Draws one product variant as a 60 dp image inside a rounded frame. isEnable only picks the frame
 * color, highlighted or transparent. Clicks are enabled by the variant's own selectable flag
 * instead, so a highlighted swatch can still refuse clicks, and the reverse.
 */
@Composable
fun ColorSwatch(
    colorGallery : ProductVariant,
    onClick: () -> Unit,
    isEnable: Boolean,
       ) {
    // selectable must be non-null here; the !! operator throws NullPointerException otherwise,
    // before anything is drawn.
    val enable: Boolean = colorGallery.selectable!!

    // Both branches add a 5 dp border with the same 22 dp corners, so the tile keeps the same
    // shape whether highlighted or not; only the border color changes.
    Box(
        modifier = Modifier.then(					if (isEnable) {
            Modifier.border(5.dp, AppColors.lighthove, shape = RoundedCornerShape(22.dp))
        } else {
            Modifier.border(5.dp, Color.Transparent, shape = RoundedCornerShape(22.dp))
        })
            .clickable (enabled = enable, onClick = { onClick() }),
        contentAlignment = Alignment.TopStart,
    ) {
        // Only the first swatch image is used; if imagesVariant, swatch or the list itself is
        // missing or empty, this is null and a null url goes to the painter.
        val swatchImage: ImageInfo2? = colorGallery.imagesVariant?.swatch?.getOrNull(0)

        // Set when the swatch image fails to load; a fallback drawable is shown instead
        var swatchError by rememberSaveable(swatchImage?.url) { mutableStateOf(false) }

        // onError runs when Coil fails the request and sets the flag, which swaps in the local
        // drawable on the next composition.
        val painter = rememberAsyncImagePainter(
            swatchImage?.url,
            onError = {
                swatchError = true
            }

        )

        // 5 dp of padding on each side around a 60 dp image makes a 70 dp square, so the image
        // sits just inside the 5 dp border drawn on the outer Box.
        val badgeModifier = Modifier.padding(horizontal = 5.dp, vertical = 5.dp)
            .size(60.dp)
            .clip(RoundedCornerShape(22.dp))

        // Before any error the Coil painter is used, so its loading result shows; after an error
        // the local drawable stays until the URL key changes and the saveable flag starts over as
        // false.
        val resolvedPainter = if (!swatchError) {
            painter
        } else {

            // The same fallback drawable that RadioOptionItem uses.
            painterResource(DrawableIds.ic_bolsa)
        }

        // Non-selectable variants are drawn in grayscale
        val Type = if (colorGallery.selectable!!) {
            // null means no color filter, so a selectable variant keeps its full colors.
            null
        } else {
            // A saturation of 0 removes color but keeps brightness, matching the click that enable
            // has turned off for the same variant.
            ColorFilter.colorMatrix(ColorMatrix().apply { setToSaturation(0f) })
        }


        // ContentScale.Fit keeps the whole image visible inside the 60 dp box even when its aspect
        // ratio differs, and the clip rounds its corners to 22 dp.
        Image(
            painter = resolvedPainter,
            contentDescription = StringVault.getString("126423"),
            contentScale = ContentScale.Fit,
            modifier = badgeModifier,
            colorFilter = Type
        )

    }
}

/**
 * Shows a header with a title and a down arrow; a tap on the frame or the arrow toggles the panel.
 * When open, each FaqItem is listed in list order as a question line, a body text and a divider.
 * An empty list opens to only the spacer under the header.
 */
@Composable
fun FaqList(faqs: ArrayList<FaqItem>) {
    // Held with remember, not rememberSaveable, so the panel starts collapsed again after the
    // activity is recreated.
    var expandedState: MutableState<Boolean> = remember { mutableStateOf(false) }
    // The arrow turns upside down while the list is expanded
    val rotateArrow: State<Float> = animateFloatAsState(
        targetValue = if (readBooleanStateH(expandedState)) 180f else 0f,
        label = StringDecoder.decode("126383")
    )
    // animateContentSize animates the height change between collapsed and expanded over 300 ms
    // with LinearOutSlowInEasing, so the items slide in instead of appearing at once.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .animateContentSize(
                animationSpec = tween(
                    durationMillis = 300, delayMillis = 0,
                    easing = LinearOutSlowInEasing
                )
            )
            .border(1.6.dp, color = AppColors.lightBg2, shape = RoundedCornerShape(22.dp))
            .clickable{setFocused(expandedState, !isImageVisible(expandedState))},
        contentAlignment = Alignment.TopStart,
    ){
        // The 12 dp padding sits inside the bordered Box and keeps the header and items off the
        // 1.6 dp frame.
        Column(
            modifier= Modifier
                .fillMaxWidth()
                .padding(12.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ){
            // Modifier.weight(1f) on the title gives it all the width the 40 dp arrow does not
            // take, so a long title is cut to its single line instead of pushing the arrow out.
            Row(
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.SpaceBetween
            ) {
                titleText(
                    modifier= Modifier.weight(1f),
                    textStyle = AppTextStyles.medium_16_L.copy(color = AppColors.nigthNormal),
                    minLines = 1,
                    maxLines = 1,
                    text = StringDecoder.decode("126384")
                )
                // The icon toggles the same state through the same helpers as the frame. The angle
                // is read through readFloatState2 on each animation frame; 0 points the arrow down
                // and 180 points it up.
                Icon(
                    painter = painterResource(R.drawable.ic_arrow_down),
                    contentDescription = null,
                    modifier = Modifier
                        .size(40.dp)
                        .rotate(readFloatState2(rotateArrow)).clickable{setFocused(expandedState, !isImageVisible(expandedState))},
                    tint = AppColors.dayDArker
                )
            }
            // Reading the state here subscribes this block, so the write in setFocused recomposes
            // it and adds or removes the items.
            if(readBooleanStateH(expandedState)){
                Spacer(modifier = Modifier.height(8.dp))
                    // The forEach runs during composition, so each change of the expanded flag
                    // rebuilds the whole list. Each item gets its own Column inset by 6 dp.
                    faqs.forEach{ item ->
                        Column(

                            modifier= Modifier.padding(horizontal = 6.dp),
                            verticalArrangement = Arrangement.Top,
                            horizontalAlignment = Alignment.Start
                        ){
                            // Spacing of 8, 6 and 8 dp separates the question, the body and the
                            // divider inside each item.
                            Spacer(modifier = Modifier.height(8.dp))
                            // The question may wrap to two lines at most.
                            titleText(
                                textStyle = AppTextStyles.semiBold_14_L.copy(color = AppColors.nigthNormal),
                                minLines = 1,
                                maxLines = 2,
                                text = item.linkName
                            )
                            Spacer(modifier = Modifier.height(6.dp))
                            // maxLines of Integer.MAX_VALUE sets no practical cap, so the item
                            // grows as tall as its body text needs. linkNameUrl is turned into
                            // text with toString before display.
                            heightTitleText(
                                style = AppTextStyles.medium_12_L.copy(color = AppColors.nigthNormal),
                                maxLines = Integer.MAX_VALUE,
                                text = item.linkNameUrl.toString(),
                                textHeight = 22
                            )
                            Spacer(modifier = Modifier.height(8.dp))
                            // A divider closes every item, including the last one.
                            Divider(color =   AppColors.getTpDarkSecondary(colors = MaterialTheme.colors), thickness = 1.dp)
                        }
                    }
            }
        }
    }
}

// Draws a single selectable option: an image, two lines of text and a radio button
// inside a clickable frame. If the image fails to load, a local drawable is shown instead.
@Composable
fun RadioOptionItem(
    model : ImageDescriptor,
    onClick : () -> Unit,
    index : MutableState<Int>,
    selectedIndex : MutableState<Int>,
){
    // Kept through recreation by rememberSaveable and keyed to model.url, so once an error occurs
    // this item keeps showing the local drawable until it gets another image.
    var stateError by rememberSaveable(model.url) { mutableStateOf(false) }
    // Both states are read during composition, so a change to either one recomposes the card.
    // Example: selectedIndex 2 and index 2 give the 5 dp frame and a checked radio, while index 3
    // gives the thin frame and an empty radio.
    val itemSelected = selectedIndex.value == index.value
    // 1.dp.times(1.6f) is a 1.6 dp border, the same width the collapsible panels use.
    val modifierUnselected = Modifier
        .border(1.dp.times(1.6f), LightBg2, RoundedCornerShape(22.dp))
    // The selected frame is 5 dp wide, about three times the unselected one, in the same highlight
    // color ColorSwatch uses.
    val modifierSelected = Modifier
        .border(5.dp, lighthove,RoundedCornerShape(22.dp))
    // The whole card is the click target. The item never writes selectedIndex itself, so its look
    // changes only when the caller's onClick or other code changes one of the two states.
    Box(
        modifier = Modifier
            .then(if (itemSelected) modifierSelected else modifierUnselected)
            .clickable { onClick() },
        contentAlignment = Alignment.TopStart
    ){
        // SpaceBetween puts the image at the start edge, the radio button at the end edge and the
        // text between them.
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
                // Created inside this Column, the painter is remembered at this position in the
                // composition.
                val painter = rememberAsyncImagePainter(
                    model.url,
                    onError = {
                        stateError = true
                    }
                )
                // ContentScale.Inside never enlarges a small image; it only shrinks one larger
                // than the 60 dp box, and the clip rounds it with 8 dp corners.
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
            // No weight is set, so this column is only as wide as its longest line.
            Column(
                horizontalAlignment = Alignment.Start,
                verticalArrangement = Arrangement.Top
            ) {
                // Only this line depends on the model; the line below is a fixed decoded string,
                // the same on every card.
                titleText(
                    style = Medium_14_L.copy(color = NigthNormal),
                    maxLines = 1,
                    minLines = 1,
                    text = model.title
                )
                titleText(
                    style = Medium_16_L.copy(color = NigthNormal),
                    maxLines = 1,
                    minLines = 1,
                    text = StringVault.decryptSafe("126430")
                )
            }
            Column(
                horizontalAlignment = Alignment.Start,
                verticalArrangement = Arrangement.Top
            ) {
                // With onClick set to null the RadioButton only displays the state, so taps reach
                // the card's clickable and selection stays driven by the two states.
                RadioButton(
                    selected = itemSelected,
                    onClick = null,
                    colors = RadioButtonDefaults.colors(
                        selectedColor = btnBannerBuy,
                        unselectedColor = LightSecondary
                    )
                )
            }
        }
    }
    // The 12 dp Spacer comes after the card in the caller's layout and leaves a gap below each
    // option.
    Spacer(modifier = Modifier.height(12.dp))
}

/**
 * Shows a collapsible panel listing product specifications as two-column rows of label and value.
 * Only groups whose ID contains a decoded text are used, and within them only attributes with a
 * non-empty first value whose label lacks two other decoded texts. A first value that contains a
 * third decoded text is parsed as a JSON object and yields one row per key; any other value yields
 * one row.
 */
@Composable
fun ExpandableSpecificationList(especificationList: ArrayList<FilterGroup>) {
    // Uses property delegation instead of FaqList's helpers, but is likewise held with remember,
    // so it returns to collapsed after recreation.
    var expandedState by remember { mutableStateOf(false) }
    // Same 0 to 180 degree arrow turn as FaqList, driven directly by the delegated flag.
    val rotation by animateFloatAsState(
        targetValue = if (expandedState) 180f else 0f,
        label = StringDecoder.decryptSafe("126387")
    )

    // A tap on the framed area flips expandedState, and animateContentSize animates the resulting
    // height change over 300 ms.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .animateContentSize(animationSpec = tween(durationMillis = 300, easing = LinearOutSlowInEasing))
            .border(
                width = 1.6.dp,
                color = AppColors.lightBg2,
                shape = RoundedCornerShape(22.dp)
            )
            .clickable { expandedState = !expandedState },
        contentAlignment = Alignment.TopStart
    ) {
        // Same 12 dp inner padding as FaqList, keeping both panels aligned when stacked.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(12.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Header
            Row(
                modifier = Modifier,
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {

                titleText(
                    Modifier.weight(1f),
                    AppTextStyles.medium_16_L.copy(color = AppColors.nigthNormal),
                    1,
                    1,
                    StringDecoder.decryptSafe("126388")
                )
                // Rotation is applied before size here, the reverse of FaqList, and the result on
                // screen is the same turned arrow. The icon's clickable flips the same flag as the
                // frame.
                Icon(
                    painter = painterResource(id = DrawableIds.ic_arrow_down),
                    contentDescription = null,
                    modifier = Modifier
                        .rotate(rotation)
                        .size(40.dp)
                        .clickable { expandedState = !expandedState },
                    tint = AppColors.dayDArker
                )
            }


            // Expanded content
            if (expandedState) {
                // Gap between the header and the first specification row.
                Spacer(modifier = Modifier.height(8.dp))
                // Alterna el color de fondo de cada fila
                var flag = false

                // flag is a local variable reset to false at each composition and toggled before
                // every row drawn, counting across all groups and JSON keys. Example: three rows
                // in order get true, false and true, so the first and third use seletedAddress and
                // the second containerModal. A group passes only when attributes is non-empty and
                // ID contains the decoded text; the !! on ID then needs ID non-null.
                especificationList.forEach { group ->
                    if (!group.attributes.isNullOrEmpty() && group.ID!!.contains(StringDecoder.decryptSafe("126389"))) {
                        group.attributes.forEach { attribute ->
                            if (!attribute.value.getOrNull(0).isNullOrEmpty()) {

                                // Attributes reach this point only with a non-null, non-empty
                                // first value. The label must be non-null, or !! throws, and a
                                // label containing either decoded text checked here and below
                                // produces no row.
                                if (!attribute.label!!.contains(StringDecoder.decryptSafe("126390"))) {
                                    if (!attribute.label!!.contains(StringDecoder.decryptSafe("126391"))) {
                                        // The first value decides the layout: without the decoded
                                        // marker it becomes one row, and with it the else branch
                                        // parses it as JSON.
                                        if (!attribute.value[0]!!.contains(StringDecoder.decryptSafe("126393"))) {
                                            // Toggled before the Row, so the first row drawn gets
                                            // true.
                                            flag = !flag

                                            // defaultMinSize keeps each row at least 50 dp tall,
                                            // and rows whose text wraps grow taller.
                                            Row(
                                                modifier = Modifier
                                                    .defaultMinSize(minHeight = 50.dp)
                                                    .fillMaxWidth()
                                                    .background(if (flag) AppColors.seletedAddress else AppColors.containerModal),
                                                horizontalArrangement = Arrangement.SpaceBetween,
                                                verticalAlignment = Alignment.CenterVertically
                                            ) {
                                                // In a Row, children without weight are measured in
                                                // order against the width still left, so the label
                                                // column takes 40 percent and the value column's
                                                // fillMaxWidth(1f) takes the rest. Example: on a 320
                                                // dp row the label gets 128 dp and the value 192 dp.
                                                Column(
                                                    modifier = Modifier.fillMaxWidth(0.4F),
                                                    verticalArrangement = Arrangement.Center,
                                                    horizontalAlignment = Alignment.CenterHorizontally
                                                ) {
                                                    // The label is left aligned and the value right
                                                    // aligned, so each row reads label at the start and
                                                    // value at the end.
                                                    Text(
                                                        text = attribute.label.toString(),
                                                        modifier = Modifier
                                                            .padding(horizontal = 16.dp)
                                                            .fillMaxWidth(),
                                                        color = AppColors.nigthNormal,
                                                        fontSize = 14.sp,
                                                        fontWeight = FontWeight.Medium,
                                                        fontFamily = AppTextStyles.montserrat,
                                                        textAlign = TextAlign.Left,
                                                    )
                                                }

                                                Column(
                                                    modifier = Modifier.fillMaxWidth(1f),
                                                    verticalArrangement = Arrangement.Center,
                                                    horizontalAlignment = Alignment.CenterHorizontally
                                                ) {
                                                    // Only the first value is shown; any further entries
                                                    // in attribute.value are not drawn.
                                                    Text(
                                                        text = (attribute.value[0]).toString(),
                                                        modifier = Modifier
                                                            .padding(horizontal = 16.dp)
                                                            .fillMaxWidth(),
                                                        color = AppColors.nigthNormal,
                                                        fontSize = 14.sp,
                                                        fontWeight = FontWeight.Medium,
                                                        fontFamily = AppTextStyles.montserrat,
                                                        textAlign = TextAlign.Right
                                                    )
                                                }
                                            }
                                        } else {
                                            // The cast to String and the JSONObject parse both
                                            // throw during composition if the first value is not a
                                            // string holding a JSON object.
                                            val valueStringJson =
                                                JSONObject(attribute.value[0] as String)
                                            // Each key of the parsed object becomes its own row,
                                            // in the order keys() yields them, and each toggles
                                            // flag so the stripes continue from earlier rows.
                                            // Example: after one plain row, a value of
                                            // {"a":"1","b":"2"} adds a row for a with flag false
                                            // and one for b with flag true.
                                            valueStringJson.keys()
                                                .forEach { key ->
                                                    flag = !flag
                                                    Row(
                                                        modifier = Modifier
                                                            .defaultMinSize(minHeight = 50.dp) // Altura mínima
                                                            .fillMaxWidth()
                                                            .background(if (flag) AppColors.seletedAddress else AppColors.containerModal),
                                                        horizontalArrangement = Arrangement.SpaceBetween,
                                                        verticalAlignment = Alignment.CenterVertically

                                                        ) {
                                                        // Columna izquierda para las llaves
                                                        Column(
                                                            modifier = Modifier.fillMaxWidth(0.4F),
                                                            verticalArrangement = Arrangement.Center,
                                                            horizontalAlignment = Alignment.CenterHorizontally
                                                        ) {
                                                            // The JSON key takes the place of the label in the
                                                            // 40 percent column.
                                                            Text(
                                                                text = key,
                                                                modifier = Modifier
                                                                    .padding(horizontal = 16.dp)
                                                                    .fillMaxWidth(),
                                                                color = AppColors.nigthNormal,
                                                                fontSize = 14.sp,
                                                                fontWeight = FontWeight.Medium,
                                                                fontFamily = AppTextStyles.montserrat,
                                                                textAlign = TextAlign.Left,
                                                            )
                                                        }
                                                        // Columna derecha para los valores
                                                        Column(
                                                            modifier = Modifier.fillMaxWidth(1f),
                                                            verticalArrangement = Arrangement.Center,
                                                            horizontalAlignment = Alignment.CenterHorizontally
                                                        ) {
                                                            // getString returns the key's value as text, so a
                                                            // number stored under the key is shown in its text
                                                            // form.
                                                            Text(
                                                                text = valueStringJson.getString(key),
                                                                modifier = Modifier
                                                                    .padding(horizontal = 16.dp)
                                                                    .fillMaxWidth(),
                                                                color = AppColors.nigthNormal,
                                                                fontSize = 14.sp,
                                                                fontWeight = FontWeight.Medium,
                                                                fontFamily = AppTextStyles.montserrat,
                                                                textAlign = TextAlign.Right
                                                            )
                                                        }
                                                    }
                                                }

                                        }
                                    }
                                }


                            }
                        }
                    }
                }
            }
        }
    }
}

/**
 * Returns the current value; read during composition, it subscribes the caller to later changes.
 * FaqList uses it to read its expanded flag.
 */
private fun readBooleanStateH(state: MutableState<Boolean>): Boolean {
    return state.value
}

/**
 * Returns the current animated angle; FaqList reads it while composing the icon, so the icon is
 * recomposed on each frame of the turn.
 */
private fun readFloatState2(state: State<Float>): Float {
    return state.value
}

/**
 * Returns the same value as readBooleanStateH; FaqList passes its negation to setFocused to toggle
 * the panel.
 */
private fun isImageVisible(state: MutableState<Boolean>): Boolean {
    return state.value
}

/**
 * Writing the value schedules recomposition of every reader of this state, here FaqList's arrow
 * target and its item list.
 */
private fun setFocused(state: MutableState<Boolean>, value: Boolean) {
    state.value = value
}
