package mx.rensatix.market.app.ui.checkout

import androidx.compose.animation.core.animateIntAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.detectVerticalDragGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.BottomSheetScaffold
import androidx.compose.material.BottomSheetState
import androidx.compose.material.BottomSheetValue
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.rememberBottomSheetScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import mx.talrolor.delivery.domain.model.GeoPoint
import mx.talrolor.store.mobile.ui.typography.colorBackground
import mx.talrolor.mobile.cardpay.ui.theme.tpDarkSecondary

// Delivery tracking screen: a bottom sheet with the given container over the status content and the route map.
@Composable
fun DeliverySheet(
    container: @Composable () -> Unit,
    backButton: () -> Unit,
    statusTitle: String,
    statusSubtitle: String,
    statusDetail: String,
    currenStatus: Int,
    delivermanCoords: GeoPoint,
    storeCoords: GeoPoint,
    deliveryAddressCoords: GeoPoint,
    route: SnapshotStateList<GeoPoint>
) {
    val configuration = LocalConfiguration.current

    // Screen height in dp as a whole number. It is used only to size the FULL sheet.
    val screenHeight = configuration.screenHeightDp

    var expandedType by remember { mutableStateOf(ExpandedType.HALF) }

    // HALF and COLLAPSED share the same 220dp height. FULL leaves 300dp of the screen uncovered:
    // on an 800dp-tall screen the sheet becomes 500dp.
    val sheetHeightDp: Dp = when (expandedType) {
        ExpandedType.HALF -> 220.dp
        ExpandedType.COLLAPSED -> 220.dp
        ExpandedType.FULL -> screenHeight.dp - 300.dp
    }

    // The height is animated in whole dp, so any fractional part of the target is dropped. Going
    // from HALF to FULL on an 800dp screen animates from 220 to 500.
    val heightModal by
        animateIntAsState(targetValue = sheetHeightDp.value.toInt())

    // The scaffold state starts collapsed and nothing here expands it. The visible height changes
    // only through the animated peek height.
    val sheetState = rememberBottomSheetScaffoldState(
        bottomSheetState = BottomSheetState(initialValue = BottomSheetValue.Collapsed)
    )

    Box(
        modifier = Modifier.background(colorBackground),
        contentAlignment = Alignment.TopStart
    ) {
        // The peek height follows the animation, so the collapsed sheet grows and shrinks as
        // expandedType changes.
        BottomSheetScaffold(
            scaffoldState = sheetState,
            sheetPeekHeight = heightModal.dp,
            sheetShape = RoundedCornerShape(
                topStart = 20.dp,
                topEnd = 20.dp,
                bottomEnd = 0.dp,
                bottomStart = 0.dp
            ),
            sheetElevation = 8.dp,
            sheetContent = {
                var isFullyExpanded = false
                val scrollableColumnScroll = rememberScrollState()
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(colorBackground)
                        .height(heightModal.dp),
                    contentAlignment = Alignment.TopStart
                ) {
                    // Keyed on Unit, so the drag handler starts once and is not restarted when the
                    // sheet height recomposes. The column has the same height as the sheet, so a
                    // drag anywhere on the sheet counts.
                    Column(
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(heightModal.dp)
                            .padding(top = 20.dp)
                            .pointerInput(Unit) {
                                // Dragging up opens the sheet fully, dragging down returns it to half height
                                detectVerticalDragGestures { _, dragAmount ->
                                    if (dragAmount < 0 && !isFullyExpanded) {
                                        // The flag lets the first upward drag event switch the
                                        // sheet, and later events in the same direction change
                                        // nothing until the direction reverses.
                                        isFullyExpanded = true
                                        expandedType = ExpandedType.FULL
                                    } else if (dragAmount > 0 && isFullyExpanded) {
                                        isFullyExpanded = false
                                        expandedType = ExpandedType.HALF
                                    }
                                }
                            }
                            .background(colorBackground),
                    ) {
                        Column(
                            modifier = Modifier
                                .fillMaxWidth()
                                .background(colorBackground),
                            verticalArrangement = Arrangement.Center,
                            horizontalAlignment = Alignment.CenterHorizontally
                        ) {
                            // A 32x4dp handle at the top of the sheet.
                            Divider(
                                modifier = Modifier
                                    .height(4.dp)
                                    .width(32.dp)
                                    .background(colorBackground)
                                    .clip(RoundedCornerShape(100.dp)),
                                color = MaterialTheme.colors.tpDarkSecondary,
                                thickness = 4.dp
                            )
                        }
                        Column { container() }
                    }
                }
            }
        ) {
            Box(
                Modifier
                    .fillMaxSize()
                    .background(colorBackground),
                contentAlignment = Alignment.TopStart
            ) {
                Column {
                    // The trailing lambda passes the back action from this screen through to
                    // ResultScreen.
                    ResultScreen(
                        statusTitle,
                        statusSubtitle,
                        currenStatus,
                        statusDetail
                    ) {
                        backButton.invoke()
                    }
                    DeliveryRouteMap(
                        delivermanCoords,
                        storeCoords,
                        deliveryAddressCoords,
                        route
                    )
                }
            }
        }
    }
}
