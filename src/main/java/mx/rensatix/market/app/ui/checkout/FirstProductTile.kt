package mx.rensatix.market.app.ui.checkout

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import mx.rensatix.market.app.R
import mx.talrolor.store.mobile.ui.typography.NigthNormal
import mx.talrolor.ui.typography.SemiBold_16_L
import mx.vellarel.le27fa135.q0903b5c9.ui.alert.titleText

/** The header of the search results' products, laid out as the stores header above them. */
@Composable
fun FirstProductTile() {
    Column(
        modifier = Modifier
            .padding(start = 20.dp, top = 24.dp, end = 20.dp, bottom = 16.dp)
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.Start
    ) {
        titleText(
            modifier = Modifier,
            style = SemiBold_16_L.copy(color = NigthNormal),
            minLines = 1,
            maxLines = 1,
            text = stringResource(R.string.products)
        )
    }
}
