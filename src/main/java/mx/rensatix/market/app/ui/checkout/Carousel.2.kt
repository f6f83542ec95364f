package mx.rensatix.market.app.ui.checkout

import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.LinearOutSlowInEasing
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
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
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import app.strings.StringDecoder

import mx.dralero.product.app.R
import mx.dralero.product.app.common.heightTitleText
import mx.dralero.product.app.common.titleText
import mx.vellarel.le27fa135.q0903b5c9.k962799d4.w49faa2bb.component.Link
import mx.talrolor.store.mobile.ui.typography.AppColors
import mx.talrolor.ui.typography.AppTextStyles

@Composable
fun FaqList(faqs: ArrayList<Link>) {
    // Kept with remember rather than rememberSaveable, so the list starts collapsed on first
    // composition and again after the activity is recreated.
    var expandedState: MutableState<Boolean> = remember { mutableStateOf(false) }
    // The arrow turns upside down while the list is expanded
    val rotateArrow: State<Float> = animateFloatAsState(
        targetValue = if (readBooleanStateH(expandedState)) 180f else 0f,
        label = StringDecoder.decode("126383")
    )
    // animateContentSize comes before border so the rounded border follows the animated height
    // during the 300 ms resize instead of jumping to the final size.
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
        // The 12.dp padding sits inside the border, keeping text clear of the 22.dp rounded
        // corners.
        Column(
            modifier= Modifier
                .fillMaxWidth()
                .padding(12.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ){
            Row(
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.SpaceBetween
            ) {
                // The weight lets the title take only the width left after the 40.dp icon, so a
                // long title is cut to one line instead of pushing the arrow out.
                titleText(
                    modifier= Modifier.weight(1f),
                    textStyle = AppTextStyles.medium_16_L.copy(color = AppColors.nigthNormal),
                    minLines = 1,
                    maxLines = 1,
                    text = StringDecoder.decode("126384")
                )
                // The icon has its own click handler; Compose hands a tap to the innermost
                // clickable, so a tap on the arrow runs the handler once, not twice.
                Icon(
                    painter = painterResource(R.drawable.ic_arrow_down),
                    contentDescription = null,
                    modifier = Modifier
                        .size(40.dp)
                        .rotate(readFloatState2(rotateArrow)).clickable{setFocused(expandedState, !isImageVisible(expandedState))},
                    tint = AppColors.dayDArker
                )
            }
            // The answers are composed only in this branch, so nothing from the list is laid out
            // while collapsed.
            if(readBooleanStateH(expandedState)){
                Spacer(modifier = Modifier.height(8.dp))
                    // With an empty list, the expanded card shows only the 8.dp spacer under the
                    // title.
                    faqs.forEach{ item ->
                        Column(

                            modifier= Modifier.padding(horizontal = 6.dp),
                            verticalArrangement = Arrangement.Top,
                            horizontalAlignment = Alignment.Start
                        ){
                            Spacer(modifier = Modifier.height(8.dp))
                            titleText(
                                textStyle = AppTextStyles.semiBold_14_L.copy(color = AppColors.nigthNormal),
                                minLines = 1,
                                maxLines = 2,
                                text = item.linkName
                            )
                            Spacer(modifier = Modifier.height(6.dp))
                            // maxLines of Integer.MAX_VALUE means an answer is never truncated.
                            heightTitleText(
                                textStyle = AppTextStyles.medium_12_L.copy(color = AppColors.nigthNormal),
                                maxLines = Integer.MAX_VALUE,
                                text = item.linkNameUrl.toString(),
                                lineHeight = 22
                            )
                            Spacer(modifier = Modifier.height(8.dp))
                            // Every item ends with a divider, the last one included.
                            Divider(color =   AppColors.getTpDarkSecondary(colors = MaterialTheme.colors), thickness = 1.dp)
                        }
                    }
            }
        }
    }
}
