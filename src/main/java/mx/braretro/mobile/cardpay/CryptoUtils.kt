/*
 * Shared helpers for the card-pay screens that format money and phone numbers, mask emails and
 * account numbers, and split keys. They also turn server-driven content models (ContentElement,
 * TextBlock, BlockStyle, GradientFill) into Compose text styles, widths, padding and backgrounds,
 * and pick image keys, columns and URLs. Image column counts come from the element first and fall
 * back to IMAGE_COLUMNS_MAP. The three decrypt overloads rebuild validation and account models by
 * passing each field, with the accesoPrivado key from a ZalviFenKeys response, to
 * AsymmetricCipher; the ValidationResponse overload calls the AccountOpportunityPair overload once
 * per account.
 */
package mx.braretro.mobile.cardpay

import android.content.Context
import android.content.ContextWrapper
import android.graphics.Color.parseColor
import android.telephony.PhoneNumberUtils
import android.util.DisplayMetrics
import androidx.activity.ComponentActivity
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.ProvideTextStyle
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp
import app.strings.StringDecoder
import java.security.InvalidKeyException
import java.security.NoSuchAlgorithmException
import java.util.regex.Pattern
import javax.crypto.BadPaddingException
import javax.crypto.IllegalBlockSizeException
import javax.crypto.NoSuchPaddingException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import mx.quanenix.mobile.crypto.AsymmetricCipher
import mx.talrolor.store.mobile.ui.typography.AppColors
import mx.vellarel.le27fa135.o6925a122.ui.theme.TextStyles
import mx.melberio.response.model.AccountOpportunityPair
import mx.melberio.response.model.OperationResult
import mx.melberio.response.model.RegistrationData
import mx.melberio.response.model.RegistrationRecord
import mx.melberio.response.model.ServiceAccount
import mx.melberio.response.model.ValidationResponse
import mx.lantafen.ui.model.content.BlockStyle
import mx.lantafen.ui.model.content.CallToAction
import mx.lantafen.ui.model.content.ContentElement
import mx.com.lanlevo.core5.home.model.MediaContentSize
import mx.lantafen.ui.model.content.ElementType2
import mx.com.lanlevo.core5.home.model.Gravity
import mx.lantafen.ui.model.content.GradientFill
import mx.lantafen.ui.model.content.GradientType
import mx.lantafen.ui.model.content.TextBlock
import mx.com.lanlevo.core41.cash.model.ZalviFenKeys
import mx.talbetia.model.MenuItem2
import mx.talbetia.model.PromoBanner

// Default image column count per image key
private val IMAGE_COLUMNS_MAP = mapOf(
    StringDecoder.getString("115039") to 16,
    StringDecoder.getString("115040") to 9,
    StringDecoder.getString("115041") to 2,
    StringDecoder.getString("115042") to 2,
    StringDecoder.getString("115043") to 13,
    StringDecoder.getString("115044") to 5,
    StringDecoder.getString("115045") to 5,
    StringDecoder.getString("115046") to 5,
    StringDecoder.getString("115047") to 7,
    StringDecoder.getString("115048") to 11,
    StringDecoder.getString("115049") to 15,
    StringDecoder.getString("115050") to 11
)

/**
 * The pattern is built at run time as a decoded prefix, then pos, then "f", so pos sets the
 * decimal places; String.format without a locale uses the default locale, so the decimal separator
 * can be a dot or a comma.
 */
fun format(number: Float, pos: Int): String {
    return String.format(StringDecoder.getString("115078") + pos + "f", number)
}

/**
 * Prepends "$" to the float formatted with pos decimals, two by default.
 */
fun Float.toMoney(pos: Int = 2): String {
    return "$" + format(this, pos)
}

fun format(number: Double, pos: Int): String {
    return String.format(StringDecoder.getString("115076") + pos + "f", number)
}

/**
 * Formats with two decimals and returns the part after the separator; the dot check comes first
 * because the locale-dependent format may emit either a dot or a comma.
 */
fun Double.getCents(): String {
    return if (format(this, 2).contains('.'))
        format(this, 2).split('.')[1]
    else
        format(this, 2).split(',')[1]
}

