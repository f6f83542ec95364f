package app.layout

import android.content.Context
import android.content.ContextWrapper
import android.graphics.Color as AndroidColor
import android.util.DisplayMetrics
import androidx.activity.ComponentActivity
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.LocalContentAlpha
import androidx.compose.material.ProvideTextStyle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import app.util.AppLog
import mx.com.lanlevo.core4.home.model.ContentDetail
import mx.com.lanlevo.core4.home.model.Image
import mx.com.lanlevo.core4.home.model.MainMenuItem
import mx.com.lanlevo.core5.home.model.CallToAction
import mx.com.lanlevo.core5.home.model.ContainersItem
import mx.com.lanlevo.core5.home.model.Element
import mx.com.lanlevo.core5.home.model.ElementType
import mx.com.lanlevo.core5.home.model.ElementsItem
import mx.com.lanlevo.core5.home.model.MediaContentSize
import java.util.regex.Pattern

object HomeElements {
    /**
     * Landscape aspect ratio for images
     */
    const val aspectRatioWide = 1.7777778f

    /**
     * Portrait aspect ratio for images
     */
    const val aspectRatioTall = 0.6666667f

    /**
     * Returns the width of an element based on predefined width configurations
     * @param displayMetrics the data specifying the display size
     * @param element the properties of the element being handled
     * @return width of an element
     */
    fun elementWidth(displayMetrics: DisplayMetrics, element: ElementsItem): Modifier {
        val measuredWidth: Float
        // Screen width in dp, e.g. 1080 px at density 2.75 gives about 392.7 dp.
        val width = displayMetrics.widthPixels / displayMetrics.density
        var widthScale = 1f

        if (element.type == ElementType.MEDIA_CONTENT) {
            // Types or sizes not matched keep scale 1, so they take the full screen width.
            if (element.size == MediaContentSize.LARGE) widthScale = 1.32f
            if (element.size == MediaContentSize.MEDIUM) widthScale = 1.87f
            if (element.size == MediaContentSize.SMALL) widthScale = 2.36f
            if (element.size == MediaContentSize.TINY) widthScale = 3.21f
        } else if (element.type == ElementType.PRODUCT_BOX) {
            widthScale = 1.87f
        } else if (element.type == ElementType.MEDIA_BOX) {
            widthScale = 1.32f
        }

        // E.g. 392.7 dp with MEDIUM (1.87) gives 210 dp.
        measuredWidth = width / widthScale
        return Modifier.width(measuredWidth.dp)
    }

    /**
     * Extension to find an element with given alias within a list
     * @param alias the alias of the element to find
     * @return element found if any, null otherwise
     */
    fun List<ElementsItem>.findElementByAlias(alias: String): ElementsItem? {
        // The first match wins when aliases repeat; an empty list yields null.
        for (element in this) {
            if (alias == element.alias) return element
        }
        return null
    }

    /**
     * Extension to find an activity from a context if any
     * @return activity if it was found, null otherwise
     */
    fun Context.findActivity(): ComponentActivity? = when (this) {
        is AppCompatActivity -> this
        is ComponentActivity -> this
        is ContextWrapper -> baseContext.findActivity()
        else -> null
    }

    /**
     * Extension to resolve the image url of an element
     * @return url of the image to be loaded
     */
    fun ElementsItem.resolveImageUrl(): String {
        // Only a ratio of exactly 1f selects the square key.
        val defaultImageKey = if (mediaRatio == 1f) "BANNER_1_1" else "BANNER_MOBILE_1"
        var imageKey = imageKey
        val imagesCount = images?.entries?.size ?: 0

        //if the element does not have image key specified, check the images object
        if (imageKey == null) {
            // Takes whichever entry the images map iterates first.
            imageKey = if (imagesCount > 0) images!!.entries.iterator().next().key
            else defaultImageKey
        }

        // Column priority is the element's own value, then the key table, then 1.
        val columns = imageColumns ?: imageColumnsByKey[imageKey] ?: 1
        // Yields an empty string when no image exists under the chosen key.
        val imageUrl = images?.get(imageKey)?.getUrl(imageKey, columns) ?: ""
        AppLog.logWarning("ImageType $imageKey", imageUrl)
        return imageUrl
    }

