/*
 * Captures a MaterialDynamicColors instance at construction and later, on each apply, calls a
 * static helper with that instance and the supplied DynamicScheme, returning its result.
 */
package com.google.android.material.color.utilities;

import java.util.function.Function;

public final /* synthetic */ class MaterialDynamicColors$$ExternalSyntheticLambda18 implements Function {
    /**
     * Final and assigned only in the constructor, so the bound instance cannot change for the life
     * of this adapter.
     */
    public final /* synthetic */ MaterialDynamicColors f$0;

    public /* synthetic */ MaterialDynamicColors$$ExternalSyntheticLambda18(MaterialDynamicColors materialDynamicColors) {
        this.f$0 = materialDynamicColors;
    }

    @Override // java.util.function.Function
    public final Object apply(Object obj) {
        // Passing a non-DynamicScheme throws ClassCastException here; a null argument passes the
        // cast and reaches the helper as null.
        return MaterialDynamicColors.$r8$lambda$h0ViLMiYTPVu2SQSSmggmw_fDjI(this.f$0, (DynamicScheme) obj);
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
