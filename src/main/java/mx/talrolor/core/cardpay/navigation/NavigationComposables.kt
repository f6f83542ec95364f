/*
 * Holds six internal composable values, each an empty block run with an AnimatedVisibilityScope
 * receiver, so any of them can be passed as visibility-scoped content that draws nothing.
 */
package mx.talrolor.core.cardpay.navigation

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable

object NavigationComposables {

    /**
     * Each value is created once with the object and then reused on every call.
     */
    internal val lambda_1: @Composable AnimatedVisibilityScope.() -> Unit = { }

    internal val lambda_2: @Composable AnimatedVisibilityScope.() -> Unit = { }

    internal val lambda_3: @Composable AnimatedVisibilityScope.() -> Unit = { }


    internal val lambda_4: @Composable AnimatedVisibilityScope.() -> Unit = { }
    internal val lambda_5: @Composable AnimatedVisibilityScope.() -> Unit = { }
    internal val lambda_6: @Composable AnimatedVisibilityScope.() -> Unit = { }
}