    /**
     * Keys missing here fall back to the caller's default, which is 1 in resolveImageUrl and 0 in
     * toContentDetail.
     */
    val imageColumnsByKey = mapOf(
        "BANNER_MOBILE_1" to 16,
        "BANNER_APP_MAGAZINE" to 9,
        "ICON" to 2,
        "ICON_OFF" to 2,
        "BANNER_1_1" to 13,
        "SUPER" to 5,
        "SUPER_LIGHT" to 5,
        "COVER" to 5,
        "COVER_VERTICAL" to 7,
        "BACK" to 11,
        "BANNER_16_5" to 15,
        "BANNER_16_9" to 11
    )

    /**
     * Extension to apply the margins of the element
     * @return margin modifier with the corresponding values
     */
    fun Element.marginModifier(): Modifier =
        if (marginLeft != null || marginTop != null || marginRight != null || marginBottom != null || margin != null) {
            //we set the margins values for every variation
            when {
                // A uniform margin overrides every per-side value; unset sides become 0 dp.
                margin != null -> Modifier.padding(margin.dp)
                else ->
                    Modifier.padding(
                        start = marginLeft?.dp ?: 0.dp, top = marginTop?.dp ?: 0.dp,
                        end = marginRight?.dp ?: 0.dp, bottom = marginBottom?.dp ?: 0.dp
                    )
            }
        } else Modifier.padding(0.dp)


    /**
     * Extension to apply the paddings of the element
     * @return padding modifier with the corresponding values
     */
    fun Element.paddingModifier(): Modifier =
        if (paddingLeft != null || paddingTop != null || paddingRight != null || paddingBottom != null || padding != null) {
            //we set the paddings values for every variation
            when {
                // A uniform padding overrides every per-side value; unset sides become 0 dp.
                padding != null -> Modifier.padding(padding.dp)
                else ->
                    Modifier.padding(
                        start = paddingLeft?.dp ?: 0.dp, top = paddingTop?.dp ?: 0.dp,
                        end = paddingRight?.dp ?: 0.dp, bottom = paddingBottom?.dp ?: 0.dp
                    )
            }
        } else Modifier.padding(0.dp)

    /**
     * Extension to extract the text set before the first comma if any
     */
    fun String.trimAfterComma(): String = if (!contains(",")) this
    else substring(0, indexOf(","))

    /**
     * Extension to convert [ContainersItem] into [ContentDetail] for easier processing
     */
    fun ContainersItem.toContentDetail(): ContentDetail {
        val detail = ContentDetail()
        val header = elements?.findElementByAlias("header")
        val body = elements?.findElementByAlias("image")

        //collect the elements texts
        detail.header = header?.title?.text
        detail.title1 = elements?.findElementByAlias("title1")?.title?.text
        detail.title2 = elements?.findElementByAlias("title2")?.title?.text
        detail.body1 = elements?.findElementByAlias("body1")?.title?.text
        detail.body2 = elements?.findElementByAlias("body2")?.title?.text

        //collect the header image
        val imageKey = header?.imageKey ?: if ((header?.images?.entries?.size ?: 0) > 0)
            header?.images!!.entries.iterator().next().key
        else "SUPER"
        detail.images = HashMap()
        header?.images?.get(imageKey)?.let {
            it.imageKey = imageKey
            it.imageColumns = imageColumns ?: imageColumnsByKey[imageKey] ?: 0
            // The header image is always stored under "BANNER_1_1", whatever key it came from.
            detail.images["BANNER_1_1"] = it
        }

        //collect the body image
        val imageBodyKey = body?.imageKey ?: if ((body?.images?.entries?.size ?: 0) > 0)
            body?.images!!.entries.iterator().next().key
        else "SUPER"
        body?.images?.get(imageBodyKey)?.let {
            it.imageKey = imageBodyKey
            it.imageColumns = imageColumns ?: imageColumnsByKey[imageBodyKey] ?: 0
            // The body image is always stored under "SUPER", whatever key it came from.
            detail.images["SUPER"] = it
        }
        detail.action = `action`
        return detail
    }