/**
 * Width-to-height ratios: 16/9 ≈ 1.778, 16/12 ≈ 1.333 and 16/24 ≈ 0.667.
 */
val RATIO_16_9: Float = 16F / 9F
val RATIO_16_12: Float = 16F / 12F
val RATIO_16_24: Float = 16F / 24F

/**
 * Returns null for null content so callers can pass the result straight into optional composable
 * slots; otherwise it wraps the content so that everything inside inherits style through
 * ProvideTextStyle.
 */
fun applyTextStyle(style: TextStyle, opacity: Float, content: (@Composable () -> Unit)?) : (@Composable() () -> Unit)? {
    return if (content == null)
        null
    else {
        {
            ProvideTextStyle(style, content)
        }
    }
}

/** applyTextStyle called on the style itself, as the text composables call it. */
@JvmName("applyTextStyleTo")
fun TextStyle.applyTextStyle(opacity: Float, content: (@Composable () -> Unit)?): (@Composable () -> Unit)? =
    applyTextStyle(this, opacity, content)

/**
 * Dividing pixels by density gives the screen width in dp; for example, 1080 px at density 2.625
 * is about 411.4 dp, and dividing by 1.3 gives about 316.5 dp.
 */
fun screenWidthModifier(metrics: DisplayMetrics) :  Modifier  {
    val screenWidth = (metrics.widthPixels / metrics.density).dp
        return  Modifier.width (screenWidth / 1.3F)
}


/**
 * Width is the screen width in dp divided by a ratio picked from the element type and, for
 * MEDIA_CONTENT, its size; any other type or size keeps ratio 1, which is the full width. For
 * example, a SMALL media element on a 411 dp screen gets 411 / 2.36 ≈ 174 dp.
 */
fun mediaWidthModifier( metrics: DisplayMetrics,element: ContentElement) : Modifier  {
    val screenWidth = (metrics.widthPixels / metrics.density).dp
    var ratio = 1F
    if (element.type == ElementType2.MEDIA_CONTENT) {
        if (element.size == MediaContentSize.LARGE)
            ratio = 1.32F
        if (element.size == MediaContentSize.MEDIUM)
            ratio = 1.87F
        if (element.size == MediaContentSize.SMALL)
            ratio = 2.36F
        if (element.size == MediaContentSize.TINY)
            ratio = 3.21F
    }
    else if (element.type == ElementType2.PRODUCT_BOX)
        ratio = 1.87F
    else if (element.type == ElementType2.MEDIA_BOX ||
        element.type == ElementType2.CONTAINER)
        ratio = 1.32F
    return  Modifier.width (screenWidth / ratio)
}

/**
 * Returns the text before the first comma, or the whole string if it has none; "12,50" gives "12"
 * and ",5" gives "".
 */
fun beforeComma(value : String) : String {
    return if (!value.contains(','))
        value
    else
        value.substring(0, value.indexOf(','))
}

/**
 * parseColor throws IllegalArgumentException for unknown or malformed colour strings; that case is
 * logged and turned into null, so callers can fall back with the elvis operator.
 */
fun getColor(hex: String) : Color? {
    try {
        return Color(parseColor(hex))
    } catch (e:IllegalArgumentException ) {
        e.printStackTrace()
    }
    return null
}

/**
 * Pattern.matches needs the whole value to match the regex, not just a part, and compiles the
 * regex on every call.
 */
fun matches(value: String, regex: String) : Boolean{
    return Pattern.matches(regex, value)
}

/**
 * For LINEAR or RADIAL gradients it builds a brush from exactly three colours, start, center and
 * end, in that order. A colour that is missing or fails to parse is replaced by its decoded
 * default, because getColor's null also falls through the elvis. Any other gradient type produces
 * a solid-colour style instead.
 */
