package com.google.android.material.color.utilities;

import j$.k53501830.g69f342de.k63303848;
import j$.k53501830.g69f342de.k63303848$j862f4b55;

public final /* synthetic */ class MaterialDynamicColors$$ExternalSyntheticLambda161 implements k63303848 {
    public final /* synthetic */ MaterialDynamicColors f$0;

    /**
     * f$0 is set once here and never reassigned, so every apply call uses this same
     * MaterialDynamicColors instance. No null check is made.
     */
    public /* synthetic */ MaterialDynamicColors$$ExternalSyntheticLambda161(MaterialDynamicColors materialDynamicColors) {
        this.f$0 = materialDynamicColors;
    }

    @Override // j$.k53501830.g69f342de.k63303848
    public final Object apply(Object obj) {
        // The instance goes first and the scheme second. A non-DynamicScheme argument throws
        // ClassCastException before the call; null is forwarded.
        return MaterialDynamicColors.$r8$lambda$ghHACLfvzNo1_gDfodxgH8KIBWQ(this.f$0, (DynamicScheme) obj);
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
