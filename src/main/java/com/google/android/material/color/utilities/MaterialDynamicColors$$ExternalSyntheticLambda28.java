/*
 * Turns a static MaterialDynamicColors helper into a Function taking a DynamicScheme, holding no
 * state, so each call depends only on its argument and the helper.
 */
package com.google.android.material.color.utilities;

import java.util.function.Function;

public final /* synthetic */ class MaterialDynamicColors$$ExternalSyntheticLambda28 implements Function {
    @Override // java.util.function.Function
    public final Object apply(Object obj) {
        // A non-DynamicScheme argument fails the cast with ClassCastException; null passes the
        // cast and is forwarded to the helper as null.
        return MaterialDynamicColors.$r8$lambda$ipL4Wz_6A6AWJyvIxEvSo6vmMxY((DynamicScheme) obj);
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
