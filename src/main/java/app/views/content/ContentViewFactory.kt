/*
 * Rebuilds a list of content views by mapping each incoming view's viewId to a new instance of the
 * matching view class. createContentViews walks the input in order, strips listeners from any view
 * whose id is in viewsId, and asks getContentViewById for the replacement. getContentViewById
 * passes each new view the context, the fragment and only the handler or config that its
 * constructor takes. A view whose id matches no branch is handed back as it came, so callers can
 * mix rebuildable and fixed views in one list.
 */
package app.views.content

import acfc889b8.e1d93adb1.g64b849e0.R
import app.checkout.sdk.events.ui.views.BodyContentView
import app.checkout.sdk.events.ui.views.EventTriggerView
import app.checkout.sdk.cards.ui.views.BodyView
import app.checkout.sdk.cards.ui.views.CardView2
import app.checkout.sdk.fragments.ui.views.FragmentContentView
import app.checkout.sdk.fragments.ui.views.FragmentView
import app.checkout.sdk.actions.ui.views.ActionSummaryView
import app.checkout.sdk.actions.ui.views.ActionView
import app.checkout.sdk.shipping.ui.views.ShippingSummaryView
import app.checkout.sdk.shipping.ui.views.ShippingView
import app.checkout.sdk.body.ui.views.BodyButtonsView
import app.checkout.sdk.body.ui.views.BodyDetailView
import app.checkout.sdk.body.ui.views.BodyListView
import app.checkout.sdk.body.ui.views.ContentBodyView
import app.checkout.sdk.body.ui.views.CreditSummaryView
import app.checkout.sdk.body.ui.views.FundingView
import app.checkout.sdk.body.ui.views.SimpleBodyView
import app.ui.payment.checkout.ButtonContentView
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
import ui.content.sections.ContentViewConfig
import ui.page.template.CardHandler
import ui.paysheet.content.FragmentHandler
import app.ui.contentviews.ActionHandler
import app.ui.sections.ShippingHandler
import app.checkout.sdk.body.callback.ContentBodyHandler
import home.views.ContentActions
import app.checkout.sdk.content.base.ContentView
import android.content.Context
import androidx.fragment.app.Fragment

object ContentViewFactory {

    // Views whose listeners are removed before they are recreated
    private val viewsId by lazy {
        hashSetOf(
                ConfigSummaryView.TAG,
                FundingView.TAG,
                ContentBodyView.TAG,
                SimpleBodyView.TAG,
                BodyListView.TAG,
                BodyDetailView.TAG,
                BodyButtonsView.TAG,
                CreditSummaryView.TAG,
                ConfigOptionView.TAG,
                FragmentView.TAG,
                FragmentContentView.TAG,
                CardView2.TAG,
                BodyView.TAG,
                EventTriggerView.TAG,
                BodyContentView.TAG,
                ShippingView.TAG,
                ShippingSummaryView.TAG,
                LinkSummaryView.TAG,
                LinkView.TAG,
                ButtonTextView.TAG,
                ButtonContentView.TAG,
                PayLaterView.TAG,
                ButtonView.TAG,
                ButtonShapeView.TAG,
                ButtonSummaryView.TAG,
                ConfigView.TAG,
                FundingView.TAG,
                ActionView.TAG,
                ActionSummaryView.TAG
        )
    }

    @JvmStatic
    fun createContentViews(contentViews: List<ContentView>, context: Context, fragment: Fragment,
                           bodyContentView: ContentBodyHandler? = null, cardHandler: CardHandler? = null,
                           shippingHandler: ShippingHandler? = null,
                           contentViewConfig: ContentViewConfig? = null,
                           homeContentActions: ContentActions? = null,
                           fragmentHandler: FragmentHandler? = null, actionHandler: ActionHandler? = null) : List<ContentView> {
        // The result has the same size and order as contentViews, with one entry per input, and an
        // empty input gives an empty list.
        val views = mutableListOf<ContentView>()
        contentViews.forEach { contentView ->
            if(viewsId.contains(contentView.viewId)) {
                // Runs on the old view before its replacement is built. The old instance's
                // listeners are then detached before the new one exists in the same fragment.
                contentView.removeListeners()
            }
            // Every handler is forwarded even when null. Each branch below picks the one it needs,
            // so a missing handler reaches only the views that use it.
            views.add(getContentViewById(contentView, context, fragment, bodyContentView, cardHandler,
                    shippingHandler, contentViewConfig, homeContentActions, fragmentHandler, actionHandler))
        }
        return views
    }

