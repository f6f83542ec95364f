package com.google.android.material.color.utilities;

import j$.k53501830.g69f342de.k63303848;
import j$.k53501830.g69f342de.k63303848$j862f4b55;

public final /* synthetic */ class MaterialDynamicColors$$ExternalSyntheticLambda29 implements k63303848 {
    public final /* synthetic */ MaterialDynamicColors f$0;

    /**
     * f$0 is final and set only here, so every apply call uses the same MaterialDynamicColors
     * instance. No null check is made.
     */
    public /* synthetic */ MaterialDynamicColors$$ExternalSyntheticLambda29(MaterialDynamicColors materialDynamicColors) {
        this.f$0 = materialDynamicColors;
    }

    @Override // j$.k53501830.g69f342de.k63303848
    public final Object apply(Object obj) {
        // Passes the stored instance first and the scheme second. Non-DynamicScheme arguments
        // throw ClassCastException before the call; null is forwarded.
        return MaterialDynamicColors.$r8$lambda$W6CZoBNIE8Xz6DI3xXxebVqrblY(this.f$0, (DynamicScheme) obj);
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
