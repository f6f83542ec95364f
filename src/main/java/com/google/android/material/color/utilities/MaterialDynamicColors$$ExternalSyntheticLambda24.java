/*
 * Holds one MaterialDynamicColors instance, given at construction, and maps each DynamicScheme
 * through a static helper that takes that instance plus the scheme, returning the helper's result.
 */
package com.google.android.material.color.utilities;

import java.util.function.Function;

public final /* synthetic */ class MaterialDynamicColors$$ExternalSyntheticLambda24 implements Function {
    /**
     * Captured reference that every apply forwards; final, so it stays the one passed to the
     * constructor.
     */
    public final /* synthetic */ MaterialDynamicColors f$0;

    public /* synthetic */ MaterialDynamicColors$$ExternalSyntheticLambda24(MaterialDynamicColors materialDynamicColors) {
        this.f$0 = materialDynamicColors;
    }

    @Override // java.util.function.Function
    public final Object apply(Object obj) {
        // The cast to DynamicScheme happens before the call, so a wrong argument type throws
        // ClassCastException and the helper is skipped.
        return MaterialDynamicColors.$r8$lambda$xQ4REEeX1auCjCkgBGREuInZBiI(this.f$0, (DynamicScheme) obj);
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
