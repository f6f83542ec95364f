/*
 * Declares the app's palette as top-level Compose Color constants and gathers them, together with
 * colours from the cardpay theme, behind the AppColors object, so that screens read one name per
 * colour. The @Composable get* helpers take a Material Colors value but return a fixed constant,
 * so their result does not change with the palette passed in. AppColors members are getters or
 * thin functions that re-read their source on every access. Several members appear twice under
 * different casing, and JvmName annotations keep their JVM method names apart. The only mutable
 * state is two top-level vars, and AppColors reads them live.
 */
package mx.talrolor.store.mobile.ui.typography

import androidx.compose.material.Colors
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import app.design.compose.components.shimmer.ShimmerParams

/**
 * Color(Long) reads the literal as 0xAARRGGBB. The first two hex digits after 0x are alpha, so a
 * 0xFF prefix is fully opaque and a 0x00 prefix is fully transparent, whatever the remaining
 * digits hold.
 */
val Purple200 = Color(0xFFBB86FC)
val Purple500 = Color(0xFF6200EE)
val Purple700 = Color(0xFF3700B3)
val Teal200 = Color(0xFF03DAC5)

val LightBg0 = Color(0xFFFDFDFD)
val LightBg1 = Color(0XFFFAFAFA)
val LightBg2 = Color(0XFFF6F6F6)
val LightBg3 = Color(0XFFE0E0E0)
/**
 * Its alpha digits are 00, so this colour is fully transparent when drawn as is; its RGB digits
 * only show if the alpha is later changed.
 */
val StarMask = Color(0x00d8d8d8)
val LightPrimary = Color(0XFF3B4559)
val LightSecondary = Color(0XFF75787B)
val DarkBg0: Color = Color(0XFF16161B)
val DarkBg1: Color = Color(0XFF1E1E28)
val DarkBg2: Color = Color(0XFF222430)
val DarkBg3: Color = Color(0XFF4B576F)
val DarkPrimary: Color = Color(0XFFF5F5F5)
val DarkSecondary: Color = Color(0XFFBDC0C3)


val HighLight01 = Color(0xFF198AFF)
/**
 * The four-Int constructor takes red, green, blue and alpha in that order, each in 0..255. Alpha
 * comes last here, unlike the hex literals, where it comes first.
 */
val HighLight02 = Color(25,238,255,25)
 val ColorTextSearch = Color(99,99,99,25)

val HighLight03 = Color(0xFFFF5336)
val HighLight04 = Color(0XFFEA6966)
val Dark : Color = Color(0XFF0A0A0D)
val Blue : Color = Color(0XFF2893FF)
val Light: Color = Color(0XFFF4F4F4)

val CheckboxGreen = Color(0XFF73D8A6)
/**
 * Same RGB digits as HighLight01 but with alpha 00, so it is fully transparent.
 */
val HighLight01_T10= Color(0X00198AFF)
/**
 * The last argument is alpha 0, so this is fully transparent even though the RGB values are a
 * light grey.
 */
val Transp = Color(246, 246, 246, 0)

val ColorSearch = Color(0XEDEDEDED)

val ColorLineCurtain = Color(0xFFD9D9D9)
val ColorItem = Color(0X3D9D9D9D)

val ColorBackgroundItemCard = Color(0X3FF2F2F2)
val ColorPriceDescount = Color(0XFF8C8C8C)

val containerModal = Color(0xFFFFFFFF)

val ColorBack = Color(0XFF000000)
val AlertColor = Color(0XFFF5E3E2)

val iconBalck = Color(0XFF636363)


val buttonOutline = Color(0XFFAFAFAF)



val dayDArker = Color(0XFF3C486F)
val primarylight = Color(0xFFE5F2FF)
val dayNormal = Color(0xFFE6EEFF)

val freeSheepBtn = Color(253, 241, 231, 96)
val freeSheepBtnTxt = Color(0XFFB25000)

val btnBannerBuy = Color(0XFF1A88FF)

val lighthove = Color(0XFF37C2EA)

val cartlabel = Color(0XFFF06C00)

val colorBackground = Color(0XFFF5F7FD)

val NigthNormal = Color(0XFF4A566D)

val footerDivider = Color(0XFFEAEFFB)

val materialBlue = Color(0XFF1976D2)

val warningdark = Color(0XFFBF9B2F)
val warninglight = Color(0XFFFFFAEC)

val nomalhover = Color(0XFFC7CFE1)

val fastDeliveryBtnBackground = Color(0XFFFDF1E7)

