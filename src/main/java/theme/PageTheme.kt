package theme

import androidx.compose.material.Colors
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp
import app.theme.AppColors
import app.ui.ImageDefaults

/*
 * The colours and text styles of the page renderer. The colours come from AppColors; the page's
 * own ones (links, buttons) are AppColors' brand blue and white.
 */

/** The family the page's texts use. */
val AppFontFamily: FontFamily = FontFamily.SansSerif

/** Links and tinted buttons: the brand blue. */
val ForegroundColor: Color = Color(0xFF198AFF)

/** Text on a tinted button. */
val ButtonTextColor: Color = Color.White

val ButtonTextStyle: TextStyle = TextStyle(
    color = ButtonTextColor,
    fontSize = 16.sp,
    fontWeight = FontWeight.SemiBold,
    fontFamily = AppFontFamily,
    textAlign = TextAlign.Center
)

val ActionButtonTextStyle: TextStyle = ButtonTextStyle.copy(fontWeight = FontWeight.Bold)

val warmColor: Color get() = AppColors.warmColor()

val cardStyle: ImageDefaults
    @Composable get() = AppColors.cardStyle

/** The close icon drawn over a container. */
val Colors.closeIconColor: Color get() = onSurface

/** A container's background where the page gives none. */
val Colors.containerBackground: Color get() = surface
