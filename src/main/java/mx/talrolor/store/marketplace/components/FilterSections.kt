package mx.talrolor.store.marketplace.components

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material.icons.filled.KeyboardArrowUp
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import mx.talrolor.store.mobile.ui.typography.AppColors
import mx.talrolor.ui.typography.AppTextStyles

/**
 * A filter heading that opens and closes the list of its options on a tap. It starts closed.
 */
@Composable
fun ExpandableSection(title: String, options: List<String>) {
    var expanded by remember { mutableStateOf(false) }
    Column(modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp)) {
        Row(
            modifier = Modifier.fillMaxWidth().clickable { expanded = !expanded },
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(text = title, style = AppTextStyles.SemiBold_18_L, modifier = Modifier.weight(1f))
            Icon(if (expanded) Icons.Filled.KeyboardArrowUp else Icons.Filled.KeyboardArrowDown, contentDescription = null)
        }
        if (expanded) {
            options.forEach { option ->
                Text(text = option, style = AppTextStyles.Medium_16_L, modifier = Modifier.padding(top = 8.dp))
            }
        }
    }
}

/**
 * A filter heading over one chip per option. The chips named in isSelected are drawn filled; a tap
 * on a chip reports its option through onFilterSelected, and the chip flips locally at once.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun filterSection(
    isSelected: MutableList<String>,
    title: String,
    options: List<String>,
    onFilterSelected: (String) -> Unit,
    onFilterRemoved: (String) -> Unit
) {
    val selected = remember(isSelected) { isSelected.toMutableStateListOf() }
    Column(modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp)) {
        Text(text = title, style = AppTextStyles.SemiBold_18_L)
        FlowRow(
            modifier = Modifier.fillMaxWidth().padding(top = 8.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            options.forEach { option ->
                val on = option in selected
                val shape = RoundedCornerShape(16.dp)
                Text(
                    text = option,
                    style = AppTextStyles.Medium_14_L.copy(color = if (on) Color.White else AppColors.btnBannerBuy),
                    modifier = Modifier
                        .background(if (on) AppColors.btnBannerBuy else Color.White, shape)
                        .border(BorderStroke(1.dp, AppColors.btnBannerBuy), shape)
                        .clickable {
                            if (on) {
                                selected.remove(option)
                                onFilterRemoved(option)
                            } else {
                                selected.add(option)
                            }
                            onFilterSelected(option)
                        }
                        .padding(horizontal = 12.dp, vertical = 6.dp)
                )
            }
        }
    }
}

private fun List<String>.toMutableStateListOf() = androidx.compose.runtime.mutableStateListOf<String>().also { it.addAll(this) }
