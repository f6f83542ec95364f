/*
 * Supplies ready-made composable lambdas for lazy list item slots. The one-parameter lambdas take
 * the item's LazyItemScope, and the two-parameter ones also take an Int index, which both ignore.
 * Each lambda is created once as a property of the object, so every caller shares the same
 * instance.
 */
package mx.rensatix.market.app.ui.checkout

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import app.strings.StringDecoder

import mx.vellarel.le27fa135.q0903b5c9.ui.alert.titleText
import mx.talrolor.store.mobile.ui.typography.NigthNormal
import mx.talrolor.ui.typography.SemiBold_16_L

internal object ItemLambdas {

    val spacerItem: @Composable (LazyItemScope, Int) -> Unit = { _, _ ->
        Spacer(modifier = Modifier.height(32.dp))
    }

    val contentItemOne: @Composable (LazyItemScope) -> Unit = {
        EmptySearchState()
    }

    /**
     * Differs from titleSpacedItem only in the 32 dp gap after the title. The title text comes
     * from StringDecoder.decryptSafe with a fixed key each time this composes.
     */
    val titleSpacedLargeItem: @Composable (LazyItemScope) -> Unit = { _ ->
        Spacer(modifier = Modifier.height(16.dp))
        titleText(
            modifier = Modifier.padding(start = 16.dp),
            style = SemiBold_16_L.copy(NigthNormal),
            text = StringDecoder.decryptSafe("125453"),
            maxLines = 1,
            minLines = 1,
        )
        Spacer(modifier = Modifier.height(32.dp))
    }

    val contentItemTwo: @Composable (LazyItemScope) -> Unit = {
        NoResultsState()
    }

    val titleSpacedItem: @Composable (LazyItemScope) -> Unit = {
        Spacer(modifier = Modifier.height(16.dp))
        titleText(
            modifier = Modifier.padding(start = 16.dp),
            style = SemiBold_16_L.copy(NigthNormal),
            text = StringDecoder.decryptSafe("125460"),
            maxLines = 1,
            minLines = 1,
        )
        Spacer(modifier = Modifier.height(16.dp))
    }

    /**
     * Shows the same NoResultsState as contentItemTwo, but its extra Int parameter lets it fill an
     * indexed items slot.
     */
    val contentFourArgItem: @Composable (LazyItemScope, Int) -> Unit = { _, _ ->
        NoResultsState()
    }
}
