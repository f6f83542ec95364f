/*
 * Wraps a static MaterialDynamicColors helper as a Function: each apply takes one DynamicScheme
 * and returns the helper's result unchanged, holding no state between calls.
 */
package com.google.android.material.color.utilities;

import java.util.function.Function;

public final /* synthetic */ class MaterialDynamicColors$$ExternalSyntheticLambda158 implements Function {
    @Override // java.util.function.Function
    public final Object apply(Object obj) {
        // The cast runs before the call, so passing any object that is not a DynamicScheme throws
        // ClassCastException and the helper never runs.
        return MaterialDynamicColors.$r8$lambda$ibxW44EFS3tiUNkvYOtuXYjQ_CY((DynamicScheme) obj);
    }

    @Override // java.util.function.Function
    public /* synthetic */ Function andThen(Function other) {
        return Function.super.andThen(other);
    }

    @Override // java.util.function.Function
    public /* synthetic */ Function compose(Function other) {
        return Function.super.compose(other);
    }
}
