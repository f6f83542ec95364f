/*
 * Fragment that inflates the home buttons layout and keeps its binding. onViewCreated only calls
 * the base implementation, so no listeners or data are attached here.
 */
package mx.com.lanlevo.core41.delivery.view.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import mx.com.lanlevo.core41.delivery.databinding.MarketFragmentButtonsHomeBinding
import mx.com.lanlevo.core41.delivery.view.fragments.base.DeliveryBaseFragment

class MarketFragmentButtonsHome : DeliveryBaseFragment() {
    private lateinit var binding: MarketFragmentButtonsHomeBinding


    /**
     * The binding is assigned before root is returned, so it is available from onViewCreated
     * onward.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) = MarketFragmentButtonsHomeBinding.inflate(inflater, container, false).also { binding = it }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

    }
}
