/*
 * Keeps the suggested-card binding and wrapper in file-level properties, so all fragment instances
 * share one value of each.
 */
@file:JvmName("MarketFragmentSuggestedCardKt")
@file:JvmMultifileClass

package mx.com.lanlevo.core41.delivery.view.fragments

import mx.com.lanlevo.core41.delivery.databinding.MarketFragmentSuggestedProductBinding

internal lateinit var mSuggestedCardWrapper:SuggestedCardWrapper
lateinit var binding:MarketFragmentSuggestedProductBinding