    /**
     * Extension to convert [CallToAction] into [MainMenuItem] for easier processing
     */
    fun CallToAction.toMainMenuItem(): MainMenuItem {
        var item = MainMenuItem()
        // Only the link is carried over.
        item.link = link
        return item
    }

    /**
     * Extension to mask every non-blank character after the first ten
     */
    fun String.maskAfterPrefix(): String {
        // Strings of ten characters or fewer come back unchanged.
        if(length < 10) return this
        val firstTen = substring(0, 10)
        val restOfText = substring(10)
        // Whitespace stays visible, e.g. "1234567890 abc" becomes "1234567890 ***".
        return firstTen + restOfText.replace(Regex("[^\\s]"), "*")
    }

    /**
     * Extension to mask email
     */
    fun String.maskEmail(): String {
        // A missing '@', or one in first position, gives the fixed placeholder.
        if(length < 5 || indexOf('@') < 1) return "*********@correo.com"
        val visibleStart = maxOf(indexOf('@') - 3, 0)
        val restOfText = "*".repeat(visibleStart)
        val lastThree = substring(visibleStart)
        return restOfText + lastThree
    }

    /**
     * Extension to mask text except for the last four characters
     */
    fun String.maskAllButLastFour(): String {
        // Strings shorter than five characters give an empty string.
        if(length < 5) return ""
        // E.g. "12345678" becomes "****5678".
        val restOfText = "*".repeat(this.length - 4)
        val lastFour = substring(length - 4)
        return restOfText + lastFour
    }

    /**
     * Extension to provide text style to the content
     */
    fun styledContent(
        textStyle: TextStyle,
        contentAlpha: Float,
        content: (@Composable () -> Unit)?
    ): (@Composable () -> Unit)? {
        // A null slot stays null so callers can tell it is absent.
        return if(content == null) null else { {
            CompositionLocalProvider(LocalContentAlpha provides contentAlpha) { ProvideTextStyle(textStyle, content) }
        } }
    }

    /**
     * Extension for double numbers to format text to a specific number of decimals
     */
    fun Double.formatNumber(decimalsNumber: Int) = String.format("%,.${decimalsNumber}f", this)

    /**
     * Extension for double numbers to split and get the fraction part
     */
    fun Double.fractionPart(): String = if (formatNumber(2).lastIndexOf(".") > formatNumber(2).lastIndexOf(","))
        formatNumber(2).split(".").last() else formatNumber(2).split(",").last()

    /**
     * Extension for string of hex colors to parse the color text into usable format
     */
    fun String.parseColor(): Color = Color(AndroidColor.parseColor(this))

    /**
     * Returns the portrait aspect ratio for images
     */
    fun tallAspectRatio(): Float = aspectRatioTall

    /**
     * Returns the landscape aspect ratio for images
     */
    fun wideAspectRatio(): Float = aspectRatioWide

    /**
     * Extension for Strings to match regular expressions
     */
    fun String.matchesRegex(regex: String): Boolean = Pattern.matches(regex, this)

    /* The same helpers for callers that pass the element, text or call to action as an argument. */

    @JvmName("marginModifierOf")
    fun marginModifier(element: Element): Modifier = element.marginModifier()

    @JvmName("paddingModifierOf")
    fun paddingModifier(element: Element): Modifier = element.paddingModifier()

    @JvmName("resolveImageUrlOf")
    fun resolveImageUrl(element: ElementsItem): String = element.resolveImageUrl()

    @JvmName("parseColorOf")
    fun parseColor(color: String): Color = color.parseColor()

    @JvmName("toMainMenuItemOf")
    fun toMainMenuItem(callToAction: CallToAction?): MainMenuItem = callToAction?.toMainMenuItem() ?: MainMenuItem()

    /** styledContent under the name the loading screen calls. */
    fun applyTextStyle(
        textStyle: TextStyle,
        contentAlpha: Float,
        content: (@Composable () -> Unit)?
    ): (@Composable () -> Unit)? = styledContent(textStyle, contentAlpha, content)
}
