/*
 * Builds the app's fixed set of Compose text styles: a Montserrat font family with four weights, a
 * Material Typography that sets only body1 (FontFamily.Default, Normal, 16 sp) and leaves every
 * other slot at Material's defaults, and a flat list of TextStyle constants named
 * weight_size_alignment, where C, L and R match textAlign Center, Left and Right. Every named
 * TextStyle uses Montserrat and one of the colours tpPrimary, tpSecondary or HighLight01, so
 * changing the family or a colour changes every style that reads it. The values are created once,
 * when the file's top-level properties are initialised, and are read-only. A caller that needs a
 * variant derives one with copy instead of altering a shared style. The AppTextStyles object then
 * re-exposes part of these constants as properties of a single name.
 */
package mx.talrolor.ui.typography

import androidx.compose.material.Typography
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp
import mx.rensatix.market.app.R
import mx.talrolor.mobile.cardpay.ui.theme.HighLight01
import mx.talrolor.mobile.cardpay.ui.theme.tpPrimary
import mx.talrolor.mobile.cardpay.ui.theme.tpSecondary

// Define la fuente Montserrat y los estilos de texto de la aplicación.

val Montserrat = FontFamily(
    Font(R.font.montserrat_regular, FontWeight.Normal),
    Font(R.font.montserrat_medium, FontWeight.Medium),
    Font(R.font.montserrat_semi, FontWeight.SemiBold),
    Font(R.font.montserrat_bold, FontWeight.Bold)
)

/**
 * Unlike Montserrat, which maps Normal, Medium, SemiBold and Bold to separate font files so
 * Compose picks the file matching each style's weight, this is a single Font; to use it as a
 * TextStyle fontFamily it has to be wrapped first, as in FontFamily(RobotoRegular). Top-level
 * properties initialise in textual order, so Montserrat must stay declared above every style that
 * reads it.
 */
val RobotoRegular = Font(R.font.roboto_regular, FontWeight.Normal)

// AppTypography
val Typography = Typography(
    body1 = TextStyle(
        fontFamily = FontFamily.Default,
        fontWeight = FontWeight.Normal,
        fontSize = 16.sp
    )
)

// Medium Text Style
val Medium_14_C = TextStyle(color = tpPrimary, fontSize = 14.sp, fontWeight = FontWeight.Medium, fontFamily = Montserrat, textAlign = TextAlign.Center)

/**
 * Differs from Medium_14_C only in textAlign. TextAlign.Left is absolute and stays on the left in
 * right-to-left layouts, where Start would flip; the same holds for every _L and _R style in this
 * file.
 */
val Medium_14_L = TextStyle(color = tpPrimary, fontSize = 14.sp, fontWeight = FontWeight.Medium, fontFamily = Montserrat, textAlign = TextAlign.Left)

val Medium_12_L = TextStyle(color = tpPrimary, fontSize = 12.sp, fontWeight = FontWeight.Medium, fontFamily = Montserrat, textAlign = TextAlign.Left)

val Medium_12_R = TextStyle(color = tpPrimary, fontSize = 12.sp, fontWeight = FontWeight.Medium, fontFamily = Montserrat, textAlign = TextAlign.Right)

val Medium_12_C = TextStyle(color = tpPrimary, fontSize = 12.sp, fontWeight = FontWeight.Medium, fontFamily = Montserrat, textAlign = TextAlign.Center)

val Medium_14_R = TextStyle(color = tpPrimary, fontSize = 14.sp, fontWeight = FontWeight.Medium, fontFamily = Montserrat, textAlign = TextAlign.Right)

val Medium_15_C = TextStyle(color = tpPrimary, fontSize = 15.sp, fontWeight = FontWeight.Medium, fontFamily = Montserrat, textAlign = TextAlign.Center)

val Medium_15_L = TextStyle(color = tpPrimary, fontSize = 15.sp, fontWeight = FontWeight.Medium, fontFamily = Montserrat, textAlign = TextAlign.Left)

val Medium_15_R = TextStyle(color = tpPrimary, fontSize = 15.sp, fontWeight = FontWeight.Medium, fontFamily = Montserrat, textAlign = TextAlign.Right)

