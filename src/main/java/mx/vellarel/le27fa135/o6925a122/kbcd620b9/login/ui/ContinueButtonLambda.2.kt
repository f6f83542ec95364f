package mx.vellarel.le27fa135.o6925a122.kbcd620b9.login.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowForward
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.strings.StringDecoder
import com.TotalPlay.totalplay.R
import mx.vellarel.le27fa135.o6925a122.ui.listitem.TitleText
import mx.talrolor.store.mobile.ui.typography.AppColors
import mx.vellarel.le27fa135.o6925a122.ui.theme.TextStyles

/**
 * Uses RowScope, so the label and arrow sit side by side in the caller's Row. The label has 8 dp
 * padding on every side and the arrow adds 4 dp at its start only, giving a 12 dp gap. Both use
 * darkPrimary so text and icon match.
 */
internal val ContinueButtonLambda: @Composable RowScope.() -> Unit = {
    val textStyle = TextStyles.medium_16_C
    val color = AppColors.darkPrimary
    val style = textStyle.copy(color = color)
    val paddingEight = 8
    val padding8 = Modifier.padding(paddingEight.dp)
    val textId = R.string.continuar
    val text = stringResource(textId)
    TitleText(modifier = padding8, style = style, 1, 1, text = text)
    val contentDescription = StringDecoder.decryptSafe("116953")
    val tint = AppColors.darkPrimary
    Icon(
        imageVector = Icons.Filled.ArrowForward,
        contentDescription = contentDescription,
        modifier = Modifier.padding(start = 4.dp),
        tint = tint,
    )
}
