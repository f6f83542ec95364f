/*
 * Image view that remembers an image URI and reapplies it on each layout pass, with a placeholder
 * chosen by screen orientation.
 */
package mx.vellarel.le27fa135.ndacea8d0.le27fa135.useredit;

import android.content.Context;
import android.content.res.Configuration;
import android.util.AttributeSet;

import mx.almenex.client.mobile.client.R;
import mx.vellarel.le27fa135.widget.FrescoImageView;

public class UrlImageView extends FrescoImageView {

	private String mUri;
	private int orientation;

    public UrlImageView(Context context) {
		super(context);
	}
    public UrlImageView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
    public UrlImageView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	@Override
	protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
		super.onLayout(changed, left, top, right, bottom);

		// Nothing is loaded until setImageURI with an orientation has stored a URI.
		if (mUri == null) {
			return;
		}
		setImageURI(mUri);
	}

	public void setImageURI(int orientation, String uri) {

		this.orientation = orientation;
		this.mUri = uri;

        // Portrait gets the vertical placeholder; any other orientation value, including
        // undefined, gets the horizontal one.
        setPlaceholderImage(orientation == Configuration.ORIENTATION_PORTRAIT ? R.drawable.placerholder__lo_nuevo_vertical : R.drawable.placerholder__lo_nuevo_horizontal);
		invalidate();
		// Requesting layout leads to onLayout, which is where the stored URI is actually loaded.
		requestLayout();
	}

}
