package mx.vellarel.le27fa135.o6925a122.ui.adapter

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import androidx.recyclerview.widget.RecyclerView

/**
 * A holder whose row is a ComposeView: binding an item sets the view's content to ViewHolder(item).
 */
abstract class ComposeHolder<T>(val composeView: ComposeView) : RecyclerView.ViewHolder(composeView) {

    @Composable
    abstract fun ViewHolder(item: T)

    fun bindViewHolder(item: T) {
        composeView.setContent { ViewHolder(item) }
    }
}
