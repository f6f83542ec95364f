/*
 * Declares an empty final class with no members.
 */
package com.zenrolix.androidsdk.internal;

public final class InternalUtils {}
