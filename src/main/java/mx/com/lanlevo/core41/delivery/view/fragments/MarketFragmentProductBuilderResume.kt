package mx.com.lanlevo.core41.delivery.view.fragments

import mx.com.lanlevo.core41.delivery.adapters.ItemVH
import mx.com.lanlevo.core41.delivery.adapters.MarketAdapter

/**
 * These are top-level, so each holds one value per process, not per fragment. Reading one before
 * it is assigned throws.
 */
private lateinit var adapter: MarketAdapter<ImgObj, ItemVH<ImgObj>>
private lateinit var adapterDetails: MarketAdapter<DetailsObj, ItemVH<DetailsObj>>
