/*
 * Wraps another Fresco animation backend and reports a fixed loop count, while the delegate passes
 * every other backend call through to the wrapped backend.
 */
package mx.vellarel.le27fa135.widget;

import androidx.annotation.Nullable;

import com.facebook.fresco.animation.backend.AnimationBackend;
import com.facebook.fresco.animation.backend.AnimationBackendDelegate;

/**
 * Animation backend delegate that reports a fixed loop count.
 */
public class LoopCountAnimationBackend extends AnimationBackendDelegate  {
  public int mLoopCount;

  public LoopCountAnimationBackend(@Nullable AnimationBackend animationBackend, int loopCount) {
    super(animationBackend);
    mLoopCount = loopCount;
  }

  @Override
  public int getLoopCount() {
    // Returns the count given at construction, whatever the wrapped backend reports.
    return mLoopCount;
  }
}
