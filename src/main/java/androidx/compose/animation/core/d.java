/*
 * Tests whether a transition segment starts at s and targets s2, comparing both ends with
 * Intrinsics.areEqual; b only forwards to a.
 */
package androidx.compose.animation.core;

import go.Intrinsics;

public final class d<S> {
    public static final <S> boolean a(Transition.Segment<S> segment, S s, S s2) {
        return Intrinsics.areEqual(s, segment.getInitialState()) && Intrinsics.areEqual(s2, segment.getTargetState());
    }

    public static final <S> boolean b(Transition.Segment<S> segment, S s, S s2) {
        return a(segment, s, s2);
    }
}
