package mx.vellarel.le27fa135.q0903b5c9.ui.listing

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import mx.vellarel.le27fa135.q0903b5c9.ui.alert.shimmer

// Lazy-list item content lambdas for the listing screen.

val footerTrailingItem = FooterTrailingSlot

// Empty placeholder card that shimmers while content is loading.
val shimmerPlaceholderItem: @Composable
/**
 * Padding comes before shimmer, so the shimmer covers only the inner 104×154 dp (120 minus 2×8),
 * leaving space between cards. The index is unused.
 */
LazyItemScope.(Int) ->
Unit = {

    Column(

        modifier = Modifier
            .width(120.dp)
            .height(154.dp)
            .padding(

                start = 8.dp,
                end = 8.dp

            )
            .shimmer(
                shape = RoundedCornerShape(16.dp)
            )
    )
    {
    }
}

val footerLeadingItem = FooterLeadingSlot

val avatarCardItem: @Composable
/**
 * The index is ignored, so every item renders the same AvatarCard.
 */
LazyItemScope.(index: Int) -> Unit = { _ ->

    AvatarCard()
}

/** The item lambdas above in declaration order, under the names the four-item sections use. */
object ProductListLambdas {
    val lambda_1 = footerTrailingItem
    val lambda_2 = shimmerPlaceholderItem
    val lambda_3 = footerLeadingItem
    val lambda_4 = avatarCardItem
}
