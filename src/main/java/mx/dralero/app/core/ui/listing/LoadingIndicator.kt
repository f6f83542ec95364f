/*
 * Draws a skeleton screen: a background with a back button and a placeholder image, covered by a
 * bottom sheet whose height steps between three sizes. One piece of state, expandedType, drives
 * everything. Vertical drags on the sheet move it one step at a time. Its height target is
 * animated, and the result sets both the sheet content's height and the scaffold's peek height.
 * The same state picks which placeholder image the background shows and whether a shimmering bar
 * is pinned to the bottom of the sheet.
 */
package mx.dralero.app.core.ui.listing

import androidx.compose.animation.core.animateIntAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.detectVerticalDragGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.BottomSheetScaffold
import androidx.compose.material.rememberBottomSheetState
import androidx.compose.material.BottomSheetValue
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.rememberBottomSheetScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import app.strings.StringVault
import mx.vellarel.le27fa135.q0903b5c9.ui.alert.backButton
import mx.vellarel.le27fa135.q0903b5c9.ui.alert.shimmer
import mx.vellarel.le27fa135.q0903b5c9.ui.listing.ExpandedItemBuilder
import mx.vellarel.le27fa135.q0903b5c9.ui.listing.PlaceholderImageBox1
import mx.vellarel.le27fa135.q0903b5c9.ui.listing.PlaceholderImageBox2
import mx.rensatix.market.app.ui.checkout.ExpandedType
import mx.talrolor.store.mobile.ui.typography.colorBackground
import mx.talrolor.store.mobile.ui.typography.containerModal
import mx.talrolor.mobile.cardpay.ui.theme.tpDarkSecondary

/**
 * Composable preview with no parameters, so all state is created and held here.
 */
