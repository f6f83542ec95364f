/*
 * Declares one Feature constant at version 1, plus an array holding only it.
 */
package com.google.android.gms.internal.base;

import app.strings.StringVault;

import com.google.android.gms.common.Feature;

public final class zaf {

    public static final Feature zaa = new Feature(StringVault.decryptSafe("61402"), 1L);

    /**
     * Holds the same object as zaa, not a copy.
     */
    public static final Feature[] zab = new Feature[] {zaa};
}
