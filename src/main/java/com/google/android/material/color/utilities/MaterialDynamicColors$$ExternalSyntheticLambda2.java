/*
 * Binds one MaterialDynamicColors object and, on each apply, calls its highestSurface method on
 * the given DynamicScheme, returning that result as the Function's value.
 */
package com.google.android.material.color.utilities;

import java.util.function.Function;

public final /* synthetic */ class MaterialDynamicColors$$ExternalSyntheticLambda2 implements Function {
    /**
     * Receiver for highestSurface; fixed at construction, so every call goes to the same object.
     */
    public final /* synthetic */ MaterialDynamicColors f$0;

    public /* synthetic */ MaterialDynamicColors$$ExternalSyntheticLambda2(MaterialDynamicColors materialDynamicColors) {
        this.f$0 = materialDynamicColors;
    }

    @Override // java.util.function.Function
    public final Object apply(Object obj) {
        // Unlike the static-helper adapters, this one calls an instance method directly; a null
        // captured object makes each apply throw NullPointerException.
        return this.f$0.highestSurface((DynamicScheme) obj);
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
