package mx.rensatix.market.app.ui.checkout

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import mx.talrolor.store.mobile.ui.typography.AppColors

// The marks of an order's status steps (StatusItemContent): done, current and pending steps.

/** A completed step: a check on a circle of [color]. */
@Composable
fun CheckIcon(color: Color) {
    Box(Modifier.size(24.dp).background(color, CircleShape), contentAlignment = Alignment.Center) {
        Icon(Icons.Filled.Check, contentDescription = null, tint = Color.White, modifier = Modifier.size(16.dp))
    }
}

/** The current step: its number inside a ring filled to [ratio] (0 to 1) in [progressColor]. */
@Composable
fun StatusProgress(step: Int, progressColor: Color, ratio: Float) {
    Box(Modifier.size(24.dp), contentAlignment = Alignment.Center) {
        CircularProgressIndicator(progress = ratio, color = progressColor, strokeWidth = 2.dp, modifier = Modifier.size(24.dp))
        Text(text = step.toString(), color = progressColor)
    }
}

/** A pending step: its number in an outlined circle. */
@Composable
fun StatusNumber(step: Int) {
    Box(Modifier.size(24.dp).border(1.dp, AppColors.btnBannerBuy, CircleShape), contentAlignment = Alignment.Center) {
        Text(text = step.toString(), color = AppColors.btnBannerBuy)
    }
}
