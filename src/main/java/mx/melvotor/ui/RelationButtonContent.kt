package mx.melvotor.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.TotalPlay.totalplay.R
import mx.vellarel.le27fa135.o6925a122.ui.listitem.TitleText
import mx.talrolor.mobile.cardpay.ui.theme.DarkPrimary
import mx.vellarel.le27fa135.o6925a122.ui.theme.Medium_16_C

@Composable
fun RelationButtonContent(rowScope: RowScope) {
    // Uses Medium_16_C recoloured to DarkPrimary, padded 4dp on every side. textAlign and
    // textDecoration are passed to TitleText as raw integers.
    TitleText(
        modifier = Modifier.padding(4.dp),
        style = Medium_16_C.copy(color = DarkPrimary),
        maxLines = 1,
        minLines = 1,
        text = stringResource(R.string.new_login__relation_btn)
    )
}
