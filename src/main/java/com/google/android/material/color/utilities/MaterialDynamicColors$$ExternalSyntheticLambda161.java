/*
 * Binds one MaterialDynamicColors object to a Function: the constructor captures it, and every
 * apply passes it with the given DynamicScheme to a static helper that takes both.
 */
package com.google.android.material.color.utilities;

import java.util.function.Function;

public final /* synthetic */ class MaterialDynamicColors$$ExternalSyntheticLambda161 implements Function {
    /**
     * Set once in the constructor and final, so every call through this adapter uses the same
     * MaterialDynamicColors object.
     */
    public final /* synthetic */ MaterialDynamicColors f$0;

    public /* synthetic */ MaterialDynamicColors$$ExternalSyntheticLambda161(MaterialDynamicColors materialDynamicColors) {
        this.f$0 = materialDynamicColors;
    }

    @Override // java.util.function.Function
    public final Object apply(Object obj) {
        // If the constructor got null, null is forwarded as the first argument; only the cast
        // rejects input that is not a DynamicScheme.
        return MaterialDynamicColors.$r8$lambda$ghHACLfvzNo1_gDfodxgH8KIBWQ(this.f$0, (DynamicScheme) obj);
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
