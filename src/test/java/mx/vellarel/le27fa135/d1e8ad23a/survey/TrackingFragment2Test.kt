package mx.vellarel.le27fa135.d1e8ad23a.survey

import android.app.Application
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.activity.compose.setContent
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.fragment.app.FragmentActivity
import app.strings.StringVault
import com.android.volley.ExecutorDelivery
import com.android.volley.Network
import com.android.volley.NetworkResponse
import com.android.volley.RequestQueue
import com.android.volley.toolbox.NoCache
import java.time.Duration
import mx.vellarel.le27fa135.d1e8ad23a.survey.model.Ot
import mx.vellarel.le27fa135.d1e8ad23a.survey.model.OrderStatus
import mx.vellarel.le27fa135.d1e8ad23a.survey.model.ResponseData
import mx.vellarel.le27fa135.d1e8ad23a.survey.model.ResponseWrapper
import mx.vellarel.le27fa135.model.Resource
import mx.vellarel.le27fa135.model.VolleyUtils
import org.junit.After
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer

/** The tracking screen follows the loaded work order's status. */
@RunWith(RobolectricTestRunner::class)
// Its own sandbox (instrumentedPackages sets one apart), as ProductFilterSheetTest: the step shows in a recomposition,
// and Compose's static main-thread dispatcher can be left waiting by a test before it in a shared sandbox.
@Config(application = Application::class, instrumentedPackages = ["mx.vellarel.le27fa135.d1e8ad23a.survey"])
class TrackingFragment2Test {

    private val sharedQueue = VolleyUtils.sRequestQueue

    @After
    fun restoreQueue() {
        VolleyUtils.sRequestQueue?.stop()
        VolleyUtils.sRequestQueue = sharedQueue
    }

    @Test
    fun anOrderInTheVisitShowsTheVisitStep() {
        // Frames run only as the clock moves, so the loading spinner cannot hold the test.
        ShadowChoreographer.setPaused(true)
        // The screen's own lookup gets no answer and is stopped; the view model then holds an order the technician has reached.
        VolleyUtils.sRequestQueue = RequestQueue(NoCache(), Network { Thread.sleep(60_000); NetworkResponse(ByteArray(0)) }, 1,
            ExecutorDelivery { it.run() }).apply { start() }
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val fragment = TrackingFragment2().apply { arguments = Bundle() }
        activity.supportFragmentManager.beginTransaction().add(fragment, "tracking").commitNow()
        fragment.mViewModel.stopPooling()
        // Status 11 of a confirmed order is the technician's visit, step FOUR, drawn with its own picture.
        val ot = Ot().apply { responseOT = OrderStatus().apply { oTConfirmada = 1; idEstado = 11 } }
        fragment.mViewModel.otStateFlow.value = Resource.success(ResponseWrapper().apply { responseVO = ResponseData().apply { this.ot = ot } })
        activity.setContent { fragment.MainScreen() }
        // One pass draws the screen and reads the order, the next draws the step it gives.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000))

        assertNotNull(withDescription(root(activity), StringVault.getString("97858")))
    }

    private fun root(activity: FragmentActivity): SemanticsNode =
        composeRoot(activity.findViewById(android.R.id.content)).semanticsOwner.unmergedRootSemanticsNode

    private fun composeRoot(view: View): ViewRootForTest =
        view as? ViewRootForTest ?: (0 until (view as ViewGroup).childCount).firstNotNullOf {
            runCatching { composeRoot(view.getChildAt(it)) }.getOrNull()
        }

    private fun withDescription(node: SemanticsNode, text: String): SemanticsNode? =
        if (node.config.getOrNull(SemanticsProperties.ContentDescription)?.contains(text) == true) node
        else node.children.firstNotNullOfOrNull { withDescription(it, text) }
}
