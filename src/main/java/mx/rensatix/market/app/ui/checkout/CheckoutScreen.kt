/*
 * Draws the checkout header: a top bar with a back arrow, a centered box showing the time, and a
 * horizontal tracker that marks each checkout step as done, in progress or pending. CheckoutHeader
 * gets the step list and a 1-based current step number. It compares each step's list position with
 * that number to pick one of three step drawings. The in-progress step is handed to
 * CheckoutStatusProgressContent, which lays a progress ring over a numbered circle. buildStepList
 * supplies a fixed three-step list, which the preview uses.
 */
package mx.rensatix.market.app.ui.checkout

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import app.strings.StringVault

import java.util.ArrayList

import mx.vellarel.le27fa135.q0903b5c9.ui.alert.titleText
import mx.talrolor.ui.typography.Medium_12_C
import mx.talrolor.ui.typography.Medium_14_C
import mx.talrolor.ui.typography.SemiBold_12_C
import mx.talrolor.store.mobile.ui.typography.btnBannerBuy
import mx.talrolor.store.mobile.ui.typography.colorplaceholderBar
import mx.talrolor.store.mobile.ui.typography.restrictedModalReturnBtn
import mx.talrolor.store.mobile.ui.typography.warningBorder
import mx.talrolor.store.mobile.ui.typography.warninglight
import com.TotalPlay.totalplay.R.drawable as DrawableIds

// Este componente, debe ser un Composable.. y recibir el listado de la información, y qué paso esta actualmente.


@Composable
@Preview(showBackground = true, showSystemUi = true)
fun CheckoutHeaderPreview() {
    // Preview data: the same three steps, numbered 1 to 3.
    val listTracking = buildStepList()
    // With currentStatus 3 and three steps, positions 1 and 2 draw as checked and position 3 as in
    // progress, so the preview shows two of the three step styles; the empty lambda leaves the
    // back arrow inert.
    CheckoutHeader(StringVault.getString("125438"), listTracking, 3) {}
}

/**
 * currentStatus is compared with each step's 1-based position in listTracking, not with its step
 * field: a lower position is done, an equal one is in progress, a higher one is pending. A value
 * of 0 or less leaves every step pending; a value above the list size marks every step done, with
 * none in progress.
 */
@Composable
fun CheckoutHeader(time: String, listTracking: ArrayList<StepInfo>, currentStatus: Int, onBackClick: () -> Unit) {
    // Header
    Column(modifier = Modifier.fillMaxWidth()) {
        // Checkout status header
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(64.dp)
                .padding(start = 8.dp, top = 12.dp, end = 8.dp, bottom = 12.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Back button
            Image(
                painter = painterResource(id = DrawableIds.ic_back_arrow),
                contentDescription = StringVault.getString("125428"),
                modifier = Modifier
                    .clickable { onBackClick() }
                    .shadow(4.dp, ambientColor = Color(0x0A000000), spotColor = Color(0x0A000000))
                    .width(40.dp)
                    .height(40.dp)
                    .padding(8.dp)
            )
            // Time box
            Box(
                modifier = Modifier
                    .width(172.dp)
                    .height(32.dp)
                    .border(1.dp, warningBorder, RoundedCornerShape(8.dp))
                    .background(warninglight, RoundedCornerShape(12.dp)),
                contentAlignment = Alignment.Center
            ) {
                // The inner row spans the 172dp box minus 8dp on each side, so SpaceBetween pushes
                // the clock icon to the left edge and the label to the right.
                Row(modifier = Modifier
                    .fillMaxWidth()
                    .height(26.dp)
                    .padding(start = 8.dp, end = 8.dp),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Image(
                        painter = painterResource(id = DrawableIds.ic_time_checkout),
                        contentDescription = StringVault.getString("125429")
                    )
                    // The label is a prefix, then the time, then a suffix; when time equals one
                    // particular vault string, a different vault string is shown in its place.
                    titleText(style = SemiBold_12_C, text = StringVault.getString("125430") + (if (time != StringVault.getString("125431"))time else StringVault.getString("125432")) + StringVault.getString("125433"))

                }
            }
            // Empty slot of the same size as the back button
            Column(modifier = Modifier
                    .size(40.dp)
                    .padding(8.dp)
            ) {
            }
        }
        // Progress sections
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(64.dp),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The outer Row centers this LazyRow, so a short list sits in the middle of the screen
            // and a longer one scrolls sideways.
            LazyRow {
                // Each item draws a marker, an optional connector line after it, and the step
                // description below.
                items(listTracking.size) { index ->
                    val step = listTracking[index]
                    // Completed step, shown as a check inside a green ring. Example with
                    // currentStatus 3: index 0 (position 1) and index 1 (position 2) both land
                    // here.
                    if (index + 1 < currentStatus) { //** Status with check
                        Column(
                            modifier = Modifier.fillMaxHeight(),
                            verticalArrangement = Arrangement.Center,
                            horizontalAlignment = Alignment.Start
                        ) {
                            // The fixed 40dp height matches the 40dp box of the in-progress
                            // marker, so descriptions line up across all three branches.
                            Row(modifier = Modifier.height(40.dp),horizontalArrangement = Arrangement.Start,verticalAlignment = Alignment.CenterVertically) {
                                Box(
                                    modifier = Modifier
                                        .size(24.dp)
                                        .border(2.dp, Color(0xFF9EDA95), RoundedCornerShape(32.dp)),
                                    contentAlignment = Alignment.TopStart
                                ){
                                    Image(painter = painterResource(id = DrawableIds.ic_check), contentDescription = StringVault.getString("125697"), modifier = Modifier
                                        .size(24.dp)
                                        .padding(4.dp)
                                    )
                                }
                                // A connector follows every step except the last, so n steps get
                                // n-1 lines; here it is green because it leaves a completed step.
                                if( (index + 1) < listTracking.size){
                                    Divider(modifier = Modifier
                                        .width(69.dp)
                                        .padding(horizontal = 8.dp), color = Color(0xFF9EDA95), thickness = 2.dp)
                                }
                            }
                            titleText(style = Medium_14_C, text = step.stepDescription)
                        }
                    } else if((index + 1) == currentStatus){ //status in progress
                        // Step in progress: its position equals currentStatus, so at most one step
                        // takes this branch.
                        Column(
                            modifier = Modifier.fillMaxHeight(),
                            verticalArrangement = Arrangement.Center,
                            horizontalAlignment = Alignment.Start
                        ) {
                            // This row has no fixed height; the 40dp box inside
                            // CheckoutStatusProgressContent gives it the same height as the other
                            // branches.
                            Row(horizontalArrangement = Arrangement.Start,verticalAlignment = Alignment.CenterVertically) {
                                // The circle shows the StepInfo step field, while the branch was
                                // chosen by list position; the ring's fill is the value
                                // computeRatio returns for that step number and the step count.
                                CheckoutStatusProgressContent(step.step, btnBannerBuy,computeRatio(step.step,listTracking.size ))
                                if(index  + 1 < listTracking.size){
                                    // The line after the current step uses the grey-blue pending
                                    // color, since the next step is not reached yet.
                                    Divider(modifier = Modifier
                                        .width(69.dp)
                                        .padding(horizontal = 8.dp), color = Color(0xFF9FADCB), thickness = 2.dp)
                                }
                            }
                            titleText(style = Medium_14_C, text = step.stepDescription)
                        }

                    } else { //status without check

                        // Pending step: any position above currentStatus, or every step when
                        // currentStatus is 0 or less.
                        Column(
                            modifier = Modifier.fillMaxHeight(),
                            verticalArrangement = Arrangement.Center,
                            horizontalAlignment = Alignment.Start
                        ) {
                            Row(modifier = Modifier.height(40.dp),horizontalArrangement = Arrangement.Start,verticalAlignment = Alignment.CenterVertically) {
                                Box(
                                    modifier = Modifier
                                        .size(24.dp)
                                        .background(restrictedModalReturnBtn, RoundedCornerShape(32.dp))
                                        .border(2.dp, colorplaceholderBar, RoundedCornerShape(32.dp)),
                                    contentAlignment = Alignment.Center
                                ){
                                    // The number takes the circle's border color, so the whole
                                    // pending marker reads as one muted shape.
                                    titleText(style = Medium_12_C.copy(color = colorplaceholderBar), text = step.step.toString())
                                }
                                if(index + 1 < listTracking.size){
                                    Divider(modifier = Modifier
                                        .width(69.dp)
                                        .padding(horizontal = 8.dp), color = Color(0xFF9FADCB), thickness = 2.dp)
                                }
                            }
                            titleText(style = Medium_14_C, text = step.stepDescription)
                        }
                    }
                }
            }
        }
    }
}


