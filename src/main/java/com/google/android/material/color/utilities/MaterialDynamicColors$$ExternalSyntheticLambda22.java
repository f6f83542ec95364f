/*
 * Adapts one static MaterialDynamicColors helper to Function, mapping each DynamicScheme to the
 * helper's result with no fields or setup needed before use.
 */
package com.google.android.material.color.utilities;

import java.util.function.Function;

public final /* synthetic */ class MaterialDynamicColors$$ExternalSyntheticLambda22 implements Function {
    @Override // java.util.function.Function
    public final Object apply(Object obj) {
        return MaterialDynamicColors.$r8$lambda$nVCqSuuzK7pE0ZPtOWN3ZAxFql8((DynamicScheme) obj);
    }

    @Override // java.util.function.Function
    public /* synthetic */ Function andThen(Function other) {
        return Function.super.andThen(other);
    }

    @Override // java.util.function.Function
    public /* synthetic */ Function compose(Function other) {
        // Other is applied first to the caller's input; its result feeds this adapter, so it has
        // to be a DynamicScheme.
        return Function.super.compose(other);
    }
}
