/*
 * Draws a 30 dp square back-button row whose click runs a ZoomClickAction, while its content gets
 * a ZoomResetAction; both actions are built from the same zoomClicked holder and backButton
 * callback.
 */
package mx.rensatix.market.app.ui.checkout

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import kotlin.jvm.internal.Ref
import mx.vellarel.le27fa135.q0903b5c9.ui.alert.backButton
import mx.talrolor.store.mobile.ui.typography.AppColors

@Composable
internal fun BackButtonRowContent(
    zoomClicked: Ref.ObjectRef<MutableState<Boolean>>,
    backButton: () -> Unit
) {
    // Because clickable comes before background and size, the click area is the whole coloured 30
    // dp box, with the content centred both ways.
    Row(
        Modifier
            .clickable(onClick = ZoomClickAction(zoomClicked, backButton))
            .background(AppColors.restrictedModalReturnBtn)
            .size(30.dp),
        Arrangement.Center,
        Alignment.CenterVertically,
        content = {
            backButton(
                ZoomResetAction(zoomClicked, backButton),
                AppColors.nigthNormal,
                true
            )
        }
    )
}
