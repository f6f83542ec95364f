/*
 * Fills the inherited header and body view lists of a content page configuration for a transaction
 * details screen, all in the constructor. The header listener reaches only the default header
 * view; views built by createViews from a supplied config never receive it.
 */
package acfc889b8.e1d93adb1.g64b849e0.j9cb5b3c6.transactiondetails

import app.views.content.ContentPageConfig
import app.sdk.ui.content.createViews
import app.sdk.ui.screens.views.transaction.BodyContentView
import app.sdk.ui.screens.views.transaction.HeaderContentView

import android.content.Context

import androidx.fragment.app.Fragment

class TransactionDetailsContentBuilder(context: Context,
                                       fragment: Fragment,
                                       headerListener: TransactionDetailsHeaderListener?,
                                       pageConfig: ContentPageConfig?) :
        ContentPageConfig() {

    init {
        // without a page config the header and body views are created here,
        // otherwise they are rebuilt from the config's view lists

        if (pageConfig == null) {
            // Fresh lists are assigned before adding, so this path ends with exactly one header
            // view and one body view.
            headerContentViewsList = arrayListOf()
            bodyContentViewsList = arrayListOf()

            headerContentViewsList.add(HeaderContentView(context, fragment = fragment, headerListener = headerListener))
            bodyContentViewsList.add(BodyContentView(context, fragment = fragment))
        } else {
            headerContentViewsList = createViews(pageConfig.headerContentViewsList, context ,fragment)
            bodyContentViewsList = createViews(pageConfig.bodyContentViewsList, context ,fragment)
        }
    }
}
