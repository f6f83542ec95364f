package mx.ixvito.vm

import android.app.Application
import androidx.lifecycle.SavedStateHandle
import com.android.volley.ExecutorDelivery
import com.android.volley.Network
import com.android.volley.NetworkResponse
import com.android.volley.RequestQueue
import com.android.volley.toolbox.NoCache
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.runBlocking
import mx.vellarel.le27fa135.model.ResourceStatus
import mx.vellarel.le27fa135.model.VolleyUtils
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The service-tracking view model: what a lookup of the work order publishes. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ServiceSchedulingViewModelTest {

    private val sharedQueue = VolleyUtils.sRequestQueue

    @After
    fun restoreQueue() {
        VolleyUtils.sRequestQueue?.stop()
        VolleyUtils.sRequestQueue = sharedQueue
    }

    @Test
    fun aLookupByFolioPublishesTheServerAnswer() = runBlocking {
        // The server answers only once the lookup has started, as a real one would.
        val started = CountDownLatch(1)
        val server = Network { started.await(5, TimeUnit.SECONDS); NetworkResponse("{}".toByteArray()) }
        VolleyUtils.sRequestQueue = RequestQueue(NoCache(), server, 1, ExecutorDelivery { it.run() }).apply { start() }
        val viewModel = ServiceSchedulingViewModel(RuntimeEnvironment.getApplication(), SavedStateHandle())

        val lookup = viewModel.fetchOtByFolio("F1", "5512345678")
        started.countDown()
        lookup.join()
        assertEquals(ResourceStatus.SUCCESS, viewModel.otState.value.status)
    }
}
