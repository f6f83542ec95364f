package app.ui

import androidx.compose.runtime.Composable

/** The content of the loading dialog that ShowDialog puts up: the app's loading screen. */
internal object DrawableRes2 {
    val dialogContent: @Composable () -> Unit = { LoadingScreen() }
}
