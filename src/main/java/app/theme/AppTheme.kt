/*
 * Builds dark and light Material palettes from AppColors' plain accessors and wraps content in
 * MaterialTheme with darkColors, AppTheme2's typography and AppShapes.
 */
package app.theme

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material.Colors
import androidx.compose.material.MaterialTheme
import androidx.compose.material.darkColors
import androidx.compose.material.lightColors
import androidx.compose.runtime.Composable

object AppTheme {
    /**
     * Built once when the object initialises; primary, primaryVariant and surface share
     * brandColor(), which returns primaryColorValue.
     */
    val darkColors: Colors = darkColors(
        primary = AppColors.brandColor(),
        primaryVariant = AppColors.brandColor(),
        secondary = AppColors.accentColor(),
        secondaryVariant = AppColors.accentColor(),
        background = AppColors.neutralColor(),
        surface = AppColors.brandColor(),
        onPrimary = AppColors.lightTextColor(),
        onSecondary = AppColors.lightTextColor(),
        onBackground = AppColors.lightTextColor(),
        onSurface = AppColors.lightTextColor(),
    )

    /**
     * Primary and surface share successColor(), and every on-colour is highlightColor(), which
     * returns mutedColorValue.
     */
    val lightColors: Colors = lightColors(
        primary = AppColors.successColor(),
        primaryVariant = AppColors.successColor(),
        secondary = AppColors.infoColor(),
        secondaryVariant = AppColors.infoColor(),
        background = AppColors.warningColor(),
        surface = AppColors.successColor(),
        onPrimary = AppColors.highlightColor(),
        onSecondary = AppColors.highlightColor(),
        onBackground = AppColors.highlightColor(),
        onSurface = AppColors.highlightColor(),
    )

    @Composable
    fun AppTheme(
        darkTheme: Boolean = isSystemInDarkTheme(),
        content: @Composable () -> Unit
    ) {
        // Content composed here sees darkColors as MaterialTheme.colors, so AppColors.cardStyle
        // takes its background from neutralColor(), that is surfaceColorValue.
        MaterialTheme(
            colors = darkColors,
            typography = AppTheme2.getTypography(),
            shapes = AppShapes.getShapes(),
            content = content
        )
    }
}
