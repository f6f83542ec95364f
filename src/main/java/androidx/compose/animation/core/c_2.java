/*
 * Static helpers over a FloatAnimationSpec: one finds the velocity at the end of an animation, one
 * wraps the spec for vector use, and d and e only forward to a and c.
 */
package androidx.compose.animation.core;

public final class c_2 {

    /**
     * Asks the spec for the full duration from the same start value, target and start velocity,
     * then reads the velocity at that time, which gives the end velocity.
     */
    public static final float a(FloatAnimationSpec floatAnimationSpec, float f, float f2, float f3) {
        return floatAnimationSpec.getVelocityFromNanos(floatAnimationSpec.getDurationNanos(f, f2, f3), f, f2, f3);
    }

    public static final <V extends AnimationVector> VectorizedAnimationSpec<V> b(FloatAnimationSpec floatAnimationSpec, TwoWayConverter<Float, V> twoWayConverter) {
        return floatAnimationSpec.vectorize_2(twoWayConverter);
    }

    public static final <V extends AnimationVector> VectorizedFloatAnimationSpec<V> c(FloatAnimationSpec floatAnimationSpec, TwoWayConverter<Float, V> converter) {
        return new VectorizedFloatAnimationSpec<>(floatAnimationSpec);
    }

    public static final float d(FloatAnimationSpec floatAnimationSpec, float f, float f2, float f3) {
        return a(floatAnimationSpec, f, f2, f3);
    }

    public static final <V extends AnimationVector> VectorizedFloatAnimationSpec<V> e(FloatAnimationSpec floatAnimationSpec, TwoWayConverter<Float, V> twoWayConverter) {
        return c(floatAnimationSpec, twoWayConverter);
    }
}
