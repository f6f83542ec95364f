/*
 * Stateless adapter turning a static MaterialDynamicColors helper into a Function of
 * DynamicScheme, so it can be stored and invoked like any other Function value.
 */
package com.google.android.material.color.utilities;

import java.util.function.Function;

public final /* synthetic */ class MaterialDynamicColors$$ExternalSyntheticLambda17 implements Function {
    @Override // java.util.function.Function
    public final Object apply(Object obj) {
        return MaterialDynamicColors.$r8$lambda$aZiWzcYDYYsL877Njz9jyViW2pE((DynamicScheme) obj);
    }

    @Override // java.util.function.Function
    public /* synthetic */ Function andThen(Function other) {
        // Chaining keeps this adapter first: for a scheme s the result is other applied to the
        // helper's result, and a null other is rejected with NullPointerException.
        return Function.super.andThen(other);
    }

    @Override // java.util.function.Function
    public /* synthetic */ Function compose(Function other) {
        return Function.super.compose(other);
    }
}