/**
 * Medium_16_C, Medium_16_L and Medium_16_R share everything but alignment, so a change of size,
 * weight or colour has to be repeated in each of them to keep them in step.
 */
val Medium_16_C = TextStyle(color = tpPrimary, fontSize = 16.sp, fontWeight = FontWeight.Medium, fontFamily = Montserrat, textAlign = TextAlign.Center)

val Medium_18_C = TextStyle(color = tpPrimary, fontSize = 18.sp, fontWeight = FontWeight.Medium, fontFamily = Montserrat, textAlign = TextAlign.Center)

val Medium_18_L = TextStyle(color = tpPrimary, fontSize = 18.sp, fontWeight = FontWeight.Medium, fontFamily = Montserrat, textAlign = TextAlign.Left)

val Medium_20_L = TextStyle(color = tpPrimary, fontSize = 20.sp, fontWeight = FontWeight.Medium, fontFamily = Montserrat, textAlign = TextAlign.Left)

val Medium_20_C = TextStyle(color = tpPrimary, fontSize = 20.sp, fontWeight = FontWeight.Medium, fontFamily = Montserrat, textAlign = TextAlign.Center)

val Medium_24_C = TextStyle(color = tpPrimary, fontSize = 24.sp, fontWeight = FontWeight.Medium, fontFamily = Montserrat, textAlign = TextAlign.Center)

/**
 * At 36 sp this is the largest style in the file; the smallest is Bold_8_L at 8 sp.
 */
val Medium_36_C = TextStyle(color = tpPrimary, fontSize = 36.sp, fontWeight = FontWeight.Medium, fontFamily = Montserrat, textAlign = TextAlign.Center)

val Medium_16_L = TextStyle(color = tpPrimary, fontSize = 16.sp, fontWeight = FontWeight.Medium, fontFamily = Montserrat, textAlign = TextAlign.Left)

val Medium_24_L = TextStyle(color = tpPrimary, fontSize = 24.sp, fontWeight = FontWeight.Medium, fontFamily = Montserrat, textAlign = TextAlign.Left)

val Medium_16_R = TextStyle(color = tpPrimary, fontSize = 16.sp, fontWeight = FontWeight.Medium, fontFamily = Montserrat, textAlign = TextAlign.Right)


// SemiBold Text Style
val SemiBold_14_C = TextStyle(color = tpPrimary, fontSize = 14.sp, fontWeight = FontWeight.SemiBold, fontFamily = Montserrat, textAlign = TextAlign.Center)

/**
 * SemiBold styles keep the tpPrimary colour of the Medium group and change only fontWeight, which
 * Montserrat resolves to its montserrat_semi file.
 */
val SemiBold_12_L = TextStyle(color = tpPrimary, fontSize = 12.sp, fontWeight = FontWeight.SemiBold, fontFamily = Montserrat, textAlign = TextAlign.Left)

val SemiBold_12_C = TextStyle(color = tpPrimary, fontSize = 12.sp, fontWeight = FontWeight.SemiBold, fontFamily = Montserrat, textAlign = TextAlign.Center)

/**
 * No textAlign is given, so the style carries none of its own. The alignment comes from a
 * textAlign passed to Text or from a style merged over this one, and otherwise from the layout
 * default.
 */
val SemiBold_12 = TextStyle(color = tpPrimary, fontSize = 12.sp, fontWeight = FontWeight.SemiBold, fontFamily = Montserrat)

val SemiBold_13_L = TextStyle(color = tpPrimary, fontSize = 13.sp, fontWeight = FontWeight.SemiBold, fontFamily = Montserrat, textAlign = TextAlign.Left)

val SemiBold_14_L = TextStyle(color = tpPrimary, fontSize = 14.sp, fontWeight = FontWeight.SemiBold, fontFamily = Montserrat, textAlign = TextAlign.Left)

val SemiBold_14_R = TextStyle(color = tpPrimary, fontSize = 14.sp, fontWeight = FontWeight.SemiBold, fontFamily = Montserrat, textAlign = TextAlign.Right)

val SemiBold_15_C = TextStyle(color = tpPrimary, fontSize = 15.sp, fontWeight = FontWeight.SemiBold, fontFamily = Montserrat, textAlign = TextAlign.Center)

