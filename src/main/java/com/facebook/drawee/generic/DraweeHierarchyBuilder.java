package com.facebook.drawee.generic;

import android.content.res.Resources;

/**
 * Fresco's hierarchy builder whose build() makes a TotalPlayDraweeHierarchy, so FrescoImageView can
 * read the overlay image back.
 */
public class DraweeHierarchyBuilder extends GenericDraweeHierarchyBuilder {

    public DraweeHierarchyBuilder(Resources resources) {
        super(resources);
    }

    @Override
    public TotalPlayDraweeHierarchy build() {
        return new TotalPlayDraweeHierarchy(this);
    }
}
