/*
 * Draws an SVG string onto its canvas, parsing it again on every draw. setSvg, pause and resume
 * each call invalidate, so the next draw reflects the change.
 */
package com.zenrolix.androidsdk.internal;

import android.content.Context;
import android.graphics.Canvas;
import android.view.View;

import com.caverock.androidsvg.SVGParseException;

public class OverlayView extends View {

    private String svg;
    private boolean paused = false;

    public OverlayView(Context context) {
        super(context);
    }

    public void setSvg(String svg) {
        this.svg = svg;
        invalidate();
    }

    public void resume() {
        paused = false;
        invalidate();
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // Before any SVG is set, or while paused, nothing is drawn beyond what super.onDraw
        // produced.
        if (svg == null || paused) return;

        // A string that fails to parse is logged, nothing is drawn for that frame, and the view
        // stays in place.
        try {
            g3.h.k(svg).n(canvas);
        } catch (SVGParseException e) {
            GliaLog.error("Glia:AnnotationOverlay", e.getMessage(), e);
        }
    }

    public void pause() {
        this.paused = true;
        invalidate();
    }
}
