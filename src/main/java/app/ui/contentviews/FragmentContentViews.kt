/*
 * Builds a page's header, body and footer content views for one context and fragment, either as a
 * fresh default layout or by recreating the views of an earlier page config.
 * removeContentViewListeners detaches listeners from every view in all three lists.
 */
package app.ui.contentviews

import android.content.Context
import androidx.fragment.app.Fragment
import app.payment.threeds.actions.views.ActionSummaryView
import app.payment.threeds.actions.views.ActionView
import app.views.content.ContentPageConfig
import app.views.content.recreateContentViews

class FragmentContentViews(
  context: Context,
  fragment: Fragment,
  actionHandler: ActionHandler?,
  pageConfig: ContentPageConfig?
) : ContentPageConfig() {
  init {
    if (pageConfig == null) {
      // With no earlier config the footer list stays empty, and the header and body each get one
      // new view sharing the given actionHandler.
      headerContentViewsList = ArrayList()
      bodyContentViewsList = ArrayList()
      footerContentViewsList = ArrayList()

      headerContentViewsList.add(ActionSummaryView(context, fragment = fragment, actionHandler = actionHandler))
      bodyContentViewsList.add(ActionView(context, fragment = fragment, actionHandler = actionHandler))
    } else {
      // Rebuild the existing page's content views for this context and fragment
      headerContentViewsList =
        pageConfig.headerContentViewsList.recreateContentViews(context, fragment, actionHandler = actionHandler)
      bodyContentViewsList =
        pageConfig.bodyContentViewsList.recreateContentViews(context, fragment, actionHandler = actionHandler)
      footerContentViewsList =
        pageConfig.footerContentViewsList.recreateContentViews(context, fragment, actionHandler = actionHandler)
    }
  }

  /**
   * Only listeners are removed; the lists keep their views, so this config still holds them
   * afterwards.
   */
  fun removeContentViewListeners() {
    headerContentViewsList.forEach { it.removeListeners() }
    bodyContentViewsList.forEach { it.removeListeners() }
    footerContentViewsList.forEach { it.removeListeners() }
  }
}
