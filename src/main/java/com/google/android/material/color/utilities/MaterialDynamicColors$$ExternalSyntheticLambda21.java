package com.google.android.material.color.utilities;

import j$.k53501830.g69f342de.k63303848;
import j$.k53501830.g69f342de.k63303848$j862f4b55;

public final /* synthetic */ class MaterialDynamicColors$$ExternalSyntheticLambda21 implements k63303848 {
    public final /* synthetic */ MaterialDynamicColors f$0;

    /**
     * f$0 is assigned only here and is final, so all apply calls share this MaterialDynamicColors
     * instance. Null is not rejected.
     */
    public /* synthetic */ MaterialDynamicColors$$ExternalSyntheticLambda21(MaterialDynamicColors materialDynamicColors) {
        this.f$0 = materialDynamicColors;
    }

    @Override // j$.k53501830.g69f342de.k63303848
    public final Object apply(Object obj) {
        // Forwards the stored instance, then the scheme. An argument of any other type throws
        // ClassCastException before the call; null goes through unchanged.
        return MaterialDynamicColors.$r8$lambda$bwvk2lCVZ7IES5hS8I2olBLEkNE(this.f$0, (DynamicScheme) obj);
    }

    @Override // j$.k53501830.g69f342de.k63303848
    public /* synthetic */ k63303848 andThen(k63303848 other) {
        return k63303848$j862f4b55.fdb84bb89(this, other);
    }

    @Override // j$.k53501830.g69f342de.k63303848
    public /* synthetic */ k63303848 compose(k63303848 other) {
        return k63303848$j862f4b55.z7aa61f56(this, other);
    }
}
