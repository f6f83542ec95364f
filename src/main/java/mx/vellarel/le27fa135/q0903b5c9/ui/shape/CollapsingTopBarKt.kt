/*
 * Lays out a header above a body in a full-size box and slides both upward as nested scroll events
 * arrive from scrollable content in the body. The header collapses before the content scrolls, and
 * it expands only with downward motion the content did not use. Each composable keeps a measured
 * header height and an offset state. The header is drawn at the offset and the body at height plus
 * offset, so the body starts right under the visible part of the header. Both scroll callbacks
 * feed a clamp-and-store helper that returns the part of the delta it used, leaving the rest to
 * the child. The flag variant also removes the header from composition once it has moved more than
 * 30px up.
 */
package mx.vellarel.le27fa135.q0903b5c9.ui.shape

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.offset
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.unit.IntOffset

import app.strings.StringVault

import com.google.android.exoplayer2.util.Log

import kotlin.math.roundToInt

@Composable
fun CollapsingTopBar(
    collapsingTop: @Composable BoxScope.() -> Unit,
    bodyContent: @Composable BoxScope.() -> Unit,
    modifier: Modifier = Modifier
) {
    // Measured pixel height of the header, written by onSizeChanged. It stays 0 until the first
    // measurement, so the clamp range is 0..0 and no scroll is consumed before then. Both states
    // use rememberSaveable, so the collapse position can be restored from saved state.
    val collapsingTopHeightState = rememberSaveable { mutableStateOf(0f) }
    val offset = rememberSaveable { mutableStateOf(0f) } // -collapsingTopHeight..0
    // Remembered once; the connection reads the captured MutableState objects on each call, so it
    // sees current values without being rebuilt.
    val nestedScrollConnection = remember {
        object : NestedScrollConnection {
            /**
             * Runs before the child scrolls. Taking negative (upward) deltas here makes the header
             * collapse first, and the returned amount is withheld from the child.
             */
            override fun onPreScroll(available: Offset, source: NestedScrollSource): Offset {
                if (available.y >= 0) return Offset.Zero // Downward deltas are handled in onPostScroll
                if (getOffset(offset) == -getCollapsingTopHeightValue(collapsingTopHeightState)) {
                    return Offset.Zero
                } // Top fully collapsed, so don't consume
                // System scrolling down, so decrease the offset
                return applyScrollDelta(offset, collapsingTopHeightState, available.y)
            }

            /**
             * Runs after the child has consumed what it could, so available holds only downward
             * motion the content could not use, such as when it is already at its top. This is
             * what makes the header expand last.
             */
            override fun onPostScroll(
                consumed: Offset,
                available: Offset,
                source: NestedScrollSource,
            ): Offset {
                if (available.y <= 0) return Offset.Zero // Upward deltas are handled in onPreScroll
                if (getOffset(offset) == 0f) return Offset.Zero // Top fully expanded, so don't consume
                return applyScrollDelta(offset, collapsingTopHeightState, available.y)
            }
        }
    }

    // Content
    Box(
        modifier = modifier
            .fillMaxSize()
            .nestedScroll(nestedScrollConnection),
        contentAlignment = Alignment.TopStart,
    ) {
        // The offset lambda is read during placement, so offset changes move the header without
        // recomposing it. onSizeChanged refreshes the height whenever the header's measured size
        // changes.
        Box(
            modifier = Modifier
                .onSizeChanged { size -> setCollapsingTopHeight(collapsingTopHeightState, size.height.toFloat()) }
                .offset { IntOffset(0, getOffset(offset).roundToInt()) },
            contentAlignment = Alignment.TopStart,
        ) { collapsingTop() }
        // Example: with height 200 and offset -50, the body's top is at 150px, directly under the
        // 150px of header still showing.
        Box(
            modifier = Modifier.offset {
                IntOffset(
                    0,
                    (getCollapsingTopHeightValue(collapsingTopHeightState) + getOffset(offset)).roundToInt()
                )
            },
            contentAlignment = Alignment.TopStart,
        ) { bodyContent() }
    }
}

private fun setCollapsingTopHeight(state: MutableState<Float>, value: Float) {
    setFloatState(state, value)
}

private fun setFloatState(state: MutableState<Float>, value: Float) {
    state.value = value
}

private fun getCollapsingTopHeight(state: MutableState<Float>): Float = getCollapsingTopHeightRaw(state)

private fun getCollapsingTopHeightRaw(state: MutableState<Float>): Float = state.value

private fun getCollapsingTopHeightValue(state: MutableState<Float>): Float = getCollapsingTopHeightFloat(state)

private fun getOffset(state: MutableState<Float>): Float = getOffsetRaw(state)

private fun getOffsetRaw(state: MutableState<Float>): Float = state.value

/**
 * Example: offset -50, height 200, delta -300 gives -350, which is clamped to -200 and stored. The
 * helper returns (0, -150), leaving -150 for the child. Because coerceIn returns the bound itself,
 * the callbacks' exact == checks against 0 and -height match once an end is reached.
 */