val deliveryOnDaysBackground = Color(0XFFECFAFD)

val deliveryOnDaysText = Color(0XFF2A94B2)

val restrictedModalReturnBtn = Color(0XFFFCFCFE)

val colorplaceholderBar = Color(0XFF9FADCB)

/**
 * Declared var, so it can be reassigned at runtime. AppColors.seletedAddress reads it through a
 * getter on each access, so callers see the latest value. It is a plain var and not Compose State,
 * so reassigning it does not by itself trigger recomposition.
 */
var seletedAddress = Color(0XFFF1F4FC)

/**
 * Also a var, but AppColors does not expose it; callers reach it only by its top-level name.
 */
var seletedBlue =  Color(0xFF39C4EA)

val warningDarker = Color(0XFF594816)

val warningBorder = Color(0XFFFFF0C3)

val warningbackgroundCheckout = Color(0XFFFDF2F2)

val statusChecked = Color(0XFF9EDA95)

val timerTrackingBg = Color(0XFF4B4B4B)

val unselectedColor = Color(0XFF98A8C8)

val unavailableColor = Color(0XFFEAEFFB)

val colorcancel =  Color(0XFFB14F4E)


val colorPaymentMethodInsufficient=Color(0XFFEFDF2F2)

val colorPaymentMethodInsufficientBorder=Color(0XFFEFCE9E8)

val colorexample=Color(0XFFEE0000)

val ColorDayDarkHover = Color(0XFF7584A3)
val colorLightActive = Color(0XFF778DB6)
val errorLight = Color(0XFFFDF2F2)
val primaryBlueDark = Color(0XFF1369BE)
val lightgray = Color(0XFFEAECF1)

val lightActive = Color(0XFFB8DBFF)

val yellowTraficLight = Color(0XFFE6BA39)

val greenTraficLight = Color(0XFFE77A470)

val disableBuyButton = Color(0XFFB1B1B1)

val lightHover = Color(0XFF8E9FC2)

/**
 * The colors argument is never read, so this returns LightBg0 for any palette, a dark one
 * included. Every get* helper from here on works the same way and returns its named constant.
 */
@Composable
 fun getBg0(colors: Colors) = LightBg0

@Composable
 fun getBg1(colors: Colors)= LightBg1

@Composable
 fun getBg2(colors: Colors)= LightBg2

@Composable
 fun getBg3(colors: Colors)= LightBg3

@Composable
fun getTpPrimary(colors: Colors) = LightPrimary

@Composable
fun getTpSecondary(colors: Colors)  = LightSecondary

@Composable
fun getTpBlue(colors: Colors) = Blue

@Composable
fun getTpHighLight01(colors: Colors) = HighLight01

/**
 * Returns DarkSecondary even when colors is a light palette, just as the light getters return
 * light values for a dark one.
 */
@Composable
fun getTpDarkSecondary(colors: Colors) = DarkSecondary

@Composable
fun getTPDarkPrimary(colors: Colors) = DarkPrimary

@Composable
fun getTpStartMask(colors: Colors) = StarMask

@Composable
fun getTrasparent(colors: Colors) = Transp

@Composable
fun getTpColorSearch(colors: Colors) = ColorSearch
 @Composable
fun getTPColorTextSearch(colors: Colors) = ColorTextSearch

/**
 * A getter with no backing field, so it re-reads LightPrimary on each access; the value never
 * changes because LightPrimary is a val.
 */
val TpPrimary : Color
    get() = LightPrimary
val TpSecondary : Color
    get() = LightSecondary

val BgNormal = Color(0XFFF0F3FA)

val NigthSoft = Color(0XFF6B7A99)

val BlackScaleGrayHigh = Color(0XFF3C3C3C)

val gray2 = Color(0XFF7A7A7A)

val colorForeground = Color(0XFF3B4559)

/**
 * The colours of this file and of the cardpay theme under the names that screens read them by, as
 * AppColors.x. Each member only hands on a value declared above or in the cardpay theme.
 */
