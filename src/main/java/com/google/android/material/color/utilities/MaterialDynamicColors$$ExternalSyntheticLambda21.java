/*
 * Carries a MaterialDynamicColors reference so a static helper that needs both that object and a
 * DynamicScheme can be used where only a one-argument Function fits.
 */
package com.google.android.material.color.utilities;

import java.util.function.Function;

public final /* synthetic */ class MaterialDynamicColors$$ExternalSyntheticLambda21 implements Function {
    /**
     * The bound object, written once by the constructor; its final modifier prevents reassignment
     * after construction.
     */
    public final /* synthetic */ MaterialDynamicColors f$0;

    public /* synthetic */ MaterialDynamicColors$$ExternalSyntheticLambda21(MaterialDynamicColors materialDynamicColors) {
        this.f$0 = materialDynamicColors;
    }

    @Override // java.util.function.Function
    public final Object apply(Object obj) {
        // Each apply supplies the stored object as the first argument and the cast scheme as the
        // second, returning the helper's value typed as Object.
        return MaterialDynamicColors.$r8$lambda$bwvk2lCVZ7IES5hS8I2olBLEkNE(this.f$0, (DynamicScheme) obj);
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
