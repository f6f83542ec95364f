package mx.vellarel.le27fa135.d1e8ad23a.d48420edf.cameralist

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView
import kohii.v1.core.Rebinder
import mx.valnetor.model.TaggedRatio
import mx.valnetor.model.ValneTorSignal

/**
 * A holder of the camera lists: it inflates its layout into the parent list and shows one signal.
 */
abstract class BaseViewHolder(parent: ViewGroup, @LayoutRes layoutRes: Int) :
    RecyclerView.ViewHolder(LayoutInflater.from(parent.context).inflate(layoutRes, parent, false)) {

    abstract fun bind(data: ValneTorSignal?)

    /**
     * The adapter calls this when the holder is recycled (true) or fails to be (false); a holder
     * that keeps playback state clears it here.
     */
    open fun onRecycled(recycled: Boolean) {
    }

    /** What a list of players tells its host: a player loaded, or a player's full-screen control clicked. */
    interface ItemListener {
        fun onItemLoaded(itemView: View, index: Int)

        fun onItemClick(itemView: View, transView: View, adapterPos: Int, payload: Pair<Rebinder, TaggedRatio>)
    }
}
