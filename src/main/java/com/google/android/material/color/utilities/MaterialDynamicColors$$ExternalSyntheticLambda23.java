/*
 * A field-free Function that passes its DynamicScheme argument to one static MaterialDynamicColors
 * helper and returns whatever that helper produces.
 */
package com.google.android.material.color.utilities;

import java.util.function.Function;

public final /* synthetic */ class MaterialDynamicColors$$ExternalSyntheticLambda23 implements Function {
    @Override // java.util.function.Function
    public final Object apply(Object obj) {
        return MaterialDynamicColors.$r8$lambda$Q9ZnXG5PFMdhzc4qPjuNgZeEmyM((DynamicScheme) obj);
    }

    @Override // java.util.function.Function
    public /* synthetic */ Function andThen(Function other) {
        // The default andThen applies this adapter, then other to its result; a null other throws
        // NullPointerException when andThen is called.
        return Function.super.andThen(other);
    }

    @Override // java.util.function.Function
    public /* synthetic */ Function compose(Function other) {
        return Function.super.compose(other);
    }
}
