/*
 * Holds two preview composables: one fills all available space with blue, and the other draws
 * SoundBoxConnectFragment.Content on its own, without a fragment.
 */
package app.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

object PreviewComposables {
    val backgroundPreview: @Composable () -> Unit =
        {
            Box(
                Modifier.fillMaxSize().background(Color.Blue)
            )
        }

    val imagePreview: @Composable () -> Unit =
        {
            SoundBoxConnectFragment.Content()
        }
}
