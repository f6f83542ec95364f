/*
 * Shows content elements as list rows, and each holder gets its own ComposeView. Rows are matched
 * by alias through ItemDiffCallback. Binding hands the element at the position to its holder,
 * which draws it as a full-width element box inside the app theme.
 */
package mx.vellarel.le27fa135.o6925a122.ui.adapter

import android.view.ViewGroup
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import mx.talrolor.client.home.ui.ElementBox
import mx.vellarel.le27fa135.o6925a122.ui.theme.AppTheme
import mx.vellarel.le27fa135.o6925a122.viewmodel.HomeViewModel2
import app.config.RetryPolicies
import mx.lantafen.ui.model.content.ContentElement
import mx.talbetia.model.MenuItem2

open class PageAdapter(
    private val viewModel: HomeViewModel2,
    private val onAction: (MenuItem2) -> Unit
) : ComposeListAdapter<ContentElement, PageAdapter.PageViewHolder>(ItemDiffCallback()) {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): PageViewHolder {
        // One full-width modifier per holder, reused for every element that holder binds.
        val width = Modifier.fillMaxWidth()
        val composeView = ComposeView(parent.context)
        return PageViewHolder(viewModel, width, composeView, onAction)
    }

    override fun onBindViewHolder(
        holder: PageViewHolder,
        position: Int
    ) {
        val element = getItem(position)
        // Throws if the item at this position is null.
        holder.bindViewHolder(element!!)
    }

    class PageViewHolder(
        val viewModel: HomeViewModel2,
        private val width: Modifier,
        composeView: ComposeView,
        private val onAction: (MenuItem2) -> Unit
    ) : ComposeHolder<ContentElement>(composeView) {

        /**
         * Runs with each bound element. The view model and action handler come from the adapter
         * and are shared by all rows.
         */
        @Composable
        override fun ViewHolder(item: ContentElement) {

            AppTheme.ThemeWithDarkMode {
                // Every row belongs to the home page.
                ElementBox(
                    container = item,
                    viewModel = viewModel,
                    onClick = onAction,
                    widthModifier = width,
                    pageAlias = RetryPolicies.HOME_PAGE,
                )
            }
        }
    }
}