val SemiBold_15_L = TextStyle(color = tpPrimary, fontSize = 15.sp, fontWeight = FontWeight.SemiBold, fontFamily = Montserrat, textAlign = TextAlign.Left)

val SemiBold_16_L = TextStyle(color = tpPrimary, fontSize = 16.sp, fontWeight = FontWeight.SemiBold, fontFamily = Montserrat, textAlign = TextAlign.Left)

val SemiBold_16_C = TextStyle(color = tpPrimary, fontSize = 16.sp, fontWeight = FontWeight.SemiBold, fontFamily = Montserrat, textAlign = TextAlign.Center)

val SemiBold_16_R = TextStyle(color = tpPrimary, fontSize = 16.sp, fontWeight = FontWeight.SemiBold, fontFamily = Montserrat, textAlign = TextAlign.Right)

/**
 * Belongs to the 15 sp set with SemiBold_15_C and SemiBold_15_L; its position after SemiBold_16_R
 * has no effect, because no style reads another style.
 */
val SemiBold_15_R = TextStyle(color = tpPrimary, fontSize = 15.sp, fontWeight = FontWeight.SemiBold, fontFamily = Montserrat, textAlign = TextAlign.Right)

val SemiBold_18_L = TextStyle(color = tpPrimary, fontSize = 18.sp, fontWeight = FontWeight.SemiBold, fontFamily = Montserrat, textAlign = TextAlign.Left)

val SemiBold_18_C = TextStyle(color = tpPrimary, fontSize = 18.sp, fontWeight = FontWeight.SemiBold, fontFamily = Montserrat, textAlign = TextAlign.Center)

val SemiBold_20_L = TextStyle(color = tpPrimary, fontSize = 20.sp, fontWeight = FontWeight.SemiBold, fontFamily = Montserrat, textAlign = TextAlign.Left)

val SemiBold_20_C = TextStyle(color = tpPrimary, fontSize = 20.sp, fontWeight = FontWeight.SemiBold, fontFamily = Montserrat, textAlign = TextAlign.Center)

val SemiBold_24_L = TextStyle(color = tpPrimary, fontSize = 24.sp, fontWeight = FontWeight.SemiBold, fontFamily = Montserrat, textAlign = TextAlign.Left)

/**
 * Same size, weight, family and colour as SemiBold_20_L but, like SemiBold_12, with no textAlign,
 * so the caller decides the alignment.
 */
val SemiBoldXXl = TextStyle(color = tpPrimary, fontSize = 20.sp, fontWeight = FontWeight.SemiBold, fontFamily = Montserrat)


// Link Text Style
val Link_16_C = TextStyle(color = HighLight01, fontSize = 16.sp, fontWeight = FontWeight.SemiBold, fontFamily = Montserrat, textAlign = TextAlign.Center)

/**
 * Link styles take HighLight01 instead of tpPrimary. Apart from Link_14_L, which is Medium, they
 * are SemiBold.
 */
val Link_16_L = TextStyle(color = HighLight01, fontSize = 16.sp, fontWeight = FontWeight.SemiBold, fontFamily = Montserrat, textAlign = TextAlign.Left)

val Link_14_R = TextStyle(color = HighLight01, fontSize = 14.sp, fontWeight = FontWeight.SemiBold, fontFamily = Montserrat, textAlign = TextAlign.Right)

val Link_14_L = TextStyle(color = HighLight01, fontSize = 14.sp, fontWeight = FontWeight.Medium, fontFamily = Montserrat, textAlign = TextAlign.Left)

/**
 * Completes the 16 sp link set with Link_16_C and Link_16_L; the three differ only in textAlign.
 */
val Link_16_R = TextStyle(color = HighLight01, fontSize = 16.sp, fontWeight = FontWeight.SemiBold, fontFamily = Montserrat, textAlign = TextAlign.Right)


// Regular Text Style
val Regular_10_C = TextStyle(color = tpSecondary, fontSize = 10.sp, fontWeight = FontWeight.Normal, fontFamily = Montserrat, textAlign = TextAlign.Center)

