package mx.rensatix.market.app.ui.checkout

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.LinearProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import mx.talrolor.store.mobile.ui.typography.AppColors
import mx.talrolor.ui.typography.AppTextStyles
import mx.vellarel.le27fa135.q0903b5c9.ui.alert.backButton
import mx.vellarel.le27fa135.q0903b5c9.ui.alert.titleText

/** The number of steps an order goes through, from placed (1) to delivered (5). */
private const val ORDER_STEPS = 5

/**
 * The status block at the top of the order tracking: the back arrow, the status title and
 * subtitle, a bar filled up to the current step of the five, and the status detail.
 */
@Composable
fun ResultScreen(
    title: String?,
    subtitle: String?,
    status: Int,
    detail: String?,
    onBackClick: () -> Unit
) {
    Column(
        modifier = Modifier.fillMaxWidth().padding(16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        backButton(onBackClick, AppColors.nigthNormal, true)
        Spacer(Modifier.height(16.dp))
        titleText(
            Modifier.fillMaxWidth(),
            style = AppTextStyles.semiBold_18_L.copy(color = AppColors.nigthNormal),
            title = title ?: ""
        )
        Spacer(Modifier.height(4.dp))
        titleText(
            Modifier.fillMaxWidth(),
            style = AppTextStyles.medium_14_L.copy(color = AppColors.nigthNormal),
            title = subtitle ?: ""
        )
        Spacer(Modifier.height(16.dp))
        LinearProgressIndicator(
            progress = status.coerceIn(0, ORDER_STEPS).toFloat() / ORDER_STEPS,
            color = AppColors.btnBannerBuy,
            modifier = Modifier.fillMaxWidth()
        )
        Spacer(Modifier.height(16.dp))
        titleText(
            Modifier.fillMaxWidth(),
            style = AppTextStyles.regular_14_L.copy(color = AppColors.nigthNormal),
            title = detail ?: ""
        )
    }
}
