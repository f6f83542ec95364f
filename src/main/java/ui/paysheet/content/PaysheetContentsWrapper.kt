/*
 * Builds the header, body and footer view lists of a content page for a fragment. It either sets
 * up a default layout or converts each list of an existing page config through createContentViews,
 * passing the same context, fragment and handler to every view it creates.
 */
package ui.paysheet.content

import android.content.Context
import androidx.fragment.app.Fragment
import app.views.content.ContentPageConfig
import com.checkout.sdk.page.createContentViews
import com.checkout.sdk.ui.sheet.views.BodyContentView
import com.checkout.sdk.ui.sheet.views.FragmentView

/**
 * Wraps the content page config with the modified content views
 *
 */
class PaysheetContentsWrapper(
    context: Context,
    fragment: Fragment,
    fragmentHandler: FragmentHandler?,
    contentPageConfig: ContentPageConfig?
) : ContentPageConfig() {

    init {
        // Without a config, the header holds one FragmentView, the body holds one BodyContentView,
        // and the footer stays empty.
        if (contentPageConfig == null) {
            // Fresh mutable lists are assigned before the add calls, so these views never land in
            // lists inherited from the parent constructor.
            headerContentViewsList = mutableListOf()
            bodyContentViewsList = mutableListOf()
            footerContentViewsList = mutableListOf()
            headerContentViewsList.add(
                FragmentView(
                    context,
                    fragment = fragment,
                    fragmentHandler = fragmentHandler
                )
            )
            bodyContentViewsList.add(
                BodyContentView(
                    context,
                    fragment = fragment,
                    fragmentHandler = fragmentHandler
                )
            )
        } else {
            //for top
            headerContentViewsList = createContentViews(
                contentPageConfig.headerContentViewsList,
                context,
                fragment,
                fragmentHandler = fragmentHandler
            )
            //body views
            bodyContentViewsList = createContentViews(
                contentPageConfig.bodyContentViewsList,
                context,
                fragment,
                fragmentHandler = fragmentHandler
            )
            //footer views
            footerContentViewsList = createContentViews(
                contentPageConfig.footerContentViewsList,
                context,
                fragment,
                fragmentHandler = fragmentHandler
            )
        }
    }
}