/**
 * Regular styles choose colour by size: 10, 12, 14 and 20 sp use tpSecondary, while 16, 18 and 24
 * sp use tpPrimary. Moving text from Regular_14_L to Regular_16_L therefore changes its colour as
 * well as its size.
 */
val Regular_10_L = TextStyle(color = tpSecondary, fontSize = 10.sp, fontWeight = FontWeight.Normal, fontFamily = Montserrat, textAlign = TextAlign.Left)

/**
 * The lowercase l suffix still stands for textAlign Left. References must use this exact spelling,
 * so a rename has to update every use.
 */
val Regular_12_l = TextStyle(color = tpSecondary, fontSize = 12.sp, fontWeight = FontWeight.Normal, fontFamily = Montserrat, textAlign = TextAlign.Left)

val Regular_12_C = TextStyle(color = tpSecondary, fontSize = 12.sp, fontWeight = FontWeight.Normal, fontFamily = Montserrat, textAlign = TextAlign.Center)

val Regular_14_C = TextStyle(color = tpSecondary, fontSize = 14.sp, fontWeight = FontWeight.Normal, fontFamily = Montserrat, textAlign = TextAlign.Center)

val Regular_14_R = TextStyle(color = tpSecondary, fontSize = 14.sp, fontWeight = FontWeight.Normal, fontFamily = Montserrat, textAlign = TextAlign.Right)

val Regular_14_L = TextStyle(color = tpSecondary, fontSize = 14.sp, fontWeight = FontWeight.Normal, fontFamily = Montserrat, textAlign = TextAlign.Left)

val Regular_16_C = TextStyle(color = tpPrimary, fontSize = 16.sp, fontWeight = FontWeight.Normal, fontFamily = Montserrat, textAlign = TextAlign.Center)

val Regular_16_L = TextStyle(color = tpPrimary, fontSize = 16.sp, fontWeight = FontWeight.Normal, fontFamily = Montserrat, textAlign = TextAlign.Left)

val Regular_18_L = TextStyle(color = tpPrimary, fontSize = 18.sp, fontWeight = FontWeight.Normal, fontFamily = Montserrat, textAlign = TextAlign.Left)

val Regular_20_L = TextStyle(color = tpSecondary, fontSize = 20.sp, fontWeight = FontWeight.Normal, fontFamily = Montserrat, textAlign = TextAlign.Left)

val Regular_24_C = TextStyle(color = tpPrimary, fontSize = 24.sp, fontWeight = FontWeight.Normal, fontFamily = Montserrat, textAlign = TextAlign.Center)


// Bold Text Style
val Bold_8_L = TextStyle(color = tpPrimary, fontSize = 8.sp, fontWeight = FontWeight.Bold, fontFamily = Montserrat, textAlign = TextAlign.Left)

/**
 * Bold styles are the largest group, spanning 8 to 32 sp, all in tpPrimary; Montserrat resolves
 * FontWeight.Bold to its montserrat_bold file.
 */
val Bold_10_C = TextStyle(color = tpPrimary, fontSize = 10.sp, fontWeight = FontWeight.Bold, fontFamily = Montserrat, textAlign = TextAlign.Center)

/**
 * Like SemiBold_12 it has no textAlign; Bold_12_C, Bold_12_L and Bold_12_R are the same text with
 * a fixed alignment.
 */
val Bold_12 = TextStyle(color = tpPrimary, fontSize = 12.sp, fontWeight = FontWeight.Bold, fontFamily = Montserrat)

val Bold_12_C = TextStyle(color = tpPrimary, fontSize = 12.sp, fontWeight = FontWeight.Bold, fontFamily = Montserrat, textAlign = TextAlign.Center)

val Bold_12_L = TextStyle(color = tpPrimary, fontSize = 12.sp, fontWeight = FontWeight.Bold, fontFamily = Montserrat, textAlign = TextAlign.Left)

val Bold_12_R = TextStyle(color = tpPrimary, fontSize = 12.sp, fontWeight = FontWeight.Bold, fontFamily = Montserrat, textAlign = TextAlign.Right)

val Bold_14_C = TextStyle(color = tpPrimary, fontSize = 14.sp, fontWeight = FontWeight.Bold, fontFamily = Montserrat, textAlign = TextAlign.Center)

