/*
 * Lets a static helper that needs a MaterialDynamicColors object and a DynamicScheme be called as
 * a one-argument Function, with the object fixed when this adapter is built.
 */
package com.google.android.material.color.utilities;

import java.util.function.Function;

public final /* synthetic */ class MaterialDynamicColors$$ExternalSyntheticLambda29 implements Function {
    /**
     * Final field set by the constructor; all calls on this adapter share this single reference.
     */
    public final /* synthetic */ MaterialDynamicColors f$0;

    public /* synthetic */ MaterialDynamicColors$$ExternalSyntheticLambda29(MaterialDynamicColors materialDynamicColors) {
        this.f$0 = materialDynamicColors;
    }

    @Override // java.util.function.Function
    public final Object apply(Object obj) {
        // Forwards the captured object first and the cast scheme second; a wrong argument type
        // throws ClassCastException before the helper runs.
        return MaterialDynamicColors.$r8$lambda$W6CZoBNIE8Xz6DI3xXxebVqrblY(this.f$0, (DynamicScheme) obj);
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
