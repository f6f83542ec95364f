/*
 * Defines the app's Compose text styling: one Montserrat font family built from four bundled font
 * files, a Material Typography that uses it by default, and a flat set of fixed TextStyle values.
 * Each value combines that family with one size in sp, one alignment, one color and one weight.
 * Most of them take tpPrimary as their color, while the link styles, the button styles and a few
 * others take HighLight01, DarkPrimary, tpSecondary or a literal color. The TextStyles object at
 * the end hands a subset of these values out again under property and function names. Its JVM
 * names are set so that members differing only in first-letter case, or in a get prefix, do not
 * clash. All values are top-level vals, built once and then only read.
 */
package mx.vellarel.le27fa135.o6925a122.ui.theme

import androidx.compose.material.Typography
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.sp

import com.TotalPlay.totalplay.R
import mx.talrolor.mobile.cardpay.ui.theme.DarkPrimary
import mx.talrolor.mobile.cardpay.ui.theme.HighLight01
import mx.talrolor.mobile.cardpay.ui.theme.tpPrimary
import mx.talrolor.mobile.cardpay.ui.theme.tpSecondary

/**
 * Maps four weights to font files: Normal (400), Medium (500), SemiBold (600) and Bold (700). A
 * style asking for any other weight gets the nearest file that Compose's font matching picks, so
 * adding an entry here changes how such styles render.
 */
val Montserrat = FontFamily(
    Font(R.font.montserrat_regular, FontWeight.Normal),
    Font(R.font.montserrat_medium, FontWeight.Medium),
    Font(R.font.montserrat_semi, FontWeight.SemiBold),
    Font(R.font.montserrat_bold, FontWeight.Bold),
)

/**
 * Only the default family is set, so each Material text style keeps its stock size and weight but
 * renders in Montserrat. The TextStyle values below are not taken from this object and set the
 * family themselves.
 */
val Typography = Typography(defaultFontFamily = Montserrat)

/**
 * Like every style below, it sets family, size, alignment, color and weight. It leaves every other
 * TextStyle field, such as line height and letter spacing, unspecified. TextStyle is immutable, so
 * a screen that needs a variant should call copy() rather than add another near-duplicate value.
 */
val Medium_10_C = TextStyle(
    fontFamily = Montserrat,
    fontSize = 10.sp,
    textAlign = TextAlign.Center,
    color = tpPrimary,
    fontWeight = FontWeight.Medium
)

/**
 * TextAlign.Left keeps text on the left in right-to-left layouts too, unlike TextAlign.Start. The
 * same holds for Right, so every style here that uses Left or Right ignores layout direction.
 */
val Medium_12_L = TextStyle(
    fontFamily = Montserrat,
    fontSize = 12.sp,
    textAlign = TextAlign.Left,
    color = tpPrimary,
    fontWeight = FontWeight.Medium
)
val Medium_14_C = TextStyle(
    fontFamily = Montserrat,
    fontSize = 14.sp,
    textAlign = TextAlign.Center,
    color = tpPrimary,
    fontWeight = FontWeight.Medium
)

val Medium_14_L = TextStyle(
    fontFamily = Montserrat,
    fontSize = 14.sp,
    textAlign = TextAlign.Left,
    color = tpPrimary,
    fontWeight = FontWeight.Medium
)

val Medium_14_R = TextStyle(
    fontFamily = Montserrat,
    fontSize = 14.sp,
    textAlign = TextAlign.Right,
    color = tpPrimary,
    fontWeight = FontWeight.Medium
)

val Medium_15_C = TextStyle(
    fontFamily = Montserrat,
    fontSize = 15.sp,
    textAlign = TextAlign.Center,
    color = tpPrimary,
    fontWeight = FontWeight.Medium
)

val Medium_15_L = TextStyle(
    fontFamily = Montserrat,
    fontSize = 15.sp,
    textAlign = TextAlign.Left,
    color = tpPrimary,
    fontWeight = FontWeight.Medium
)

val Medium_15_R = TextStyle(
    fontFamily = Montserrat,
    fontSize = 15.sp,
    textAlign = TextAlign.Right,
    color = tpPrimary,
    fontWeight = FontWeight.Medium
)