val Bold_14_L = TextStyle(color = tpPrimary, fontSize = 14.sp, fontWeight = FontWeight.Bold, fontFamily = Montserrat, textAlign = TextAlign.Left)

val Bold_14_R = TextStyle(color = tpPrimary, fontSize = 14.sp, fontWeight = FontWeight.Bold, fontFamily = Montserrat, textAlign = TextAlign.Right)

val Bold_15_C = TextStyle(color = tpPrimary, fontSize = 15.sp, fontWeight = FontWeight.Bold, fontFamily = Montserrat, textAlign = TextAlign.Center)

val Bold_15_L = TextStyle(color = tpPrimary, fontSize = 15.sp, fontWeight = FontWeight.Bold, fontFamily = Montserrat, textAlign = TextAlign.Left)

val Bold_15_R = TextStyle(color = tpPrimary, fontSize = 15.sp, fontWeight = FontWeight.Bold, fontFamily = Montserrat, textAlign = TextAlign.Right)

val Bold_16_C = TextStyle(color = tpPrimary, fontSize = 16.sp, fontWeight = FontWeight.Bold, fontFamily = Montserrat, textAlign = TextAlign.Center)

val Bold_16_L = TextStyle(color = tpPrimary, fontSize = 16.sp, fontWeight = FontWeight.Bold, fontFamily = Montserrat, textAlign = TextAlign.Left)

val Bold_16_R = TextStyle(color = tpPrimary, fontSize = 16.sp, fontWeight = FontWeight.Bold, fontFamily = Montserrat, textAlign = TextAlign.Right)

val Bold_18_C = TextStyle(color = tpPrimary, fontSize = 18.sp, fontWeight = FontWeight.Bold, fontFamily = Montserrat, textAlign = TextAlign.Center)

val Bold_18_L = TextStyle(color = tpPrimary, fontSize = 18.sp, fontWeight = FontWeight.Bold, fontFamily = Montserrat, textAlign = TextAlign.Left)

val Bold_20_R = TextStyle(color = tpPrimary, fontSize = 20.sp, fontWeight = FontWeight.Bold, fontFamily = Montserrat, textAlign = TextAlign.Right)

val Bold_20_C = TextStyle(color = tpPrimary, fontSize = 20.sp, fontWeight = FontWeight.Bold, fontFamily = Montserrat, textAlign = TextAlign.Center)

val Bold_20_L = TextStyle(color = tpPrimary, fontSize = 20.sp, fontWeight = FontWeight.Bold, fontFamily = Montserrat, textAlign = TextAlign.Left)

val Bold_24_L = TextStyle(color = tpPrimary, fontSize = 24.sp, fontWeight = FontWeight.Bold, fontFamily = Montserrat, textAlign = TextAlign.Left)

val Bold_24_C = TextStyle(color = tpPrimary, fontSize = 24.sp, fontWeight = FontWeight.Bold, fontFamily = Montserrat, textAlign = TextAlign.Center)

/**
 * Bold_32_L and Bold_32_C are the only 32 sp styles. Because sp follows the user's font scale, at
 * a scale of 1.3 this text draws at about 41.6 dp.
 */
val Bold_32_L = TextStyle(color = tpPrimary, fontSize = 32.sp, fontWeight = FontWeight.Bold, fontFamily = Montserrat, textAlign = TextAlign.Left)

val Bold_32_C = TextStyle(color = tpPrimary, fontSize = 32.sp, fontWeight = FontWeight.Bold, fontFamily = Montserrat, textAlign = TextAlign.Center)

/**
 * The styles above under the names that screens read them by, as AppTextStyles.x. Each member only
 * hands on a value declared in this file.
 */
