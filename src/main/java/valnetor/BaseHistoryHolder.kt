package valnetor

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import kohii.v1.core.Rebinder
import mx.com.lanlevo.core4.valnetor.model.InitData
import mx.com.lanlevo.core4.valnetor.model.ResultHistoH

/**
 * A row of the camera history list, inflated from its layout. Video rows tell the listener when
 * their playback is bound and when full screen is asked for.
 */
abstract class BaseHistoryHolder(parent: ViewGroup, layoutId: Int) :
    RecyclerView.ViewHolder(LayoutInflater.from(parent.context).inflate(layoutId, parent, false)) {

    interface Listener {
        fun onPlaybackBound(itemView: View, position: Int)

        fun onFullScreenClick(view: View, contentFrame: View, position: Int, payload: Pair<Rebinder, InitData>)
    }

    abstract fun bind(item: ResultHistoH?)

    /** Frees what the row holds when it is recycled; rows that hold nothing keep this. */
    open fun release(isOptimizing: Boolean) {
    }
}
