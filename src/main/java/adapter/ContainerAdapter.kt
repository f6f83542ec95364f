package adapter

import android.view.ViewGroup
import androidx.compose.animation.ExperimentalAnimationApi
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.config.RetryPolicies
import app.home.ui.renderContainer
import container.viewmodel.ContainerViewModel
import mx.com.lanlevo.core4.home.model.MainMenuItem
import mx.com.lanlevo.core5.home.model.ContainersItem

/**
 * The home page's containers, top to bottom: each row draws its container with renderContainer
 * (loading it first when it is asynchronous), and a click on any of its elements goes to onClick.
 */
class ContainerAdapter(
    private val viewModel: ContainerViewModel,
    private val onClick: (MainMenuItem) -> Unit
) : ListAdapter<ContainersItem, ContainerAdapter.ContainerHolder>(DIFF) {

    class ContainerHolder(val composeView: ComposeView) : RecyclerView.ViewHolder(composeView)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ContainerHolder {
        val view = ComposeView(parent.context).apply {
            layoutParams = RecyclerView.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        }
        return ContainerHolder(view)
    }

    @OptIn(ExperimentalAnimationApi::class)
    override fun onBindViewHolder(holder: ContainerHolder, position: Int) {
        val container = getItem(position)
        holder.composeView.setContent {
            renderContainer(RetryPolicies.HOME_PAGE, container, viewModel, onClick)
        }
    }

    companion object {
        private val DIFF = object : DiffUtil.ItemCallback<ContainersItem>() {
            override fun areItemsTheSame(oldItem: ContainersItem, newItem: ContainersItem) = oldItem === newItem
            override fun areContentsTheSame(oldItem: ContainersItem, newItem: ContainersItem) = oldItem == newItem
        }
    }
}