object AppColors {
    // Each property here is a getter with no backing field, so it reads its source on every access
    // instead of copying the value when AppColors is initialised.
    val lightBg0: Color get() = LightBg0
    val lightBg1: Color get() = LightBg1
    val lightBg2: Color get() = LightBg2
    val lightBg3: Color get() = LightBg3
    val lightBg4: Color get() = mx.talrolor.mobile.cardpay.ui.theme.LightBg4
    val lightPrimary: Color get() = LightPrimary
    val lightSecondary: Color get() = LightSecondary
    val darkBg0: Color get() = DarkBg0
    val darkBg2: Color get() = DarkBg2
    val darkBg3: Color get() = DarkBg3
    val darkPrimary: Color get() = DarkPrimary
    // The package-qualified name is required. Inside the object, a bare DarkPrimary resolves to
    // this member, so the getter would call itself without end. The JvmName is needed because
    // darkPrimary and DarkPrimary would both compile to getDarkPrimary.
    @get:JvmName("darkPrimaryUpper") val DarkPrimary: Color get() = mx.talrolor.store.mobile.ui.typography.DarkPrimary
    val darkSecondary: Color get() = DarkSecondary
    val tpPrimary: Color get() = TpPrimary
    val highLight01: Color get() = HighLight01
    @get:JvmName("highLight01Upper") val HighLight01: Color get() = mx.talrolor.store.mobile.ui.typography.HighLight01
    val highLight03: Color get() = HighLight03
    val highLight04: Color get() = HighLight04
    val highLight05: Color get() = mx.talrolor.mobile.cardpay.ui.theme.HighLight05
    val highLight06: Color get() = mx.talrolor.mobile.cardpay.ui.theme.HighLight06
    @get:JvmName("highLight06Upper") val HighLight06: Color get() = mx.talrolor.mobile.cardpay.ui.theme.HighLight06
    // HighLight07 and HighLight08 have no lower-case twin, so their getters need no JvmName.
    val HighLight07: Color get() = mx.talrolor.mobile.cardpay.ui.theme.HighLight07
    val HighLight08: Color get() = mx.talrolor.mobile.cardpay.ui.theme.HighLight08
    // nigthNormal and NigthNormal read this file's NigthNormal. nightNormal and NightNormal, just
    // below, read the cardpay theme's NightNormal, so the two spellings read different
    // declarations.
    val nigthNormal: Color get() = NigthNormal
    @get:JvmName("nigthNormalUpper") val NigthNormal: Color get() = mx.talrolor.store.mobile.ui.typography.NigthNormal
    val nightNormal: Color get() = mx.talrolor.mobile.cardpay.ui.theme.NightNormal
    @get:JvmName("nightNormalUpper") val NightNormal: Color get() = mx.talrolor.mobile.cardpay.ui.theme.NightNormal
    val alertColor: Color get() = mx.talrolor.mobile.cardpay.ui.theme.AlertColor
    val alertColorOK: Color get() = mx.talrolor.mobile.cardpay.ui.theme.AlertColorOK
    val blueZodiac: Color get() = mx.talrolor.mobile.cardpay.ui.theme.BlueZodiac
    val ghost: Color get() = mx.talrolor.mobile.cardpay.ui.theme.Ghost
    val greenSelected: Color get() = mx.talrolor.mobile.cardpay.ui.theme.GreenSelected
    val lightBlue: Color get() = mx.talrolor.mobile.cardpay.ui.theme.LightBlue
    val lightGray2: Color get() = mx.talrolor.mobile.cardpay.ui.theme.LightGray2
    val textBlue: Color get() = mx.talrolor.mobile.cardpay.ui.theme.TextBlue
    val colorBack: Color get() = ColorBack
    val transp: Color get() = Transp
    // From here on, each member has the same name as the top-level value it reads, so the package
    // qualifier is what stops each getter from reading itself.
    val btnBannerBuy: Color get() = mx.talrolor.store.mobile.ui.typography.btnBannerBuy
    val cartlabel: Color get() = mx.talrolor.store.mobile.ui.typography.cartlabel
    val colorBackground: Color get() = mx.talrolor.store.mobile.ui.typography.colorBackground
    val colorLightActive: Color get() = mx.talrolor.store.mobile.ui.typography.colorLightActive
    val colorcancel: Color get() = mx.talrolor.store.mobile.ui.typography.colorcancel
    val colorplaceholderBar: Color get() = mx.talrolor.store.mobile.ui.typography.colorplaceholderBar
    val containerModal: Color get() = mx.talrolor.store.mobile.ui.typography.containerModal
    val dayDArker: Color get() = mx.talrolor.store.mobile.ui.typography.dayDArker
    val errorLight: Color get() = mx.talrolor.store.mobile.ui.typography.errorLight
    val footerDivider: Color get() = mx.talrolor.store.mobile.ui.typography.footerDivider
    val iconBalck: Color get() = mx.talrolor.store.mobile.ui.typography.iconBalck
    val lightgray: Color get() = mx.talrolor.store.mobile.ui.typography.lightgray
    val lighthove: Color get() = mx.talrolor.store.mobile.ui.typography.lighthove
    val nomalhover: Color get() = mx.talrolor.store.mobile.ui.typography.nomalhover
    val primarylight: Color get() = mx.talrolor.store.mobile.ui.typography.primarylight
    val restrictedModalReturnBtn: Color get() = mx.talrolor.store.mobile.ui.typography.restrictedModalReturnBtn
    // Reads the top-level var, so a reassignment of seletedAddress shows up here on the next
    // access.
    val seletedAddress: Color get() = mx.talrolor.store.mobile.ui.typography.seletedAddress
    val statusChecked: Color get() = mx.talrolor.store.mobile.ui.typography.statusChecked
    val unselectedColor: Color get() = mx.talrolor.store.mobile.ui.typography.unselectedColor
    val warningbackgroundCheckout: Color get() = mx.talrolor.store.mobile.ui.typography.warningbackgroundCheckout
    val warninglight: Color get() = mx.talrolor.store.mobile.ui.typography.warninglight
    val BlackScaleGrayHigh: Color get() = mx.talrolor.store.mobile.ui.typography.BlackScaleGrayHigh
    val gray2: Color get() = mx.talrolor.store.mobile.ui.typography.gray2
    val colorForeground: Color get() = mx.talrolor.store.mobile.ui.typography.colorForeground

