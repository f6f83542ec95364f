/*
 * A stateless Function that forwards a DynamicScheme to one static MaterialDynamicColors helper
 * and hands its return value straight back to the caller.
 */
package com.google.android.material.color.utilities;

import java.util.function.Function;

public final /* synthetic */ class MaterialDynamicColors$$ExternalSyntheticLambda159 implements Function {
    @Override // java.util.function.Function
    public final Object apply(Object obj) {
        return MaterialDynamicColors.$r8$lambda$Eob2oSChGxv0d8vJhC8x2e7fidc((DynamicScheme) obj);
    }

    @Override // java.util.function.Function
    public /* synthetic */ Function andThen(Function other) {
        // Uses the Function default: the returned function applies this adapter first, then feeds
        // its result to other; a null other throws NullPointerException here.
        return Function.super.andThen(other);
    }

    @Override // java.util.function.Function
    public /* synthetic */ Function compose(Function other) {
        return Function.super.compose(other);
    }
}
