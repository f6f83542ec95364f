/*
 * Draws the sort control's content inside a row: a fixed label followed by a 24 dp filter icon.
 * Both use the highlight colour while isShorted is true and the secondary colour otherwise. The
 * icon is rotated by the current value of iconRotation, so animating that state turns it.
 */
package mx.com.lanlevo.core41.cash.ui.compose

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.TotalPlay.totalplay.R
import app.strings.StringVault
import mx.talrolor.store.mobile.ui.typography.AppColors
import mx.vellarel.le27fa135.o6925a122.ui.theme.TextStyles
import mx.vellarel.le27fa135.o6925a122.ui.listitem.TitleText

class SortIconContent(
    private val isShorted: MutableState<Boolean>,
    private val iconRotation: State<Float>
) {
    @Composable
    operator fun invoke(
        scope: RowScope
    ) {
        // Reading isShorted.value during composition makes this content recompose whenever the
        // sorted flag flips.
        val style =
            TextStyles.medium_14_C.copy(color = if (isShorted.value) AppColors.highLight06 else AppColors.lightSecondary)
        TitleText(
            modifier = Modifier.padding(4.dp),
            style = style,
            maxLines = 1,
            minLines = 1,
            text = "Ordenar",
        )
        val painter = painterResource(R.drawable.icn_filter_active)
        val imageModifier = Modifier
            .size(24.dp)
            .rotate(iconRotation.value)
        val imageTint = if (isShorted.value) AppColors.highLight06 else AppColors.lightSecondary
        // The vault string is passed as the icon's content description.
        Icon(painter, StringVault.decryptSafe("101484"), imageModifier, imageTint)
    }

}
