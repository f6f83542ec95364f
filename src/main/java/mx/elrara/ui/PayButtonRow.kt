/*
 * Draws a full-width bar on the theme's bg1 color with three pieces side by side: a round
 * ColorSearch button, a bold title, and a rounded ColorSearch chip that pairs an add-shopping icon
 * with a caption. All text, including the icon's content description, is looked up in StringVault
 * by key rather than written inline.
 */
package mx.elrara.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import app.strings.StringVault

import mx.rensatix.market.app.R
import mx.vellarel.le27fa135.q0903b5c9.ui.alert.titleText
import mx.talrolor.mobile.cardpay.ui.theme.bg1
import mx.talrolor.ui.typography.Bold_18_L
import mx.talrolor.store.mobile.ui.typography.ColorSearch
import mx.talrolor.store.mobile.ui.typography.iconBalck
import mx.talrolor.store.mobile.ui.typography.LightPrimary
import mx.talrolor.ui.typography.SemiBold_14_C

@Composable
internal fun PayButtonRow()
{
    Row(
        Modifier
            .fillMaxWidth()
            .background(MaterialTheme.colors.bg1),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Column(
            modifier = Modifier.padding(bottom =16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start

        ) {
            Button(
                modifier = Modifier
                    .height(60.dp)
                    .width(60.dp)
                    .padding(start = 16.dp, top = 16.dp),
                onClick = {  },
                shape = RoundedCornerShape(50.dp),
                colors = ButtonDefaults.buttonColors(
                    backgroundColor = ColorSearch
                ),
                content = {})
        }


        titleText(
            modifier=Modifier.padding(start = 8.dp, top = 16.dp, bottom = 16.dp),
            style=Bold_18_L.copy(color = LightPrimary),
            maxLines=1,
            minLines=1,
            text=StringVault.getString("123643"))

        Column(
            modifier = Modifier
                .padding(end = 10.dp)
                .background(ColorSearch, RoundedCornerShape(10.dp))
                .padding(start = 5.dp, top = 5.dp, end = 5.dp, bottom = 5.dp)
                ,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {

            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The icon and the caption below share the iconBalck tint, so both are drawn in
                // one color.
                Icon(
                    painter = painterResource(id = R.drawable.ic_add_shopping),
                    contentDescription = StringVault.getString("123644"),
                    tint = iconBalck
                )

                titleText(
                    modifier=Modifier.padding(start = 7.dp, top = 3.dp, end = 7.dp, bottom = 3.dp),
                    style=SemiBold_14_C.copy(color = iconBalck),
                    maxLines=1,
                    minLines=1,
                    text=StringVault.getString("123645"))
            }
        }
    }
}