    /**
     * Each call builds a fresh view, so state held by the old instance is dropped. The one
     * exception is ButtonShapeView, which keeps its buttonShape.
     */
    @JvmStatic
    fun getContentViewById(contentViews: ContentView, context: Context, fragment: Fragment,
                           bodyContentHandler: ContentBodyHandler?, cardHandler: CardHandler?,
                           shippingHandler: ShippingHandler?,
                           contentViewConfig: ContentViewConfig?,
                           homeContentActions: ContentActions?,
                           fragmentHandler: FragmentHandler?,
                           actionHandler: ActionHandler?): ContentView {
        // Dispatches on the id string alone, not on the runtime class. For example, a view whose
        // viewId equals BodyListView.TAG becomes a new BodyListView that gets bodyContentHandler.
        return when (contentViews.viewId) {
            FundingView.TAG -> FundingView(context,fragment = fragment,bodyContentHandler = bodyContentHandler)
            ContentBodyView.TAG -> ContentBodyView(context,fragment = fragment)
            // Receives only the context. No fragment or handler is passed to it.
            SimpleBodyView.TAG -> SimpleBodyView(context)
            BodyListView.TAG -> BodyListView(context,fragment = fragment,bodyContentHandler = bodyContentHandler)
            BodyDetailView.TAG -> BodyDetailView(context,fragment = fragment,bodyContentHandler = bodyContentHandler)
            BodyButtonsView.TAG -> BodyButtonsView(context,fragment = fragment,bodyContentHandler = bodyContentHandler)
            CreditSummaryView.TAG -> CreditSummaryView(context,fragment = fragment,bodyContentHandler = bodyContentHandler)
            FragmentView.TAG -> FragmentView(context,fragment = fragment,fragmentHandler = fragmentHandler)
            FragmentContentView.TAG -> FragmentContentView(context,fragment = fragment,fragmentHandler = fragmentHandler)
            CardView2.TAG -> CardView2(context,fragment = fragment,cardHandler = cardHandler)
            BodyView.TAG -> BodyView(context,fragment = fragment,cardHandler = cardHandler)
            // These two take the shared contentViewConfig instead of a handler.
            EventTriggerView.TAG -> EventTriggerView(context,fragment = fragment,config = contentViewConfig)
            BodyContentView.TAG -> BodyContentView(context,fragment = fragment,config = contentViewConfig)
            ShippingView.TAG -> ShippingView(context,fragment = fragment,shippingHandler = shippingHandler)
            ShippingSummaryView.TAG -> ShippingSummaryView(context,fragment = fragment, shippingHandler = shippingHandler)
            // The three Config views are built with only the context and fragment.
            ConfigSummaryView.TAG -> ConfigSummaryView(context,fragment = fragment)
            ConfigView.TAG -> ConfigView(context,fragment = fragment)
            ConfigOptionView.TAG -> ConfigOptionView(context,fragment = fragment)
            LinkSummaryView.TAG -> LinkSummaryView(context,fragment = fragment,
                    homeContentActions = homeContentActions)
            LinkView.TAG -> LinkView(context,fragment = fragment,
                    homeContentActions = homeContentActions)
            ButtonTextView.TAG -> ButtonTextView(context,fragment = fragment,
                    homeContentActions = homeContentActions)
            ButtonContentView.TAG ->  ButtonContentView( context,fragment = fragment)
            PayLaterView.TAG ->  PayLaterView( context,fragment = fragment,
                    homeContentActions = homeContentActions)
            ButtonView.TAG ->  ButtonView( context,fragment = fragment,
                    homeContentActions = homeContentActions)
            // The label comes from a string resource, not from the old view. The shape is read
            // from the old instance through a cast, which throws ClassCastException if a view
            // carrying this tag is not a ButtonShapeView.
            ButtonShapeView.TAG ->  ButtonShapeView( context, buttonLabel = context.getString(R.string.paypal_checkout_pay_now),
                    fragment = fragment, buttonShape = (contentViews as ButtonShapeView).buttonShape,
                    homeContentActions = homeContentActions)
            ButtonSummaryView.TAG ->  ButtonSummaryView( context,fragment = fragment,
                    homeContentActions = homeContentActions)
            // Both Action views get actionHandler, which may be null when the caller omitted it.
            ActionView.TAG -> ActionView(context,fragment = fragment,actionHandler = actionHandler)
            ActionSummaryView.TAG -> ActionSummaryView(context,fragment = fragment,actionHandler = actionHandler)
            else -> contentViews
        }
    }
}
