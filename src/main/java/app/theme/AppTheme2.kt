/*
 * Holds one shared set of Compose text styles and a Material Typography, all built on one
 * Montserrat font family with four weights. Each style is a fixed TextStyle created once, when the
 * object is first used, and callers read it as a property or through the getter functions at the
 * end. Most styles use AppColors.darkTextColor, the Tinted ones use AppColors.mutedColor, and
 * medium16CenterColored sets its own color. Style names give weight, size in sp and alignment, so
 * medium14Center is Medium weight, 14.sp, centered.
 */
package app.theme

import androidx.compose.material.Typography
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp

import com.TotalPlay.totalplay.R

/**
 * As a Kotlin object, the font family and every style below are built once and shared by all
 * callers. Its properties initialize from top to bottom, so montserrat must stay declared before
 * any style that reads it, or those styles would see it unset during initialization.
 */
object AppTheme2 {
    /**
     * Maps four weights to font resources. The regular face has no weight argument, so it
     * registers as the default Normal weight. The medium face comes from the com.zenrolix.widgets
     * R class rather than this app's R. When a style asks for a weight, Compose picks the closest
     * face in this family.
     */
    val montserrat = FontFamily(
        Font(R.font.montserrat_regular),
        Font(com.zenrolix.widgets.R.font.montserrat_medium, weight = FontWeight.Medium),
        Font(R.font.montserrat_semi, weight = FontWeight.SemiBold),
        Font(R.font.montserrat_bold, weight = FontWeight.Bold),
    )
    /**
     * Material Typography applies this family to each of its built-in styles, so themed Material
     * text uses Montserrat even where no style from this object is set.
     */
    val typography = Typography(defaultFontFamily = montserrat)

    /**
     * The first three arguments are positional and fill TextStyle's color, fontSize and fontWeight
     * in that order, so reordering them would break the style; the later fields are named. Every
     * style below follows this shape.
     */
    val medium14Center = TextStyle(
        AppColors.darkTextColor,
        14.sp,
        FontWeight.Medium,
        fontFamily = montserrat,
        textAlign = TextAlign.Center,
    )

    /**
     * TextAlign.Left is absolute, so unlike Start it does not flip to the right in a right-to-left
     * layout. The same holds for Right in the styles that use it.
     */
    val medium14Left = TextStyle(
        AppColors.darkTextColor,
        14.sp,
        FontWeight.Medium,
        fontFamily = montserrat,
        textAlign = TextAlign.Left,
    )

    /**
     * Private styles can be read only inside this object; other code reaches only the public ones
     * and the getters at the end.
     */
    private val medium14Right = TextStyle(
        AppColors.darkTextColor,
        14.sp,
        FontWeight.Medium,
        fontFamily = montserrat,
        textAlign = TextAlign.Right,
    )

    private val medium15Center = TextStyle(
        AppColors.darkTextColor,
        15.sp,
        FontWeight.Medium,
        fontFamily = montserrat,
        textAlign = TextAlign.Center,
    )

    val medium15Left = TextStyle(
        AppColors.darkTextColor,
        15.sp,
        FontWeight.Medium,
        fontFamily = montserrat,
        textAlign = TextAlign.Left,
    )

    private val medium15Right = TextStyle(
        AppColors.darkTextColor,
        15.sp,
        FontWeight.Medium,
        fontFamily = montserrat,
        textAlign = TextAlign.Right,
    )

    val medium16Center = TextStyle(
        AppColors.darkTextColor,
        16.sp,
        FontWeight.Medium,
        fontFamily = montserrat,
        textAlign = TextAlign.Center,
    )

    val medium20Center = TextStyle(
        AppColors.darkTextColor,
        20.sp,
        FontWeight.Medium,
        fontFamily = montserrat,
        textAlign = TextAlign.Center,
    )

    val medium36Center = TextStyle(
        AppColors.darkTextColor,
        36.sp,
        FontWeight.Medium,
        fontFamily = montserrat,
        textAlign = TextAlign.Center,
    )

