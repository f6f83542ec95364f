/*
 * Shows caller content in a Compose dialog whose window is pinned to the bottom of the screen,
 * inside a full-width white card with rounded corners. The dismissible flag controls both
 * back-press and outside-tap dismissal, and onDismiss receives each dismiss request.
 */
package mx.vellarel.le27fa135.o6925a122.kbcd620b9.ui.controls

import android.view.Gravity
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import androidx.compose.ui.window.DialogWindowProvider

@Composable
fun ContentDialog(
    dismissible: Boolean = true,
    onDismiss: () -> Unit = { },
    content: @Composable () -> Unit
) {
    Dialog(
        onDismissRequest = onDismiss,
        properties = DialogProperties(
            dismissOnBackPress = dismissible,
            dismissOnClickOutside = dismissible,
            usePlatformDefaultWidth = false
        )
    ) {
        // Anchor the dialog window to the bottom of the screen
        val _view = LocalView.current.parent
        (_view as DialogWindowProvider).window.setGravity(Gravity.BOTTOM)

        Box(
            Modifier
                .fillMaxWidth()
                .padding(16.dp)
                .background(Color.White, RoundedCornerShape(20.dp)),
            contentAlignment = Alignment.TopStart,
        ) {
            content()
        }

    }
}
