/*
 * Declares a final class with no members, so it holds no constants or state.
 */
package com.zenrolix.androidsdk.internal;

public final class SdkConstants {}
