package mx.rensatix.market.app.ui.checkout

import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.LinearOutSlowInEasing
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.strings.StringDecoder
import mx.talrolor.store.mobile.ui.typography.AppColors
import mx.talrolor.ui.typography.AppTextStyles
import mx.vellarel.le27fa135.q0903b5c9.k962799d4.w49faa2bb.component.FilterGroup
import mx.rensatix.market.app.compose.titleText
import mx.rensatix.market.app.R.DrawableIds
import org.json.JSONObject

/**
 * This shows a bordered card with a title and an arrow, and tapping anywhere on it toggles a
 * striped two-column table built from the filtered attributes of the given groups.
 */
@Composable
fun ExpandableSpecificationList(especificationList: ArrayList<FilterGroup>) {
    // The list starts collapsed. Because remember is used rather than rememberSaveable, the open
    // state is lost on a configuration change.
    var expandedState by remember { mutableStateOf(false) }
    // The arrow turns from 0 to 180 degrees, so it points up while the list is open.
    val rotation by animateFloatAsState(
        targetValue = if (expandedState) 180f else 0f,
        label = StringDecoder.decryptSafe("126387")
    )

    // animateContentSize comes before border, so the border is drawn on the animated bounds while
    // the rows appear or disappear over 300 ms.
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
                // This only takes space when expanded and separates the header from the first row.
                Spacer(modifier = Modifier.height(8.dp))
                // Alterna el color de fondo de cada fila
                var flag = false

                especificationList.forEach { group ->
                    if (!group.attributes.isNullOrEmpty() && group.ID!!.contains(StringDecoder.decryptSafe("126389"))) {
                        group.attributes.forEach { attribute ->
                            if (!attribute.value[0].isNullOrEmpty()) {

                                // Attributes whose label contains either of these two decoded
                                // markers are left out entirely.
                                if (!attribute.label!!.contains(StringDecoder.decryptSafe("126390"))) {
                                    if (!attribute.label!!.contains(StringDecoder.decryptSafe("126391"))) {
                                        // When the first value contains this marker it holds a
                                        // JSON object. The else branch then renders one row per
                                        // key instead of a single row.
                                        if (!attribute.value[0]!!.contains(StringDecoder.decryptSafe("126393"))) {
                                            // The flag flips before each row is drawn, so the
                                            // first row gets seletedAddress and the colors then
                                            // alternate. For example, three rows get
                                            // seletedAddress, containerModal, seletedAddress.
                                            flag = !flag

                                            Row(
                                                modifier = Modifier
                                                    .defaultMinSize(minHeight = 50.dp)
                                                    .fillMaxWidth()
                                                    .background(if (flag) AppColors.seletedAddress else AppColors.containerModal),
                                                horizontalArrangement = Arrangement.SpaceBetween,
                                                verticalAlignment = Alignment.CenterVertically
                                            ) {
                                                // The label column takes 40% of the row, and the
                                                // value column fills what is left. For a 360dp row
                                                // that gives 144dp for the label and 216dp for the
                                                // value.
                                                Column(
                                                    modifier = Modifier.fillMaxWidth(0.4F),
                                                    verticalArrangement = Arrangement.Center,
                                                    horizontalAlignment = Alignment.CenterHorizontally
                                                ) {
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
                                            // The first value must be a valid JSON object string.
                                            // JSONObject throws JSONException otherwise, and the
                                            // cast requires the value to be a String.
                                            val valueStringJson =
                                                JSONObject(attribute.value[0] as String)
                                            valueStringJson.keys()
                                                .forEach { key ->
                                                    flag = !flag
                                                    // Each row is at least 50dp tall and grows when the
                                                    // key or value text wraps.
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
                                                            // getString also returns non-string JSON values such
                                                            // as numbers in their text form.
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
