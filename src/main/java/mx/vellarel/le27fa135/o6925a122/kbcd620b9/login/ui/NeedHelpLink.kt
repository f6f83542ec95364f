/*
 * Shows a link-styled, clickable title inside a BoxScope, and a tap on it opens a modal bottom
 * sheet. The caller supplies the coroutine scope, the isTerms flag and the sheet state. The click
 * sets the flag to false before it shows the sheet.
 */
package mx.vellarel.le27fa135.o6925a122.kbcd620b9.login.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import com.TotalPlay.totalplay.R
import mx.vellarel.le27fa135.o6925a122.ui.theme.TextStyles
import mx.vellarel.le27fa135.o6925a122.ui.listitem.TitleText

@Composable
fun BoxScope.NeedHelpLink(
    scope: CoroutineScope,
    isTerms: MutableState<Boolean>,
    modalSheetState: ModalBottomSheetState
) {
    TitleText(
        Modifier.clickable {
            // ModalBottomSheetState.show is a suspend function, so the flag change and the show
            // run together in a coroutine on the caller's scope, with the flag set first.
            scope.launch {
                isTerms.value = false
                modalSheetState.show()
            }
        },
        TextStyles.link_16_L,
        1,
        1,
        text = stringResource(R.string.new_login__need_help)
    )
}
