package com.sdk.oauth.util;

import android.net.Uri;

import net.openid.appauth.internal.UriUtil;

/**
 * Query helpers of the authorization flow: a parameter is added to the request URI only when it
 * has a value (the AppAuth helper that does this).
 */
public final class UriQueryUtils {

    private UriQueryUtils() {
    }

    public static void appendQueryParameter(Uri.Builder uriBuilder, String key, String value) {
        UriUtil.appendQueryParameterIfNotNull(uriBuilder, key, value);
    }
}