private fun applyScrollDelta(
    offset: MutableState<Float>,
    collapsingTopHeight: MutableState<Float>,
    deltaY: Float,
): Offset {
    val initialOffset: Float = getOffsetRaw(offset)
    val newOffset: Float = (initialOffset + deltaY)
        .coerceIn(-getCollapsingTopHeightFloat(collapsingTopHeight), 0f)
    setOffsetState(offset, newOffset)
    // The consumed amount is the actual change in offset, not deltaY, so any clamped-off part is
    // passed on.
    val delta = newOffset - initialOffset
    return Offset(
        0f,
        delta
    )
}

private fun setOffsetState(state: MutableState<Float>, value: Float) {
    state.value = value
}


@Composable
fun CollapsingTopBarWithFlag(
    collapsingTop: @Composable BoxScope.() -> Unit,
    bodyContent: @Composable BoxScope.() -> Unit,
    modifier: Modifier = Modifier
) {
    // Unlike CollapsingTopBar, these states use plain remember, so the offset, height and flag are
    // not saved and restored.
    val collapsingTopHeightState = remember { mutableStateOf(0f) }
    // True means the header is hidden. Only applyScrollDeltaWithFlag changes it.
    val flag = remember { mutableStateOf(false) }
    val offset = remember { mutableStateOf(0f) }
    val nestedScrollConnection = remember {
        object : NestedScrollConnection {
            override fun onPreScroll(
                available: Offset,
                source: NestedScrollSource,
            ): Offset {
                if (available.y >= 0) return Offset.Zero // Downward deltas are handled in onPostScroll
                if (getOffsetValue(offset) == -getCollapsingTopHeight(collapsingTopHeightState)) return Offset.Zero // Top fully collapsed, so don't consume
                // System scrolling down, so decrease the offset
                return applyScrollDeltaWithFlag(
                    offset,
                    collapsingTopHeightState,
                    flag,
                    available.y
                )
            }

            override fun onPostScroll(
                consumed: Offset,
                available: Offset,
                source: NestedScrollSource,
            ): Offset {
                if (available.y <= 0) return Offset.Zero // Upward deltas are handled in onPreScroll
                if (getOffsetValue(offset) == 0f) return Offset.Zero // Top fully expanded, so don't consume
                return applyScrollDeltaWithFlag(
                    offset,
                    collapsingTopHeightState,
                    flag,
                    available.y
                )
            }
        }
    }

    // Content
    Box(
        modifier = modifier
            .fillMaxSize()
            .nestedScroll(nestedScrollConnection),
        contentAlignment = Alignment.TopStart,
    ) {
        // While flag is set, the header Box is not composed, so onSizeChanged does not run and the
        // height keeps its last measured value. The body is still placed at that height plus the
        // offset.
        if (!getFlag(flag)) {
            Box(
                modifier = Modifier
                    .onSizeChanged { size -> setCollapsingTopHeightValue(collapsingTopHeightState, size.height.toFloat()) }
                    .offset { IntOffset(0, getOffsetValue(offset).roundToInt()) },
                contentAlignment = Alignment.TopStart,
            ) {
                collapsingTop()
            }
        }
        Box(
            modifier = Modifier.offset {
                IntOffset(
                    0,
                    (getCollapsingTopHeight(collapsingTopHeightState) + getOffsetValue(offset)).roundToInt()
                )
            },
            contentAlignment = Alignment.TopStart,
        ) { bodyContent() }
    }
}

private fun getFlag(state: MutableState<Boolean>): Boolean = state.value

private fun setCollapsingTopHeightValue(state: MutableState<Float>, value: Float) {
    setCollapsingTopHeightFloat(state, value)
}

private fun setCollapsingTopHeightFloat(state: MutableState<Float>, value: Float) {
    state.value = value
}

private fun getCollapsingTopHeightFloat(state: MutableState<Float>): Float = state.value

private fun getOffsetValue(state: MutableState<Float>): Float = getOffsetFloat(state)

private fun getOffsetFloat(state: MutableState<Float>): Float = state.value

/**
 * Same clamp and return value as applyScrollDelta, and it also recomputes flag from the new offset
 * on every call.
 */
private fun applyScrollDeltaWithFlag(
    offset: MutableState<Float>,
    collapsingTopHeightState: MutableState<Float>,
    flag: MutableState<Boolean>,
    deltaY: Float,
): Offset {
    val initialOffset: Float = getOffsetFloat(offset)

    val newOffset: Float =
        (initialOffset + deltaY).coerceIn(
            -getCollapsingTopHeightRaw(collapsingTopHeightState),
            0f
        )

    // Logs each new offset at error level, with a tag taken from StringVault.decode.
    Log.e(StringVault.decode("124182"), newOffset.toString())
    // Hide the collapsing top once it has moved more than 30px up
    if (newOffset < -30f) {
        // Example: the offset moves to -40, so flag becomes true and the header is removed.
        // Scrolling back to -20 clears the flag and the header is composed again. An offset of
        // exactly -30 still counts as shown.
        setFlag(flag, true)
    } else {
        setFlag(flag, false)
    }

    setOffsetValue(offset, newOffset)
    val delta = newOffset - initialOffset
    return Offset(
        0f,
        delta
    )
}

private fun setFlag(state: MutableState<Boolean>, value: Boolean) {
    state.value = value
}

private fun setOffsetValue(state: MutableState<Float>, value: Float) {
    state.value = value
}
