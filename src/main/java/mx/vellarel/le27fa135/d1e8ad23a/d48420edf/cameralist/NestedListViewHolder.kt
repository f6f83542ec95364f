/*
 * Hosts a nested RecyclerView inside one row and reads its layout manager back by casting, so a
 * LinearLayoutManager must be set on the list before layoutManager is read.
 */
package mx.vellarel.le27fa135.d1e8ad23a.d48420edf.cameralist

import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.strings.StringVault
import com.TotalPlay.totalplay.R
import mx.valnetor.model.ValneTorSignal

class NestedListViewHolder(parent: ViewGroup, @LayoutRes res: Int) :
    BaseViewHolder(parent, res) {

    val container: RecyclerView = itemView.findViewById(R.id.recyclerView)

    val layoutManager
        get() = container.layoutManager as LinearLayoutManager

    override fun bind(data: ValneTorSignal?) {
        // Any call to bind throws, so this holder must not be given to code that binds it a
        // signal.
        throw NotImplementedError(StringVault.getString("96273") + StringVault.getString("96274"))
    }
}
