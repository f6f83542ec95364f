/*
 * Private lateinit adapter slots for image items and details items; reading either before it is
 * assigned throws.
 */
package mx.com.lanlevo.core41.delivery.view.fragments

import mx.com.lanlevo.core41.delivery.adapters.ItemVH
import mx.com.lanlevo.core41.delivery.adapters.MarketAdapter

private lateinit var adapter: MarketAdapter<ImgObj, ItemVH<ImgObj>>

private lateinit var adapterDetails: MarketAdapter<DetailsObj, ItemVH<DetailsObj>>