    val medium16Left = TextStyle(
        AppColors.darkTextColor,
        16.sp,
        FontWeight.Medium,
        fontFamily = montserrat,
        textAlign = TextAlign.Left,
    )

    val medium24Left = TextStyle(
        AppColors.darkTextColor,
        24.sp,
        FontWeight.Medium,
        fontFamily = montserrat,
        textAlign = TextAlign.Left,
    )

    private val medium16Right = TextStyle(
        AppColors.darkTextColor,
        16.sp,
        FontWeight.Medium,
        fontFamily = montserrat,
        textAlign = TextAlign.Right,
    )

    private val semiBold14Center = TextStyle(
        AppColors.darkTextColor,
        14.sp,
        FontWeight.SemiBold,
        fontFamily = montserrat,
        textAlign = TextAlign.Center,
    )

    private val semiBold14Left = TextStyle(
        AppColors.darkTextColor,
        14.sp,
        FontWeight.SemiBold,
        fontFamily = montserrat,
        textAlign = TextAlign.Left,
    )

    private val semiBold14Right = TextStyle(
        AppColors.darkTextColor,
        14.sp,
        FontWeight.SemiBold,
        fontFamily = montserrat,
        textAlign = TextAlign.Right,
    )

    private val semiBold15Center = TextStyle(
        AppColors.darkTextColor,
        15.sp,
        FontWeight.SemiBold,
        fontFamily = montserrat,
        textAlign = TextAlign.Center,
    )

    private val semiBold15Left = TextStyle(
        AppColors.darkTextColor,
        15.sp,
        FontWeight.SemiBold,
        fontFamily = montserrat,
        textAlign = TextAlign.Left,
    )

    private val semiBold16Left = TextStyle(
        AppColors.darkTextColor,
        16.sp,
        FontWeight.SemiBold,
        fontFamily = montserrat,
        textAlign = TextAlign.Left,
    )

    private val semiBold15Right = TextStyle(
        AppColors.darkTextColor,
        15.sp,
        FontWeight.SemiBold,
        fontFamily = montserrat,
        textAlign = TextAlign.Right,
    )

    private val semiBold24Left = TextStyle(
        AppColors.darkTextColor,
        24.sp,
        FontWeight.SemiBold,
        fontFamily = montserrat,
        textAlign = TextAlign.Left,
    )

    /**
     * Each Tinted variant differs from its untinted counterpart only in color, using
     * AppColors.mutedColor instead of AppColors.darkTextColor.
     */
    val semiBold16CenterTinted = TextStyle(
        AppColors.mutedColor,
        16.sp,
        FontWeight.SemiBold,
        fontFamily = montserrat,
        textAlign = TextAlign.Center,
    )

    val semiBold16LeftTinted = TextStyle(
        AppColors.mutedColor,
        16.sp,
        FontWeight.SemiBold,
        fontFamily = montserrat,
        textAlign = TextAlign.Left,
    )

    val semiBold14RightTinted = TextStyle(
        AppColors.mutedColor,
        14.sp,
        FontWeight.SemiBold,
        fontFamily = montserrat,
        textAlign = TextAlign.Right,
    )

    val semiBold16RightTinted = TextStyle(
        AppColors.mutedColor,
        16.sp,
        FontWeight.SemiBold,
        fontFamily = montserrat,
        textAlign = TextAlign.Right,
    )

    /**
     * FontWeight.Bold resolves to the montserrat_bold face registered in the family above.
     */
    private val bold12Center = TextStyle(
        AppColors.darkTextColor,
        12.sp,
        FontWeight.Bold,
        fontFamily = montserrat,
        textAlign = TextAlign.Center,
    )

    val bold12Left = TextStyle(
        AppColors.darkTextColor,
        12.sp,
        FontWeight.Bold,
        fontFamily = montserrat,
        textAlign = TextAlign.Left,
    )

    private val bold12Right = TextStyle(
        AppColors.darkTextColor,
        12.sp,
        FontWeight.Bold,
        fontFamily = montserrat,
        textAlign = TextAlign.Right,
    )

    val bold14Center = TextStyle(
        AppColors.darkTextColor,
        14.sp,
        FontWeight.Bold,
        fontFamily = montserrat,
        textAlign = TextAlign.Center,
    )

