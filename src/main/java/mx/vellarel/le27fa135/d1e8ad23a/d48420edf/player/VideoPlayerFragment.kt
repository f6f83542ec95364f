/*
 * Full-screen video fragment that binds an existing Kohii playback to its own player view and,
 * while it lives, takes over the host activity's orientation and system UI. onCreate records the
 * activity's requested orientation and system UI flags, then switches to full-sensor rotation.
 * onViewCreated reads the Rebinder and TaggedRatio arguments, sizes the content frame, registers
 * with Kohii and binds. onDestroy puts the recorded values back; a host that implements
 * ToolbarCallback gets its toolbar hidden in landscape and shown otherwise.
 */
package mx.vellarel.le27fa135.d1e8ad23a.d48420edf.player

import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.Surface
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import client.mobile.app.databinding.VideoPlayerBinding
import com.TotalPlay.totalplay.R
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout
import app.strings.StringVault
import kohii.v1.core.Rebinder
import kohii.v1.exoplayer.Kohii
import mx.valnetor.model.TaggedRatio
import java.util.concurrent.atomic.AtomicInteger

class VideoPlayerFragment : Fragment() {

    companion object {
        /**
         * Puts both values into the arguments bundle as Parcelables, so the framework keeps them
         * when it recreates the fragment.
         */
        fun newInstance(playerBinding: Rebinder, ratio: TaggedRatio): VideoPlayerFragment {
            val args = Bundle().apply {
                putParcelable(StringVault.decode("96395"), playerBinding)
                putParcelable(StringVault.decode("96396"), ratio)
            }
            return VideoPlayerFragment().apply { arguments = args }
        }
    }

    interface ToolbarCallback {
        fun hideToolbar()

        fun showToolbar()
    }

    private var _binding: VideoPlayerBinding? = null
    /**
     * Non-null only between onCreateView and onDestroyView; reading it outside that window throws
     * NullPointerException.
     */
    private val binding get() = _binding!!

    private var callback: ToolbarCallback? = null

    /**
     * Holds Int.MIN_VALUE until onCreate records the activity's requested orientation, which
     * onDestroy restores.
     */
    private val activityOrientation = AtomicInteger(Int.MIN_VALUE)
    private val displayRotation = AtomicInteger(Surface.ROTATION_0)
    /**
     * The lazy initializer runs on first access in onCreate, where the activity is available; the
     * set call there then stores the same value again.
     */
    private val systemUiOption: AtomicInteger by lazy {
        AtomicInteger(requireActivity().window.decorView.systemUiVisibility)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Null when the host activity does not implement ToolbarCallback; the toolbar calls below
        // are then skipped.
        callback = activity as? ToolbarCallback
    }

    override fun onDetach() {
        super.onDetach()
        callback = null
    }

    @SuppressLint("SourceLockedOrientationActivity")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A retained instance skips onCreate and onDestroy on configuration changes, so the
        // orientation and flags captured below come from before the first rotation and are
        // restored only when the fragment really goes away.
        retainInstance = true

        requireActivity().apply {
            activityOrientation.set(requestedOrientation)
            systemUiOption.set(window.decorView.systemUiVisibility)
            displayRotation.set(windowManager.defaultDisplay.rotation)

            // Force sensor-based orientation of the device
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_FULL_SENSOR
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return VideoPlayerBinding.inflate(inflater, container, false)
            .also { _binding = it }.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val contentFrame = binding.playerView.findViewById<View>(
            R.id.exo_content_frame
        ) as AspectRatioFrameLayout
        // Both arguments are required: a missing one throws IllegalArgumentException, and a value
        // of another Parcelable type fails the casts with ClassCastException.
        val (ratio, playerBinding) = requireArguments().run {

            val ratio = (
                getParcelable<Parcelable>(StringVault.decode("96442"))
                    ?: throw IllegalArgumentException(StringVault.decode("96443"))
                )

            val playerBinding = (

                getParcelable<Parcelable>(StringVault.decode("96444"))
                    ?: throw IllegalArgumentException(StringVault.decode("96443"))
                )


            (ratio as TaggedRatio) to (playerBinding as Rebinder)
        }
        contentFrame.setAspectRatio(ratio.aspectRatio)

        val kohii = Kohii[this]
        // Registers this fragment with Kohii and adds playerContainer as a bucket for it, before
        // the rebinder is bound into playerView.
        val registration = kohii.register(this)
        registration.addBucket(binding.playerContainer)

        playerBinding.apply {
            options.apply {
                // Set before bind runs, so the listener is in the options used for this
                // binding.
                controller = PlayerControllerListener()
            }
        }.bind(kohii, binding.playerView)

        // Immerse Fullscreen Playback
        val hostActivity = requireActivity() as AppCompatActivity
        // Rotation constants run from 0 to 3, so an odd value is ROTATION_90 (1) or ROTATION_270
        // (3), which is landscape: the toolbar and system bars are hidden. For 0 or 2 the flags
        // are replaced with LAYOUT_STABLE rather than combined with it, which clears any immersive
        // flags set earlier.
        if (hostActivity.windowManager.defaultDisplay.rotation % 2 == 1) {
            callback?.hideToolbar()
            hostActivity.window.decorView.systemUiVisibility =
                (hostActivity.window.decorView.systemUiVisibility
                        or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                        or View.SYSTEM_UI_FLAG_IMMERSIVE
                        or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                        or View.SYSTEM_UI_FLAG_FULLSCREEN)
        } else {
            callback?.showToolbar()
            hostActivity.window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        }

    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    @SuppressLint("SourceLockedOrientationActivity")
    override fun onDestroy() {
        // The activity and callback are still reachable here because onDetach runs after
        // onDestroy.
        val hostActivity = requireActivity() as AppCompatActivity
        // Force portrait orientation of the device
        hostActivity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        // After portrait orientation is set; then restore the original orientation of the device
        hostActivity.requestedOrientation = activityOrientation.get()
        // Brings back the system UI flags captured in onCreate, undoing the immersive flags set in
        // onViewCreated.
        hostActivity.window.decorView.systemUiVisibility = systemUiOption.get()
        callback?.showToolbar()

        super.onDestroy()
    }
}
