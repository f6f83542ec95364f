package mx.vellarel.le27fa135.o6925a122.kbcd620b9.login.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import app.strings.StringVault

import mx.ralleria.contract.ui.CountryCode
import mx.vellarel.le27fa135.o6925a122.ui.listitem.TitleText
import mx.vellarel.le27fa135.o6925a122.ui.theme.Medium_16_L
import mx.talrolor.mobile.cardpay.ui.theme.tpPrimary

// row de un país en el menú: bandera + nombre
@Suppress("UnusedReceiverParameter")
internal class CountryItemContent(
    private val country: CountryCode,
) : @Composable (RowScope) -> Unit {
    @Composable
    override fun invoke(scope: RowScope) {
        // Every flag gets the same content description, whatever the country.
        Image(
            painterResource(country.flag),
            contentDescription = StringVault.getString("118425"),
        )
        // The 8.dp start padding separates the name from the flag. The text color comes from
        // MaterialTheme and replaces the color in Medium_16_L.
        TitleText(
            modifier = Modifier.padding(start = 8.dp),
            style = Medium_16_L.copy(
                color = MaterialTheme.colors.tpPrimary,
            ),
            text = country.name,
        )
    }
}
