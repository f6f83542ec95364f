/*
 * Opens the shopping cart confirmation inside the product detail stage. It fires an analytics
 * event for the delivery view type, then, only while attached to a host, reuses or creates the
 * confirmation fragment, swaps it into the bottom card container, and after commit shows the
 * curtain.
 */
package mx.com.lanlevo.core41.delivery.view.fragments

import androidx.fragment.app.Fragment
import mx.com.lanlevo.core41.delivery.DeliveryAnalyticsFirebase
import mx.com.lanlevo.core41.delivery.adapters.MarketType
import mx.com.lanlevo.core41.delivery.view.fragments.base.DeliveryBaseFragment
import mx.com.lanlevo.core41.delivery.view.fragments.base.DeliveryStageFragmentShowCurtain
import mx.com.lanlevo.core41.delivery.visible

internal class ShoppingCarConfirmAction(
    private val detail: MarketFragmentProductDetail,
) : () -> Unit {
    override fun invoke() {
        if (detail.viewConfig == MarketType.DELIVERY) {
            DeliveryAnalyticsFirebase.BUSINESS_REVIEW_SHOPPING_CART.fire()
        }
        // host is null once the fragment is detached, and childFragmentManager would then throw.
        if (detail.host != null) {
            // The class string is the tag, so a fragment already added under it is reused instead
            // of duplicated.
            val tag = DeliveryFragmentShoppingCarConfirm::class.toString()
            val fragment: Fragment = detail.childFragmentManager.findFragmentByTag(tag)
                ?: (DeliveryFragmentShoppingCarConfirm::class.java.newInstance() as DeliveryBaseFragment?)
                ?: return
            val transaction = detail.childFragmentManager.beginTransaction()
            transaction.replace(detail.stagebinding.containerFragmentBottomCard.id, fragment, tag)
            // runOnCommit holds the curtain change until the replace has run; -200 asks for a
            // wrap-content card.
            transaction.runOnCommit(DeliveryStageFragmentShowCurtain(-200, detail, false, true, 3))
            transaction.commit()
            detail.stagebinding.deliveryCurtaninData.visible()
            detail.click()
        }
    }
}
