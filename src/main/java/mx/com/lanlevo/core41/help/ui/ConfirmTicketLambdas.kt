package mx.com.lanlevo.core41.help.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import app.strings.StringDecoder

import mx.vellarel.le27fa135.o6925a122.ui.listitem.TitleText
import mx.talrolor.mobile.cardpay.ui.theme.DarkPrimary
import mx.vellarel.le27fa135.o6925a122.ui.theme.Medium_16_C

// Label shown inside the back button row
val backButtonContent: @Composable (RowScope.() -> Unit) = {
    TitleText(
        modifier = Modifier
            .padding(4.dp)
            .defaultMinSize(minWidth = 96.dp),
        style = Medium_16_C.copy(color = DarkPrimary),
        1,
        1,
        text = stringResource(com.TotalPlay.totalplay.R.string.seguimiento__button_text_back)
    )
}

// Screen content with a no-op callback
val confirmTicketContent: @Composable () -> Unit = {
    ConfirmTicketScreen( StringDecoder.decode("113184") ) { }
}
