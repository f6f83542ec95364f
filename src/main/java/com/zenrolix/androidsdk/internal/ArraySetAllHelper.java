/*
 * Fills every array slot with func applied to its index, via Arrays.setAll.
 */
package com.zenrolix.androidsdk.internal;

import java.util.Arrays;
import java.util.function.IntFunction;

public final class ArraySetAllHelper {
    public static void setAll(Object[] array, IntFunction<?> func) {
        Arrays.setAll(array, func);
    }
}
