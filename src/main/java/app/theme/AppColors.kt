/*
 * Holds fixed colour constants and exposes them through plain functions, composable extensions on
 * Colors, overloads taking a Colors argument, and properties. No colour accessor reads the palette
 * it is given, so every one returns a constant. The plain functions feed AppTheme's palettes, and
 * cardStyle alone reads the current MaterialTheme.
 */
package app.theme

import androidx.compose.material.Colors
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import app.ui.ImageDefaults

object AppColors {

    private val primaryColorValue = Color(0xFFFDFDFD)
    private val secondaryColorValue = Color(0xFFFAFAFA)
    private val tertiaryColorValue = Color(0xFFF6F6F6)
    private val surfaceColorValue = Color(0xFFE0E0E0)
    private val errorColorValue = Color(0xFF3B4559)
    private val backgroundColorValue = Color(0xFF75787B)

    private val successColorValue = Color(0xFF16161B)
    private val infoColorValue = Color(0xFF1E1E28)
    private val warningColorValue = Color(0xFF222430)
    private val highlightColorValue = Color(0xFF4B576F)
    private val mutedColorValue = Color(0xFFF5F5F5)
    private val dangerColorValue = Color(0xFFBDC0C3)

    private val brandColorValue = Color(0xFF198AFF)
    private val accentColorValue = Color(0xFFFF5336)

    private val neutralColorValue = Color(0xFF0A0A0D)

    private val lightTextColorValue = Color(0xFFF4F4F4)
    private val darkTextColorValue = Color(0x1A198AFF)

    /**
     * Reads no composition state; the receiver is ignored, so any palette yields
     * primaryColorValue.
     */
    @Composable
    fun Colors.primaryColor(): Color = primaryColorValue

    @Composable
    fun Colors.secondaryColor(): Color = secondaryColorValue

    @Composable
    fun Colors.tertiaryColor(): Color = tertiaryColorValue

    @Composable
    fun Colors.surfaceColor(): Color = surfaceColorValue

    /**
     * Being non-composable, these can be called while AppTheme builds its palettes; several return
     * a field other than their namesake, for example infoColor gives warningColorValue.
     */
    fun successColor(): Color = successColorValue
    fun infoColor(): Color = warningColorValue
    fun warningColor(): Color = highlightColorValue
    fun highlightColor(): Color = mutedColorValue
    fun mutedColor(): Color = neutralColorValue
    fun dangerColor(): Color = brandColorValue

    fun lightTextColor(): Color = errorColorValue
    fun darkTextColor(): Color = accentColorValue

    /**
     * These three return the same values as primaryColor, tertiaryColor and surfaceColor.
     */
    fun brandColor(): Color = primaryColorValue
    fun accentColor(): Color = tertiaryColorValue
    fun neutralColor(): Color = surfaceColorValue

    fun warmColor(): Color = errorColorValue

    @Composable
    fun Colors.errorColor(): Color = errorColorValue

    @Composable
    fun Colors.backgroundColor(): Color = backgroundColorValue

    /**
     * The same colours read with the palette passed in, as AppColors.errorColor(colors), or read as
     * properties.
     */
    fun primaryColor(colors: Colors): Color = primaryColorValue
    fun secondaryColor(colors: Colors): Color = secondaryColorValue
    fun tertiaryColor(colors: Colors): Color = tertiaryColorValue
    fun surfaceColor(colors: Colors): Color = surfaceColorValue
    fun errorColor(colors: Colors): Color = errorColorValue
    fun backgroundColor(colors: Colors): Color = backgroundColorValue
    /**
     * Delegates to backgroundColor, so it equals backgroundColorValue.
     */
    fun secondaryTextColor(colors: Colors): Color = backgroundColor(colors)

    val Colors.errorColor: Color get() = errorColorValue
    val Colors.tertiaryColor: Color get() = tertiaryColorValue
    val Colors.backgroundColor: Color get() = backgroundColorValue
    /**
     * Resolves to this object's accentColor(), giving tertiaryColorValue, the same as
     * Colors.tertiaryColor.
     */
    val Colors.accentColor: Color get() = accentColor()

    /**
     * Each read calls the function again, so this is mutedColorValue, not highlightColorValue.
     */
    val highlightColor: Color get() = highlightColor()
    val mutedColor: Color get() = mutedColor()
    val dangerColor: Color get() = dangerColor()
    val darkTextColor: Color get() = darkTextColor()

    @Composable
    fun cardStyle(): ImageDefaults {
        // The background comes from whatever palette MaterialTheme currently provides, while the
        // shadow is always surfaceColorValue at 90% alpha.
        val drawableResBrush = MaterialTheme.colors.background
        val shadowColor = MaterialTheme.colors.surfaceColor().copy(alpha = 0.9F)
        // The third constructor parameter keeps its default value
        return ImageDefaults(drawableResBrush, shadowColor, intensity = 0.65F, tilt = 0F, durationMillis = 700)
    }

    val cardStyle: ImageDefaults
        /**
         * A composable getter, so it can only be read during composition, and each read builds a
         * new ImageDefaults.
         */
        @Composable get() = cardStyle()

    @Composable
    fun loadingStyle(): ImageDefaults = cardStyle()
}
