package mx.vellarel.le27fa135.q0903b5c9.ui.alert

import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.draggable
import androidx.compose.foundation.gestures.rememberDraggableState
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowForward
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import kotlin.math.roundToInt
import mx.talrolor.mobile.cardpay.ui.theme.tpHighLight01

/**
 * The checkout's slide-to-pay control: the thumb is dragged along the track showing [costTotal];
 * let go at the end, it calls [onClick], elsewhere it springs back. While the thumb is held the
 * page's scroll is off ([scrollIsActive] false), so the drag does not scroll the page.
 */
@Composable
fun PaymentButton(scrollIsActive: MutableState<Boolean>, costTotal: String?, onClick: () -> Unit) {
    val thumb = 48.dp
    BoxWithConstraints(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = 8.dp)
            .height(thumb)
            .background(MaterialTheme.colors.tpHighLight01.copy(alpha = 0.2f), RoundedCornerShape(thumb / 2))
    ) {
        val maxOffset = with(LocalDensity.current) { (maxWidth - thumb).toPx() }.coerceAtLeast(0f)
        val offset = remember { mutableFloatStateOf(0f) }
        Text(
            text = costTotal ?: "",
            modifier = Modifier.align(Alignment.Center),
            color = MaterialTheme.colors.tpHighLight01
        )
        Box(
            modifier = Modifier
                .offset { IntOffset(offset.floatValue.roundToInt(), 0) }
                .size(thumb)
                .background(MaterialTheme.colors.tpHighLight01, CircleShape)
                .draggable(
                    orientation = Orientation.Horizontal,
                    state = rememberDraggableState { delta ->
                        offset.floatValue = (offset.floatValue + delta).coerceIn(0f, maxOffset)
                    },
                    onDragStarted = { scrollIsActive.value = false },
                    onDragStopped = {
                        scrollIsActive.value = true
                        val reachedEnd = offset.floatValue >= maxOffset * 0.9f
                        offset.floatValue = 0f
                        if (reachedEnd) onClick()
                    }
                ),
            contentAlignment = Alignment.Center
        ) {
            Icon(imageVector = Icons.Filled.ArrowForward, contentDescription = null, tint = Color.White)
        }
    }
}
