/*
 * Helpers for duration-based vector specs: total play time in nanoseconds, a flag taken from g_2,
 * and end velocity through e_2.
 */
package androidx.compose.animation.core;

public final class f_2<V extends AnimationVector> {
    /**
     * Delay and duration in milliseconds are summed, then scaled to nanoseconds; for example, 100
     * ms delay plus 300 ms gives 400,000,000 ns, whatever v, v2 and v3 hold.
     */
    public static final <V extends AnimationVector> long a(VectorizedDurationBasedAnimationSpec<V> vectorizedDurationBasedAnimationSpec, V v, V v2, V v3) {
        return (vectorizedDurationBasedAnimationSpec.getDelayMillis() + vectorizedDurationBasedAnimationSpec.getDurationMillis()) * 1000000L;
    }

    public static final <V extends AnimationVector> long b(VectorizedDurationBasedAnimationSpec<V> vectorizedDurationBasedAnimationSpec, V v, V v2, V v3) {
        return a(vectorizedDurationBasedAnimationSpec, v, v2, v3);
    }

    public static final <V extends AnimationVector> boolean d(VectorizedDurationBasedAnimationSpec<V> vectorizedDurationBasedAnimationSpec) {
        return g_2.a(vectorizedDurationBasedAnimationSpec);
    }

    /**
     * Reuses e_2.a, so the velocity is read at the full delay-plus-duration time.
     */
    public static final <V extends AnimationVector> V c(VectorizedDurationBasedAnimationSpec<V> vectorizedDurationBasedAnimationSpec, V v, V v2, V v3) {
        return (V) e_2.a(vectorizedDurationBasedAnimationSpec, v, v2, v3);
    }
}