fun ContentElement.toTextStyle(): TextStyle {
    val brush =  if (this.gradientType == GradientType.LINEAR || this.gradientType == GradientType.RADIAL ) {
        val list = ArrayList<Color>()
        val startColor = this.startColor?.let { getColor(it) }
            ?: Color(parseColor(StringDecoder.getString("115052")))
        list.add(startColor)
        val centerColor = this.centerColor?.let { getColor(it) }
            ?: Color(parseColor(StringDecoder.getString("115053")))
        list.add(centerColor)
        val endColor = this.endColor?.let { getColor(it) }
            ?: Color(parseColor(StringDecoder.getString("115054")))
        list.add(endColor)
        if (this.gradientType == GradientType.RADIAL) Brush.radialGradient(list) else Brush.linearGradient(list)
    }else
        null

    val font = TextStyles.montserrat
    // Font size comes from the title's font in sp and defaults to 16 when any link in the chain is
    // null.
    val size = this.title?.style?.font?.size ?: 16
    // Only three decoded weight names are recognised; null or any other value becomes Bold.
    val weight = when(this.title?.style?.font?.weight) {
        StringDecoder.getString("115055") -> FontWeight.SemiBold
        StringDecoder.getString("115056") -> FontWeight.Bold
        StringDecoder.getString("115057") -> FontWeight.Normal
        else -> FontWeight.Bold
    }
    // Only CENTER and END change the alignment; null or any other gravity aligns to the start.
    val align = when(this.gravity) {
        Gravity.CENTER -> TextAlign.Center
        Gravity.END -> TextAlign.End
        else -> TextAlign.Start
    }

    // A brush style sets no colour, so the element's own color is read only when no gradient
    // applies, falling back to lightPrimary if it is missing or cannot be parsed.
    return if (brush != null)
        TextStyle(
            brush = brush,
            fontSize = size.sp,
            fontWeight = weight,
            fontFamily = font,
            textAlign = align
        )
    else {
        val color = this.color?.let {getColor(it)} ?: AppColors.lightPrimary

        TextStyle(
            color = color,
            fontSize = size.sp,
            fontWeight = weight,
            fontFamily = font,
            textAlign = align
        )
    }
}


/**
 * The size is in em, relative to the inherited font size, and defaults to 2.8 em. The colour is
 * taken from the block's color, then the font's colorText, then darkPrimary, and a value that
 * cannot be parsed falls through to the next one. No alignment is set.
 */
fun TextBlock.toTextStyle(): TextStyle  {
    val font = TextStyles.montserrat
    val size = this.style?.font?.size?.em ?: 2.8.em
    val weight = when (this.style?.font?.weight) {
        StringDecoder.getString("115059") -> FontWeight.SemiBold
        StringDecoder.getString("115060") -> FontWeight.Bold
        StringDecoder.getString("115061") -> FontWeight.Normal
        else -> FontWeight.Bold
    }
    val colorText = this.color?.let { getColor(it) }
        ?: this.style?.font?.colorText?.let { getColor(it) } ?: AppColors.darkPrimary

    return TextStyle(
        color = colorText,
        fontSize = size,
        fontWeight = weight,
        fontFamily = font
    )
}

/**
 * Only the link is copied; every other MenuItem2 property keeps whatever its no-argument
 * constructor sets.
 */
fun toLinkModel(cta: CallToAction) : MenuItem2 {
    val item = MenuItem2()
    item.link = cta.link
    return item
}

/**
 * A linear scan where the first element with an equal alias wins if aliases repeat; it returns
 * null for an empty list or when nothing matches.
 */
fun findByAlias(cards: List<ContentElement>, alias: String ) : ContentElement? {
    for (card in cards) {
        if (alias == card.alias)
            return card
    }
    return null
}

/**
 * Fills a PromoBanner from child elements found by decoded aliases. The header comes from the
 * first image-bearing child, and two titles and two bodies come from four other children. Each
 * text stays null when elements is null or the alias is absent.
 */
