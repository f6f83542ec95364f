/*
 * Presents a static MaterialDynamicColors helper as a Function over DynamicScheme; no fields are
 * held, so calls share no state in this adapter.
 */
package com.google.android.material.color.utilities;

import java.util.function.Function;

public final /* synthetic */ class MaterialDynamicColors$$ExternalSyntheticLambda19 implements Function {
    @Override // java.util.function.Function
    public final Object apply(Object obj) {
        return MaterialDynamicColors.$r8$lambda$C2jJ9hY1X6Cfs4tWsbpe2ZJ4j1w((DynamicScheme) obj);
    }

    @Override // java.util.function.Function
    public /* synthetic */ Function andThen(Function other) {
        return Function.super.andThen(other);
    }

    @Override // java.util.function.Function
    public /* synthetic */ Function compose(Function other) {
        // With compose, other runs first and its output is cast to DynamicScheme, so other must
        // return that type or the call fails.
        return Function.super.compose(other);
    }
}
