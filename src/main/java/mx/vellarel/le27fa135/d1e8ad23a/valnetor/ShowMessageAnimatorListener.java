/*
 * Second step of the message panel's fades: once showMessage's fade-in ends, it dims the panel to
 * half opacity over two seconds, then hands off to FadeOutAnimatorListener to hide it.
 */
package mx.vellarel.le27fa135.d1e8ad23a.valnetor;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public class ShowMessageAnimatorListener extends AnimatorListenerAdapter {

    public final ValneTorActivity valneTor;

    public ShowMessageAnimatorListener(ValneTorActivity valnetor) {
        this.valneTor = valnetor;
    }

    @Override
    public void onAnimationEnd(Animator animation) {

        valneTor.valnetorMessagesLayout.animate().alpha(0.5f)
                .setDuration(2000)
                .setListener(new FadeOutAnimatorListener(this));
    }
}
