package mx.talrolor.store.mobile.ui.typography

import android.app.Application
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.TextLayoutResult
import java.time.Duration
import mx.quanenix.app.mobile.feature.model.ui.ActionType
import mx.ralleria.contract.ui.ActionText
import mx.vellarel.le27fa135.o6925a122.kbcd620b9.ui.controls.HighlightedText
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** A Compose control that takes its colours from the theme objects renders with them. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ThemeColoursTest {

    @Test
    fun highlightedTextShowsThemeColours() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            HighlightedText(
                text = "Olvidé mi contraseña: recuperar",
                highlights = listOf(ActionText("recuperar", ActionType.RECOVER_PASSWORD)),
                onLinkClick = {}
            )
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))

        val node = textNode(composeRoot(activity.findViewById(android.R.id.content)).semanticsOwner.unmergedRootSemanticsNode)!!
        val text = node.config[SemanticsProperties.Text].first()
        // The link takes the theme's highlight colour, the rest the theme's primary text colour.
        assertEquals("recuperar", text.text.substring(text.spanStyles.single().start, text.spanStyles.single().end))
        assertEquals(AppColors.highLight01, text.spanStyles.single().item.color)
        val layouts = mutableListOf<TextLayoutResult>()
        node.config[SemanticsActions.GetTextLayoutResult].action!!(layouts)
        assertEquals(LightPrimary, layouts.single().layoutInput.style.color)
    }

    private fun composeRoot(view: View): ViewRootForTest =
        view as? ViewRootForTest ?: (0 until (view as ViewGroup).childCount).firstNotNullOf {
            runCatching { composeRoot(view.getChildAt(it)) }.getOrNull()
        }

    private fun textNode(node: SemanticsNode): SemanticsNode? =
        if (node.config.getOrNull(SemanticsProperties.Text) != null) node
        else node.children.firstNotNullOfOrNull { textNode(it) }
}
