/*
 * Renders a full-width white card whose header holds a title and an arrow icon, and whose message
 * body is shown or hidden when the card is tapped. One remembered boolean drives both parts: an
 * updateTransition on it animates the arrow's rotation, and AnimatedVisibility uses it to expand
 * or shrink the body. The message, the highlight list and the link callback are handed to
 * HighlightedText only while the body is visible.
 */
package mx.vellarel.le27fa135.o6925a122.kbcd620b9.ui.controls

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.tween
import androidx.compose.animation.core.updateTransition
import androidx.compose.animation.expandVertically
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.icons.filled.KeyboardArrowUp
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.strings.StringVault
import mx.ralleria.contract.ui.ActionText
import mx.quanenix.app.mobile.feature.model.ui.ActionType
import mx.vellarel.le27fa135.o6925a122.ui.theme.SemiBold_16_L
import mx.talrolor.mobile.cardpay.ui.theme.tpPrimary
import mx.vellarel.le27fa135.o6925a122.ui.listitem.TitleText

@Composable
fun ExpandableNotice(
    title: String,
    message: String,
    highlight: List<ActionText> = emptyList(),
    expandable: Boolean = true,
    onLinkClick: (ActionType) -> Unit = {}
) {
    // Starts collapsed and is only flipped by the card's click handler. Because it is held with
    // remember, the state is lost if this composable leaves the composition.
    var expanded by remember { mutableStateOf(false) }

    // Reads the same boolean as AnimatedVisibility, so the arrow rotation and the body animation
    // start on the same tap.
    val transition = updateTransition(expanded, label = StringVault.decode("118813"))
    // Arrow points up while expanded, down while collapsed
    val iconRotation by transition.animateFloat(
        label = StringVault.decode("118815")
    ) { if (it) 0f else 180f }

    // The whole card is the tap target. When expandable is false the tap changes nothing, so the
    // body stays hidden and the arrow keeps its 180-degree rotation.
    Card(
        shape = RoundedCornerShape(16.dp),
        backgroundColor = Color.White,
        modifier = Modifier.fillMaxWidth()
            .clickable { if (expandable) expanded = !expanded },
        elevation = 1.dp,
        content = {
            Column(
                modifier = Modifier.padding(16.dp)
            ) {
                Row {
                    // This box is the only weighted child in the Row. The arrow box is measured at
                    // its own width first, and the title takes all the remaining width.
                    Box(
                        modifier = Modifier
                            .weight(2f)
                            .align(Alignment.CenterVertically)
                    ) {
                        // The title can wrap to at most three lines before being cut off.
                        TitleText(
                            text = title,
                            style = SemiBold_16_L.copy(color = MaterialTheme.colors.tpPrimary),
                            maxLines = 3,
                            minLines = 1
                        )
                    }
                    // The arrow is aligned to the top rather than centered, so it stays beside the
                    // first line when the title wraps.
                    Box(
                        modifier = Modifier
                            .align(Alignment.Top)
                            .padding(start = 8.dp)
                    ) {
                        Icon(
                            imageVector = androidx.compose.material.icons.Icons.Filled.KeyboardArrowUp,
                            contentDescription = StringVault.decode("118789"),
                            modifier = Modifier.rotate(iconRotation)
                        )
                    }
                }
                // Expanding and collapsing use the same 150 ms tween and easing, so both
                // directions take equal time. The body is removed from the composition once the
                // shrink finishes.
                AnimatedVisibility(
                    visible = expanded,
                    enter = expandVertically(
                        animationSpec = tween(
                            durationMillis = 150,
                            easing = FastOutSlowInEasing
                        )
                    ),
                    exit = shrinkVertically(
                        animationSpec = tween(
                            durationMillis = 150,
                            easing = FastOutSlowInEasing
                        )
                    )
                ) {
                    Column {
                        // The top padding of 10 dp separates the message from the header row.
                        HighlightedText(
                            text = message,
                            highlights = highlight,
                            modifier = Modifier.padding(top = 10.dp),
                            onLinkClick = onLinkClick
                        )
                    }
                }
            }
        }
    )
}