/**
 * Only the in-progress step uses this. Both children of the 40dp box are centered, and the
 * indicator comes second, so it is drawn over the 24dp circle. That leaves a 4dp gap on each side
 * between the circle and the 32dp ring.
 */
@Composable
private fun CheckoutStatusProgressContent(statusNumber: Int, fillAndLineColor: Color, progressPercentage: Float) {
    Box(modifier = Modifier.size(40.dp), contentAlignment = Alignment.Center){
        Column(verticalArrangement = Arrangement.Top,horizontalAlignment = Alignment.Start){
            Row(horizontalArrangement = Arrangement.Start,verticalAlignment = Alignment.CenterVertically) {
                // The filled circle carries the step number; the Column and Row around it add no
                // spacing of their own.
                Box(
                    modifier = Modifier
                        .size(24.dp)
                        .background(fillAndLineColor, RoundedCornerShape(32.dp)),
                    contentAlignment = Alignment.Center
                ) {

                    // The number is drawn in restrictedModalReturnBtn, the same color that fills
                    // pending circles, so it contrasts with fillAndLineColor.
                    titleText(
                        style = Medium_14_C.copy(color = restrictedModalReturnBtn),
                        text = statusNumber.toString()
                    )
                }
            }
        }
        // Determinate form: progressPercentage sets how much of the ring is drawn, where 0 is
        // empty and 1 a full circle.
        CircularProgressIndicator(
            progress = progressPercentage,
            modifier = Modifier.size(32.dp) ,
            color = fillAndLineColor,
            strokeWidth = 2.dp
        )
    }
}


/**
 * Returns a new list on each call, in order, so the step numbers 1, 2 and 3 match list positions.
 * CheckoutHeader picks a state by position but shows the step field, and the two agree only while
 * that order holds.
 */
fun buildStepList():ArrayList<StepInfo>{
    var buildList = ArrayList<StepInfo>()
    // Each entry pairs a vault description with its step number.
    buildList.add(StepInfo(StringVault.getString("125434"), 1))
    buildList.add(StepInfo(StringVault.getString("125435"), 2))
    buildList.add(StepInfo(StringVault.getString("125436"), 3))

    // The caller gets a three-item list; with it, any currentStatus above 3 shows every step as
    // done.
    return buildList
}
