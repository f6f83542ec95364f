/*
 * Holds the app's fixed ARGB color constants and exposes some of them through extension properties
 * on Material Colors, which composables read as MaterialTheme.colors.bg0 and similar. The
 * extensions return the constants directly instead of reading the Colors receiver, so every theme
 * gets the same value. The shimmer helpers build a gradient from the theme background to bg3 and
 * must run inside composition.
 */
package mx.talrolor.mobile.cardpay.ui.theme

import app.design.compose.components.shimmer.Shimmer
import app.design.compose.components.shimmer.ShimmerParams

import androidx.compose.material.Colors
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

// Base
val LightBg0 = Color(0xFFFDFDFD)
val LightBg1 = Color(0xFFFAFAFA)
val LightBg2 = Color(0xFFF6F6F6)
val LightBg3 = Color(0xFFE0E0E0)
/**
 * Same value as HighLight05, but the two are separate constants, so editing one leaves the other
 * unchanged.
 */
val LightBg4 = Color(0xFFB8DBFF)
val LightPrimary = Color(0xFF3B4559)
val LightSecondary = Color(0xFF75787B)
val LightGray = Color(0xFF9A9A9A)
val LightGray2 = Color(0xFF9FADCB)
val LightGray3 = Color(0xFF98A8C8)
val DarkBg0 = Color(0xFF16161B)
val DarkBg1 = Color(0xFF1E1E28)
val DarkBg2 = Color(0xFF222430)
val DarkBg3 = Color(0xFF4B576F)
val DarkPrimary = Color(0xFFF5F5F5)
val DarkSecondary = Color(0xFFBDC0C3)
val HighLight01 = Color(0xFF198AFF)
/**
 * Uses the Int constructor with red, green, blue and alpha each in the range 0–255, so alpha 25 is
 * about 10% opacity. In the hex literals, the top byte is alpha instead.
 */
val HighLight02 = Color(25, 238, 255, 25)
val HighLight03 = Color(0xFFFF5336)
val HighLight04 = Color(0xFFEA6966)
val HighLight05 = Color(0xFFB8DBFF)
val HighLight06 = Color(0xFF1A88FF)
val HighLight07 = Color(0xFFFCFCFE)
val HighLight08 = Color(0xFFF1F4FC)
val Dark = Color(0xFF0A0A0D)
val Blue = Color(0xFF2893FF)
val LightBlue = Color(0xFFE5F2FF)
val TextBlue = Color(0xFF1369BE)
val Light = Color(0xFFF4F4F4)
val CheckboxGreen = Color(0xFF73D8A6)
/**
 * Alpha byte 0x1A is 26 of 255, about 10% opacity, applied over HighLight01's RGB.
 */
val HighLight01_T10 = Color(0x1A198AFF)
val AlertColor = Color(0xFFEA6966)
val AlertColorLight = Color(0xFFFDF2F2)
val AlertColorOK = Color(0xFFEAEFFB)
/**
 * Alpha is 0, so it is fully transparent whatever its RGB.
 */
val Transp = Color(246, 246, 246, 0)
val red = Color(0xFFE4002B)
val salesLine = Color(0xFFAD3B7C)
val BlueLight = Color(0xFF48C3FF)
val GreenSelected = Color(0xFFB6E8D9)
val GrayLine = Color(0xFFC5C5C7)
val BlueZodiac = Color(0xFF3D4457)
val Ghost = Color(0xFFC5C5C7)
val Cyclops = Color(0xFFFF444E)
val NightNormal = Color(0xFF4A566D)
val LightActive = Color(0xFF778DB6)
val dayDArker = Color(0xFF3C486F)
val restrictedModalReturnBtn = Color(0xFFFCFCFE)
val Text01 = Color(0xFFFFFFFF)
val NightActive = Color(0xFF1E2740)

/** Variables de colores Light **/
val tpPrimary: Color get() = LightPrimary
val tpSecondary: Color get() = LightSecondary

/** Variables de Material Theme **/
val Colors.bg0: Color @Composable get() = LightBg0
val Colors.bg1: Color @Composable get() = LightBg1
val Colors.bg2: Color @Composable get() = LightBg2
val Colors.bg3: Color @Composable get() = LightBg3

val Colors.tpPrimary: Color @Composable get() = LightPrimary
val Colors.tpSecondary: Color @Composable get() = LightSecondary
val Colors.tpBlue: Color @Composable get() = Blue
val Colors.tpHighLight01: Color @Composable get() = HighLight01
val Colors.tpDarkSecondary: Color @Composable get() = DarkSecondary

val Colors.salesColor: Color @Composable get() = salesLine

val Colors.tpBlueLight: Color @Composable get() = BlueLight

val Colors.tpFunctionalInTransparent: Color @Composable get() = Text01
val Colors.white: Color @Composable get() = Color.White
val Colors.iconButtonContent: Color @Composable get() = NightNormal

/** Shimmer  **/
@Composable
fun getDefaultShimmerParams(): ShimmerParams =
    ShimmerParams(
        Shimmer.Gradient(
            MaterialTheme.colors.background,
            MaterialTheme.colors.bg3.copy(alpha = 0.9f),
            gradientCenterColorWidth = 0.65f,
            gradientOffset = 0f,
            durationMillis = 700
        )
    )

/** The same parameters read as a property. */
val defaultShimmerParams: ShimmerParams
    /**
     * JvmName is needed because the default getter would compile to getDefaultShimmerParams, which
     * clashes with the function above. Each read builds new params.
     */
    @Composable @JvmName("defaultShimmerParamsValue") get() = getDefaultShimmerParams()
