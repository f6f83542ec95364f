package com.google.android.material.color.utilities;

import j$.k53501830.g69f342de.k63303848;
import j$.k53501830.g69f342de.k63303848$j862f4b55;

public final /* synthetic */ class MaterialDynamicColors$$ExternalSyntheticLambda162 implements k63303848 {
    public final /* synthetic */ MaterialDynamicColors f$0;

    /**
     * The MaterialDynamicColors given here is kept in the final field f$0 and reused by every
     * later apply call; it is not checked for null.
     */
    public /* synthetic */ MaterialDynamicColors$$ExternalSyntheticLambda162(MaterialDynamicColors materialDynamicColors) {
        this.f$0 = materialDynamicColors;
    }

    @Override // j$.k53501830.g69f342de.k63303848
    public final Object apply(Object obj) {
        // Passes the stored instance ahead of the scheme. Casting throws ClassCastException for
        // any non-DynamicScheme argument, while null goes through unchanged.
        return MaterialDynamicColors.$r8$lambda$Xjpf1foSy8pqpcSChKPRS0j8h1Q(this.f$0, (DynamicScheme) obj);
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
