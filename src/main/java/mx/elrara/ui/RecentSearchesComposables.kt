/*
 * Supplies ready-made lazy-list item bodies for a recent-searches screen: an empty state with a
 * heading, image and message, a standalone heading with vertical spacing, a no-results block and a
 * plain 32 dp gap. Each is a composable extension on LazyItemScope, so callers pass it to an item
 * or items call of a lazy list. The two index-taking bodies ignore the index, so every slot they
 * fill renders identical content. Text comes either from StringVault by key or from Android string
 * resources.
 */
package mx.elrara.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.strings.StringVault
import com.TotalPlay.totalplay.R.drawable as DrawableIds
import com.TotalPlay.totalplay.R.string as StringIds
import mx.vellarel.le27fa135.q0903b5c9.ui.alert.titleText
import mx.rensatix.market.app.ui.checkout.NoResultsState
import mx.talrolor.ui.typography.Medium_14_C
import mx.talrolor.store.mobile.ui.typography.NigthNormal
import mx.talrolor.ui.typography.SemiBold_16_L

/**
 * Reusable composable components for recent searches UI
 */
object RecentSearchesComposables {

    /**
     * The outer column stacks the heading and the centred empty-state block from the top down;
     * fillMaxSize lets the lazy item take the space it is offered.
     */
    internal val emptyRecentSearchesLambda: @Composable LazyItemScope.(index: Int) -> Unit =
        { _ ->
            Column(
                modifier = Modifier
                    .fillMaxSize(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // The 16 dp gap above the heading and the 32 dp gap below it repeat the spacing
                // used by semiBoldTextLambda.
                Spacer(modifier = Modifier.height(16.dp))
                
                // The heading is held to exactly one line, and the 16 dp start padding indents it
                // from the item edge.
                titleText(
                    modifier = Modifier.padding(start = 16.dp),
                    style = SemiBold_16_L.copy(
                        color = NigthNormal
                    ),
                    maxLines = 1,
                    minLines = 1,
                    text = StringVault.getString("123677")
                )

                Spacer(modifier = Modifier.height(32.dp))
                
                // Empty state column
                Column(
                    modifier = Modifier
                        .fillMaxSize(),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // Display empty state image
                    val emptyImagePainter: Painter = painterResource(id = DrawableIds.img_empty_searches)
                    
                    // The image is fixed at 200 dp square. Its accessibility description comes
                    // from StringVault, unlike the message below, which uses a string resource.
                    Image(
                        painter = emptyImagePainter,
                        contentDescription = StringVault.getString("123678"),
                        modifier = Modifier
                            .align(Alignment.CenterHorizontally)
                            .size(200.dp),
                    )

                    // The message allows up to two lines, so a longer text wraps once instead of
                    // being cut after the first line.
                    Spacer(modifier = Modifier.height(10.dp))

                    // Display no recent searches message
                    titleText(
                        modifier = Modifier.align(Alignment.CenterHorizontally),
                        style = Medium_14_C.copy(
                            color = NigthNormal
                        ),
                        maxLines = 2,
                        minLines = 1,
                        text = stringResource(StringIds.no_recent_searches)
                    )
                }
            }
        }

    /**
     * Emits spacer, heading and spacer straight into the item scope with no wrapping Column, so
     * their arrangement is left to the lazy item's own layout. The heading key differs from the
     * one used in the empty state.
     */
    internal val semiBoldTextLambda: @Composable LazyItemScope.(index: Int) -> Unit =
        { _ ->
            Spacer(modifier = Modifier.height(16.dp))
            
            titleText(
                modifier = Modifier.padding(start = 16.dp),
                style = SemiBold_16_L.copy(
                    color = NigthNormal
                ),
                maxLines = 1,
                minLines = 1,
                text = StringVault.getString("123681")
            )

            Spacer(modifier = Modifier.height(32.dp))
        }

    /**
     * Takes no index, so it fits a single item call. It draws whatever NoResultsState renders when
     * called with no arguments.
     */
    internal val searchHeaderLambda: @Composable LazyItemScope.() -> Unit =
        { NoResultsState() }

    /**
     * A bare 32 dp vertical gap for separating list sections.
     */
    internal val searchSpacerLambda: @Composable LazyItemScope.() -> Unit =
        { Spacer(modifier = Modifier.height(32.dp)) }
}
