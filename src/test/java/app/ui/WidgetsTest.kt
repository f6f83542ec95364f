package app.ui

import android.app.Application
import android.graphics.Canvas
import android.graphics.Paint
import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.unit.dp
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The scrollbar paints its track and knob in the colours given for them. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class WidgetsTest {

    @Test
    fun scrollbarPaintsTrackAndKnobInTheirOwnColours() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            val state = rememberLazyListState()
            LazyColumn(
                state = state,
                modifier = Modifier.size(100.dp)
                    .scrollbar(state, isVertical = false, trackColor = Color.Red, knobColor = Color.Green, hiddenAlpha = 1f)
            ) {
                items(20) { Box(Modifier.size(20.dp)) }
            }
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))

        val colours = mutableListOf<Int>()
        activity.window.decorView.draw(object : Canvas() {
            override fun drawRoundRect(left: Float, top: Float, right: Float, bottom: Float, rx: Float, ry: Float, paint: Paint) {
                colours += paint.color
            }
        })

        // The track is drawn first, then the knob over it.
        assertEquals(listOf(Color.Red.toArgb(), Color.Green.toArgb()), colours)
    }
}