fun ContentElement.toCardContent() : PromoBanner {
    val content = PromoBanner()
    val cedis = this.elements?.let { findByAlias(it, StringDecoder.getString("115101")) }
    val articulos = this.elements?.let { findByAlias(it, StringDecoder.getString("115102")) }

    content.header = cedis?.title?.text
    content.title1 = this.elements?.let { findByAlias(it, StringDecoder.getString("115103")) }?.title?.text
    content.title2 = this.elements?.let { findByAlias(it, StringDecoder.getString("115104")) }?.title?.text
    content.body1 = this.elements?.let { findByAlias(it, StringDecoder.getString("115105")) }?.title?.text
    content.body2 = this.elements?.let { findByAlias(it, StringDecoder.getString("115106")) }?.title?.text

    val defaultKey = StringDecoder.getString("115107")
    // The image key is the child's imageKey, else the first key the images map iterates, else the
    // shared default key.
    val key1 = cedis?.imageKey ?: (if (cedis?.images?.entries?.size ?: 0 > 0) cedis?.images!!.entries.iterator().next().key else defaultKey)
    content.images = HashMap()

    // The image is added only when the map holds an entry for the chosen key. Its imageKey and
    // imageColumns are written onto that same map value. Columns fall back from this element's
    // imageColumns to IMAGE_COLUMNS_MAP and then to 0, unlike getImageUrl, which falls back to 1.
    cedis?.images?.get(key1)?.let {
        it.imageKey = key1
        it.imageColumns = this.imageColumns ?: (IMAGE_COLUMNS_MAP.get(key1) ?: 0)
        content.images[StringDecoder.getString("115109")] = it
    }

    // Same key rule for the second child; its image is stored under the default-key string itself,
    // so both slots can coexist in content.images.
    val key2 = articulos?.imageKey ?: (if (articulos?.images?.entries?.size ?: 0 > 0) articulos?.images!!.entries.iterator().next().key else defaultKey)
    articulos?.images?.get(key2)?.let {
        it.imageKey = key2
        it.imageColumns = this.imageColumns ?: (IMAGE_COLUMNS_MAP.get(key2) ?: 0)
        content.images[defaultKey] = it
    }

    content.action = this.action
    return content
}

/**
 * An empty value yields a decoded placeholder, and anything shorter than 11 characters is
 * formatted whole for the decoded region. Longer values keep the leading extra characters as a
 * prefix wrapped in decoded text and format only the last ten. For example, a 12-character value
 * splits into 2 prefix characters and 10 formatted ones.
 */
fun formatPhone(value : String) : String {
    return if ( value.length == 0)
        StringDecoder.getString("115111")
    else {
        if (value.length < 11)
            PhoneNumberUtils.formatNumber(value, StringDecoder.getString("115112"))
        else {
            StringDecoder.getString("115114") +value.substring(0, value.length - 10) + StringDecoder.getString("115116") + PhoneNumberUtils.formatNumber(value.substring(value.length - 10), StringDecoder.getString("115112"))
        }
    }
}

/**
 * Values of 10 characters or more are cut to their first ten and given a decoded suffix, so an
 * exactly 10-character value also gets the suffix.
 */
fun truncateToTenChars(value: String): String {
    if (value.length < 10) return value
    return value.substring(0, 10) + StringDecoder.getString("115127")
}

fun maskEmailFixed(value: String): String {
    if (value.length < 5 || value.indexOf('@') < 1) return StringDecoder.getString("115135")
    val start = (value.indexOf('@') - 3).coerceAtLeast(0)
    return StringDecoder.getString("115133") + value.substring(start)
}

fun maskEmail(value: String): String {
    if (value.length < 5 || value.indexOf('@') < 1) return StringDecoder.getString("115131")
    val start = (value.indexOf('@') - 3).coerceAtLeast(0)
    return StringDecoder.getString("115129").repeat(start) + value.substring(start)
}

/**
 * Inputs under 5 characters get a placeholder; longer ones get a fixed decoded prefix plus their
 * last three characters.
 */
fun maskAllButLast3(value: String): String {
    if (value.length < 5) return StringDecoder.getString("115145")
    return StringDecoder.getString("115146") + value.substring(value.length - 3)
}

/**
 * Same as maskAllButLast3 but keeps only the last two characters after its own decoded prefix.
 */
fun maskAllButLast2(value: String): String {
    if (value.length < 5) return StringDecoder.getString("115141")
    return StringDecoder.getString("115142") + value.substring(value.length - 2)
}

