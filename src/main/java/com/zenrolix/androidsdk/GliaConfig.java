package com.zenrolix.androidsdk;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Contains configs required for Glia SDK work.
 */
public class GliaConfig {
    /**
     * All fields are final, so a config never changes after construction. Nothing is validated
     * until Glia.init.
     */
    private final String appToken;
    private final String siteId;
    private final String region;
    private final SiteApiKey siteApiKey;
    private final int requestCode;
    private final Context context;

    /**
     * Creates a configuration; the values are validated in {@link Glia#init(GliaConfig)}
     * and might cause a {@link GliaException}.
     */
    public GliaConfig(@Nullable SiteApiKey siteApiKey, @Nullable String appToken, @Nullable String siteId, @Nullable Context context, @Nullable String region, int requestCode) {
        // Every value may be null here. Nulls and empties surface as INVALID_INPUT only at init.
        this.siteApiKey = siteApiKey;
        this.appToken = appToken;
        this.siteId = siteId;
        this.context = context;
        this.region = region;
        this.requestCode = requestCode;
    }

    /**
     * Creates a configuration without a site API key; the API token is ignored.
     */
    @Deprecated
    public GliaConfig(@Nullable String appToken, @Nullable String apiToken, @Nullable String siteId, @Nullable Context context, @Nullable String region, int requestCode) {
        // apiToken is dropped, and getApiToken always returns null.
        this.appToken = appToken;
        this.siteId = siteId;
        this.context = context;
        this.region = region;
        this.requestCode = requestCode;

        // Without a key, init requires a non-empty app token.
        this.siteApiKey = null;
    }

    /**
     * Creates a configuration without a site API key.
     */
    public GliaConfig(@Nullable String appToken, @Nullable String siteId, @Nullable Context context, @Nullable String region, int requestCode) {
        this.appToken = appToken;
        this.siteId = siteId;
        this.context = context;
        this.region = region;
        this.requestCode = requestCode;

        this.siteApiKey = null;
    }

    /**
     * @return always {@code null}
     */
    @Deprecated
    public String getApiToken() {
        return null;
    }

    /**
     * @return unique application token.
     */
    public String getAppToken() {
        return appToken;
    }

    /**
     * @return the site id
     */
    public String getSiteId() {
        return siteId;
    }

    /**
     * @return the context of current app.
     */
    public Context getContext() {
        return context;
    }

    /**
     * @return the region
     * @see Regions
     */
    public String getRegion() {
        return region;
    }

    /**
     * @return the request code
     */
    public int getRequestCode() {
        return requestCode;
    }

    /**
     * Provides the site api key.
     *
     * @return a {@link SiteApiKey} instance
     */

    public SiteApiKey getSiteApiKey() {
        return siteApiKey;
    }

    /**
     * Contains predefined `regions`.
     */
    public static class Regions {
        /**
         * Only two of the regions accepted by Glia.init have constants here. The others are passed
         * as plain strings.
         */
        @NonNull
        public static String US = "us";
        @NonNull
        public static String EU = "eu";
    }

    /**
     * Builder helper class
     */
    public static class Builder {
        public String appToken;
        public SiteApiKey siteApiKey;

        public String siteId;
        public Context context;
        public String region;
        /**
         * Default used when setRequestCode is never called. build passes it through unchanged.
         */
        public int requestCode = 45554442;

        @NonNull
        public GliaConfig build() {
            // build does no validation. A builder with nothing set still yields a config, which
            // init then rejects.
            return new GliaConfig(siteApiKey, appToken, siteId, context, region, requestCode);
        }

        /**
         * @param apiToken this parameter is ignored
         */

        @Deprecated
        @NonNull
        public Builder setApiToken(@Nullable String apiToken) { return this; }

        /**
         * @param appToken represents app identity in Glia platform
         */

        @Deprecated
        @NonNull
        public Builder setAppToken(@Nullable String appToken) {
            this.appToken = appToken;
            return this;
        }

        /**
         * @param requestCode the request code
         */
        public void setRequestCode(int requestCode) {
            // Returns void, unlike the other setters, so it cannot be chained.
            this.requestCode = requestCode;
        }

        /**
         * @param siteApiKey to authenticate current visitor within Glia SDK.
         */
        @NonNull
        public Builder setSiteApiKey(@Nullable SiteApiKey siteApiKey) {
            this.siteApiKey = siteApiKey;
            return this;
        }

        /**
         * @param siteId Unique site id
         */
        @NonNull
        public Builder setSiteId(@Nullable String siteId) {
            this.siteId = siteId;
            return this;
        }

        /**
         * @param context i.e. Application Context
         */
        @NonNull
        public Builder setContext(@Nullable Context context) {
            this.context = context;
            return this;
        }

        /**
         * Sets the region value for the built configuration.
         *
         * @param region Region value, e.g. {@link Regions#US} or {@link Regions#EU}
         */
        @NonNull
        public Builder setRegion(@Nullable String region) {
            this.region = region;
            return this;
        }

    }
}
