package com.google.android.material.color.utilities;

import j$.k53501830.g69f342de.k63303848;
import j$.k53501830.g69f342de.k63303848$j862f4b55;

public final /* synthetic */ class MaterialDynamicColors$$ExternalSyntheticLambda20 implements k63303848 {
    @Override // j$.k53501830.g69f342de.k63303848
    public final Object apply(Object obj) {
        // The cast throws ClassCastException for any argument other than a DynamicScheme; null is
        // forwarded as null. No fields, so calls are independent.
        return MaterialDynamicColors.$r8$lambda$WQuhv3_gUIQ7HaGogYhMSDlpPnk((DynamicScheme) obj);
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
