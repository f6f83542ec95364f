/*
 * Lets code expecting a Function compute a value from a DynamicScheme by delegating to a static
 * MaterialDynamicColors helper, with nothing stored between calls.
 */
package com.google.android.material.color.utilities;

import java.util.function.Function;

public final /* synthetic */ class MaterialDynamicColors$$ExternalSyntheticLambda160 implements Function {
    @Override // java.util.function.Function
    public final Object apply(Object obj) {
        // Only the cast is done here; the value comes back typed only as Object, whatever the
        // helper's declared return type.
        return MaterialDynamicColors.$r8$lambda$qWLLrrYoLmRNQ4f_Acn7lZsNPAk((DynamicScheme) obj);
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
