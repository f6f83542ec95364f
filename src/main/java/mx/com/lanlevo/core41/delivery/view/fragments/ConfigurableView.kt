/*
 * viewConfig is a getter, so it reads the shared DeliveryFragmentMainScreen.marketType on every
 * access.
 */
package mx.com.lanlevo.core41.delivery.view.fragments

import mx.com.lanlevo.core41.delivery.adapters.MarketType

interface ConfigurableView {
    val viewConfig: MarketType get() = DeliveryFragmentMainScreen.marketType
}
