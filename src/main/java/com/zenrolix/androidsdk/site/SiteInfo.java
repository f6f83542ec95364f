/*
 * Exposes a site's ID, which sides may send files, and the default operator picture settings; the
 * file-sender rules are marked non-null, while the picture may be null.
 */
package com.zenrolix.androidsdk.site;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenrolix.androidsdk.Operator;

public interface SiteInfo {

    @NonNull
    AllowedFileSenders getAllowedFileSenders();

    String getId();

    boolean isAlwaysUseDefaultOperatorPicture();

    @Nullable
    Operator.Picture getDefaultOperatorPicture();

    interface AllowedFileSenders {

        boolean isVisitorAllowed();

        boolean isOperatorAllowed();

    }
}
