/*
 * Draws the carts screen from two cart counts. It shows a title bar with a back action, then
 * either an empty-cart message and image when both counts are zero or one card for each count
 * above zero. At the bottom it shows a shortcut card for each count equal to zero. The counts are
 * only compared with zero here, and each cart card receives the count itself.
 */
package mx.elrara.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.strings.StringVault
import mx.rensatix.market.app.R
import mx.vellarel.le27fa135.q0903b5c9.ui.alert.titleText
import mx.vellarel.le27fa135.q0903b5c9.ui.cart.CartCard
import mx.rensatix.market.app.ui.cart.ClickableImageCard
import mx.vellarel.le27fa135.q0903b5c9.ui.cart.TitleBar
import mx.talrolor.store.mobile.ui.typography.colorBackground
import mx.talrolor.ui.typography.Medium_14_C
import mx.talrolor.store.mobile.ui.typography.NigthNormal
import mx.talrolor.store.mobile.ui.typography.nomalhover

/**
 * Example: cartRestauant = 0 and cartStore = 3 shows the store card at the top and only the
 * go-to-restaurant shortcut at the bottom.
 */
@Composable
fun CartScreen(
    backButton: () -> Unit,
    cartRestauant:Int,
    cartStore:Int
) {
    Box(modifier = Modifier.fillMaxSize().background(color = colorBackground), contentAlignment = Alignment.TopStart) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
            modifier = Modifier.fillMaxSize()
        ) {
            // The back lambda is wrapped, so the caller's backButton runs each time the title
            // bar's back action fires.
            TitleBar({ backButton() },stringResource(id = R.string.my_carts))
            Divider(color = nomalhover, thickness = 1.dp)
            // The empty state needs both counts at exactly zero. A negative count goes to the else
            // branch, where the greater-than-zero checks then show no card for it.
            if (cartRestauant == 0 && cartStore == 0) {


                Spacer(modifier = Modifier.height(180.dp))

                // Centred through the Column scope even though the Column aligns its other
                // children to the start.
                titleText(
                    modifier  = Modifier.align(Alignment.CenterHorizontally),
                    style = Medium_14_C.copy(color = NigthNormal),
                    maxLines = 2,
                    minLines = 1,
                    text = stringResource(id = R.string.my_carts_label),
                )
                Spacer(modifier = Modifier.height(30.dp))

                // The content description is looked up from StringVault by key on each
                // composition.
                Image(
                    painter = painterResource(id = R.drawable.img_empycart),
                    contentDescription = StringVault.decryptSafe("123782"),
                    modifier = Modifier.align(Alignment.CenterHorizontally).size(100.dp)

                )
            } else {
                Spacer(modifier = Modifier.height(16.dp))


                // The store card comes before the restaurant card, and the 8 dp spacer below it is
                // added only when the store card is drawn.
                if (cartStore>0) {
                    CartCard(
                        R.drawable.ic_store_card,
                        StringVault.decryptSafe("123783"),
                        cartStore,
                        goToStore = {

                        }
                    )
                    Spacer(modifier = Modifier.height(8.dp))
                }
                if (cartRestauant > 0) {
                    CartCard(
                        R.drawable.ic_restaurant,
                        StringVault.decryptSafe("123784"),
                        cartRestauant,
                        goToStore = {

                        }
                    )
                }

            }
            // Inside the outer Column this child takes the remaining height, and
            // Arrangement.Bottom pushes its shortcut cards to the bottom edge.
            Column(
                verticalArrangement = Arrangement.Bottom,
                horizontalAlignment = Alignment.Start,
                modifier = Modifier.fillMaxSize()
            ) {


                // Each shortcut appears only for a cart whose count is exactly zero, so when both
                // are zero both shortcuts show below the empty-state image.
                if (cartRestauant == 0) {

                    ClickableImageCard(
                        StringVault.decryptSafe("123785"),
                        text = stringResource(id = R.string.go_to_restaurant),
                        onClick = {
                            // Acción cuando se hace clic en la tarjeta
                        }
                    )

                }
                if (cartStore == 0) {


                    ClickableImageCard(
                        StringVault.decryptSafe("123785"),
                        text = stringResource(id = R.string.go_to_store),
                        onClick = {
                            // Acción cuando se hace clic en la tarjeta
                        }
                    )
                }
            }
        }
    }
}
