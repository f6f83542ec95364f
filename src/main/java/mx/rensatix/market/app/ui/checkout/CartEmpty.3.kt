package mx.rensatix.market.app.ui.checkout

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.strings.StringVault
import mx.talrolor.shop.market.R
import mx.talrolor.shop.market.compose.MainUtils
import mx.talrolor.store.mobile.ui.typography.AppColors
import mx.talrolor.ui.typography.AppTextStyles

/**
 * Order and filter controls in one 45dp-high bar. Order sits on the left half and filter on the
 * right. The filter label reflects the count held in countFilterApplyState, which is read here and
 * never written.
 */
@Composable
fun OrderFilterBar(
    onShowFilter: () -> Unit,
    onShowOrder: () -> Unit,
    countFilterApplyState: MutableState<Int>
) {
    // Shared by both buttons so neither shows a press indication
    val interactionSource = remember {
        MutableInteractionSource()
    }
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(color = AppColors.colorBackground)
            .padding(start = 16.dp, end = 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier
                .height(45.dp)
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // Takes half the row width. Row measures children in order, so this one is sized
            // before the filter half.
            Row(
                modifier = Modifier
                    .fillMaxWidth(0.5f),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // The end padding is applied before clickable, so the 8dp gap toward the filter
                // button does not respond to taps. The 2dp top and bottom padding comes after
                // clickable, so it is part of the tap area.
                Surface(
                    modifier = Modifier
                        .background(color = AppColors.lightBg2)
                        .padding(end = 8.dp)
                        .clickable(
                            interactionSource = interactionSource,
                            indication = null
                        ) {
                            onShowOrder()
                        }
                        .padding(top = 2.dp, bottom = 2.dp),
                    shape = RoundedCornerShape(25.dp),
                    elevation = 3.dp
                ) { Text(modifier = Modifier
                    .padding(horizontal = 18.dp, vertical = 8.dp),
                    text= MainUtils.getSpannedText(
                        boldTag = Pair("b", MainUtils.getSpanStyle(
                            fontWeight = FontWeight.Normal,
                            color = AppColors.gray2
                        )),
                        boldTag2 =  Pair("c", MainUtils.getSpanStyle(
                            fontWeight = FontWeight.Bold,
                            color = AppColors.colorForeground
                        )),
                        text = getSpanText()
                    )
                )
                }
            }
            // A fraction of 1.0 fills whatever width the order half left over, which is the other
            // half, not the full row.
            Row(
                modifier = Modifier
                    .fillMaxWidth(1.0f),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                Surface( modifier = Modifier
                    .background(color = AppColors.lightBg2)
                    .padding(start = 8.dp)
                    .clickable(
                        interactionSource = interactionSource,
                        indication = null
                    ) {
                        onShowFilter()
                    }
                    .padding(top = 2.dp, bottom = 2.dp),
                    shape = RoundedCornerShape(25.dp),
                    elevation = 3.dp
                ){
                    // Fills the surface so the label and arrow are centred as a pair inside the
                    // pill.
                    Row(modifier = Modifier
                        .background(color = AppColors.lightBg2)
                        .fillMaxSize(),
                        horizontalArrangement = Arrangement.Center,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // A count of exactly 1 uses a fixed label. Any other value, including 0,
                        // appends the count and a closing parenthesis. For example, 3 renders as
                        // that string followed by "3)".
                        MainUtils.titleText(
                            style = AppTextStyles.semiBold_14_C.copy(
                                color = AppColors.btnBannerBuy
                            ),
                            text = if(countFilterApplyState.value == 1){
                                StringVault.getStringVault("126198")
                            } else {
                                StringVault.getStringVault("126199") + countFilterApplyState.value + ")"
                            }
                        )
                        // The padding comes after size, so the 5dp is taken out of the 24dp box
                        // and the arrow draws in the remaining 19dp.
                        Icon(
                            painterResource(id = R.drawable.ic_arrow_down),
                            contentDescription = StringVault.getStringVault("126200"),
                            modifier = Modifier
                                .size(24.dp)
                                .padding(start = 5.dp),
                            tint = AppColors.btnBannerBuy
                        )
                    }
                  }
                }
            }
        }
    }