    // Without the JvmName, getHighLight01 would clash with the JVM getter of highLight01. The bare
    // HighLight01 here resolves to the member property, which forwards to the top-level constant,
    // so both routes give the same value.
    @JvmName("highLight01Value") fun getHighLight01(): Color = HighLight01
    @JvmName("highLight03Value") fun getHighLight03(): Color = HighLight03
    @JvmName("darkPrimaryValue") fun getDarkPrimary(): Color = DarkPrimary
    // Needs no JvmName: the object has no tpSecondary property, and the Composable overload below
    // takes a Colors argument, so its JVM signature differs.
    fun getTpSecondary(): Color = TpSecondary

    // Each function forwards to the top-level helper of the same name; an unqualified call would
    // resolve to the member and recurse. bg2 and bg3 are aliases that return the same values as
    // getBg2 and getBg3.
    @Composable fun getBg0(colors: Colors): Color = mx.talrolor.store.mobile.ui.typography.getBg0(colors)
    @Composable fun getBg1(colors: Colors): Color = mx.talrolor.store.mobile.ui.typography.getBg1(colors)
    @Composable fun getBg2(colors: Colors): Color = mx.talrolor.store.mobile.ui.typography.getBg2(colors)
    @Composable fun getBg3(colors: Colors): Color = mx.talrolor.store.mobile.ui.typography.getBg3(colors)
    @Composable fun bg2(colors: Colors): Color = mx.talrolor.store.mobile.ui.typography.getBg2(colors)
    @Composable fun bg3(colors: Colors): Color = mx.talrolor.store.mobile.ui.typography.getBg3(colors)
    @Composable fun getTpPrimary(colors: Colors): Color = mx.talrolor.store.mobile.ui.typography.getTpPrimary(colors)
    @Composable fun getTpSecondary(colors: Colors): Color = mx.talrolor.store.mobile.ui.typography.getTpSecondary(colors)
    @Composable fun getTpBlue(colors: Colors): Color = mx.talrolor.store.mobile.ui.typography.getTpBlue(colors)
    @Composable fun getTpHighLight01(colors: Colors): Color = mx.talrolor.store.mobile.ui.typography.getTpHighLight01(colors)
    @Composable fun getTpDarkSecondary(colors: Colors): Color = mx.talrolor.store.mobile.ui.typography.getTpDarkSecondary(colors)

    // The getter is @Composable, so it can only be read inside a composition. Each read calls the
    // cardpay theme function again and keeps no cached result.
    val defaultShimmerParams: ShimmerParams
        @Composable get() = mx.talrolor.mobile.cardpay.ui.theme.getDefaultShimmerParams()
    // The JvmName is needed because the defaultShimmerParams getter already compiles to
    // getDefaultShimmerParams. Both routes return the same call's result.
    @Composable @JvmName("defaultShimmerParamsValue")
    fun getDefaultShimmerParams(): ShimmerParams = mx.talrolor.mobile.cardpay.ui.theme.getDefaultShimmerParams()
}