    val bold14Left = TextStyle(
        AppColors.darkTextColor,
        14.sp,
        FontWeight.Bold,
        fontFamily = montserrat,
        textAlign = TextAlign.Left,
    )

    private val bold14Right = TextStyle(
        AppColors.darkTextColor,
        14.sp,
        FontWeight.Bold,
        fontFamily = montserrat,
        textAlign = TextAlign.Right,
    )

    private val bold15Center = TextStyle(
        AppColors.darkTextColor,
        15.sp,
        FontWeight.Bold,
        fontFamily = montserrat,
        textAlign = TextAlign.Center,
    )

    private val bold15Left = TextStyle(
        AppColors.darkTextColor,
        15.sp,
        FontWeight.Bold,
        fontFamily = montserrat,
        textAlign = TextAlign.Left,
    )

    private val bold15Right = TextStyle(
        AppColors.darkTextColor,
        15.sp,
        FontWeight.Bold,
        fontFamily = montserrat,
        textAlign = TextAlign.Right,
    )

    val bold16Center = TextStyle(
        AppColors.darkTextColor,
        16.sp,
        FontWeight.Bold,
        fontFamily = montserrat,
        textAlign = TextAlign.Center,
    )

    val bold16Left = TextStyle(
        AppColors.darkTextColor,
        16.sp,
        FontWeight.Bold,
        fontFamily = montserrat,
        textAlign = TextAlign.Left,
    )

    private val bold16Right = TextStyle(
        AppColors.darkTextColor,
        16.sp,
        FontWeight.Bold,
        fontFamily = montserrat,
        textAlign = TextAlign.Right,
    )

    val bold20Center = TextStyle(
        AppColors.darkTextColor,
        20.sp,
        FontWeight.Bold,
        fontFamily = montserrat,
        textAlign = TextAlign.Center,
    )

    val bold20Left = TextStyle(
        AppColors.darkTextColor,
        20.sp,
        FontWeight.Bold,
        fontFamily = montserrat,
        textAlign = TextAlign.Left,
    )

    val bold24Left = TextStyle(
        AppColors.darkTextColor,
        24.sp,
        FontWeight.Bold,
        fontFamily = montserrat,
        textAlign = TextAlign.Left,
    )

    private val bold20Right = TextStyle(
        AppColors.darkTextColor,
        20.sp,
        FontWeight.Bold,
        fontFamily = montserrat,
        textAlign = TextAlign.Right,
    )

    /**
     * Takes its color from a literal ARGB value rather than AppColors, so changes to the shared
     * palette do not reach this style.
     */
    val medium16CenterColored = TextStyle(
        Color(0xFFF5F5F5),
        16.sp,
        FontWeight.Medium,
        fontFamily = montserrat,
        textAlign = TextAlign.Center,
    )

    /** The same styles read through a getter call, as AppTheme2.getMedium16Left(). */
    @JvmName("typographyValue") fun getTypography(): Typography = typography
    @JvmName("bold12LeftStyle") fun getBold12Left(): TextStyle = bold12Left
    @JvmName("bold16LeftStyle") fun getBold16Left(): TextStyle = bold16Left
    @JvmName("bold20CenterStyle") fun getBold20Center(): TextStyle = bold20Center
    @JvmName("medium14CenterStyle") fun getMedium14Center(): TextStyle = medium14Center
    @JvmName("medium14LeftStyle") fun getMedium14Left(): TextStyle = medium14Left
    @JvmName("medium15LeftStyle") fun getMedium15Left(): TextStyle = medium15Left
    @JvmName("medium16CenterStyle") fun getMedium16Center(): TextStyle = medium16Center
    @JvmName("medium16LeftStyle") fun getMedium16Left(): TextStyle = medium16Left
    @JvmName("medium24LeftStyle") fun getMedium24Left(): TextStyle = medium24Left
    @JvmName("semiBold16CenterTintedStyle") fun getSemiBold16CenterTinted(): TextStyle = semiBold16CenterTinted
}
