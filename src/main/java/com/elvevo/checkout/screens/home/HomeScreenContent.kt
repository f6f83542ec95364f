/*
 * Builds the home screen's header, body and footer lists of content views, either from a fixed set
 * of new checkout views or by recreating them from an earlier page configuration. Every view gets
 * the same context and fragment. Once the lists are built, clearHomeScreenViews hides every view
 * and removeContentViewListeners detaches their listeners. Both methods walk the three lists in
 * header, body, footer order.
 */
package com.elvevo.checkout.screens.home

import acfc889b8.e1d93adb1.g64b849e0.R
import app.views.content.ContentPageConfig
import app.views.content.ContentViewFactory
import app.ui.payment.checkout.ButtonContentView
import app.ui.payment.checkout.ButtonShape
import app.ui.payment.checkout.ButtonShapeView
import app.ui.payment.checkout.ButtonSummaryView
import app.ui.payment.checkout.ButtonTextView
import app.ui.payment.checkout.ButtonView
import app.ui.payment.checkout.ConfigOptionView
import app.ui.payment.checkout.ConfigSummaryView
import app.ui.payment.checkout.ConfigView
import app.ui.payment.checkout.LinkSummaryView
import app.ui.payment.checkout.LinkView
import app.ui.payment.checkout.PayLaterView

import android.content.Context
import android.view.View

import androidx.fragment.app.Fragment

internal class HomeScreenContent(
    context: Context,
    fragment: Fragment,
    pageConfig: ContentPageConfig?,
    actions: ContentActions?
) : ContentPageConfig() {
    /**
     * With no earlier config, the lists are filled with new views. Otherwise each list is rebuilt
     * through ContentViewFactory from the matching list of pageConfig, passing only context,
     * fragment and actions and null for every other argument.
     */
    init {
        if (pageConfig == null) {
            headerContentViewsList = ArrayList()
            bodyContentViewsList = ArrayList()
            footerContentViewsList = ArrayList()

            // A fresh layout holds one header view, nine body views added in the order below, and
            // one rectangle-shaped footer button labelled with the pay-now string resource.
            headerContentViewsList.add(ButtonTextView(context, null, 0, fragment, actions))

            // body views
            bodyContentViewsList.add(ConfigSummaryView(context, null, fragment))
            bodyContentViewsList.add(ConfigView(context, null, fragment))
            bodyContentViewsList.add(ConfigOptionView(context, null, fragment))
            bodyContentViewsList.add(LinkView(context, null, 0, fragment, actions))
            bodyContentViewsList.add(LinkSummaryView(context, fragment, actions))
            bodyContentViewsList.add(ButtonContentView(context, null, 0, fragment))
            bodyContentViewsList.add(PayLaterView(context, null, 0, fragment, actions))
            bodyContentViewsList.add(ButtonSummaryView(context, null, 0, fragment, actions))
            bodyContentViewsList.add(ButtonView(context, null, 0, fragment, actions))

            // footer views
            footerContentViewsList.add(
                ButtonShapeView(
                    context,
                    null, 0,
                    context.resources.getString(R.string.paypal_checkout_pay_now),
                    fragment,
                    ButtonShape.RECTANGLE,
                    actions
                )
            )
        } else {
            // Each of the three lists is recreated separately from its own counterpart, so every
            // view stays in the section it had in pageConfig.
            headerContentViewsList = ContentViewFactory.recreateContentViews(
                pageConfig.headerContentViewsList, context,
                fragment, null, null, null,
                null, actions, null, null
            )
            bodyContentViewsList = ContentViewFactory.recreateContentViews(
                pageConfig.bodyContentViewsList, context,
                fragment, null, null, null,
                null, actions, null, null
            )
            footerContentViewsList = ContentViewFactory.recreateContentViews(
                pageConfig.footerContentViewsList, context,
                fragment, null, null, null,
                null, actions, null, null
            )
        }
    }

    /**
     * Hides every view instead of removing it, so the lists keep the same view objects for
     * removeContentViewListeners to reach later.
     */
    fun clearHomeScreenViews() {
        for (contentView in headerContentViewsList) {
            contentView.setContentViewVisibility(View.GONE)
        }

        for (contentView in bodyContentViewsList) {
            contentView.setContentViewVisibility(View.GONE)
        }

        for (contentView in footerContentViewsList) {
            contentView.setContentViewVisibility(View.GONE)
        }
    }

    /**
     * Calls removeListeners on every view in all three lists. An empty list is simply skipped.
     */
    fun removeContentViewListeners() {
        for (contentView in headerContentViewsList) {
            contentView.removeListeners()
        }
        for (contentView in bodyContentViewsList) {
            contentView.removeListeners()
        }
        for (contentView in footerContentViewsList) {
            contentView.removeListeners()
        }
    }
}
