/*
 * Provides composable lambdas with a RowScope receiver that fill a Row slot. Two of them build the
 * same warning cell: a box that fills the cell with HighLight04 and 8dp padding. The box holds a
 * column with a 32dp tinted icon above a centred caption. These two differ only in the StringVault
 * keys used for the icon description and the caption text. The third lambda emits nothing.
 */
package mx.vellarel.le27fa135.q0903b5c9.ui.alert

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.strings.StringVault
import mx.rensatix.market.app.R
import mx.vellarel.le27fa135.q0903b5c9.ui.alert.titleText
import mx.talrolor.store.mobile.ui.typography.HighLight04
import mx.talrolor.ui.typography.Medium_12_L
import mx.talrolor.store.mobile.ui.typography.warningbackgroundCheckout

/**
 * Every member is a lambda value, not a function, so callers pass these lambdas directly as Row
 * content.
 */
internal object RowLambdas {

    /**
     * Fills the row cell with HighLight04 and shows a 32dp tinted icon above a centred caption.
     * Each align call comes from its enclosing scope (Row, Box, Column), so moving an element to
     * another parent changes or breaks it.
     */
    internal val warningIconText: @Composable (RowScope.() -> Unit) = {
        Box(
            modifier = Modifier
                .align(Alignment.CenterVertically)
                .fillMaxSize()
                .background(HighLight04)
                .padding(8.dp),
            contentAlignment = Alignment.TopStart
        ) {

            // Align comes from BoxScope and overrides the box's TopStart content alignment for
            // this child, so the column sits centred in the padded area. Its own HighLight04
            // background matches the box behind it.
            Column(
                modifier = Modifier
                    .align(Alignment.Center)
                    .background(HighLight04),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {

                // The tint recolours the drawable with warningbackgroundCheckout. Width and height
                // are both 32dp, which makes the icon square. The description text is looked up by
                // key at each composition.
                Icon(
                    painter = painterResource(R.drawable.ic_delete_pot),
                    contentDescription = StringVault.getString("126713"),
                    modifier = Modifier
                        .align(Alignment.CenterHorizontally)
                        .width(32.dp)
                        .height(32.dp),
                    tint = warningbackgroundCheckout
                )

                // TextAlign.Center centres each line inside the text's bounds. The modifier's
                // CenterHorizontally centres those bounds under the icon within the column.
                titleText(
                    modifier = Modifier
                        .align(Alignment.CenterHorizontally),
                    textStyle = Medium_12_L.copy(
                        color = warningbackgroundCheckout,
                        textAlign = TextAlign.Center,
                    ),
                    random = 1,
                    count = 1,
                    text = StringVault.getString("126714")
                )
            }

        }
    }

    /**
     * This has the same layout as warningIconText, and only keys 126728 and 126729 differ. A
     * change to the layout must be made in both lambdas for the two cells to stay identical.
     */
    internal val warningIconTextAlt: @Composable (RowScope.() -> Unit) = {
        Box(
            modifier = Modifier
                .align(Alignment.CenterVertically)
                .fillMaxSize()
                .background(HighLight04)
                .padding(8.dp),
            contentAlignment = Alignment.TopStart
        ) {

            Column(
                modifier = Modifier
                    .align(Alignment.Center)
                    .background(HighLight04),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {

                // The icon and tint match the first lambda. Only the key for the content
                // description changes.
                Icon(
                    painter = painterResource(R.drawable.ic_delete_pot),
                    contentDescription = StringVault.getString("126728"),
                    modifier = Modifier
                        .align(Alignment.CenterHorizontally)
                        .width(32.dp)
                        .height(32.dp),
                    tint = warningbackgroundCheckout
                )

                // The caption here reads key 126729, and its style and alignment are the same as
                // in the first lambda.
                titleText(
                    modifier = Modifier
                        .align(Alignment.CenterHorizontally),
                    textStyle = Medium_12_L.copy(
                        color = warningbackgroundCheckout,
                        textAlign = TextAlign.Center,
                    ),
                    random = 1,
                    count = 1,
                    text = StringVault.getString("126729")
                )
            }

        }
    }

    /**
     * The body is empty, so passing this lambda fills a RowScope slot with no content.
     */
    internal val emptyRow: @Composable (RowScope.() -> Unit) = {
    }
}
