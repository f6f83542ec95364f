package mx.com.lanlevo.core41.cash.ui.compose

import android.app.Application
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.Box
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.unit.IntSize
import app.design.compose.components.alert.AlertIcons
import com.TotalPlay.totalplay.R
import java.time.Duration
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The cash Compose pieces show what they are made of. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CashComposeTest {

    @Test
    fun lastMovementsImageDrawsTheBrandImageInItsBox() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        var size = IntSize.Zero
        activity.setContent {
            Box(Modifier.onSizeChanged { size = it }) { LastMovementsImage(object : AlertIcons.AlertIcon {}) }
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))

        assertNotEquals(IntSize.Zero, size)
    }

    @Test
    fun validateCurpNextButtonShowsTheConfirmLabel() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent { ValidateCurpScreen(curp = "GODE561231HDFRRN09", setCurp = {}, onBackClick = {}, onNextClick = {}) }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))

        val texts = texts(composeRoot(activity.findViewById(android.R.id.content)).semanticsOwner.unmergedRootSemanticsNode)
        assertTrue(texts.toString(), texts.contains(activity.getString(R.string.confirmar)))
    }

    private fun composeRoot(view: View): ViewRootForTest =
        view as? ViewRootForTest ?: (0 until (view as ViewGroup).childCount).firstNotNullOf {
            runCatching { composeRoot(view.getChildAt(it)) }.getOrNull()
        }

    private fun texts(node: SemanticsNode): List<String> =
        node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } + node.children.flatMap { texts(it) }
}
