/*
 * Builds header, body and footer content views into the lists this class inherits, from an
 * optional ContentPageConfig. With a config, ContentViewFactory converts each of its section
 * lists. Without one, a default header view and body view are made. Every view gets the same
 * fragment and payment handler, passed as shippingHandler.
 */
package app.ui.sections

import app.shop.client.ui.views.content.BodyContentView
import app.shop.client.ui.views.content.HeaderContentView
import android.content.Context
import androidx.fragment.app.Fragment
import app.views.content.ContentPageConfig
import app.views.content.ContentViewFactory

class SectionViews(
    context: Context,
    fragment: Fragment,
    paymentHandler: PaymentHandler?,
    pageConfig: ContentPageConfig?
) : ContentPageConfig() {

    init {
        // The let block ends in an assignment and so yields Unit, so the run branch executes only
        // when pageConfig is null.
        pageConfig?.let {
            headerContentViewsList = ContentViewFactory.createContentViews(
                pageConfig.headerContentViewsList,
                context,
                fragment = fragment,
                shippingHandler = paymentHandler
            )
            bodyContentViewsList = ContentViewFactory.createContentViews(
                pageConfig.bodyContentViewsList,
                context,
                fragment = fragment,
                shippingHandler = paymentHandler
            )
            footerContentViewsList = ContentViewFactory.createContentViews(
                pageConfig.footerContentViewsList,
                context,
                fragment = fragment,
                shippingHandler = paymentHandler
            )
        } ?: run {
            // Fresh mutable lists must be set before the adds below, which bind to these lists;
            // the footer list stays empty in this branch.
            headerContentViewsList = mutableListOf()
            bodyContentViewsList = mutableListOf()
            footerContentViewsList = mutableListOf()

            HeaderContentView(
                context,
                fragment = fragment,
                shippingHandler = paymentHandler
            ).let(headerContentViewsList::add)

            BodyContentView(
                context,
                fragment = fragment,
                shippingHandler = paymentHandler
            ).let(bodyContentViewsList::add)
        }
    }
}
