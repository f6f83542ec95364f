package mx.vellarel.le27fa135.q0903b5c9.checkout.viewmodel

import android.app.Application
import android.os.Looper
import mx.almenex.app.data.app.model.ProfileResponse
import mx.almenex.app.data.app.model.UserProfile
import mx.dalteto.home.SyncState
import mx.quanenix.app.mobile.app.prefs.ProfilePrefs
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

/** The checkout's countdown: the cart expires when its time runs out, and a stopped countdown never expires it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CartCountdownTimerTest {

    private lateinit var viewModel: CheckoutViewModel

    @Before
    fun signedIn() {
        ProfilePrefs.perfilSeleccionado = ProfileResponse().apply { profileVO = UserProfile().apply { account = "0102030405" } }
        viewModel = CheckoutViewModel(RuntimeEnvironment.getApplication())
        viewModel.resetState()
    }

    @After
    fun signedOut() {
        ProfilePrefs.perfilSeleccionado = null
    }

    @Test
    fun theCartExpiresWhenItsTimeRunsOutAndAStoppedCountdownNeverDoes() {
        // A running countdown's text (onTick) stops at its hidden format, StringVault.decode("127314").
        viewModel.stopTimer()
        viewModel.timer()
        viewModel.startTimer()
        viewModel.timeShow.value = true
        viewModel.stopTimer()
        assertFalse(viewModel.timeShow.value)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(11))
        assertEquals(SyncState.Idle, viewModel.dataCartState.value)

        viewModel.timeShow.value = true
        viewModel.timer(0L)
        viewModel.startTimer()
        assertEquals(SyncState.TimeExpired, viewModel.dataCartState.value)
        assertFalse(viewModel.timeShow.value)
    }
}
