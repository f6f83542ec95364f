/*
 * Renders link-styled title text inside a box; tapping it launches a coroutine in the caller's
 * scope that reveals the given modal bottom sheet.
 */
package mx.vellarel.le27fa135.o6925a122.kbcd620b9.login.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.TotalPlay.totalplay.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import mx.vellarel.le27fa135.o6925a122.ui.listitem.TitleText
import mx.vellarel.le27fa135.o6925a122.ui.theme.TextStyles

@Composable
fun BoxScope.LoginLinkContent(scope: CoroutineScope, modalSheetState: ModalBottomSheetState) {

    TitleText(
        modifier = Modifier
            .clickable {
                // show() is a suspending animation call, so it must run in a coroutine rather than
                // directly inside the non-suspending click handler.
                scope.launch { modalSheetState.show() }
            },
        style = TextStyles.link_16_L,
        1,
        1,
        text = stringResource(R.string.new_login_recognize_any_account)
    )
}
