package mx.vellarel.le27fa135.q0903b5c9.ui.alert

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import mx.talrolor.store.mobile.ui.typography.NigthNormal

/**
 * The first row of the cancel-order list: the tappable back icon, which calls [onBackClick].
 */
@Composable
fun BackItemContent(onBackClick: () -> Unit) {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 16.dp, top = 10.dp, bottom = 10.dp),
        contentAlignment = Alignment.TopStart
    ) {
        backButton(backButton = onBackClick, tint = NigthNormal, click = true)
    }
}
