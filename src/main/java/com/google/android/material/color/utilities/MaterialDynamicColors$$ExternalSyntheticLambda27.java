/*
 * Function adapter with no fields: apply casts its argument to DynamicScheme and returns the
 * result of one static MaterialDynamicColors helper.
 */
package com.google.android.material.color.utilities;

import java.util.function.Function;

public final /* synthetic */ class MaterialDynamicColors$$ExternalSyntheticLambda27 implements Function {
    @Override // java.util.function.Function
    public final Object apply(Object obj) {
        return MaterialDynamicColors.$r8$lambda$9vlIt70sTXb46urt9bQqDsc_BMo((DynamicScheme) obj);
    }

    @Override // java.util.function.Function
    public /* synthetic */ Function andThen(Function other) {
        return Function.super.andThen(other);
    }

    @Override // java.util.function.Function
    public /* synthetic */ Function compose(Function other) {
        // Composition runs other before this adapter, so other must yield a DynamicScheme; a null
        // other throws NullPointerException.
        return Function.super.compose(other);
    }
}
