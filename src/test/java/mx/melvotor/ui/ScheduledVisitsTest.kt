package mx.melvotor.ui

import android.app.Application
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import java.time.Duration
import mx.vellarel.le27fa135.d1e8ad23a.survey.model.ResponseWrapper
import mx.vellarel.le27fa135.model.Resource
import mx.vellarel.le27fa135.model.ResourceStatus
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The visits screen offers scheduling a new visit. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ScheduledVisitsTest {

    @Test
    fun scheduleButtonIsShownAndCallsBack() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val response = mutableStateOf(Resource<ResponseWrapper>(ResourceStatus.LOADING, null, null))
        var scheduled = false
        activity.setContent { visitsScreen(response, { scheduled = true }, {}) }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))

        // While the visits load, the schedule button is the screen's only tappable control.
        val button = clickable(composeRoot(activity.findViewById(android.R.id.content)).semanticsOwner.unmergedRootSemanticsNode)
        assertNotNull(button)
        button!!.config[SemanticsActions.OnClick].action!!()
        assertTrue(scheduled)
    }

    private fun composeRoot(view: View): ViewRootForTest =
        view as? ViewRootForTest ?: (0 until (view as ViewGroup).childCount).firstNotNullOf {
            runCatching { composeRoot(view.getChildAt(it)) }.getOrNull()
        }

    private fun clickable(node: SemanticsNode): SemanticsNode? =
        if (SemanticsActions.OnClick in node.config) node
        else node.children.firstNotNullOfOrNull { clickable(it) }
}