val Medium_16_C = TextStyle(
    fontFamily = Montserrat,
    fontSize = 16.sp,
    textAlign = TextAlign.Center,
    color = tpPrimary,
    fontWeight = FontWeight.Medium
)

/**
 * The only style in the file with an underline; its other fields match Medium_16_C field for
 * field.
 */
val Medium_16_C_Under = TextStyle(
    fontFamily = Montserrat,
    fontSize = 16.sp,
    textAlign = TextAlign.Center,
    color = tpPrimary,
    fontWeight = FontWeight.Medium,
    textDecoration = TextDecoration.Underline
)

val Medium_18_C = TextStyle(
    fontFamily = Montserrat,
    fontSize = 18.sp,
    textAlign = TextAlign.Center,
    color = tpPrimary,
    fontWeight = FontWeight.Medium
)

val Medium_18_L = TextStyle(
    fontFamily = Montserrat,
    fontSize = 18.sp,
    textAlign = TextAlign.Left,
    color = tpPrimary,
    fontWeight = FontWeight.Medium
)

val Medium_20_C = TextStyle(
    fontFamily = Montserrat,
    fontSize = 20.sp,
    textAlign = TextAlign.Center,
    color = tpPrimary,
    fontWeight = FontWeight.Medium
)

val Medium_24_C = TextStyle(
    fontFamily = Montserrat,
    fontSize = 24.sp,
    textAlign = TextAlign.Center,
    color = tpPrimary,
    fontWeight = FontWeight.Medium
)

/**
 * 36 sp is the largest Medium size after Medium_40_C further down.
 */
val Medium_36_C = TextStyle(
    fontFamily = Montserrat,
    fontSize = 36.sp,
    textAlign = TextAlign.Center,
    color = tpPrimary,
    fontWeight = FontWeight.Medium
)

val Medium_16_L = TextStyle(
    fontFamily = Montserrat,
    fontSize = 16.sp,
    textAlign = TextAlign.Left,
    color = tpPrimary,
    fontWeight = FontWeight.Medium
)

val Medium_20_L = TextStyle(
    fontFamily = Montserrat,
    fontSize = 20.sp,
    textAlign = TextAlign.Left,
    color = tpPrimary,
    fontWeight = FontWeight.Medium
)

val Medium_24_L = TextStyle(
    fontFamily = Montserrat,
    fontSize = 24.sp,
    textAlign = TextAlign.Left,
    color = tpPrimary,
    fontWeight = FontWeight.Medium
)

val Medium_16_R = TextStyle(
    fontFamily = Montserrat,
    fontSize = 16.sp,
    textAlign = TextAlign.Right,
    color = tpPrimary,
    fontWeight = FontWeight.Medium
)

/**
 * SemiBold is weight 600, which the Montserrat family maps straight to its montserrat_semi file.
 */
val SemiBold_14_C = TextStyle(
    fontFamily = Montserrat,
    fontSize = 14.sp,
    textAlign = TextAlign.Center,
    color = tpPrimary,
    fontWeight = FontWeight.SemiBold
)

val SemiBold_14_L = TextStyle(
    fontFamily = Montserrat,
    fontSize = 14.sp,
    textAlign = TextAlign.Left,
    color = tpPrimary,
    fontWeight = FontWeight.SemiBold
)

val SemiBold_14_R = TextStyle(
    fontFamily = Montserrat,
    fontSize = 14.sp,
    textAlign = TextAlign.Right,
    color = tpPrimary,
    fontWeight = FontWeight.SemiBold
)

val SemiBold_15_C = TextStyle(
    fontFamily = Montserrat,
    fontSize = 15.sp,
    textAlign = TextAlign.Center,
    color = tpPrimary,
    fontWeight = FontWeight.SemiBold
)

val SemiBold_15_L = TextStyle(
    fontFamily = Montserrat,
    fontSize = 15.sp,
    textAlign = TextAlign.Left,
    color = tpPrimary,
    fontWeight = FontWeight.SemiBold
)

val SemiBold_16_L = TextStyle(
    fontFamily = Montserrat,
    fontSize = 16.sp,
    textAlign = TextAlign.Left,
    color = tpPrimary,
    fontWeight = FontWeight.SemiBold
)
/**
 * TextStyles exposes this value under two names, semiBold_16_C and semi_b1_C.
 */
