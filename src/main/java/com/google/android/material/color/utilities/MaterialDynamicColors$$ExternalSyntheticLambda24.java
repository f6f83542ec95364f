package com.google.android.material.color.utilities;

import j$.k53501830.g69f342de.k63303848;
import j$.k53501830.g69f342de.k63303848$j862f4b55;

public final /* synthetic */ class MaterialDynamicColors$$ExternalSyntheticLambda24 implements k63303848 {
    public final /* synthetic */ MaterialDynamicColors f$0;

    /**
     * The given MaterialDynamicColors is stored in final f$0 and reused by every apply call. It is
     * accepted without any null check.
     */
    public /* synthetic */ MaterialDynamicColors$$ExternalSyntheticLambda24(MaterialDynamicColors materialDynamicColors) {
        this.f$0 = materialDynamicColors;
    }

    @Override // j$.k53501830.g69f342de.k63303848
    public final Object apply(Object obj) {
        // The instance is passed before the scheme. A non-DynamicScheme argument throws
        // ClassCastException ahead of the call; a null argument is forwarded.
        return MaterialDynamicColors.$r8$lambda$xQ4REEeX1auCjCkgBGREuInZBiI(this.f$0, (DynamicScheme) obj);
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
