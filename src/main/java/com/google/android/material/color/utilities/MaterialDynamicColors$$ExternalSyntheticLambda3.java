/*
 * Pairs a MaterialDynamicColors object, captured by the constructor, with each DynamicScheme
 * passed to apply, and returns what a static helper computes from the two.
 */
package com.google.android.material.color.utilities;

import java.util.function.Function;

public final /* synthetic */ class MaterialDynamicColors$$ExternalSyntheticLambda3 implements Function {
    /**
     * Stored reference, not reassigned after construction, so every apply hands the helper the
     * same object.
     */
    public final /* synthetic */ MaterialDynamicColors f$0;

    public /* synthetic */ MaterialDynamicColors$$ExternalSyntheticLambda3(MaterialDynamicColors materialDynamicColors) {
        this.f$0 = materialDynamicColors;
    }

    @Override // java.util.function.Function
    public final Object apply(Object obj) {
        // The scheme comes in as Object and is cast; the helper's result goes back typed as Object
        // for the Function interface.
        return MaterialDynamicColors.$r8$lambda$I_aJUvGLjfWpsDALfOq12k0NCJA(this.f$0, (DynamicScheme) obj);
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
