package mx.com.lanlevo.widget;

import com.facebook.fresco.animation.backend.AnimationBackend;
import com.facebook.fresco.animation.backend.AnimationBackendDelegate;

/**
 * An animation's frames as its own backend draws them, played the given number of times
 * (TotalBaseDrawee's animationLoops).
 */
public class LoopCountBackend extends AnimationBackendDelegate<AnimationBackend> {

    private final int loopCount;

    public LoopCountBackend(AnimationBackend backend, int loopCount) {
        super(backend);
        this.loopCount = loopCount;
    }

    @Override
    public int getLoopCount() {
        return loopCount;
    }
}