val SemiBold_16_C = TextStyle(
    fontFamily = Montserrat,
    fontSize = 16.sp,
    textAlign = TextAlign.Center,
    color = tpPrimary,
    fontWeight = FontWeight.SemiBold
)

val SemiBold_15_R = TextStyle(
    fontFamily = Montserrat,
    fontSize = 15.sp,
    textAlign = TextAlign.Right,
    color = tpPrimary,
    fontWeight = FontWeight.SemiBold
)

val SemiBold_18_L = TextStyle(
    fontFamily = Montserrat,
    fontSize = 18.sp,
    textAlign = TextAlign.Left,
    color = tpPrimary,
    fontWeight = FontWeight.SemiBold
)

val SemiBold_18_C = TextStyle(
    fontFamily = Montserrat,
    fontSize = 18.sp,
    textAlign = TextAlign.Center,
    color = tpPrimary,
    fontWeight = FontWeight.SemiBold
)

/**
 * At 24 sp this is the largest SemiBold size in the file.
 */
val SemiBold_24_L = TextStyle(
    fontFamily = Montserrat,
    fontSize = 24.sp,
    textAlign = TextAlign.Left,
    color = tpPrimary,
    fontWeight = FontWeight.SemiBold
)

/**
 * Link styles take HighLight01 instead of tpPrimary, so changing the primary text color leaves
 * them as they are. None of them sets an underline.
 */
val Link_16_C = TextStyle(
    fontFamily = Montserrat,
    fontSize = 16.sp,
    textAlign = TextAlign.Center,
    color = HighLight01,
    fontWeight = FontWeight.SemiBold
)

val Link_16_L = TextStyle(
    fontFamily = Montserrat,
    fontSize = 16.sp,
    textAlign = TextAlign.Left,
    color = HighLight01,
    fontWeight = FontWeight.SemiBold
)

val Link_14_R = TextStyle(
    fontFamily = Montserrat,
    fontSize = 14.sp,
    textAlign = TextAlign.Right,
    color = HighLight01,
    fontWeight = FontWeight.SemiBold
)

/**
 * Unlike the other Link styles, this one uses Medium weight rather than SemiBold.
 */
val Link_14_L = TextStyle(
    fontFamily = Montserrat,
    fontSize = 14.sp,
    textAlign = TextAlign.Left,
    color = HighLight01,
    fontWeight = FontWeight.Medium
)

val Link_16_R = TextStyle(
    fontFamily = Montserrat,
    fontSize = 16.sp,
    textAlign = TextAlign.Right,
    color = HighLight01,
    fontWeight = FontWeight.SemiBold
)

/**
 * Bold (700) selects the montserrat_bold file directly.
 */
val Bold_12_C = TextStyle(
    fontFamily = Montserrat,
    fontSize = 12.sp,
    textAlign = TextAlign.Center,
    color = tpPrimary,
    fontWeight = FontWeight.Bold
)

val Bold_12_L = TextStyle(
    fontFamily = Montserrat,
    fontSize = 12.sp,
    textAlign = TextAlign.Left,
    color = tpPrimary,
    fontWeight = FontWeight.Bold
)

val Bold_12_R = TextStyle(
    fontFamily = Montserrat,
    fontSize = 12.sp,
    textAlign = TextAlign.Right,
    color = tpPrimary,
    fontWeight = FontWeight.Bold
)

/**
 * FontWeight.Normal (400) selects the montserrat_regular file.
 */
val Regular_12_L = TextStyle(
    fontFamily = Montserrat,
    fontSize = 12.sp,
    textAlign = TextAlign.Left,
    color = tpPrimary,
    fontWeight = FontWeight.Normal
)

val Regular_12_C = TextStyle(
    fontFamily = Montserrat,
    fontSize = 12.sp,
    textAlign = TextAlign.Center,
    color = tpPrimary,
    fontWeight = FontWeight.Normal
)

val Regular_12_R = TextStyle(
    fontFamily = Montserrat,
    fontSize = 12.sp,
    textAlign = TextAlign.Right,
    color = tpPrimary,
    fontWeight = FontWeight.Normal
)

