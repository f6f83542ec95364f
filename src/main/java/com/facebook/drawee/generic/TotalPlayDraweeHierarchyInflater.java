package com.facebook.drawee.generic;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

/** Reads Fresco's hierarchy attributes from a layout into a DraweeHierarchyBuilder. */
public class TotalPlayDraweeHierarchyInflater {

    public static DraweeHierarchyBuilder inflateBuilder(Context context, @Nullable AttributeSet attrs) {
        DraweeHierarchyBuilder builder = new DraweeHierarchyBuilder(context.getResources());
        GenericDraweeHierarchyInflater.updateBuilder(builder, context, attrs);
        return builder;
    }
}
