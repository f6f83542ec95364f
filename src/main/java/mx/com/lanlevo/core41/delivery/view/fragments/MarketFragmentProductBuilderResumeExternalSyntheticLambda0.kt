/*
 * Click listener that forwards each click, with the clicked view, to the fragment's onClickFirst.
 */
package mx.com.lanlevo.core41.delivery.view.fragments

import android.view.View

class MarketFragmentProductBuilderResumeExternalSyntheticLambda0(val fragment: MarketFragmentProductBuilderResume) : View.OnClickListener {
    override fun onClick(view: View?) {
        fragment.onClickFirst(view);
    }
}
