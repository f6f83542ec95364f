/*
 * Drives the pay button's MotionLayout animation. When the swipe on the pay button completes at
 * the end state, it starts building the checkout and chains into a short return transition. When
 * the button reaches the reStart state, it chains into the transition back to start.
 */
package mx.com.lanlevo.core41.delivery.view.fragments

import android.widget.TextView
import androidx.constraintlayout.motion.widget.MotionLayout
import mx.com.lanlevo.core41.delivery.R

class MarketFragmentCheckBuyClicksListener(private val fragment: MarketFragmentCheckBuy) : MotionLayout.TransitionListener {

    override fun onTransitionStarted(motionLayout: MotionLayout, startId: Int, endId: Int) {
        //NO-OP
    }

    override fun onTransitionChange(motionLayout: MotionLayout, startId: Int, endId: Int, progress: Float) {
        //NO-OP
    }

    override fun onTransitionCompleted(motionLayout: MotionLayout, currentId: Int) {
        // The motionLayout check limits the checkout path to the pay button, while the reStart
        // branch matches the state id alone.
        if (currentId == R.id.end && motionLayout == fragment.buttonPayCheckOut){
            fragment.buttonPayCheckOut.findViewById<TextView>(R.id.text).text = "Generando pedido..."
            fragment.shoppingCarMV.buildCheckOutWithOperations(emptyList(), true)
            // This resets to the start of the current transition, then swaps in endToReStart and
            // plays it over 100 ms. If that transition completes at reStart, the branch below runs
            // next.
            fragment.buttonPayCheckOut.transitionToStart()
            fragment.buttonPayCheckOut.setTransition(R.id.endToReStart)
            fragment.buttonPayCheckOut.setTransitionDuration(100)
            fragment.buttonPayCheckOut.transitionToEnd()
        }else if (currentId == R.id.reStart){
            // This uses the same reset, swap and play sequence, with reStartToStart over 200 ms.
            fragment.buttonPayCheckOut.transitionToStart()
            fragment.buttonPayCheckOut.setTransition(R.id.reStartToStart)
            fragment.buttonPayCheckOut.setTransitionDuration(200)
            fragment.buttonPayCheckOut.transitionToEnd()
        }
    }

    override fun onTransitionTrigger(motionLayout: MotionLayout, triggerId: Int, positive: Boolean, progress: Float) {
        //NO-OP
    }
}
