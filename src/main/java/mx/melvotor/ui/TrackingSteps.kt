/*
 * Draws an elevated rounded card showing a horizontal strip of step icons, with a title and
 * subtitle underneath. Each icon is loaded through CoilImage from its list entry's iconOn, and the
 * icon and the connector before it are styled by comparing the step's index with actualIndex.
 * Steps before actualIndex get a small green ring, the step at actualIndex is larger with a
 * thicker green ring, and later steps get a small lightBg3 ring. There is no internal state: the
 * caller supplies the list, the current index and both texts.
 */
package mx.melvotor.ui

import acfc889b8.i1926ab9f.oee5c4fef.ImageOptions
import acfc889b8.i1926ab9f.oee5c4fef.u472e1145.CoilImage
import acfc889b8.i1926ab9f.oee5c4fef.y625943ad.rememberImageComponent
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import java.util.ArrayList
import mx.vellarel.le27fa135.o6925a122.ui.listitem.AppLinkText
import mx.vellarel.le27fa135.o6925a122.ui.listitem.TitleText
import mx.quanenix.app.common.ui.listitem.extraLargeRoundedSurface
import mx.talrolor.store.mobile.ui.typography.AppColors
import mx.vellarel.le27fa135.o6925a122.ui.theme.TextStyles

/**
 * actualIndex is only compared and never used to index the list, so values outside the list's
 * range still render: a negative value shows every step as not reached, and a value of list.size
 * or more shows every step as passed. Example with 4 steps and actualIndex 2: icons 0 and 1 are
 * small and green, icon 2 is large, icon 3 is neutral, and the connectors before steps 1 and 2 are
 * green.
 */
@Composable
fun trackingSteps(list: ArrayList<MapIconConfig>, actualIndex: Int, title: String, subTitle: String){
    extraLargeRoundedSurface(modifier = Modifier.height(IntrinsicSize.Min).fillMaxWidth()
        .padding(top = 46.dp, start = 16.dp, end = 16.dp),
        color = AppColors.getBg1(MaterialTheme.colors),
        elevation = 4.dp,) {
        Column(modifier = Modifier.fillMaxSize().padding(top = 16.dp, bottom = 16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start){
            // The fixed 50dp height matches the size of the current step's icon, the largest
            // element in the strip.
            Column (modifier = Modifier.height(50.dp).fillMaxWidth(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start){
                // Scrolling is disabled, so the strip is static, and Center arrangement centres
                // the icons when they fit the width.
                LazyRow(modifier = Modifier.height(170.dp).fillMaxWidth(),
                    horizontalArrangement = Arrangement.Center,
                    verticalAlignment = Alignment.CenterVertically,
                    userScrollEnabled = false,
                ) {
                    // Items are addressed by position, so an empty list renders an empty strip.
                    items(list.size){ index ->
                      Row(verticalAlignment = Alignment.CenterVertically){
                        // Connector to the previous step, green once that step is reached
                        if(index !=0){
                            // The connector at index i joins step i-1 to step i. The 30dp width
                            // comes before fillMaxWidth, so it stays 30dp. It turns green at i <=
                            // actualIndex, which includes the connector leading into the current
                            // step.
                            Spacer(modifier = Modifier.height(2.dp).width(30.dp).fillMaxWidth().background(
                                if(index <= actualIndex) AppColors.greenSelected
                                else AppColors.lightBg3
                            ))
                        }
                        // Only the current step is drawn at 50dp with a 3dp border. The clip to
                        // CircleShape comes first, so the image is cropped to a circle before its
                        // border is drawn.
                        list[index].iconOn.CoilImage(modifier = Modifier.clip(CircleShape).then(
                            if(index < actualIndex) {
                                Modifier.size(36.dp).border(1.dp, AppColors.greenSelected, CircleShape)
                            }
                            else if(index == actualIndex) Modifier.size(50.dp)
                                .border(3.dp, AppColors.greenSelected, CircleShape)
                            else Modifier.size(36.dp).border(1.dp, AppColors.lightBg3, CircleShape)
                        ),
                            imageOptions = ImageOptions(contentScale = ContentScale.Fit),
                            component = rememberImageComponent { }
                        )
                      }
                    }
                }
            }
            Column (modifier = Modifier.fillMaxSize(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start){
                // The title takes at least one line and at most two.
                TitleText(
                    text = title,
                    textStyle = TextStyles.semiBold_16_L.copy(AppColors.getTpPrimary(MaterialTheme.colors)),
                    maxlines = 2,
                    modifier = Modifier.padding(top = 8.dp, start = 20.dp, end = 20.dp),
                    minLines = 1,
                )
                // The subtitle uses the same horizontal padding as the title, so the two stay
                // aligned.
                AppLinkText(
                    Modifier.padding(start = 20.dp, top = 4.dp, end = 20.dp),
                    subTitle,
                    style = 2,
                    textStyle = TextStyles.medium_16_L.copy(
                        color =  AppColors.getTpPrimary(MaterialTheme.colors),
                    ))
            }
        }
    }
}
