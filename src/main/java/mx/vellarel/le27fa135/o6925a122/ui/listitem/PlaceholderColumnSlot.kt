/*
 * Builds a fixed column of three ListItem entries inside a Box with zero padding anchored
 * top-start. The entries use the title, body and subtitle text slots, and only the first one adds
 * the chevron slot as trailing content.
 */
package mx.vellarel.le27fa135.o6925a122.ui.listitem

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

// Sample list: one item with a title and trailing chevron, then two items with content only.
val PlaceholderColumnSlot: @Composable () -> Unit = {
    Box(
        Modifier.padding(
            0.dp,
        ) ,
        contentAlignment =  Alignment .TopStart  ,
    ) {
        // Items stack top to bottom in the order they are declared here, aligned to the start
        // edge.
        Column(
            verticalArrangement =  Arrangement .Top  ,
            horizontalAlignment =  Alignment .Start  ,
        ) {
            // Only this item gets a modifier. Padding comes before height, so the 16dp sits
            // outside the 200dp height and the item takes 232dp in total. The then(Modifier) step
            // adds nothing.
            ListItem(
                Modifier
                    .padding(
                        16.dp,
                    )
                    .then(
                        Modifier,
                    )
                    .height(
                        200.dp,
                    )  ,
                trailingContent = ChevronIconSlot   ,
                content = TitleTextSlot   ,
            )
            ListItem(
                content = BodyTextSlot   ,
            )
            // This item has no trailing content, like the one above, but passes imageUrl as null
            // explicitly.
            ListItem(
                imageUrl = null   ,
                content = SubtitleTextSlot   ,
            )
        }
    }
}
