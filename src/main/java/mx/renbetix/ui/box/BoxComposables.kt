/*
 * Holds a reusable BoxScope composable lambda that draws nothing.
 */
package mx.renbetix.ui.box

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable

object BoxComposables {
    // Empty box content
    val lambda1: @Composable BoxScope.() -> Unit = {
    }
}
