/*
 * Function that closes over a MaterialDynamicColors instance and, for each DynamicScheme given,
 * returns what a static helper computes from that instance and scheme together.
 */
package com.google.android.material.color.utilities;

import java.util.function.Function;

public final /* synthetic */ class MaterialDynamicColors$$ExternalSyntheticLambda162 implements Function {
    public final /* synthetic */ MaterialDynamicColors f$0;

    public /* synthetic */ MaterialDynamicColors$$ExternalSyntheticLambda162(MaterialDynamicColors materialDynamicColors) {
        // Keeps the reference rather than a copy, so any later change to that object's state would
        // be seen by each apply.
        this.f$0 = materialDynamicColors;
    }

    @Override // java.util.function.Function
    public final Object apply(Object obj) {
        // Argument order is fixed as instance then scheme; the cast throws ClassCastException for
        // any other input type before the helper is reached.
        return MaterialDynamicColors.$r8$lambda$Xjpf1foSy8pqpcSChKPRS0j8h1Q(this.f$0, (DynamicScheme) obj);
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
