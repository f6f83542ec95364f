package mx.braretro.mobile.cardpay

import android.content.Context
import android.util.DisplayMetrics
import androidx.activity.ComponentActivity
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.TextStyle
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
import mx.braretro.mobile.cardpay.getActivity as activityOf
import mx.braretro.mobile.cardpay.getCents as centsOf
import mx.braretro.mobile.cardpay.toTextStyle as textStyleOf

/**
 * The card and pay screens' UI helpers (the functions of this package) under the one name the
 * screens call them by. An account number is masked like any number that shows its last four
 * digits.
 */
object PayUiUtils {

    const val RATIO_16_9: Float = 16F / 9F

    fun getRATIO_16_9(): Float = RATIO_16_9

    fun applyTextStyle(style: TextStyle, opacity: Float, content: (@Composable () -> Unit)?): (@Composable () -> Unit)? =
        mx.braretro.mobile.cardpay.applyTextStyle(style, opacity, content)

    fun getActivity(context: Context): ComponentActivity? = context.activityOf()

    fun getPaddings(style: BlockStyle): Modifier = mx.braretro.mobile.cardpay.getPaddings(style)

    fun getMargins(style: BlockStyle): Modifier = mx.braretro.mobile.cardpay.getMargins(style)

    fun getColor(hex: String): Color? = mx.braretro.mobile.cardpay.getColor(hex)

    fun matches(value: String, regex: String): Boolean = mx.braretro.mobile.cardpay.matches(value, regex)

    fun getImageUrl(element: ContentElement): String = mx.braretro.mobile.cardpay.getImageUrl(element)

    fun toTextStyle(element: ContentElement): TextStyle = element.textStyleOf()

    fun toTextStyle(block: TextBlock): TextStyle = block.textStyleOf()

    fun toLinkModel(cta: CallToAction): MenuItem2 = mx.braretro.mobile.cardpay.toLinkModel(cta)

    fun toBackgroundModifier(fill: GradientFill, shape: Shape): Modifier = mx.braretro.mobile.cardpay.toBackground(fill, shape)

    fun brush(fill: GradientFill, shape: Shape): Modifier = mx.braretro.mobile.cardpay.toBackground(fill, shape)

    fun mediaWidthModifier(metrics: DisplayMetrics, element: ContentElement): Modifier =
        mx.braretro.mobile.cardpay.mediaWidthModifier(metrics, element)

    fun getCents(value: Double): String = value.centsOf()

    fun truncateToTenChars(value: String): String = mx.braretro.mobile.cardpay.truncateToTenChars(value)

    fun normalizePhone(value: String): String = mx.braretro.mobile.cardpay.normalizePhone(value)

    fun maskEmail(value: String): String = mx.braretro.mobile.cardpay.maskEmail(value)

    fun maskEmailFixed(value: String): String = mx.braretro.mobile.cardpay.maskEmailFixed(value)

    fun maskAllButLast2(value: String): String = mx.braretro.mobile.cardpay.maskAllButLast2(value)

    fun maskAllButLast3(value: String): String = mx.braretro.mobile.cardpay.maskAllButLast3(value)

    fun maskAllButLast4(value: String): String = mx.braretro.mobile.cardpay.maskAllButLast4(value)

    fun maskAccountNumber(value: String): String = mx.braretro.mobile.cardpay.maskAllButLast4(value)

    fun decrypt(validation: OperationResult, keys: ZalviFenKeys.Response): ValidationResponse =
        mx.braretro.mobile.cardpay.decrypt(validation, keys)

    fun decrypt(validation: ValidationResponse, keys: ZalviFenKeys.Response): ValidationResponse =
        mx.braretro.mobile.cardpay.decrypt(validation, keys)

    fun decrypt(registration: AccountOpportunityPair, keys: ZalviFenKeys.Response): AccountOpportunityPair =
        mx.braretro.mobile.cardpay.decrypt(registration, keys)
}
