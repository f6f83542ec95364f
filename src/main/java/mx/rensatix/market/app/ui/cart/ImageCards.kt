package mx.rensatix.market.app.ui.cart

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import mx.talrolor.store.mobile.ui.typography.AppColors
import mx.talrolor.ui.typography.AppTextStyles
import mx.vellarel.le27fa135.q0903b5c9.ui.alert.titleText
import mx.vellarel.le27fa135.q0903b5c9.ui.cart.ImageCard

/**
 * A tappable image card with its label below; a tap on either calls onClick.
 */
@Composable
fun ClickableImageCard(imageUrl: String, text: String, onClick: () -> Unit) {
    Column(modifier = Modifier.padding(vertical = 8.dp)) {
        ImageCard(imageUrl, onClick)
        titleText(
            Modifier.padding(start = 16.dp, top = 8.dp).clickable(onClick = onClick),
            style = AppTextStyles.semiBold_18_L.copy(color = AppColors.nigthNormal),
            title = text
        )
    }
}
