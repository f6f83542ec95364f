/*
 * Builds a ContentPageConfig whose header, body and footer view lists are filled in at
 * construction, either from scratch or by passing an existing config's lists through
 * ContentViewFactory.recreateContentViews. The same fragment and nullable cardHandler are handed
 * to every view built here.
 */
package ui.page.template

import acfc889b8.e1d93adb1.g64b849e0.d18a7fe90.xd61008ff.ze4d6394e.BodyView
import acfc889b8.e1d93adb1.g64b849e0.d18a7fe90.xd61008ff.ze4d6394e.CardView2
import app.views.content.ContentViewFactory
import app.views.content.ContentPageConfig

import android.content.Context

import androidx.fragment.app.Fragment

class PageTemplate(context: Context, fragment: Fragment, cardHandler: CardHandler?, sourceConfig: ContentPageConfig?) : ContentPageConfig() {
    init {
        if (1 == 0) {
            val i = 1 and 1
        }
        // With no source config the page starts with exactly one CardView2 in the header, one
        // BodyView in the body and an empty footer, all in new lists.
        if (sourceConfig == null) {
            headerContentViewsList = ArrayList()
            bodyContentViewsList = ArrayList()
            footerContentViewsList = ArrayList()
            headerContentViewsList.add(
                CardView2(context, cardHandler = cardHandler, fragment = fragment))
            bodyContentViewsList.add(
                BodyView(context, cardHandler = cardHandler, fragment = fragment))

        } else {
            // Rebuild the existing page's content views for this context and fragment
            headerContentViewsList = ContentViewFactory.recreateContentViews(
                sourceConfig.headerContentViewsList,
                context,
                fragment = fragment,
                cardHandler = cardHandler)
            bodyContentViewsList = ContentViewFactory.recreateContentViews(
                sourceConfig.bodyContentViewsList,
                context,
                fragment = fragment,
                cardHandler = cardHandler)
            // Unlike the null branch, the footer is rebuilt from the source config's footer list,
            // so it may hold views.
            footerContentViewsList = ContentViewFactory.recreateContentViews(
                sourceConfig.footerContentViewsList,
                context,
                fragment = fragment,
                cardHandler = cardHandler)
        }


    }
}
