/*
 * Fills a content page's header, body and footer view lists. With no previous config, it builds a
 * fixed default set: one funding header, five body sections and one credit summary footer. With a
 * previous config, it rebuilds each list from that config's matching list through
 * ContentViewFactory, passing the new context, fragment and host.
 */
package contentview

import app.views.content.ContentPageConfig
import app.views.content.ContentViewFactory
import contentview.body.BodyButtonsView
import contentview.body.BodyDetailView
import contentview.body.BodyListView
import contentview.body.ContentBodyView
import contentview.body.CreditSummaryView
import contentview.body.FundingView
import contentview.body.SimpleBodyView

import android.content.Context

import androidx.fragment.app.Fragment

class ContentSectionsView(
    context: Context,
    fragment: Fragment,
    host: ContentViewHost?,
    previous: ContentPageConfig?
) : ContentPageConfig() {

    init {
        // A null previous means a first build, so fresh mutable lists are assigned before anything
        // is added to the inherited fields.
        if (previous == null) {
            headerContentViewsList = mutableListOf()
            bodyContentViewsList = mutableListOf()
            footerContentViewsList = mutableListOf()


            headerContentViewsList.add(
                FundingView(
                    context,
                    null,
                    0,
                    fragment,
                    host
                )
            )

            // List order follows add order; ContentBodyView and SimpleBodyView are the only
            // sections built without the host.
            bodyContentViewsList.add(ContentBodyView(context, null, 0, fragment))
            bodyContentViewsList.add(SimpleBodyView(context))
            bodyContentViewsList.add(BodyListView(context, null, 0, fragment, host))
            bodyContentViewsList.add(BodyDetailView(context, null, 0, fragment, host))
            bodyContentViewsList.add(BodyButtonsView(context, null, 0, fragment, host))

            footerContentViewsList.add(CreditSummaryView(context, null, 0, fragment, host))
        } else {
            // Rebuild the sections from the previous page's views
            headerContentViewsList =
                ContentViewFactory.createViews(
                    previous.headerContentViewsList,
                    context,
                    fragment,
                    host
                )
            // Each list is rebuilt only from its own counterpart in previous, so header, body and
            // footer views never cross sections.
            bodyContentViewsList =
                ContentViewFactory.createViews(
                    previous.bodyContentViewsList,
                    context,
                    fragment,
                    host
                )
            footerContentViewsList =
                ContentViewFactory.createViews(
                    previous.footerContentViewsList,
                    context,
                    fragment,
                    host
                )
        }
    }
}
