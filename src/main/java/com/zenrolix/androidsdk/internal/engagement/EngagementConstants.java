/*
 * Declares a final class with no members, so it holds no state and cannot be subclassed.
 */
package com.zenrolix.androidsdk.internal.engagement;

public final class EngagementConstants {
}
