package mx.melberio.activation

import android.app.Application
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Looper
import android.widget.FrameLayout
import androidx.activity.ComponentActivity
import coil.Coil
import coil.ImageLoader
import coil.decode.DataSource
import coil.intercept.Interceptor
import coil.request.ImageResult
import coil.request.SuccessResult
import mx.almenex.app.data.app.model.UserProfile
import mx.com.lanlevo.core4.home.model.Image
import org.junit.After
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The profile picker shows each profile's icon. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ProfileSelectorDialogTest {

    @After
    fun resetImageLoader() = Coil.reset()

    /** An icon at a web address reaches the avatar; the loader here answers without any network. */
    @Test
    fun remoteIconIsShownInTheAvatar() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val icon = ColorDrawable(Color.RED)
        Coil.setImageLoader(ImageLoader.Builder(activity).components {
            add(object : Interceptor {
                override suspend fun intercept(chain: Interceptor.Chain): ImageResult =
                    SuccessResult(icon, chain.request, DataSource.NETWORK)
            })
        }.build())
        val parent = FrameLayout(activity).also { activity.setContentView(it) }
        val profile = UserProfile().apply { images = mapOf("ICON" to Image("https://example.com/icon.png")) }
        val adapter = ProfileSelectorDialog().ProfileAdapter(listOf(profile))
        val holder = adapter.onCreateViewHolder(parent, 0)
        parent.addView(holder.itemView)

        adapter.onBindViewHolder(holder, 0)
        shadowOf(Looper.getMainLooper()).idle()

        assertSame(icon, holder.avatarImg.drawable)
    }
}
