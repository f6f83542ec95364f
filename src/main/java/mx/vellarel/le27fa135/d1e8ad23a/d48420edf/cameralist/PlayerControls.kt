package mx.vellarel.le27fa135.d1e8ad23a.d48420edf.cameralist

import android.view.View
import kohii.v1.core.Rebinder
import mx.valnetor.model.TaggedRatio
import mx.vellarel.le27fa135.d1e8ad23a.d48420edf.player.PlayerFragment

/** What the players of the history list ([PlayerAdapter]) hand on to their fragment. */
internal object PlayerControls {

    /** The payload of a change that only touches a player's controls (its volume). */
    val PAYLOAD_CONTROL = Any()

    /** A player's listener: its load and its full-screen control go to [fragment]. */
    class Factory(private val fragment: PlayerFragment) : BaseViewHolder.ItemListener {

        override fun onItemLoaded(itemView: View, index: Int) {
            fragment.onPlayerLoaded(index)
        }

        override fun onItemClick(itemView: View, transView: View, adapterPos: Int, payload: Pair<Rebinder, TaggedRatio>) {
            fragment.openFullScreen(itemView, adapterPos, payload)
        }
    }
}
