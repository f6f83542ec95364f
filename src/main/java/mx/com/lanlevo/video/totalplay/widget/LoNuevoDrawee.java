/*
 * Drawee that remembers an image URL and orientation and picks a placeholder from the orientation.
 * On every layout pass it reapplies the stored URL through the inherited single-argument
 * setImageURI.
 */
package mx.com.lanlevo.video.totalplay.widget;

import android.content.Context;
import android.util.AttributeSet;

import app.resources4.DrawableIds;

import mx.com.lanlevo.widget.TotalBaseDrawee;

public class LoNuevoDrawee extends TotalBaseDrawee
{
    public String imageUrl;
    public int orientation;

    public LoNuevoDrawee(Context context) {
        super(context);
    }

    public LoNuevoDrawee(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public LoNuevoDrawee(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setImageURI(int orientation, String url)
    {
        this.orientation = orientation;
        this.imageUrl = url;

        int idPlaceholder = DrawableIds.placerholder__lo_nuevo_horizontal;
        // Orientation 1 selects the vertical placeholder; any other value keeps the horizontal
        // one.
        if(orientation == 1)
            idPlaceholder = DrawableIds.placerholder__lo_nuevo_vertical;
        setPlaceholderImage(idPlaceholder);

        invalidate();
        requestLayout();
    }

    @Override public void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        // Until a URL is set, layout leaves only the placeholder showing.
        if(imageUrl == null) return;
        setImageURI(imageUrl);
    }
}
