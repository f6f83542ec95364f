package mx.vellarel.le27fa135.q0903b5c9.ui.cart

import androidx.annotation.DrawableRes
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import mx.talrolor.store.mobile.ui.typography.AppColors
import mx.talrolor.ui.typography.AppTextStyles
import mx.vellarel.le27fa135.q0903b5c9.ui.alert.titleText

/** The delivery address card of an order's tracking. */
object AddressCard {
    /**
     * The address tag's [icon] beside its [title] (the alias), the [address] and the delivery
     * [instructions]; a missing or blank text leaves its line out.
     */
    @Composable
    fun show(@DrawableRes icon: Int, title: String?, address: String?, instructions: String?) {
        Row(Modifier.fillMaxWidth().padding(vertical = 8.dp), verticalAlignment = Alignment.Top) {
            Icon(
                painter = painterResource(id = icon),
                contentDescription = title,
                modifier = Modifier.size(24.dp),
                tint = AppColors.dayDArker
            )
            Column(Modifier.padding(start = 12.dp)) {
                if (!title.isNullOrBlank()) titleText(
                    style = AppTextStyles.medium_16_L.copy(color = AppColors.dayDArker),
                    text = title
                )
                if (!address.isNullOrBlank()) titleText(
                    style = AppTextStyles.medium_14_L.copy(color = AppColors.colorplaceholderBar),
                    text = address
                )
                if (!instructions.isNullOrBlank()) titleText(
                    style = AppTextStyles.medium_14_L.copy(color = AppColors.colorplaceholderBar),
                    text = instructions
                )
            }
        }
    }
}
