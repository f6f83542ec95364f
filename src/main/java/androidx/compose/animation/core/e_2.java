/*
 * Finds a vectorized spec's end velocity: the total duration for the given start, target and start
 * velocity is used as the playtime; b forwards to a.
 */
package androidx.compose.animation.core;

public final class e_2<V extends AnimationVector> {
    public static final <V extends AnimationVector> V a(VectorizedAnimationSpec<V> vectorizedAnimationSpec, V v, V v2, V v3) {
        return vectorizedAnimationSpec.getVelocityFromNanos(vectorizedAnimationSpec.getDurationNanos(v, v2, v3), v, v2, v3);
    }

    public static final <V extends AnimationVector> V b(VectorizedAnimationSpec<V> vectorizedAnimationSpec, V v, V v2, V v3) {
        return a(vectorizedAnimationSpec, v, v2, v3);
    }
}
