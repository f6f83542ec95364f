/*
 * A stateless Function that maps a DynamicScheme to the result of one static MaterialDynamicColors
 * helper, usable anywhere a Function is expected.
 */
package com.google.android.material.color.utilities;

import java.util.function.Function;

public final /* synthetic */ class MaterialDynamicColors$$ExternalSyntheticLambda30 implements Function {
    @Override // java.util.function.Function
    public final Object apply(Object obj) {
        return MaterialDynamicColors.$r8$lambda$8UNJWV7RvYg5hM6YVkbCImq4uSs((DynamicScheme) obj);
    }

    @Override // java.util.function.Function
    public /* synthetic */ Function andThen(Function other) {
        return Function.super.andThen(other);
    }

    @Override // java.util.function.Function
    public /* synthetic */ Function compose(Function other) {
        // Other runs first on the caller's input and its result is cast to DynamicScheme here, so
        // it must return that type.
        return Function.super.compose(other);
    }
}
