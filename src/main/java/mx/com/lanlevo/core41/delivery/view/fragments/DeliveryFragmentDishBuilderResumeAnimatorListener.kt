/*
 * When the animation it is attached to ends, this sets the favorite button to the blue favorite
 * icon and restores it to full opacity.
 */
package mx.com.lanlevo.core41.delivery.view.fragments

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import mx.com.lanlevo.core41.delivery.R

class DeliveryFragmentDishBuilderResumeAnimatorListener(val fragment: DeliveryFragmentDishBuilderResume) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animator: Animator) {
        fragment.binding.btnFavImage.setImageResource(R.drawable.delivery_ic_favorite_blue)
        fragment.binding.btnFavImage.alpha = 1f
    }
}