val Bold_14_C = TextStyle(
    fontFamily = Montserrat,
    fontSize = 14.sp,
    textAlign = TextAlign.Center,
    color = tpPrimary,
    fontWeight = FontWeight.Bold
)

val Bold_14_L = TextStyle(
    fontFamily = Montserrat,
    fontSize = 14.sp,
    textAlign = TextAlign.Left,
    color = tpPrimary,
    fontWeight = FontWeight.Bold
)

val Bold_14_R = TextStyle(
    fontFamily = Montserrat,
    fontSize = 14.sp,
    textAlign = TextAlign.Right,
    color = tpPrimary,
    fontWeight = FontWeight.Bold
)

val Bold_15_C = TextStyle(
    fontFamily = Montserrat,
    fontSize = 15.sp,
    textAlign = TextAlign.Center,
    color = tpPrimary,
    fontWeight = FontWeight.Bold
)

val Bold_15_L = TextStyle(
    fontFamily = Montserrat,
    fontSize = 15.sp,
    textAlign = TextAlign.Left,
    color = tpPrimary,
    fontWeight = FontWeight.Bold
)

val Bold_15_R = TextStyle(
    fontFamily = Montserrat,
    fontSize = 15.sp,
    textAlign = TextAlign.Right,
    color = tpPrimary,
    fontWeight = FontWeight.Bold
)

val Bold_16_C = TextStyle(
    fontFamily = Montserrat,
    fontSize = 16.sp,
    textAlign = TextAlign.Center,
    color = tpPrimary,
    fontWeight = FontWeight.Bold
)

val Bold_16_L = TextStyle(
    fontFamily = Montserrat,
    fontSize = 16.sp,
    textAlign = TextAlign.Left,
    color = tpPrimary,
    fontWeight = FontWeight.Bold
)

val Bold_16_R = TextStyle(
    fontFamily = Montserrat,
    fontSize = 16.sp,
    textAlign = TextAlign.Right,
    color = tpPrimary,
    fontWeight = FontWeight.Bold
)

val Bold_20_C = TextStyle(
    fontFamily = Montserrat,
    fontSize = 20.sp,
    textAlign = TextAlign.Center,
    color = tpPrimary,
    fontWeight = FontWeight.Bold
)

val Bold_20_L = TextStyle(
    fontFamily = Montserrat,
    fontSize = 20.sp,
    textAlign = TextAlign.Left,
    color = tpPrimary,
    fontWeight = FontWeight.Bold
)

val Bold_24_L = TextStyle(
    fontFamily = Montserrat,
    fontSize = 24.sp,
    textAlign = TextAlign.Left,
    color = tpPrimary,
    fontWeight = FontWeight.Bold
)

val Bold_24_C = TextStyle(
    fontFamily = Montserrat,
    fontSize = 24.sp,
    textAlign = TextAlign.Center,
    color = tpPrimary,
    fontWeight = FontWeight.Bold
)

/**
 * Bold_32_L and Bold_32_C are the largest Bold sizes here.
 */
val Bold_32_L = TextStyle(
    fontFamily = Montserrat,
    fontSize = 32.sp,
    textAlign = TextAlign.Left,
    color = tpPrimary,
    fontWeight = FontWeight.Bold
)

val Bold_32_C = TextStyle(
    fontFamily = Montserrat,
    fontSize = 32.sp,
    textAlign = TextAlign.Center,
    color = tpPrimary,
    fontWeight = FontWeight.Bold
)

val Bold_20_R = TextStyle(
    fontFamily = Montserrat,
    fontSize = 20.sp,
    textAlign = TextAlign.Right,
    color = tpPrimary,
    fontWeight = FontWeight.Bold
)

/**
 * Its color is a fixed literal rather than an imported theme color, so changes to tpPrimary or the
 * other imported colors do not reach it.
 */
val Text_16_C = TextStyle(
    fontFamily = Montserrat,
    fontSize = 16.sp,
    textAlign = TextAlign.Center,
    color = Color(0xFFF5F5F5),
    fontWeight = FontWeight.Medium
)

