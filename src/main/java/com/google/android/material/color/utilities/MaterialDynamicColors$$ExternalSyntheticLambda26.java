/*
 * Wraps one static MaterialDynamicColors helper as a Function, so a DynamicScheme can be mapped to
 * the helper's result wherever a Function is accepted.
 */
package com.google.android.material.color.utilities;

import java.util.function.Function;

public final /* synthetic */ class MaterialDynamicColors$$ExternalSyntheticLambda26 implements Function {
    @Override // java.util.function.Function
    public final Object apply(Object obj) {
        return MaterialDynamicColors.$r8$lambda$L_oqPWDXvnWbniziTs1SpZ0iP1w((DynamicScheme) obj);
    }

    @Override // java.util.function.Function
    public /* synthetic */ Function andThen(Function other) {
        // Chains through the interface default: for input s the composed function returns other
        // applied to this adapter's result for s; a null other throws NullPointerException.
        return Function.super.andThen(other);
    }

    @Override // java.util.function.Function
    public /* synthetic */ Function compose(Function other) {
        return Function.super.compose(other);
    }
}
