/*
 * Renders a single-choice list as rows of label and radio button, with a divider drawn under the
 * list. RadioGroup builds one RadioButtonRow per map entry and marks a row selected when its value
 * equals the current selection. A click reports that value to the caller. No selection state is
 * kept here, so the caller must pass the new selection back for the change to show.
 */
package mx.vellarel.le27fa135.q0903b5c9.ui.alert

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.selection.selectableGroup
import androidx.compose.material.Divider
import androidx.compose.material.RadioButton
import androidx.compose.material.RadioButtonColors
import androidx.compose.material.RadioButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import mx.vellarel.le27fa135.q0903b5c9.ui.alert.titleText
import mx.talrolor.store.mobile.ui.typography.btnBannerBuy
import mx.talrolor.ui.typography.Medium_16_L
import mx.talrolor.store.mobile.ui.typography.NigthNormal

/**
 * Vertical group of selectable rows, one per map entry, followed by a divider.
 * The row whose value equals [selection] is shown as selected.
 */
@Composable
fun RadioGroup(
    items: Map<String, String>,
    selection: String,
    colors: RadioButtonColors,
    onItemClick: (String) -> Unit,
) {
    // selectableGroup marks the column as one single-choice group for accessibility services.
    Column(
        modifier = Modifier.selectableGroup(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Only entry values are used, as both label and reported value. Two entries with the same
        // value would both show as selected. Example: selection "B" with values "A" and "B"
        // selects only the second row.
        for (item in items) {
            // The whole row handles the click, so the radio button itself gets no handler.
            RadioButtonRow(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(end = 8.dp)
                    .selectable(
                        selected = (item.value == selection),
                        onClick = { onItemClick(item.value) },
                    ),
                label = item.value,
                selected = (item.value == selection),
                onClick = null,
                colors = colors
            )
        }
    }

    // The divider is emitted after the Column, so where it lands depends on the caller's parent
    // layout.
    Row(modifier = Modifier
        .fillMaxWidth()
        .padding(horizontal = 4.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top) {
        Divider(
            color = Color.LightGray,
            thickness = 1.dp
        )
    }

}

/**
 * By default both selected and unselected states use btnBannerBuy, so only the button's inner dot
 * shows the state.
 */
@Composable
fun RadioButtonRow(
    modifier: Modifier = Modifier,
    label: String,
    selected: Boolean,
    onClick: (() -> Unit)? = null,
    enabled: Boolean = true,
    colors: RadioButtonColors = RadioButtonDefaults.colors(
        selectedColor = btnBannerBuy, unselectedColor = btnBannerBuy)
) {
    // The caller's modifier is applied before the fixed 48dp height, so a selectable click area in
    // it covers the whole box.
    Box(modifier = modifier.height(48.dp), contentAlignment = Alignment.TopStart) {
        titleText(Modifier.align(Alignment.CenterStart), Medium_16_L.copy(color = NigthNormal), text = label)
        RadioButton(
            modifier = Modifier.align(Alignment.CenterEnd),
            selected = selected,
            onClick = onClick,
            enabled = enabled,
            colors = colors
        )
    }
}
