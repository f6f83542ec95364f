/*
 * Queues animation steps on views and plays them one after another. start() removes the head step
 * and dispatches on its action, and the handlers call start() again through View.postDelayed after
 * the step's duration, so the queue drains until it is empty and then the end listener is
 * notified. with() makes a step run together with the one before it by zeroing the earlier step's
 * delay and keeping its real length in ownDurations, which fadeOut and cycleInOut read. Steps must
 * be queued before start(), and cancel() empties the queue and raises a flag checked on the next
 * call.
 */
package app.ui.animation.sequence

import android.graphics.drawable.Animatable2
import android.graphics.drawable.AnimatedVectorDrawable
import android.graphics.drawable.Drawable
import android.os.Build
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.strings.StringVault
import app.ui.animation.fade.FadeInAnimator
import app.ui.animation.fade.FadeOutAnimator
import java.lang.ref.WeakReference
import java.util.ArrayDeque
import java.util.Calendar
import java.util.IdentityHashMap

class AnimationSequence

@JvmOverloads
constructor(
    var callback: AnimationEndListener? = null
) {
    // FIFO queue of pending steps: start() polls from the head, while with() rewrites the tail.
    private val actionList = ArrayDeque<AnimationStep>()
    // A step joined by with() keeps its own length here, as its duration is zeroed so that it
    // does not delay the next step.
    private val ownDurations = IdentityHashMap<AnimationStep, AnimationDuration>()
    // Read by start() and the fade handlers; the shown code never sets it back to false, so a
    // cancelled sequence only reports its end.
    var cancelled = false

   // Appends a step and returns this for chaining; the view is held weakly so a queued step does
   // not keep a detached view alive.
   @JvmOverloads
   fun addAction(
       action: StepAction,
       view: View,
       duration: AnimationDuration = AnimationDuration.NONE,
       newText: String? = null,
       imageProvider: Drawable? = null
   ): AnimationSequence {
       actionList.add(
           AnimationStep(
               duration,
               WeakReference(view),
               action,
               newText,
               imageProvider
           )
       )
       return this
   }

    fun addCallBack(callback: AnimationEndListener) {
        this.callback = callback
    }

    @JvmOverloads
    fun with(
        action: StepAction,
        view: View,
        duration: AnimationDuration = AnimationDuration.NONE,
        newText: String? = null,
        imageProvider: Drawable? = null
    ): AnimationSequence {
        // with() joins the previous step, so at least one step must already be queued.
        if (actionList.size == 0){
            throw AssertionError(StringVault.decode("77120"))
        }
        val lastActionDuration = actionList.last.duration
        // The map is keyed by identity, so this entry is still found after the step's duration is
        // changed on the next line.
        ownDurations[actionList.last] = lastActionDuration
//        the last action no longer delays the next one;
//        the new action runs for the longer of both durations
        actionList.last.duration = AnimationDuration.NONE
        // Example: previous step 500, new step 300 gives previous 0 and new 500, so whatever
        // follows waits 500 after both start.
        if (lastActionDuration.duration > duration.duration){
            addAction(action, view, lastActionDuration, newText, imageProvider)
        } else {
            addAction(action, view, duration, newText, imageProvider)
        }
        return this
    }

   @JvmOverloads
   fun andThen(
       action: StepAction,
       view: View,
       duration: AnimationDuration = AnimationDuration.NONE,
       newText: String? = null,
       imageProvider: Drawable? = null
   ): AnimationSequence {
        // Same as addAction, but requires an earlier step to follow.
        if (actionList.size == 0){
            throw AssertionError(StringVault.decode("77108"))
        }

       addAction(action, view, duration, newText, imageProvider)

        return this
    }

    fun start() {
        // poll() returns null once the queue is empty, which ends the chain through the callback.
        val action = actionList.poll()
        if (action == null || cancelled) {
            callback?.onAnimationEnd()
            return
        }
        when (action.action) {
            StepAction.FadeOut -> {
                fadeOut(action)
            }
            StepAction.FadeIn -> {
                fadeIn(action)
            }
            StepAction.CycleInOut -> {
                cycleInOut(action)
            }
            StepAction.Show -> {
                showView(action)
            }
            StepAction.Hide -> {
                hideView(action)
            }
            else -> {
            }
        }
    }

    fun cancel(){
        // Delayed start() calls already posted still run; they find the flag or an empty queue and
        // fire the callback.
        actionList.clear()
        cancelled = true
    }

    private fun hideView(step: AnimationStep) {
        // INVISIBLE keeps the view's layout space, and a joined step with zero delay moves on at
        // once.
        step.view.get()?.visibility = View.INVISIBLE
        step.view.get()?.postDelayed({
            start()
        }, step.duration.duration.toLong())
    }

    private fun showView(step: AnimationStep) {
        val viewElement = step.view.get()
        // New text or image is applied before the view becomes visible.
        if(viewElement is TextView && step.newText != null){
            viewElement.setText(step.newText)
        } else if (viewElement is ImageView && step.imageResource != null){
            viewElement.setImageDrawable(step.imageResource)
        }
        viewElement?.visibility = View.VISIBLE
        viewElement?.postDelayed({
            start()
        }, step.duration.duration.toLong())
    }

    private fun fadeOut(step: AnimationStep) {
        if (cancelled){
            return
        }

        step.view.get()?.let {
            val fadeAnimItem = FadeOutAnimator()
            fadeAnimItem.prepare(step.view.get())
            // A joined fade still runs its full length while the chain advances without waiting.
            fadeAnimItem.setDuration((ownDurations[step] ?: step.duration).duration)
            fadeAnimItem.start()
        }

        step.view.get()?.postDelayed({
            start()
        }, step.duration.duration.toLong())
    }

    private fun fadeIn(step: AnimationStep) {
        if (cancelled){
            return
        }

        val viewElement = step.view.get()
        viewElement?.let { view ->
            if(view is TextView && step.newText != null){
                view.setText(step.newText)
            } else if (view is ImageView && step.imageResource != null){
                view.setImageDrawable(step.imageResource)
            }

            val fadeAnimItem = FadeInAnimator()
            fadeAnimItem.prepare(view)
            // The fade itself is always SHORT; the step's duration only sets the delay before the
            // next step.
            fadeAnimItem.setDuration(AnimationDuration.SHORT.duration)
            fadeAnimItem.start()
            view.visibility = View.VISIBLE
        }

        viewElement?.postDelayed({
            start()
        }, step.duration.duration.toLong())
    }

    private fun cycleInOut(step: AnimationStep) {
        // Only image views are animated here.
        val imageView = step.view.get() as? ImageView ?: return
        imageView.setImageDrawable(step.imageResource)

        val now = Calendar.getInstance()
        now.add(Calendar.SECOND, step.duration.duration)

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // On this branch the step's drawable must be an AnimatedVectorDrawable, or the cast
            // throws.
            val animDrawable: AnimatedVectorDrawable = step.imageResource as AnimatedVectorDrawable

            // restarts the drawable each time it ends, until the callback is removed
            val callback = object : Animatable2.AnimationCallback() {

                override fun onAnimationEnd(drawable: Drawable) {
                    super.onAnimationEnd(drawable)
                    animDrawable.start()
                }
            }
            animDrawable.registerAnimationCallback(callback)

            // After the step's own length the callback is removed, so the drawable stops once its
            // current run ends.
            imageView.postDelayed({
                animDrawable.unregisterAnimationCallback(callback)
            }, (ownDurations[step] ?: step.duration).duration.toLong())
            animDrawable.start()

        }

        // The next step is scheduled on the view's queued delay, independent of the looping
        // drawable.
        imageView.postDelayed({
            start()
        }, step.duration.duration.toLong())
    }
}
