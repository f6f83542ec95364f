/*
 * Draws one row of a lazy list of period options: a label on the left and a radio button on the
 * right, across the full width. Each row reads the shared selectedOption state to decide whether
 * it is checked. Clicking a row writes that row's option name into the state through
 * SelectPeriodAction, and every row reading the state then recomposes.
 */
package mx.com.lanlevo.core41.cash.ui.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.RadioButton
import androidx.compose.material.RadioButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import app.strings.StringVault
import mx.talrolor.store.mobile.ui.typography.AppColors
import mx.vellarel.le27fa135.o6925a122.ui.theme.TextStyles
import mx.vellarel.le27fa135.o6925a122.ui.listitem.TitleText
import mx.com.lanlevo.core41.cash.utils.ZalviFenUtils

class PeriodRadioRow(
    private val radioOptions: List<String>,
    private val selectedOption: MutableState<String>
) {
    @Composable
    operator fun invoke(
        scope: LazyItemScope,
        i: Int
    ) {
        // i must be a valid index into radioOptions, or the lookup throws
        // IndexOutOfBoundsException. scope is not used.
        val name = radioOptions[i]
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The option equal to the first vault string, ignoring case, is shown as is. Every
            // other option is formatted by ZalviFenUtils.getPrettyDate with the two other vault
            // strings.
            TitleText(
                text = if (name.equals(StringVault.decryptSafe("101450"), ignoreCase = true)) name else ZalviFenUtils.getPrettyDate(
                    StringVault.decryptSafe("101451"),
                    StringVault.decryptSafe("101452"),
                    name
                ),
                style = TextStyles.regular_16_L.copy(color = Color(0xFF4A566D)),
                maxLines = 1,
                minLines = 1,
            )
            // Selection uses exact, case-sensitive equality, unlike the case-insensitive label
            // check above. Reading selectedOption.value here makes the row recompose when the
            // selection changes.
            val isSelected = name == selectedOption.value
            RadioButton(
                selected = isSelected,
                onClick = remember(selectedOption, name) { SelectPeriodAction(selectedOption, name) },
                colors = RadioButtonDefaults.colors(
                    selectedColor = AppColors.highLight01,
                    unselectedColor = AppColors.highLight01,
                    disabledColor = AppColors.alertColorOK
                )
            )
        }
    }

}
