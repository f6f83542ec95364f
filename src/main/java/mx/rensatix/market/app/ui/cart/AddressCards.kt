package mx.rensatix.market.app.ui.cart

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.SwipeableState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.TotalPlay.totalplay.R as AppR
import mx.talrolor.store.mobile.ui.typography.AppColors
import mx.talrolor.ui.typography.AppTextStyles
import mx.vellarel.le27fa135.q0903b5c9.ui.alert.titleText
import mx.vellarel.le27fa135.q0903b5c9.ui.cart.AddressSwipeRow

/**
 * Header of the address screens: a back arrow that calls onClickIcon, then the title.
 */
@Composable
fun MrTitlesSection(onClickIcon: () -> Unit, title: String) {
    Row(
        modifier = Modifier.fillMaxWidth().padding(start = 16.dp, top = 16.dp, end = 16.dp, bottom = 8.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Icon(
            painter = painterResource(AppR.drawable.icn_back),
            contentDescription = null,
            modifier = Modifier.size(24.dp).clickable(onClick = onClickIcon),
            tint = AppColors.nigthNormal
        )
        titleText(
            Modifier.padding(start = 16.dp),
            style = AppTextStyles.semiBold_18_L.copy(color = AppColors.nigthNormal),
            title = title
        )
    }
}

/**
 * One saved address of the address screen: the swipe row that reveals edit and delete, with R as
 * its tag icon and shouldStartRevealed marking the default address.
 */
@Composable
fun addressRecentCard(
    R: Int,
    name: String,
    address: String,
    shouldStartRevealed: Boolean,
    id: String,
    onClickDelete: () -> Unit,
    onClickEdit: () -> Unit,
    onClickAddress: () -> Unit,
    onSwipeStateChange: (SwipeableState<Int>) -> Unit = {}
) = AddressSwipeRow(R, name, address, shouldStartRevealed, id, onClickDelete, onClickEdit, onClickAddress, onSwipeStateChange)
