/*
 * Image view that starts frame animations by itself. Every path that sets a background or image
 * drawable, by resource id or by object, passes the resulting drawable to startAnimation right
 * after the superclass call. Only AnimationDrawable instances are started; other drawables and
 * null pass through untouched, so a plain image behaves as in AppCompatImageView.
 */
package mx.vellarel.le27fa135.widget;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

public class AnimatedImageView extends androidx.appcompat.widget.AppCompatImageView {
	public AnimatedImageView(Context context) {
		super(context);
	}

	public AnimatedImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

	public AnimatedImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
	public void setBackgroundResource(@DrawableRes int resid) {
		super.setBackgroundResource(resid);
        // The drawable is read back because only the resource id is known here, and the superclass
        // has inflated it by this point.
        startAnimation(getBackground());
	}

	@Override
	public void setBackgroundDrawable(Drawable d) {
		super.setBackgroundDrawable(d);
        startAnimation(d);
	}

    @Override
    public void setImageResource(@DrawableRes int resId) {
        super.setImageResource(resId);
        startAnimation(getDrawable());
    }

    @Override
    public void setImageDrawable(@Nullable Drawable drawable) {
        super.setImageDrawable(drawable);
        startAnimation(drawable);
    }

    public void startAnimation(Drawable background) {
        if (background instanceof AnimationDrawable) {
            AnimationDrawable animationDrawable = (AnimationDrawable) background;
            animationDrawable.start();
        }
    }
}