@Preview(name = "skeletonPDP")
@Composable
fun SkeletonPdp() {
    val configuration = LocalConfiguration.current
    val screenHeight = configuration.screenHeightDp
    val screenWidth = configuration.screenWidthDp
    // Starts at HALF. Held with remember, so drag-driven changes survive recomposition.
    var expandedType by remember { mutableStateOf(ExpandedType.HALF) }
    // Target height in dp. For an 800 dp tall screen, FULL gives 736, HALF gives 400 and COLLAPSED
    // is always a fixed 100, whatever the screen size.
    val height = when (expandedType) {
        ExpandedType.FULL -> screenHeight - 64
        ExpandedType.HALF -> screenHeight / 2
        ExpandedType.COLLAPSED -> 100
    }
    // Moves toward the new target over several frames when expandedType changes, so the sheet
    // height slides rather than jumps.
    val heightModal by animateIntAsState(
        targetValue = height,
        label = StringVault.decryptSafe("124513")
    )


    // The scaffold's own sheet state stays Collapsed. The visible height comes from
    // sheetPeekHeight below, which follows heightModal, so sheet size is set by expandedType
    // rather than by the scaffold's swipe states.
    val scaffoldState = rememberBottomSheetScaffoldState(
        bottomSheetState = rememberBottomSheetState(BottomSheetValue.Collapsed)
    )

    // Only the top corners are rounded, since the sheet's bottom edge meets the screen's bottom.
    val sheetShape = RoundedCornerShape(
        bottomStart = 0.dp,
        bottomEnd = 0.dp,
        topStart = 20.dp,
        topEnd = 20.dp
    )

    Box(modifier = Modifier) {
        BottomSheetScaffold(
            sheetContent = {
                // Set while a drag gesture is in progress so one drag changes the sheet state only once
                var isContentModal = false
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(containerModal)
                        .height(heightModal.dp)
                ) {
                    // The drag detector sits on this column, so only drags that start inside the
                    // sheet's padded content area change the size.
                    Column(
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(heightModal.dp)
                            .padding(horizontal = 24.dp)
                            .padding(top = 20.dp)
                            .pointerInput(Unit) {
                                // onDragEnd clears the flag so the next gesture can change the
                                // size again.
                                detectVerticalDragGestures(
                                    onDragEnd = { isContentModal = false },
                                ) { change, dragAmount ->
                                    change.consume()
                                    // Only the first drag event of a gesture decides the new size.
                                    // Later events are consumed but ignored until the drag ends.
                                    if (!isContentModal) {
                                        isContentModal = true
                                        // A negative dragAmount (upward) steps COLLAPSED to HALF
                                        // and HALF to FULL, and leaves FULL at FULL. Any other
                                        // amount, zero included, steps FULL to HALF and HALF to
                                        // COLLAPSED, and leaves COLLAPSED at COLLAPSED.
                                        expandedType = if (dragAmount < 0) {
                                            if (expandedType == ExpandedType.COLLAPSED) ExpandedType.HALF else ExpandedType.FULL
                                        } else {
                                            if (expandedType == ExpandedType.FULL) ExpandedType.HALF else ExpandedType.COLLAPSED
                                        }
                                    }
                                }
                            }
                            .background(containerModal),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {
                        Column(
                            modifier = Modifier
                                .fillMaxWidth(),
                            verticalArrangement = Arrangement.Center,
                            horizontalAlignment = Alignment.CenterHorizontally
                        ) {
                            // A 32 by 4 dp rounded bar centered at the top, drawn as the sheet's
                            // handle.
                            Divider(
                                modifier = Modifier.height(4.dp).width(32.dp).
                                clip(RoundedCornerShape(100.dp)),
                                color = MaterialTheme.colors.tpDarkSecondary,
                                thickness = 4.dp,
                                startIndent = 0.dp
                            )
                        }
                        Spacer(modifier = Modifier.height(20.dp))
                        // The content lambda is remembered without keys, so the same instance is
                        // passed on every recomposition. Each time it runs, it wraps the current
                        // expandedType in a new mutableStateOf for ExpandedItemBuilder.
                        LazyColumn(
                            content = remember<LazyListScope.() -> Unit> {
                                {
                                    ExpandedItemBuilder(mutableStateOf(expandedType))(this)
                                }
                            },
                        )
                    }
                    // The bottom bar is hidden when collapsed, because the 80 dp bar would cover
                    // most of the 100 dp collapsed sheet.
                    if (expandedType != ExpandedType.COLLAPSED){
                        // Aligned to BottomCenter of the outer sheet Box, so it overlays the lower
                        // 80 dp of the animated sheet instead of being stacked after the list.
                        Box(
                            modifier = Modifier
                                .fillMaxWidth()
                                .height(80.dp)
                                .background(containerModal)
                                .align(Alignment.BottomCenter),
                        ) {
                            Row(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .padding(horizontal = 24.dp, vertical = 25.dp),
                                horizontalArrangement = Arrangement.Center,
                                verticalAlignment = Alignment.CenterVertically,
                            ) {
                                // An empty 40 dp tall column used only as the surface for the
                                // shimmer modifier, with 96 dp corners giving a pill shape.
                                Column(
                                    modifier = Modifier.fillMaxWidth().shimmer(
                                        shape = RoundedCornerShape(96.dp)
                                    ).height(40.dp),
                                    verticalArrangement = Arrangement.Top,
                                    horizontalAlignment = Alignment.Start
                                ) {

                                }
                            }
                        }
                    }
                }
            },
            scaffoldState = scaffoldState,
            sheetShape = sheetShape,
            sheetPeekHeight = heightModal.dp,
            sheetElevation = 8.dp
        ) {
            // Screen content behind the sheet, filling the whole scaffold body with
            // colorBackground.
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .background(colorBackground)
            ) {
                Column(
                    modifier = Modifier,
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {

                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(
                                start = 16.dp,
                                top = 16.dp,
                                end = 10.dp,
                                bottom = 16.dp
                            ),
                        verticalAlignment = Alignment.CenterVertically,
                        horizontalArrangement = Arrangement.Start
                    ) {
                        // Passed an empty callback with click set to false and a light gray tint,
                        // drawing the back button only as part of the placeholder layout.
                        backButton(
                            backButton = {},
                            tint = Color.LightGray,
                            click = false
                        )
                    }
                    // The background image variant follows expandedType, so it switches as soon as
                    // the state changes, while the sheet height is still animating.
                    when (expandedType) {
                        ExpandedType.COLLAPSED -> Row(
                            modifier = Modifier.fillMaxWidth(),
                            horizontalArrangement = Arrangement.Center,
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            // In the collapsed state the image is framed with 24 dp rounded
                            // corners, 4 dp elevation and 3 dp side padding, built by invoking the
                            // value PlaceholderImageBox1 returns for screenWidth.
                            Surface(
                                modifier = Modifier
                                    .padding(start = 3.dp, end = 3.dp),
                                shape = RoundedCornerShape(24.dp),
                                elevation = 4.dp,
                                content = { PlaceholderImageBox1(screenWidth)() },
                            )
                        }
                        else -> Row(
                            modifier = Modifier.fillMaxWidth(),
                            horizontalArrangement = Arrangement.Center,
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            // In HALF and FULL the image has square corners, no elevation and no
                            // padding, built from PlaceholderImageBox2 with the same screenWidth.
                            Surface(
                                modifier = Modifier
                                    .padding(start = 0.dp, end = 0.dp),
                                shape = RoundedCornerShape(0.dp),
                                elevation = 0.dp,
                                content = { PlaceholderImageBox2(screenWidth)() },
                            )
                        }
                    }
                }
            }
        }
    }
}
