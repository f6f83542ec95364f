/*
 * Builds a help screen from a top bar, a title and three tappable rows, each of which opens a URL
 * from string resources through an external Intent. HelpScreen lays out the fixed column and gives
 * each row its click lambda. HelpOption only draws one row (leading icon, label, trailing arrow,
 * divider) and forwards the tap. The system back gesture and the toolbar back button both go to
 * the same onBackClick callback. All visible text and icon descriptions are fetched from
 * StringVault by key.
 */
package mx.rensatix.market.app.ui.checkout

import android.content.Intent
import android.net.Uri
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import app.strings.StringVault

import mx.vellarel.le27fa135.util.SC
import mx.rensatix.market.app.R
import mx.vellarel.le27fa135.q0903b5c9.ui.alert.titleText
import mx.vellarel.le27fa135.q0903b5c9.k962799d4.order.Basket
import mx.vellarel.le27fa135.q0903b5c9.ui.alert.PlayerComponent
import mx.talrolor.store.mobile.ui.typography.colorBackground
import mx.talrolor.store.mobile.ui.typography.dayDArker
import mx.talrolor.ui.typography.Medium_16_L
import mx.talrolor.store.mobile.ui.typography.NigthNormal
import mx.talrolor.store.mobile.ui.typography.nomalhover
import mx.talrolor.ui.typography.SemiBold_18_L

@Preview(showBackground = true, showSystemUi = true)
@Composable
fun PreviewHelpScreen() {
    // The preview passes an empty back callback, so tapping back in the preview does nothing.
    HelpScreen(onBackClick = {})

}
@Composable
fun HelpScreen(
    onBackClick: () -> Unit,
) {
    // While this composable is in composition, BackHandler catches system back and calls
    // onBackClick instead of the default back behaviour, so the caller decides where back leads.
    BackHandler(onBack = { onBackClick() })
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(color = colorBackground),
        contentAlignment = Alignment.TopStart
    ) {

        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ){
            //Toolbar
            val shoppingCart = remember { mutableStateOf(Basket()) }
            // The basket handed to TopBar is created and remembered here, so it survives
            // recomposition but starts as a new Basket() each time the screen enters composition.
            // The cart and search callbacks are empty lambdas, so tapping them has no effect on
            // this screen.
            TopBar(
                titleToolbar = StringVault.decryptSafe("125821"),
                false,
                false,
                true,
                shoppingCart = shoppingCart,
                onBackClick = { onBackClick() },
                shopOnclick = {},
                onSearchClick = {}
            )
            Spacer(modifier = Modifier.height(8.dp))
            // Title
            titleText(
                modifier = Modifier.padding(start = 16.dp),
                style = SemiBold_18_L.copy(color = dayDArker),
                1,
                1,
                text = StringVault.decryptSafe("125822")
            )
            Spacer(modifier = Modifier.height(16.dp))
            // This divider sits above the first option; each HelpOption draws its own divider
            // below itself, so every row is separated from the next.
            Divider(
                modifier = Modifier.padding(start = 16.dp, end = 16.dp),
                thickness = 1.dp,
                color = nomalhover
            )
            // The trailing lambda becomes goOption in HelpOption and runs only when the row is
            // tapped, not during composition.
            HelpOption(
                icon = R.drawable.ic_help_on,
                textOption = StringVault.decryptSafe("125823")
            ) {
                //NAVIGATE TO FAQ
                val uri = Uri.parse(SC.getString(R.string.questions_url))
                // The Intent is built from an action string taken from StringVault and a Uri
                // parsed from a resource URL; the system picks which installed app handles it.
                val intent = Intent(StringVault.decryptSafe("125768"), uri)
                // Starts the activity through PlayerComponent.context rather than a context taken
                // from the composition.
                PlayerComponent.context.startActivity(intent)
            }
            HelpOption(
                icon = R.drawable.ic_help_whatsapp,
                textOption = StringVault.decryptSafe("125824")
            ) {
                //NAVIGATE TO WHATSAPP
                val uri = Uri.parse(SC.getString(R.string.whatsapp_url))
                // Same pattern as the option above, with a different resource URL and StringVault
                // action key.
                val intent = Intent(StringVault.decryptSafe("125774"), uri)
                PlayerComponent.context.startActivity(intent)
            }
            HelpOption(
                icon = R.drawable.ic_term_and_condition,
                textOption = StringVault.decryptSafe("125825")
            ) {
                //NAVIGATE TO TERM & CONDITIONS
                val uri = Uri.parse(SC.getString(R.string.terms_conditions_url))
                // Same pattern again, with the terms resource URL.
                val intent = Intent(StringVault.decryptSafe("125777"), uri)
                PlayerComponent.context.startActivity(intent)
            }

        }

    }
}
@Composable
fun HelpOption(
    icon: Int,
    textOption: String,
    goOption: () -> Unit
) {
    // clickable is set on the outer Column, so the whole row area, including the divider below it,
    // is the tap target.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(color = colorBackground)
            .clickable(onClick = { goOption() }),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 16.dp, bottom = 16.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // Inside a Row, each fillMaxWidth fraction applies to the width still unused. On a
            // 400dp row, the icon cell gets 60dp (15%), the label gets 0.8 of the remaining 340dp,
            // which is 272dp, and the arrow cell fills the last 68dp.
            Row(
                modifier = Modifier.fillMaxWidth(0.15f),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Icon(
                    painter = painterResource(id = icon),
                    contentDescription = StringVault.decryptSafe("125829"),
                    modifier = Modifier.size(24.dp),
                    tint = dayDArker
                )
            }
            Row(
                modifier = Modifier.fillMaxWidth(.8f),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Column(
                    modifier = Modifier.padding(end = 16.dp),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    titleText(
                        modifier = Modifier.fillMaxWidth(),
                        style = Medium_16_L.copy(color = NigthNormal),
                        text = textOption
                    )
                }
            }
            Row(
                modifier = Modifier.fillMaxWidth(1.0f),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically,

                ) {
                Icon(
                    painter = painterResource(id = R.drawable.ic_next_line),
                    contentDescription = StringVault.decryptSafe("125830"),
                    modifier = Modifier.size(24.dp),
                    tint = dayDArker
                )
            }
        }
        // Because this divider is inside the clickable Column, it belongs to the row above it and
        // repeats once for each option.
        Divider(
            modifier = Modifier.padding(start = 16.dp, end = 16.dp),
            thickness = 1.dp,
            color = nomalhover
        )
    }
}
