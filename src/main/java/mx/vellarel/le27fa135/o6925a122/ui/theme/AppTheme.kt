/*
 * Supplies Material themes for Compose screens by wrapping content in MaterialTheme with palettes
 * built from AppColors, TextStyles typography and AppShapes shapes. Each theme function hands its
 * content lambda straight to MaterialTheme, and the AppTheme object re-exposes both by delegating
 * to the top-level functions.
 */
package mx.vellarel.le27fa135.o6925a122.ui.theme

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material.MaterialTheme
import androidx.compose.material.darkColors
import androidx.compose.material.lightColors
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import app.theme.AppShapes
import mx.talrolor.store.mobile.ui.typography.AppColors

/**
 * Primary and surface share lightBg0, each variant equals its base color, and every on-color is
 * lightPrimary, so content uses one color on any container.
 */
val LightColorPalette = lightColors(
    primary = AppColors.lightBg0,
    primaryVariant = AppColors.lightBg0,
    secondary = AppColors.lightBg2,
    secondaryVariant = AppColors.lightBg2,
    background = AppColors.lightBg3,
    surface = AppColors.lightBg0,
    onPrimary = AppColors.lightPrimary,
    onSecondary = AppColors.lightPrimary,
    onBackground = AppColors.lightPrimary,
    onSurface = AppColors.lightPrimary
)

/**
 * Same slot mapping as the light palette, filled from the dark entries of AppColors.
 */
val DarkColorPalette = lightColors(
    primary = AppColors.darkBg0,
    primaryVariant = AppColors.darkBg0,
    secondary = AppColors.darkBg2,
    secondaryVariant = AppColors.darkBg2,
    background = AppColors.darkBg3,
    surface = AppColors.darkBg0,
    onPrimary = AppColors.darkPrimary,
    onSecondary = AppColors.darkPrimary,
    onBackground = AppColors.darkPrimary,
    onSurface = AppColors.darkPrimary
)

// The light palette is applied regardless of darkTheme.
@Composable
fun ThemeWithDarkMode(darkTheme: Boolean = isSystemInDarkTheme(), content: @Composable() () -> Unit) {
    val colors = LightColorPalette

    MaterialTheme(
        colors = colors,
        typography = TextStyles.typography,
        shapes = AppShapes.shapes,
        content = content
    )
}

@Composable
fun TransparentTheme(content: @Composable () -> Unit) {
    val colors = LightColorPalette

    // The copy keeps the light primary and secondary colors but makes background, surface and
    // their on-colors transparent, so whatever uses them shows what lies beneath.
    MaterialTheme(
        colors = colors.copy(
            background = Color.Transparent,
            surface = Color.Transparent,
            onBackground = Color.Transparent,
            onSurface = Color.Transparent
        ),
        typography = TextStyles.typography,
        shapes = AppShapes.shapes,
        content = content
    )
}

/** The two themes above, read as AppTheme.ThemeWithDarkMode and AppTheme.TransparentTheme. */
object AppTheme {
    /**
     * The call must be fully qualified, because an unqualified ThemeWithDarkMode here would
     * resolve to this member and recurse without end.
     */
    @Composable
    fun ThemeWithDarkMode(darkTheme: Boolean = isSystemInDarkTheme(), content: @Composable () -> Unit) =
        mx.vellarel.le27fa135.o6925a122.ui.theme.ThemeWithDarkMode(darkTheme, content)

    @Composable
    fun TransparentTheme(content: @Composable () -> Unit) =
        mx.vellarel.le27fa135.o6925a122.ui.theme.TransparentTheme(content)
}
