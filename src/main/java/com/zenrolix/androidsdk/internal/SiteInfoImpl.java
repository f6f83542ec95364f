/*
 * Site settings deserialized by Gson and returned through SiteInfo: the site id, whether to always
 * use the default operator picture, that picture, and who may send files. Fields are set only by
 * deserialization and the annotations are not checked here, so a missing field gives null, or
 * false for the boolean.
 */
package com.zenrolix.androidsdk.internal;

import androidx.annotation.NonNull;
import com.google.gson.annotations.SerializedName;
import androidx.annotation.Nullable;

import com.zenrolix.androidsdk.Operator;
import com.zenrolix.androidsdk.site.SiteInfo;

public class SiteInfoImpl implements SiteInfo {

    @SerializedName("id")
    @NonNull
    private String id;

    @SerializedName("always_use_default_operator_picture")
    private boolean alwaysUseDefaultOperatorPicture;

    @SerializedName("default_operator_picture")
    @Nullable
    private Operator.Picture defaultOperatorPicture;

    @SerializedName("allowed_file_senders")
    private FileSenderPermissions allowedFileSenders;

    @Override
    public String getId() {
        return id;
    }

    @Override
    public boolean isAlwaysUseDefaultOperatorPicture() {
        return alwaysUseDefaultOperatorPicture;
    }

    @Nullable
    @Override
    public Operator.Picture getDefaultOperatorPicture() {
        return defaultOperatorPicture;
    }

    @NonNull
    @Override
    public AllowedFileSenders getAllowedFileSenders() {
        // Returned as AllowedFileSenders, the type declared by SiteInfo, while the field itself is
        // a FileSenderPermissions.
        return allowedFileSenders;
    }
}
