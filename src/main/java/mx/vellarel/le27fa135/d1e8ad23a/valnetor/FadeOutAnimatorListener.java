/*
 * Last step of the message panel's fades: when the dim-to-half animation ends, it reaches the
 * activity through the listener that created it and removes the panel from layout.
 */
package mx.vellarel.le27fa135.d1e8ad23a.valnetor;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

public class FadeOutAnimatorListener extends AnimatorListenerAdapter {
    public final ShowMessageAnimatorListener showMessageListener;

    public FadeOutAnimatorListener(ShowMessageAnimatorListener showMessageListener) {
        this.showMessageListener = showMessageListener;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
         showMessageListener.valneTor.valnetorMessagesLayout.clearAnimation();
        // GONE rather than INVISIBLE, so showMessage must make the panel visible again before the
        // next fade-in.
        showMessageListener.valneTor.valnetorMessagesLayout.setVisibility(View.GONE);

    }
}
