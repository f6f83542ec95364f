package com.google.android.material.color.utilities;

import j$.k53501830.g69f342de.k63303848;
import j$.k53501830.g69f342de.k63303848$j862f4b55;

public final /* synthetic */ class MaterialDynamicColors$$ExternalSyntheticLambda3 implements k63303848 {
    public final /* synthetic */ MaterialDynamicColors f$0;

    /**
     * The MaterialDynamicColors given here is stored in final f$0 for every later apply call. The
     * constructor accepts null.
     */
    public /* synthetic */ MaterialDynamicColors$$ExternalSyntheticLambda3(MaterialDynamicColors materialDynamicColors) {
        this.f$0 = materialDynamicColors;
    }

    @Override // j$.k53501830.g69f342de.k63303848
    public final Object apply(Object obj) {
        // The instance is passed ahead of the scheme. The cast throws ClassCastException for any
        // other argument type; null goes through unchanged.
        return MaterialDynamicColors.$r8$lambda$I_aJUvGLjfWpsDALfOq12k0NCJA(this.f$0, (DynamicScheme) obj);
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
