/*
 * Lays out the tracking screen as a Material bottom-sheet scaffold. The fragment's MainScreen
 * fills the body, and its BottomSheetScreen fills a sheet with rounded top corners.
 */
package mx.vellarel.le27fa135.d1e8ad23a.survey

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.BottomSheetScaffold
import androidx.compose.material.BottomSheetState
import androidx.compose.material.BottomSheetValue
import androidx.compose.material.rememberBottomSheetScaffoldState
import androidx.compose.material.rememberBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp

@Composable
fun BottomSheetScaffoldContent(trackingFragment: TrackingFragment2) {
    // The sheet starts collapsed, so only its 180 dp peek height shows until it is dragged up. The
    // remember calls keep this state across recompositions.
    val bottomSheetScaffoldState = rememberBottomSheetScaffoldState(rememberBottomSheetState(BottomSheetValue.Collapsed))

    BottomSheetScaffold(
        sheetContent = { trackingFragment.BottomSheetScreen() },  // Bottom Sheet Content
        scaffoldState = bottomSheetScaffoldState,
        sheetShape = RoundedCornerShape(topStart = 32.dp, topEnd = 32.dp),
        sheetElevation = 20.dp,
        sheetPeekHeight = 180.dp,
        content = { trackingFragment.MainScreen() }  // Main Screen Content
    )
}
