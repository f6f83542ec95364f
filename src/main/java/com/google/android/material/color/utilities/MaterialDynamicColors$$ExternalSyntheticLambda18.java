package com.google.android.material.color.utilities;

import j$.k53501830.g69f342de.k63303848;
import j$.k53501830.g69f342de.k63303848$j862f4b55;

public final /* synthetic */ class MaterialDynamicColors$$ExternalSyntheticLambda18 implements k63303848 {
    public final /* synthetic */ MaterialDynamicColors f$0;

    /**
     * f$0 is fixed at construction, so each apply call works against the same
     * MaterialDynamicColors instance. The constructor does not check it for null.
     */
    public /* synthetic */ MaterialDynamicColors$$ExternalSyntheticLambda18(MaterialDynamicColors materialDynamicColors) {
        this.f$0 = materialDynamicColors;
    }

    @Override // j$.k53501830.g69f342de.k63303848
    public final Object apply(Object obj) {
        // The stored instance comes first, the scheme second. Non-DynamicScheme arguments throw
        // ClassCastException before the call is made; null is forwarded.
        return MaterialDynamicColors.$r8$lambda$h0ViLMiYTPVu2SQSSmggmw_fDjI(this.f$0, (DynamicScheme) obj);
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