/**
 * Repeats the decoded mask once per hidden character; "1234567890" gives six repetitions followed
 * by "7890".
 */
fun maskAllButLast4(value: String): String {
    if (value.length < 5) return StringDecoder.getString("115137")
    return StringDecoder.getString("115138").repeat(value.length - 4) + value.substring(value.length - 4)
}

/**
 * The first ten characters are kept as they are, and the decoded regex replacement runs only on
 * what follows. Values shorter than ten are returned unchanged, and a value of exactly ten has an
 * empty remainder.
 */
fun normalizePhone(value: String): String {
    if (value.length < 10) return value
    val firstString = value.substring(0, 10)
    val secondString = value.substring(10)
    val secondaryPhone = secondString.replace(Regex(StringDecoder.getString("115123")), StringDecoder.getString("115124"))
    return firstString + secondaryPhone
}

/**
 * With every field null the result is zero padding. A uniform padding value overrides all per-side
 * values; otherwise each missing side becomes 0, so left 8 with the rest null gives start 8 dp and
 * 0 elsewhere.
 */
fun getPaddings(style: BlockStyle): Modifier {
    val paddingAll = style.padding
    if (paddingAll == null && style.paddingLeft == null && style.paddingTop == null &&
        style.paddingRight == null && style.paddingBottom == null
    ) {
        return Modifier.padding(0.dp)
    }

    val modifier = if (paddingAll != null) {
        Modifier.padding(paddingAll.dp)
    } else {
        Modifier.padding(
            start = (style.paddingLeft ?: 0).dp,
            top = (style.paddingTop ?: 0).dp,
            end = (style.paddingRight ?: 0).dp,
            bottom = (style.paddingBottom ?: 0).dp
        )
    }

    return modifier
}

/**
 * Compose has no margin modifier, so margins come back as padding under the same rules as
 * getPaddings; they act as outer spacing only where callers place them before a background or
 * border in the chain.
 */
fun getMargins(style: BlockStyle): Modifier {
    val marginAll = style.margin
    if (marginAll == null && style.marginLeft == null && style.marginTop == null &&
        style.marginRight == null && style.marginBottom == null
    ) {
        return Modifier.padding(0.dp)
    }

    val modifier = if (marginAll != null) {
        Modifier.padding(marginAll.dp)
    } else {
        Modifier.padding(
            start = (style.marginLeft ?: 0).dp,
            top = (style.marginTop ?: 0).dp,
            end = (style.marginRight ?: 0).dp,
            bottom = (style.marginBottom ?: 0).dp
        )
    }
    return modifier
}

/**
 * The default key depends on whether mediaRatio is exactly 1.0f. Key selection then follows
 * toCardContent: imageKey, then the first map key, then the default. Columns fall back to
 * IMAGE_COLUMNS_MAP and then 1, and a decoded fallback string is returned when the map has no
 * image for the key.
 */
fun getImageUrl(element: ContentElement): String {

    val defaultKey = if (element.mediaRatio == 1.0f)
        StringDecoder.getString("115084")
    else
        StringDecoder.getString("115085")

    val key = element.imageKey ?: (if ((element.images?.entries?.size ?: 0) > 0) element.images!!.entries.iterator().next().key
    else defaultKey)!!

    val columns = element.imageColumns ?: (IMAGE_COLUMNS_MAP.get(key) ?: 1)
    return element.images?.get(key)?.getUrl(key, columns) ?: StringDecoder.getString("115086")
}

/**
 * Activities are themselves ContextWrappers, so the activity checks must come before the wrapper
 * branch. The recursion unwraps baseContext until it reaches an activity, and returns null when
 * the chain ends in a context that is not a wrapper.
 */
fun Context.getActivity(): ComponentActivity? = when (this) {
    is AppCompatActivity -> this
    is ComponentActivity -> this
    is ContextWrapper -> baseContext.getActivity()
    else -> null
}


/**
 * Uses the same three-colour gradient rule as ContentElement.toTextStyle, with its own decoded
 * defaults. Any other type paints a solid fill.color, falling back to highLight03, and either way
 * the background is drawn inside the given shape.
 */
