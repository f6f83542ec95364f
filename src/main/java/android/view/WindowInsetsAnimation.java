/*
 * Declares the insets animation API so callers can compile against it. The static initializer
 * throws when the class loads, so neither the constructor nor any native method ever runs.
 */
package android.view;

import android.annotation.Nullable;
import android.view.animation.Interpolator;

/**
 * Compile-only stub: initializing this class always throws {@link NoClassDefFoundError}.
 */
public final class WindowInsetsAnimation {

    static {
        // The if lets javac accept a static initializer that always throws.
        if (true)
            throw new NoClassDefFoundError();
    }

    public WindowInsetsAnimation(int typeMask, @Nullable Interpolator interpolator,
            long durationMillis) {
    }

    public native int getTypeMask();

    public native float getFraction();

    public native void setFraction(float fraction);

    public native float getInterpolatedFraction();

    @Nullable
    public native Interpolator getInterpolator();

    public native long getDurationMillis();
}
