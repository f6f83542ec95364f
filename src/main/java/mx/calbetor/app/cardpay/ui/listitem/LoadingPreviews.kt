/*
 * Two composables draw a full-size loading indicator with a message over a lightly tinted
 * background. They differ only in which StringVault key supplies the message text. Each one places
 * showLoadingWithMessage inside a Box that fills the available space.
 */
package mx.calbetor.app.cardpay.ui.listitem

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.strings.StringVault
import mx.talrolor.mobile.cardpay.ui.theme.bg0
import mx.vellarel.le27fa135.o6925a122.ui.listitem.showLoadingWithMessage

internal object LoadingPreviews {

    @Composable
    fun LoadingPreview() {
        // The background uses bg0 at 10% alpha, so whatever lies behind the Box stays mostly
        // visible through the tint.
        Box(modifier = Modifier
            .fillMaxSize()
            .background(
                color = MaterialTheme.colors.bg0.copy(alpha = 0.1f)
            ),
            contentAlignment = Alignment.TopStart) {
            // The loading content is given fillMaxSize, so it takes the Box's whole area.
            showLoadingWithMessage(
                Modifier.fillMaxSize(),
                StringVault.getString("119520")
            )
        }
    }


    /**
     * Same layout as LoadingPreview; only the StringVault key passed for the message changes.
     */
    @Composable
    fun LoadingPreviewAlt() {
        Box(modifier = Modifier
            .fillMaxSize()
            .background(
                color = MaterialTheme.colors.bg0.copy(alpha = 0.1f)
            ),
            contentAlignment = Alignment.TopStart) {
            showLoadingWithMessage(
                Modifier.fillMaxSize(),
                StringVault.getString("119527")
            )
        }
    }
}
