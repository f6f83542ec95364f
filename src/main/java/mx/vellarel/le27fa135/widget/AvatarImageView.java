package mx.vellarel.le27fa135.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The image of an avatar, a channel or a title: a {@link FrescoImageView} that layouts name by this
 * class.
 */
public class AvatarImageView extends FrescoImageView {

    public AvatarImageView(Context context) {
        super(context);
    }

    public AvatarImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AvatarImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
