package mx.com.lanlevo.core41.video

import android.app.Activity
import android.content.Intent
import android.graphics.Point
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout
import com.google.android.exoplayer2.ui.PlayerView
import app.databinding.FullscreenPlayerBinding
import jn.x_2
import app.resources3.e_2
import kohii.v1.core.Rebinder
import mx.com.lanlevo.core4.valnetor.model.InitData
import app.util.AnalyticsTracker

class FullScreenVideoActivity : AppCompatActivity() {

    companion object {

        @JvmStatic
        fun start(activity: Activity, initData: InitData, rebinder: Rebinder, live: Boolean) {
            val bundle = Bundle()
            bundle.putParcelable("kohii::player::init_data", initData)
            bundle.putParcelable("kohii::player::rebinder", rebinder)
            bundle.putBoolean("kohii::player::live", live)
            val intent = Intent(activity, FullScreenVideoActivity::class.java).apply {
                putExtras(bundle)
            }
            activity.startActivity(intent)
        }
    }

    lateinit var binding: FullscreenPlayerBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set fullscreen layout
        binding = FullscreenPlayerBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Retrieve data
        val bundle = intent?.extras
        val initData = bundle?.getParcelable<InitData>("kohii::player::init_data")
        val rebinder = bundle?.getParcelable<Rebinder>("kohii::player::rebinder")
        // Null only when there are no extras at all; a missing key reads as false.
        val live = bundle?.getBoolean("kohii::player::live")

        val kohii = e_2.d.a(this)

        // Without both a rebinder and init data there is nothing to show, so the screen closes at
        // once.
        if (rebinder != null && initData != null) {
            // Set size
            val size = Point()
            this.windowManager.defaultDisplay.getSize(size)
            // Fixes the width when the video, scaled to the screen height, is at least as wide as
            // the screen. At 1920x1080 and a ratio of 1.78, 1080*1.78 ≈ 1920, so the width is
            // fixed. At a ratio of 1.33, 1080*1.33 = 1440 < 1920, so the height is fixed.
            if (size.y * initData.aspectRatio >= size.x) {
                binding.playerView.resizeMode = AspectRatioFrameLayout.RESIZE_MODE_FIXED_WIDTH
            } else {
                binding.playerView.resizeMode = AspectRatioFrameLayout.RESIZE_MODE_FIXED_HEIGHT
            }

            val manager = kohii.k(this)
            manager.c(binding.playerContainer)
            try {
                // Rebind the player to the new View
                rebinder.d().i(ControllerVisibilityListener(live))
                rebinder.c(kohii, binding.playerView)
            } catch (ie: IllegalArgumentException) {
                AnalyticsTracker.recordException(ie)
                finish()
                return
            }
        } else {
            finish()
            return
        }
    }

    class ControllerVisibilityListener(private val live: Boolean?) : x_2.e_2 {

        override fun a(): Boolean = true

        /**
         * Only PlayerView tags are changed; any other tag is ignored.
         */
        override fun b(playback: x_2, tag: Any?) {
            when (tag) {
                is PlayerView -> {
                    // Live streams hide the playback controls
                    tag.useController = !live!!
                }
            }
        }

        override fun c() = true
    }
}
