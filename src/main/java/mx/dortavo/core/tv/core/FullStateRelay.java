package mx.dortavo.core.tv.core;

import mx.vellarel.le27fa135.util.CvvInputView;

/**
 * Forwards fill state changes to the hosting {@link ActivityLauncher2}.
 */
public final class FullStateRelay implements CvvInputView.OnFillListener {

    /**
     * Holds the launcher, so every fill change reaches that one instance.
     */
    private final ActivityLauncher2 launcher;

    public FullStateRelay(ActivityLauncher2 launcher) {
        this.launcher = launcher;
    }

    @Override
    public final void isFull(boolean full) {
        // Passes the flag through unchanged.
        launcher.isFull(full);
    }
}
