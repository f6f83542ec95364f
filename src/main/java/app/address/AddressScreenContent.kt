/*
 * Supplies fixed composable content for a screen: a one-line address label, and a row fragment
 * that pairs a validation label with a forward arrow.
 */
package app.address

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowForward
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.theme.AppColors
import app.theme.AppTheme2
import app.ui.styledText
import com.TotalPlay.totalplay.R

object AddressScreenContent {
    /**
     * The colour comes from AppColors.backgroundColor applied to the current MaterialTheme colors,
     * so the label follows whichever palette encloses it.
     */
    val addressLambda: @Composable () -> Unit = {
        styledText(
            style = AppTheme2.medium14Left.copy(
                color = AppColors.backgroundColor(
                    MaterialTheme.colors)),
            maxLines = 1, overflow = 1,
            text = stringResource(id = R.string.screen_map__address))
    }

    /**
     * The RowScope receiver means this can only be invoked inside a Row, which places the label
     * and the arrow side by side.
     */
    val actionButtonsLambda: @Composable RowScope.() -> Unit = {
        styledText(modifier = Modifier.padding(4.dp),
            style = AppTheme2.medium16Center.copy(color =  AppColors.highlightColor),
            maxLines = 1, overflow = 1,
            text = stringResource(id = R.string.relocation__validate_availability))
        Icon(
            modifier = Modifier.padding(start = 4.dp),
            imageVector = Icons.Filled.ArrowForward,
            tint = AppColors.highlightColor,
            contentDescription = ""
        )
    }
}
