/*
 * Shows a Kohii playback full screen by rebinding an existing player to this activity's view.
 * start packs an InitData, a Rebinder and a live flag into intent extras, and onCreate reads them
 * back under the same keys. onCreate then picks the resize mode from the screen size and aspect
 * ratio, registers the activity and its content layout with Kohii, and binds the playback to the
 * player view. Missing extras or a failed bind close the activity at once.
 */
package mx.com.lanlevo.core41.video

import android.app.Activity
import android.content.Intent
import android.graphics.Point
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout
import com.google.android.exoplayer2.ui.PlayerView
import app.databinding.FullscreenPlayerBinding
import kohii.v1.core.Playback
import kohii.v1.exoplayer.Kohii
import kohii.v1.core.Rebinder
import mx.com.lanlevo.core4.valnetor.model.InitData
import mx.valnetor.model.TaggedRatio
import app.util.AnalyticsTracker

class FullScreenVideoActivity : AppCompatActivity() {

    companion object {

        @JvmStatic
        fun start(activity: Activity, initData: InitData, rebinder: Rebinder, live: Boolean) {
            val bundle = Bundle()
            // These three keys must match the ones read in onCreate; if they differ, the values
            // come back null and onCreate finishes immediately.
            bundle.putParcelable("kohii::player::init_data", initData)
            bundle.putParcelable("kohii::player::rebinder", rebinder)
            bundle.putBoolean("kohii::player::live", live)
            val intent = Intent(activity, FullScreenVideoActivity::class.java).apply {
                putExtras(bundle)
            }
            activity.startActivity(intent)
        }

        // Java callers reach start through Companion under this name.
        fun launch(activity: Activity, initData: InitData, rebinder: Rebinder, live: Boolean) =
            start(activity, initData, rebinder, live)

        // The deep links and the coming-soon preview start it under this name, with a TaggedRatio.
        @JvmStatic
        fun createIntent(activity: Activity, ratio: TaggedRatio, rebinder: Rebinder, live: Boolean) =
            start(activity, InitData(ratio.tag, ratio.aspectRatio), rebinder, live)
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
        val live = bundle?.getBoolean("kohii::player::live")

        val kohii = Kohii[this]

        // initData, rebinder and live all come from the same extras, so inside this branch the
        // extras existed and live holds a value. getBoolean gives false when its key is absent.
        if (rebinder != null && initData != null) {
            // Set size
            val size = Point()
            this.windowManager.defaultDisplay.getSize(size)
            // Compares the screen height scaled by aspectRatio with the screen width. On a
            // 1080x2340 screen a ratio of 1.78 gives 4165 ≥ 1080, so the width is fixed; on a
            // 2340x1080 screen it gives 1922 < 2340, so the height is fixed.
            if (size.y * initData.aspectRatio >= size.x) {
                binding.playerView.resizeMode = AspectRatioFrameLayout.RESIZE_MODE_FIXED_WIDTH
            } else {
                binding.playerView.resizeMode = AspectRatioFrameLayout.RESIZE_MODE_FIXED_HEIGHT
            }

            val manager = kohii.register(this)
            manager.addBucket(binding.contentLayout)
            try {
                // Rebind the player to the new View
                rebinder.with { controller = ControllerVisibilityListener(live) }
                rebinder.bind(kohii, binding.playerView)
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

    /**
     * Lets Kohii start and pause playback on its own. For PlayerView renderers it shows the
     * controls only for non-live playback, and it leaves other tag types untouched.
     */
    class ControllerVisibilityListener(private val live: Boolean?) : Playback.Controller {

        override fun kohiiCanStart(): Boolean = true

        override fun setupRenderer(playback: Playback, tag: Any?) {
            when (tag) {
                is PlayerView -> {
                    // Live streams hide the playback controls
                    tag.useController = !live!!
                }
            }
        }

        override fun kohiiCanPause() = true
    }
}
