package com.facebook.drawee.generic;

import android.graphics.drawable.Drawable;

import androidx.annotation.Nullable;

import java.util.List;

/**
 * Fresco's hierarchy that also keeps its overlay image: the first overlay of the builder, then
 * whatever setOverlayImage sets.
 */
public class TotalPlayDraweeHierarchy extends GenericDraweeHierarchy {
    @Nullable
    public Drawable overlayImage;

    TotalPlayDraweeHierarchy(GenericDraweeHierarchyBuilder builder) {
        super(builder);
        List<Drawable> overlays = builder.getOverlays();
        overlayImage = overlays == null || overlays.isEmpty() ? null : overlays.get(0);
    }

    @Override
    public void setOverlayImage(@Nullable Drawable drawable) {
        super.setOverlayImage(drawable);
        overlayImage = drawable;
    }

    @Nullable
    public Drawable getOverlayImage() {
        return overlayImage;
    }
}
