package mx.vellarel.le27fa135.cardpay

import android.content.Context
import android.util.DisplayMetrics
import androidx.activity.ComponentActivity
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.TextStyle
import mx.braretro.mobile.cardpay.getActivity as activityOf
import mx.braretro.mobile.cardpay.getCents as centsOf
import mx.braretro.mobile.cardpay.toTextStyle as textStyleOf
import mx.com.lanlevo.core41.cash.model.ZalviFenKeys
import mx.lantafen.ui.model.content.BlockStyle
import mx.lantafen.ui.model.content.CallToAction
import mx.lantafen.ui.model.content.ContentElement
import mx.lantafen.ui.model.content.GradientFill
import mx.lantafen.ui.model.content.TextBlock
import mx.melberio.response.model.AccountOpportunityPair
import mx.melberio.response.model.OperationResult
import mx.melberio.response.model.ValidationResponse
import mx.talbetia.model.MenuItem2

/**
 * The card and pay screens' helpers (the top-level functions of mx.braretro.mobile.cardpay) under
 * the object name through which these screens call them.
 */
object PayUiUtils {

    @JvmField
    val RATIO_16_9: Float = mx.braretro.mobile.cardpay.RATIO_16_9

    fun getRATIO_16_9(): Float = RATIO_16_9

    fun applyTextStyle(style: TextStyle, opacity: Float, content: (@Composable () -> Unit)? = null): (@Composable () -> Unit)? =
        mx.braretro.mobile.cardpay.applyTextStyle(style, opacity, content)

    fun getActivity(context: Context): ComponentActivity? = context.activityOf()

    fun getCents(value: Double): String = value.centsOf()

    fun getColor(hex: String): Color? = mx.braretro.mobile.cardpay.getColor(hex)

    fun matches(value: String, regex: String): Boolean = mx.braretro.mobile.cardpay.matches(value, regex)

    fun getPaddings(style: BlockStyle): Modifier = mx.braretro.mobile.cardpay.getPaddings(style)

    fun getMargins(style: BlockStyle): Modifier = mx.braretro.mobile.cardpay.getMargins(style)

    fun getImageUrl(element: ContentElement): String = mx.braretro.mobile.cardpay.getImageUrl(element)

    fun mediaWidthModifier(metrics: DisplayMetrics, element: ContentElement): Modifier =
        mx.braretro.mobile.cardpay.mediaWidthModifier(metrics, element)

    fun toTextStyle(element: ContentElement): TextStyle = element.textStyleOf()

    fun toTextStyle(block: TextBlock): TextStyle = block.textStyleOf()

    fun toLinkModel(cta: CallToAction): MenuItem2 = mx.braretro.mobile.cardpay.toLinkModel(cta)

    fun brush(fill: GradientFill, shape: Shape): Modifier = mx.braretro.mobile.cardpay.toBackground(fill, shape)

    fun toBackgroundModifier(fill: GradientFill, shape: Shape): Modifier = mx.braretro.mobile.cardpay.toBackground(fill, shape)

    fun truncateToTenChars(value: String): String = mx.braretro.mobile.cardpay.truncateToTenChars(value)

    fun maskEmail(value: String): String = mx.braretro.mobile.cardpay.maskEmail(value)

    fun maskEmailFixed(value: String): String = mx.braretro.mobile.cardpay.maskEmailFixed(value)

    fun maskAllButLast2(value: String): String = mx.braretro.mobile.cardpay.maskAllButLast2(value)

    fun maskAllButLast3(value: String): String = mx.braretro.mobile.cardpay.maskAllButLast3(value)

    fun maskAccountNumber(value: String): String = mx.braretro.mobile.cardpay.maskAllButLast4(value)

    fun normalizePhone(value: String): String = mx.braretro.mobile.cardpay.normalizePhone(value)

    fun decrypt(validationResponse: OperationResult, response: ZalviFenKeys.Response): ValidationResponse =
        mx.braretro.mobile.cardpay.decrypt(validationResponse, response)

    fun decrypt(oldValidation: ValidationResponse, response: ZalviFenKeys.Response): ValidationResponse =
        mx.braretro.mobile.cardpay.decrypt(oldValidation, response)

    fun decrypt(oldRegistration: AccountOpportunityPair, response: ZalviFenKeys.Response): AccountOpportunityPair =
        mx.braretro.mobile.cardpay.decrypt(oldRegistration, response)
}
