/*
 * Draws a fixed-height search header: a back control and a search field layered in one padded box,
 * then a thin divider. The caller holds the field's text state and gets every edit, with its
 * online-search flag, through onTextChange. The back lambda is passed straight to the back
 * control.
 */
package mx.vellarel.le27fa135.q0903b5c9.ui.alert

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.strings.StringVault
import mx.talrolor.store.mobile.ui.typography.colorBackground
import mx.talrolor.store.mobile.ui.typography.footerDivider
import mx.talrolor.store.mobile.ui.typography.NigthNormal
import mx.rensatix.market.app.ui.alert.SearchField

/**
 * edsseach is handed to SearchField unchanged, so the field's text state lives with the caller;
 * texthint is passed through as well.
 */
@Composable
fun searchBar(
    texthint: String,
    backButton: () -> Unit,
    edsseach: MutableState<String>,
    onTextChange: (String, onlinesearch: Boolean) -> Unit
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .height(64.dp)
            .background(colorBackground),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Both children start at this box's top-left corner, so the back control and the search
        // row overlap; the row's 30 dp start padding shifts the field to the right of the back
        // control.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 16.dp, top = 6.dp, end = 10.dp, bottom = 6.dp),
            contentAlignment = Alignment.TopStart
        ) {
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 10.dp, bottom = 10.dp),
                contentAlignment = Alignment.TopStart
            ) {
                // The backButton parameter takes no arguments, so this call with named arguments
                // goes to a separate back-control composable. The parameter runs only inside the
                // lambda passed to it, with a fixed tint and click enabled.
                backButton(
                    backButton = {
                        backButton()
                    }, tint = NigthNormal, click = true
                )
            }
            Row(modifier = Modifier.padding(start = 30.dp), horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.CenterVertically) {
                val searchText = remember { mutableStateOf(StringVault.getString("126838")) }
                Column(
                    Modifier.fillMaxWidth(),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    // Each edit goes to the caller first, with the online-search flag unchanged,
                    // and is then copied into searchText.
                    SearchField(texthint, edsseach, onTextChange = { text, onlinesearch ->
                        onTextChange(text, onlinesearch)
                        searchText.value = text
                    })
                }
            }
        }
        // A 1 dp full-width line with no indent, placed 16 dp below the content box.
        Divider(
            modifier = Modifier.padding(top = 16.dp),
            color = footerDivider,
            thickness = 1.dp,
            startIndent = 0.dp
        )
    }
}
