/*
 * Builds the header, body and footer view lists of a content page by extending ContentPageConfig
 * and filling its inherited list fields during construction. Without a page config it lays out a
 * default page: one EventTriggerView in the header, one BodyContentView in the body, and an empty
 * footer. With a page config, ContentViewFactory rebuilds each section from that config's matching
 * list.
 */
package ui.content.sections

import app.views.content.ContentPageConfig
import app.views.content.ContentViewFactory
import app.client.content.pages.model.ContentView
import app.client.content.ui.widgets.views.BodyContentView
import app.client.content.ui.widgets.views.EventTriggerView
import android.content.Context
import androidx.fragment.app.Fragment

class SectionedContentViews(
    context: Context,
    fragment: Fragment,
    viewConfig: ContentViewConfig?,
    pageConfig: ContentPageConfig?
) : ContentPageConfig() {

    init {
        // Fresh lists are assigned before any add, so each section starts with zero views and the
        // footer stays empty.
        if (pageConfig == null){

            headerContentViewsList = ArrayList<ContentView>()
            bodyContentViewsList = ArrayList<ContentView>()
            footerContentViewsList = ArrayList<ContentView>()
            // Both default views get the same context, fragment and viewConfig, which may be null
            // here.
            headerContentViewsList.add(
                EventTriggerView(
                    context = context,
                    fragment = fragment,
                    contentViewConfig = viewConfig
                )
            )
            bodyContentViewsList.add(
                BodyContentView(
                    context = context,
                    fragment = fragment,
                    contentViewConfig = viewConfig
                )
            )

        }else {
            // Rebuild every section's views from the given page config
            headerContentViewsList = ContentViewFactory.fromContentViewConfigList(
                        contentViewConfigList = pageConfig.headerContentViewsList,
                        context = context,
                        fragment = fragment,
                        contentPagerConfig = viewConfig
                    )

            // The same viewConfig is handed to the factory for every section, under the name
            // contentPagerConfig.
            bodyContentViewsList = ContentViewFactory.fromContentViewConfigList(
                        contentViewConfigList = pageConfig.bodyContentViewsList,
                        context = context,
                        fragment = fragment,
                        contentPagerConfig = viewConfig
                    )

            footerContentViewsList = ContentViewFactory.fromContentViewConfigList(
                        contentViewConfigList = pageConfig.footerContentViewsList,
                        context = context,
                        fragment = fragment,
                        contentPagerConfig = viewConfig
                    )
        }
    }
}
