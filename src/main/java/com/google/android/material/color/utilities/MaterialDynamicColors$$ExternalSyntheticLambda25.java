/*
 * Stateless Function that delegates each DynamicScheme to a static MaterialDynamicColors helper
 * and returns its result unchanged to the caller.
 */
package com.google.android.material.color.utilities;

import java.util.function.Function;

public final /* synthetic */ class MaterialDynamicColors$$ExternalSyntheticLambda25 implements Function {
    @Override // java.util.function.Function
    public final Object apply(Object obj) {
        // Returns the helper's value typed only as Object, whatever its declared type, as the raw
        // Function interface requires.
        return MaterialDynamicColors.$r8$lambda$v660nheLjJzLIeyhBRlIZmPUmns((DynamicScheme) obj);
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