fun toBackground(fill: GradientFill, shape: Shape) : Modifier {
    return if (fill.gradientType == GradientType.LINEAR || fill.gradientType == GradientType.RADIAL) {
        val list = ArrayList<Color>()

        val startColor = fill.startColor?.let {
            getColor(it)
        } ?: Color(parseColor( StringDecoder.getString("115097")))

        list.add(startColor)

        val centerColor = fill.centerColor?.let {
            getColor(it)
        } ?: Color(parseColor( StringDecoder.getString("115098")))

        list.add(centerColor)

        val endColor = fill.endColor?.let {
            getColor(it)
        } ?: Color(parseColor( StringDecoder.getString("115099")))

        list.add(endColor)

        Modifier
            .background(
            if (fill.gradientType == GradientType.RADIAL) Brush.radialGradient(list) else Brush.linearGradient(list),
                shape
        )
    } else {
        Modifier.background(
            fill.color?.let {
                getColor(
                    it
                )
            } ?: AppColors.highLight03,
            shape
        )
    }
}

/**
 * Starts with initialValue and launches a collector in scope that forwards every upstream emission
 * into the returned flow for as long as the scope lives. Because the result is writable, a value
 * set by a caller is replaced by the next upstream emission.
 */
fun <T> Flow<T>.mutableStateIn(scope: CoroutineScope, initialValue: T): MutableStateFlow<T> {
    val flow = MutableStateFlow<T>(initialValue)
    scope.launch {
        collect(flow)
    }
    return flow
}

/**
 * The key is split on a decoded delimiter, and the first piece becomes sysCode. The second value
 * is piece 1 when there are up to three pieces, or the second-to-last when there are four or more;
 * pieces p0..p3 give (p0, p2). A key without the delimiter gives one piece, the index-1 lookup
 * throws and is swallowed, and lastPart keeps the decoded default.
 */
fun splitPair(key: String): Pair<String, String> {
    val silly = StringDecoder.getString("115118")
    var lastPart: String = silly
    var sysCode = silly
    try {
        val splited = key.split(StringDecoder.getString("115120"))
        sysCode = splited.get(0)
        try {
            lastPart = if (splited.size > 3) {
                splited.get(splited.size - 2)
            } else
                splited.get(1)
        } catch (e: Exception) {
        }
    } catch (e: Exception) {
    }
    return Pair(sysCode, lastPart)
}

/**
 * result and resultDescription must be non-null or !! throws a NullPointerException. First and
 * last names are decrypted separately and joined with a space. The account list is always empty
 * here.
 */
fun decrypt(validationResponse: OperationResult,  response : ZalviFenKeys.Response) : ValidationResponse {
    val result = validationResponse.result!!
    val resultDescription = validationResponse.resultDescription!!

    val idSalesforce = AsymmetricCipher.decrypt(validationResponse.info?.persona?.idPersona, response.resultado.accesoPrivado)
    val folioPersona = AsymmetricCipher.decrypt(validationResponse.info?.persona?.folioPersona, response.resultado.accesoPrivado)
    val nombre = AsymmetricCipher.decrypt(validationResponse.info?.persona?.firstName, response.resultado.accesoPrivado)  + " " + AsymmetricCipher.decrypt(validationResponse.info?.persona?.lastName, response.resultado.accesoPrivado)
    val genero = AsymmetricCipher.decrypt(validationResponse.info?.persona?.genero, response.resultado.accesoPrivado)
    val celular = AsymmetricCipher.decrypt(validationResponse.info?.persona?.celular, response.resultado.accesoPrivado)
    val correo = AsymmetricCipher.decrypt(validationResponse.info?.persona?.email, response.resultado.accesoPrivado)
    val estatus = AsymmetricCipher.decrypt(validationResponse.info?.persona?.estatusRegistro, response.resultado.accesoPrivado)
    val persona = RegistrationData(idSalesforce, folioPersona, nombre, genero, celular, correo, estatus)
    val cuentas = emptyList<AccountOpportunityPair>()

    return ValidationResponse(result, resultDescription, persona, cuentas)
}

