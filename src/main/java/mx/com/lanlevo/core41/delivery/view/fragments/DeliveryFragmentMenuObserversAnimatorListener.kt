/*
 * When the watched animation ends, the fragment's button gets the blue favorite drawable and its
 * opacity is restored to fully opaque.
 */
package mx.com.lanlevo.core41.delivery.view.fragments

import android.animation.Animator
import android.animation.AnimatorListenerAdapter

import mx.com.lanlevo.core41.delivery.R

class DeliveryFragmentMenuObserversAnimatorListener(
    private val menu: DeliveryFragmentMenu
): AnimatorListenerAdapter(){
    override fun onAnimationEnd(animation: Animator){
        menu.binding.btnLessImageCommers.setImageResource(R.drawable.delivery_ic_favorite_blue)
        menu.binding.btnLessImageCommers.alpha = 1f
    }
}