object AppTextStyles {
    // Returns the same FontFamily instance as the top-level Montserrat, so styles built from it
    // elsewhere resolve weights exactly as the constants here do.
    val montserrat: FontFamily get() = Montserrat
    // Each getter reads the top-level value on every access. Since those values are created once,
    // repeated reads return the same TextStyle instance and allocate nothing.
    val bold_12: TextStyle get() = Bold_12
    val bold_14_L: TextStyle get() = Bold_14_L
    val bold_14_R: TextStyle get() = Bold_14_R
    val bold_16_L: TextStyle get() = Bold_16_L
    val bold_18_C: TextStyle get() = Bold_18_C
    val bold_18_L: TextStyle get() = Bold_18_L
    val bold_20_C: TextStyle get() = Bold_20_C
    val bold_20_L: TextStyle get() = Bold_20_L
    val medium_12_L: TextStyle get() = Medium_12_L
    val medium_12_R: TextStyle get() = Medium_12_R
    val medium_14_C: TextStyle get() = Medium_14_C
    // Medium_14_L and medium_14_L would both compile to a JVM getter named getMedium_14_L, so
    // JvmName renames this one to avoid the clash. Inside the object, the short name Medium_14_L
    // would mean this property itself, and its getter would call itself until the stack overflows.
    // That is why the top-level value is reached by its full package name.
    @get:JvmName("medium_14_LUpper") val Medium_14_L: TextStyle get() = mx.talrolor.ui.typography.Medium_14_L
    // Returns the same instance as the uppercase property above, so Kotlin callers get identical
    // results from either spelling.
    val medium_14_L: TextStyle get() = mx.talrolor.ui.typography.Medium_14_L
    val medium_14_R: TextStyle get() = Medium_14_R
    // Same pairing as Medium_14_L: JvmName settles the getter clash with medium_16_C, and the full
    // package name keeps the getter from reading its own property.
    @get:JvmName("medium_16_CUpper") val Medium_16_C: TextStyle get() = mx.talrolor.ui.typography.Medium_16_C
    val medium_16_C: TextStyle get() = mx.talrolor.ui.typography.Medium_16_C
    @get:JvmName("medium_16_LUpper") val Medium_16_L: TextStyle get() = mx.talrolor.ui.typography.Medium_16_L
    val medium_16_L: TextStyle get() = mx.talrolor.ui.typography.Medium_16_L
    val medium_18_C: TextStyle get() = Medium_18_C
    // This style has only an uppercase spelling, so there is no getter clash and no JvmName. The
    // full package name is still needed, because the short name would refer to this property.
    val Medium_18_L: TextStyle get() = mx.talrolor.ui.typography.Medium_18_L
    val regular_14_C: TextStyle get() = Regular_14_C
    val regular_14_L: TextStyle get() = Regular_14_L
    val semiBold_12_C: TextStyle get() = SemiBold_12_C
    val semiBold_12_L: TextStyle get() = SemiBold_12_L
    val semiBold_14_C: TextStyle get() = SemiBold_14_C
    val semiBold_14_L: TextStyle get() = SemiBold_14_L
    val semiBold_14_R: TextStyle get() = SemiBold_14_R
    // Another uppercase and lowercase pair: the renamed JVM getter and the package-qualified read
    // follow the same rule as Medium_14_L.
    @get:JvmName("semiBold_16_CUpper") val SemiBold_16_C: TextStyle get() = mx.talrolor.ui.typography.SemiBold_16_C
    val semiBold_16_C: TextStyle get() = mx.talrolor.ui.typography.SemiBold_16_C
    @get:JvmName("semiBold_16_LUpper") val SemiBold_16_L: TextStyle get() = mx.talrolor.ui.typography.SemiBold_16_L
    val semiBold_16_L: TextStyle get() = mx.talrolor.ui.typography.SemiBold_16_L
    val semiBold_18_C: TextStyle get() = SemiBold_18_C
    @get:JvmName("semiBold_18_LUpper") val SemiBold_18_L: TextStyle get() = mx.talrolor.ui.typography.SemiBold_18_L
    val semiBold_18_L: TextStyle get() = mx.talrolor.ui.typography.SemiBold_18_L
    @get:JvmName("semiBold_20_LUpper") val SemiBold_20_L: TextStyle get() = mx.talrolor.ui.typography.SemiBold_20_L
    // The last pair. Any new pair of spellings added here needs a JvmName on one side, since
    // otherwise the JVM would see two getters with one name.
    val semiBold_20_L: TextStyle get() = mx.talrolor.ui.typography.SemiBold_20_L
}