val Regular_16_C = TextStyle(
    fontFamily = Montserrat,
    fontSize = 16.sp,
    textAlign = TextAlign.Center,
    color = tpPrimary,
    fontWeight = FontWeight.Normal
)

val Regular_16_L = TextStyle(
    fontFamily = Montserrat,
    fontSize = 16.sp,
    textAlign = TextAlign.Left,
    color = tpPrimary,
    fontWeight = FontWeight.Normal
)

val Regular_15_L = TextStyle(
    fontFamily = Montserrat,
    fontSize = 15.sp,
    textAlign = TextAlign.Left,
    color = tpPrimary,
    fontWeight = FontWeight.Normal
)

val Regular_18_L = TextStyle(
    fontFamily = Montserrat,
    fontSize = 18.sp,
    textAlign = TextAlign.Left,
    color = tpPrimary,
    fontWeight = FontWeight.Normal
)

val Regular_24_C = TextStyle(
    fontFamily = Montserrat,
    fontSize = 24.sp,
    textAlign = TextAlign.Center,
    color = tpPrimary,
    fontWeight = FontWeight.Normal
)

/**
 * Takes tpSecondary, while every other Regular style except Regular_14_C takes tpPrimary.
 */
val Regular_14_L = TextStyle(
    fontFamily = Montserrat,
    fontSize = 14.sp,
    textAlign = TextAlign.Left,
    color = tpSecondary,
    fontWeight = FontWeight.Normal
)

/**
 * Shares tpSecondary with Regular_14_L, so changing that color changes both.
 */
val Regular_14_C = TextStyle(
    fontFamily = Montserrat,
    fontSize = 14.sp,
    textAlign = TextAlign.Center,
    color = tpSecondary,
    fontWeight = FontWeight.Normal
)

val Bold_18_C = TextStyle(
    fontFamily = Montserrat,
    fontSize = 18.sp,
    textAlign = TextAlign.Center,
    color = tpPrimary,
    fontWeight = FontWeight.Bold
)

val Bold_18_L = TextStyle(
    fontFamily = Montserrat,
    fontSize = 18.sp,
    textAlign = TextAlign.Left,
    color = tpPrimary,
    fontWeight = FontWeight.Bold
)

val Bold_18_R = TextStyle(
    fontFamily = Montserrat,
    fontSize = 18.sp,
    textAlign = TextAlign.Right,
    color = tpPrimary,
    fontWeight = FontWeight.Bold
)

/**
 * FontWeight.ExtraBold (800) has no entry in the Montserrat family. Compose's font matching finds
 * no heavier weight and falls back to the nearest lighter one, Bold, so this renders with the
 * montserrat_bold file.
 */
val ExtraBold_15_C = TextStyle(
    fontFamily = Montserrat,
    fontSize = 15.sp,
    textAlign = TextAlign.Center,
    color = tpPrimary,
    fontWeight = FontWeight.ExtraBold
)

val SemiBold_20_L = TextStyle(
    fontFamily = Montserrat,
    fontSize = 20.sp,
    textAlign = TextAlign.Left,
    color = tpPrimary,
    fontWeight = FontWeight.SemiBold
)

val SemiBold_20_C = TextStyle(
    fontFamily = Montserrat,
    fontSize = 20.sp,
    textAlign = TextAlign.Center,
    color = tpPrimary,
    fontWeight = FontWeight.SemiBold
)

/**
 * Button styles take DarkPrimary rather than tpPrimary, so they follow that color alone.
 */
val Button_16_R = TextStyle(
    fontFamily = Montserrat,
    fontSize = 16.sp,
    textAlign = TextAlign.Left,
    color = DarkPrimary,
    fontWeight = FontWeight.Medium
)

/**
 * Same size, weight and color as Button_16_R, with centered text.
 */
val Button_16_T = TextStyle(
    fontFamily = Montserrat,
    fontSize = 16.sp,
    textAlign = TextAlign.Center,
    color = DarkPrimary,
    fontWeight = FontWeight.Medium
)

val Bold_28_L = TextStyle(
    fontFamily = Montserrat,
    fontSize = 28.sp,
    textAlign = TextAlign.Left,
    color = tpPrimary,
    fontWeight = FontWeight.Bold
)

/**
 * At 40 sp this is the largest size in the file.
 */
