package mx.vellarel.le27fa135.q0903b5c9.ui.cart

import android.app.Application
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The promotion card of a store's carousel. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PromotionCardTest {

    @Test
    fun theNameAndPromotionAreDrawnOverTheImage() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent { PromotionCard("", "2x1 en bebidas", "Tienda Centro") {} }
        shadowOf(Looper.getMainLooper()).idle()

        val root = composeRoot(activity.findViewById(android.R.id.content)).semanticsOwner.unmergedRootSemanticsNode
        assertTrue(withText(root, "Tienda Centro")!!.size.height > 0)
        assertTrue(withText(root, "2x1 en bebidas")!!.size.height > 0)
    }

    private fun composeRoot(view: View): ViewRootForTest =
        view as? ViewRootForTest ?: (0 until (view as ViewGroup).childCount).firstNotNullOf {
            runCatching { composeRoot(view.getChildAt(it)) }.getOrNull()
        }

    private fun withText(node: SemanticsNode, text: String): SemanticsNode? =
        if (node.config.getOrNull(SemanticsProperties.Text)?.any { it.text == text } == true) node
        else node.children.firstNotNullOfOrNull { withText(it, text) }
}