/**
 * Decrypts the persona fields of an existing ValidationResponse with the same key, with the name
 * as one field, and decrypts each account pair through the AccountOpportunityPair overload,
 * keeping list order.
 */
fun decrypt(oldValidation: ValidationResponse,  response : ZalviFenKeys.Response) : ValidationResponse {
    val result = oldValidation.result
    val resultDescription = oldValidation.resultDescription

    val idSalesforce = AsymmetricCipher.decrypt(oldValidation.persona.id_Salesforce, response.resultado.accesoPrivado)
    val folioPersona = AsymmetricCipher.decrypt(oldValidation.persona.folioPersona, response.resultado.accesoPrivado)
    val nombre = AsymmetricCipher.decrypt(oldValidation.persona.nombre, response.resultado.accesoPrivado)
    val genero = AsymmetricCipher.decrypt(oldValidation.persona.genero, response.resultado.accesoPrivado)
    val celular = AsymmetricCipher.decrypt(oldValidation.persona.celular, response.resultado.accesoPrivado)
    val correo = AsymmetricCipher.decrypt(oldValidation.persona.correo, response.resultado.accesoPrivado)
    val estatus = AsymmetricCipher.decrypt(oldValidation.persona.estatus_registro, response.resultado.accesoPrivado)
    val persona = RegistrationData(idSalesforce, folioPersona, nombre, genero, celular, correo, estatus)
    val cuentas = oldValidation.cuentas.map {
        decrypt(it, response)
    }
    return ValidationResponse(result, resultDescription, persona, cuentas)
}

@Throws(
    InvalidKeyException::class,
    NoSuchAlgorithmException::class,
    BadPaddingException::class,
    IllegalBlockSizeException::class,
    NoSuchPaddingException::class
)
/**
 * The declared exceptions propagate from AsymmetricCipher, so a single undecryptable field fails
 * the whole pair. The constructor calls take parentesco before terminos, and agendarOS before
 * nombre, which is not the order they are decrypted in, so any reordering must follow the
 * constructors' parameter order.
 */
fun decrypt(oldRegistration: AccountOpportunityPair,  response : ZalviFenKeys.Response) : AccountOpportunityPair {
    val brm =  AsymmetricCipher.decrypt(oldRegistration.cuenta.cuenta_brm, response.resultado.accesoPrivado)
    val status = AsymmetricCipher.decrypt(oldRegistration.cuenta.estatus, response.resultado.accesoPrivado)
    val account = AsymmetricCipher.decrypt(oldRegistration.cuenta.idCF, response.resultado.accesoPrivado)
    val product = AsymmetricCipher.decrypt(oldRegistration.cuenta.paquete, response.resultado.accesoPrivado)
    val address = AsymmetricCipher.decrypt(oldRegistration.cuenta.direccion, response.resultado.accesoPrivado)
    val email = AsymmetricCipher.decrypt(oldRegistration.cuenta.correo, response.resultado.accesoPrivado)
    val terminos = AsymmetricCipher.decrypt(oldRegistration.cuenta.terminosYCondiciones, response.resultado.accesoPrivado)
    val parentesco = AsymmetricCipher.decrypt(oldRegistration.cuenta.parentesco, response.resultado.accesoPrivado)
    val cuenta =
        ServiceAccount(brm, status, account, product, address, email, parentesco,terminos)
    val idRegistro = AsymmetricCipher.decrypt(oldRegistration.oportunidad.id_Registro, response.resultado.accesoPrivado)
    val folio = AsymmetricCipher.decrypt(oldRegistration.oportunidad.folio, response.resultado.accesoPrivado)
    val etapa = AsymmetricCipher.decrypt(oldRegistration.oportunidad.etapa, response.resultado.accesoPrivado)
    val nombre = AsymmetricCipher.decrypt(oldRegistration.oportunidad.nombre, response.resultado.accesoPrivado)
    val agendarOS = AsymmetricCipher.decrypt(oldRegistration.oportunidad.agendarOS, response.resultado.accesoPrivado)
    val oportunidad = RegistrationRecord(idRegistro, folio, etapa, agendarOS, nombre)

    return AccountOpportunityPair(cuenta, oportunidad)

}
