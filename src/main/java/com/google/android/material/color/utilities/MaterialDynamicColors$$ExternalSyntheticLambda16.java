/*
 * Exposes one static MaterialDynamicColors helper through the Function interface; the instance
 * keeps no fields, so one object can serve any number of schemes.
 */
package com.google.android.material.color.utilities;

import java.util.function.Function;

public final /* synthetic */ class MaterialDynamicColors$$ExternalSyntheticLambda16 implements Function {
    @Override // java.util.function.Function
    public final Object apply(Object obj) {
        return MaterialDynamicColors.$r8$lambda$NBPmcysZKTbhmO6Nw8UkX5_Qdmo((DynamicScheme) obj);
    }

    @Override // java.util.function.Function
    public /* synthetic */ Function andThen(Function other) {
        return Function.super.andThen(other);
    }

    @Override // java.util.function.Function
    public /* synthetic */ Function compose(Function other) {
        // Composing puts other in front, so other must produce a DynamicScheme; any other result
        // type fails the cast inside apply with ClassCastException.
        return Function.super.compose(other);
    }
}
