/*
 * Function wrapper for a static MaterialDynamicColors helper: given a DynamicScheme it returns
 * that helper's result, keeping no per-instance state.
 */
package com.google.android.material.color.utilities;

import java.util.function.Function;

public final /* synthetic */ class MaterialDynamicColors$$ExternalSyntheticLambda20 implements Function {
    @Override // java.util.function.Function
    public final Object apply(Object obj) {
        // The argument arrives as Object and is cast before the call; anything other than a
        // DynamicScheme throws ClassCastException at this point.
        return MaterialDynamicColors.$r8$lambda$WQuhv3_gUIQ7HaGogYhMSDlpPnk((DynamicScheme) obj);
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