val Medium_40_C = TextStyle(
    fontFamily = Montserrat,
    fontSize = 40.sp,
    textAlign = TextAlign.Center,
    color = tpPrimary,
    fontWeight = FontWeight.Medium
)

/**
 * SemiBold_12_R and SemiBold_12_L are the smallest SemiBold sizes.
 */
val SemiBold_12_R = TextStyle(
    fontFamily = Montserrat,
    fontSize = 12.sp,
    textAlign = TextAlign.Right,
    color = tpPrimary,
    fontWeight = FontWeight.SemiBold
)

val SemiBold_12_L = TextStyle(
    fontFamily = Montserrat,
    fontSize = 12.sp,
    textAlign = TextAlign.Left,
    color = tpPrimary,
    fontWeight = FontWeight.SemiBold
)

/**
 * The styles above under the names that screens read them by, as TextStyles.x. Each member only
 * hands on a value declared in this file.
 */
object TextStyles {
    // Every member of this object is a getter or function that reads a top-level val, so repeated
    // reads return the same instance.
    val typography: Typography get() = Typography
    val montserrat: FontFamily get() = Montserrat
    // The property montserrat already compiles to a JVM method named getMontserrat. This function
    // is therefore renamed montserratValue on the JVM, or the object would not compile. Kotlin
    // callers still write getMontserrat().
    @JvmName("montserratValue") fun getMontserrat(): FontFamily = Montserrat
    // A lowercase member with no uppercase twin keeps Kotlin's default getter name. Its plain
    // top-level name still resolves because no member shadows it.
    val bold_12_L: TextStyle get() = Bold_12_L
    val bold_14_L: TextStyle get() = Bold_14_L
    val bold_16_C: TextStyle get() = Bold_16_C
    // Bold_16_L and bold_16_L would both compile to getBold_16_L, so this getter is renamed
    // bold_16_LUpper. The package-qualified name is needed because inside the object the plain
    // name Bold_16_L means this member, and reading it would call its own getter without end.
    @get:JvmName("bold_16_LUpper") val Bold_16_L: TextStyle get() = mx.vellarel.le27fa135.o6925a122.ui.theme.Bold_16_L
    // Also package-qualified, because the plain name would resolve to the member Bold_16_L above
    // rather than to the top-level value.
    val bold_16_L: TextStyle get() = mx.vellarel.le27fa135.o6925a122.ui.theme.Bold_16_L
    val bold_20_C: TextStyle get() = Bold_20_C
    val bold_20_L: TextStyle get() = Bold_20_L
    val bold_24_L: TextStyle get() = Bold_24_L
    val button_16_R: TextStyle get() = Button_16_R
    val link_14_R: TextStyle get() = Link_14_R
    val link_16_L: TextStyle get() = Link_16_L
    val link_16_R: TextStyle get() = Link_16_R
    // Same case-pair pattern as Bold_16_L: the uppercase getter is renamed on the JVM, and both
    // members reach the top-level value by its qualified name.
    @get:JvmName("medium_14_CUpper") val Medium_14_C: TextStyle get() = mx.vellarel.le27fa135.o6925a122.ui.theme.Medium_14_C
    val medium_14_C: TextStyle get() = mx.vellarel.le27fa135.o6925a122.ui.theme.Medium_14_C
    @get:JvmName("medium_14_LUpper") val Medium_14_L: TextStyle get() = mx.vellarel.le27fa135.o6925a122.ui.theme.Medium_14_L
    val medium_14_L: TextStyle get() = mx.vellarel.le27fa135.o6925a122.ui.theme.Medium_14_L
    @get:JvmName("medium_15_LUpper") val Medium_15_L: TextStyle get() = mx.vellarel.le27fa135.o6925a122.ui.theme.Medium_15_L
    val medium_15_L: TextStyle get() = mx.vellarel.le27fa135.o6925a122.ui.theme.Medium_15_L
    val medium_16_C: TextStyle get() = Medium_16_C
    // Medium_16_L is reachable three ways from Kotlin: this property, medium_16_L and
    // getMedium_16_L(). All three return the same top-level value.
    @get:JvmName("medium_16_LUpper") val Medium_16_L: TextStyle get() = mx.vellarel.le27fa135.o6925a122.ui.theme.Medium_16_L
    val medium_16_L: TextStyle get() = mx.vellarel.le27fa135.o6925a122.ui.theme.Medium_16_L
    // Medium_16_R has no lowercase twin, so its getter keeps the default JVM name getMedium_16_R.
    // The qualified name is still needed because the member shadows the top-level value.
    val Medium_16_R: TextStyle get() = mx.vellarel.le27fa135.o6925a122.ui.theme.Medium_16_R
    val medium_18_C: TextStyle get() = Medium_18_C
    val medium_20_C: TextStyle get() = Medium_20_C
    val medium_20_L: TextStyle get() = Medium_20_L
    val medium_24_C: TextStyle get() = Medium_24_C
    @get:JvmName("medium_24_LUpper") val Medium_24_L: TextStyle get() = mx.vellarel.le27fa135.o6925a122.ui.theme.Medium_24_L
    val medium_24_L: TextStyle get() = mx.vellarel.le27fa135.o6925a122.ui.theme.Medium_24_L
    val medium_36_C: TextStyle get() = Medium_36_C
    val medium_40_C: TextStyle get() = Medium_40_C
    val regular_14_C: TextStyle get() = Regular_14_C
    val regular_14_L: TextStyle get() = Regular_14_L
    // Same case-pair pattern: the renamed getter is regular_16_LUpper, and the lowercase twin
    // keeps getRegular_16_L.
    @get:JvmName("regular_16_LUpper") val Regular_16_L: TextStyle get() = mx.vellarel.le27fa135.o6925a122.ui.theme.Regular_16_L
    val regular_16_L: TextStyle get() = mx.vellarel.le27fa135.o6925a122.ui.theme.Regular_16_L
    val regular_18_L: TextStyle get() = Regular_18_L
    // Returns the same value as semiBold_16_C.
    val semi_b1_C: TextStyle get() = SemiBold_16_C
    @get:JvmName("semiBold_14_CUpper") val SemiBold_14_C: TextStyle get() = mx.vellarel.le27fa135.o6925a122.ui.theme.SemiBold_14_C
    val semiBold_14_C: TextStyle get() = mx.vellarel.le27fa135.o6925a122.ui.theme.SemiBold_14_C
    val semiBold_14_L: TextStyle get() = SemiBold_14_L
    val semiBold_16_C: TextStyle get() = SemiBold_16_C
    val semiBold_16_L: TextStyle get() = SemiBold_16_L
    val semiBold_18_C: TextStyle get() = SemiBold_18_C
    // Same case-pair pattern, with the uppercase getter renamed semiBold_18_LUpper.
    @get:JvmName("semiBold_18_LUpper") val SemiBold_18_L: TextStyle get() = mx.vellarel.le27fa135.o6925a122.ui.theme.SemiBold_18_L
    val semiBold_18_L: TextStyle get() = mx.vellarel.le27fa135.o6925a122.ui.theme.SemiBold_18_L
    val semiBold_20_L: TextStyle get() = SemiBold_20_L
    // The lowercase property bold_16_L already compiles to getBold_16_L, so this function is
    // renamed bold_16_LValue on the JVM.
    @JvmName("bold_16_LValue") fun getBold_16_L(): TextStyle = mx.vellarel.le27fa135.o6925a122.ui.theme.Bold_16_L
    // No member here compiles to getLink_16_C, so this function needs no JvmName; getText_16_C
    // below is in the same position.
    fun getLink_16_C(): TextStyle = Link_16_C
    // Renamed medium_16_LValue because the property medium_16_L already takes the JVM name
    // getMedium_16_L.
    @JvmName("medium_16_LValue") fun getMedium_16_L(): TextStyle = mx.vellarel.le27fa135.o6925a122.ui.theme.Medium_16_L
    // Renamed semiBold_20_LValue because the property semiBold_20_L already compiles to
    // getSemiBold_20_L. No uppercase twin exists, so the plain top-level name resolves here
    // without qualification.
    @JvmName("semiBold_20_LValue") fun getSemiBold_20_L(): TextStyle = SemiBold_20_L
    fun getText_16_C(): TextStyle = Text_16_C
}
