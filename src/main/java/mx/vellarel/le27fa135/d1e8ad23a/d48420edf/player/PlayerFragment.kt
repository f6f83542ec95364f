package mx.vellarel.le27fa135.d1e8ad23a.d48420edf.player

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.binding2.ValneTorHistoryBinding
import com.TotalPlay.totalplay.R
import kohii.v1.core.Rebinder
import kohii.v1.exoplayer.Kohii
import lc17729c1.v1.hc2709c90.ui.wecdcc26f.VolumeStore
import mx.valnetor.model.TaggedRatio
import mx.valnetor.model.ValneTorStore
import mx.vellarel.le27fa135.d1e8ad23a.d48420edf.cameralist.PlayerAdapter
import mx.vellarel.le27fa135.d1e8ad23a.valnetor.PlayerInfo
import mx.vellarel.le27fa135.d1e8ad23a.valnetor.PlayerInfoHolder

/**
 * The home-security history: one player a stored event (ValneTorStore), played through Kohii as it
 * scrolls into view. A player's full-screen control opens [VideoPlayerFragment] on the same
 * playback; the list position is kept in the host ([PlayerInfoHolder]) and restored on return.
 */
class PlayerFragment : Fragment() {

    companion object {
        fun newInstance(): PlayerFragment = PlayerFragment()
    }

    private var binding: ValneTorHistoryBinding? = null
    private val volumeStore = VolumeStore()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return ValneTorHistoryBinding.inflate(inflater, container, false).also { binding = it }.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val list = binding!!.recyclerView
        val kohii = Kohii[this]
        kohii.register(this).addBucket(list)
        val layoutManager = LinearLayoutManager(requireContext())
        list.layoutManager = layoutManager
        list.adapter = PlayerAdapter(0, this, ValneTorStore.get().find(), kohii, volumeStore)
        // Back from the full-screen player: the list opens where it was left.
        (activity as? PlayerInfoHolder)?.fetchPlayerInfo()?.let {
            layoutManager.scrollToPositionWithOffset(it.adapterPos, it.viewTop)
        }
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    /** The player at [index] is bound again: the position kept for the return from full screen is done with. */
    internal fun onPlayerLoaded(index: Int) {
        val holder = activity as? PlayerInfoHolder ?: return
        if (holder.fetchPlayerInfo()?.adapterPos == index) holder.recordPlayerInfo(null)
    }

    /** Opens the playback of the player at [adapterPos] full screen, over this list. */
    internal fun openFullScreen(itemView: View, adapterPos: Int, payload: Pair<Rebinder, TaggedRatio>) {
        (activity as? PlayerInfoHolder)?.recordPlayerInfo(PlayerInfo(adapterPos, itemView.top))
        parentFragmentManager.beginTransaction()
            .setReorderingAllowed(true)
            .replace(R.id.fragmentContainer, VideoPlayerFragment.newInstance(payload.first, payload.second),
                VideoPlayerFragment::class.java.simpleName)
            .addToBackStack(null)
            .commit()
    }
}
