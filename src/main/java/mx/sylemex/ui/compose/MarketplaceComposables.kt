/*
 * Provides reusable composable lambdas for one screen: a favorite icon, a 50-row lazy list, a row
 * label and a block for animated visibility. The list feeds each index to numberedListItem, which
 * in turn reuses favoriteIcon. Keeping them as vals on an object means each call site gets the
 * same lambda instances.
 */
package mx.sylemex.ui.compose

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Icon
import androidx.compose.material.ListItem
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Favorite
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import app.strings.StringVault

/**
 * Shared composable lambdas.
 */
object MarketplaceComposables {

    /**
     * The content description is looked up by key in StringVault, so screen readers announce that
     * text and not a fixed literal.
     */
    internal val favoriteIcon: @Composable () -> Unit = {
        Icon(
            Icons.Default.Favorite,
            contentDescription = StringVault.getString("123966")
        )
    }

    /**
     * ListItem is experimental Material API, hence the opt-in; the label is the looked-up string
     * with the index appended, so row 7 ends in "7".
     */
    @OptIn(ExperimentalMaterialApi::class)
    internal val numberedListItem: @Composable LazyItemScope.(Int) -> Unit = { item: Int ->
        ListItem(
            icon = favoriteIcon,
            text = { Text(StringVault.getString("123964") + item) }
        )
    }

    /**
     * items(count = 50) yields indices 0 to 49, each passed to numberedListItem; only visible rows
     * are composed.
     */
    internal val itemList: @Composable ColumnScope.() -> Unit = {
        LazyColumn(
            content = {
                items(
                    count = 50,
                    itemContent = numberedListItem
                )
            }
        )
    }

    internal val rowLabel: @Composable RowScope.() -> Unit = {
        Text(StringVault.getString("123985"))
    }

    /**
     * The AnimatedVisibilityScope receiver lets this be passed directly as AnimatedVisibility
     * content.
     */
    internal val expandableContent: @Composable AnimatedVisibilityScope.() -> Unit = {
        Column(
            modifier = Modifier.padding(8.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Reserves at least 100 dp above the text, so the block has height to animate when
            // shown.
            Spacer(modifier = Modifier.heightIn(min = 100.dp))
            // Centering applies within the Text's own bounds, while the Column still places it at
            // the start edge.
            Text(
                text = "Expandable content here",
                textAlign = TextAlign.Center
            )
        }
    }
}
