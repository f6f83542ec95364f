package com.google.android.material.color.utilities;

import j$.k53501830.g69f342de.k63303848;
import j$.k53501830.g69f342de.k63303848$j862f4b55;

public final /* synthetic */ class MaterialDynamicColors$$ExternalSyntheticLambda2 implements k63303848 {
    public final /* synthetic */ MaterialDynamicColors f$0;

    /**
     * The constructor accepts null without complaint; the stored instance is only dereferenced
     * later, in apply.
     */
    public /* synthetic */ MaterialDynamicColors$$ExternalSyntheticLambda2(MaterialDynamicColors materialDynamicColors) {
        this.f$0 = materialDynamicColors;
    }

    @Override // j$.k53501830.g69f342de.k63303848
    public final Object apply(Object obj) {
        // f$0 is dereferenced on every call, so a null instance fails here with
        // NullPointerException. A non-DynamicScheme argument throws ClassCastException first.
        return this.f$0.highestSurface((DynamicScheme) obj);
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
