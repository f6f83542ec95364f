/*
 * Click listener passing each click and its view straight on to the fragment's
 * onObserverClickSecond.
 */
package mx.com.lanlevo.core41.delivery.view.fragments

import android.view.View

class MarketFragmentProductBuilderResumeObservers1ExternalSyntheticLambda1(val fragment: MarketFragmentProductBuilderResume) : View.OnClickListener {
    override fun onClick(view: View?) {
        fragment.onObserverClickSecond(view);
    }
}
