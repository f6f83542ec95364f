package app.resources2;

import com.TotalPlay.totalplay.R;

/**
 * The attribute sets that the custom widgets read by these names: each field is the app's
 * R.styleable entry of the same name.
 */
public final class PopupEditTextAttrs {

    private PopupEditTextAttrs() {
    }

    public static final int[] AvatarView = R.styleable.AvatarView;
    public static final int AvatarView_hideNotifications = R.styleable.AvatarView_hideNotifications;
    public static final int[] PopupEditAdapter = R.styleable.PopupEditAdapter;
    public static final int PopupEditAdapter_SelectNextFocusable = R.styleable.PopupEditAdapter_SelectNextFocusable;
    public static final int PopupEditAdapter_SelectionTitle = R.styleable.PopupEditAdapter_SelectionTitle;
    public static final int[] TotalPlayDraweeView = R.styleable.TotalPlayDraweeView;
    public static final int TotalPlayDraweeView_actualImageResource = R.styleable.TotalPlayDraweeView_actualImageResource;
    public static final int TotalPlayDraweeView_actualImageUri = R.styleable.TotalPlayDraweeView_actualImageUri;
    public static final int TotalPlayDraweeView_animationLoops = R.styleable.TotalPlayDraweeView_animationLoops;
    public static final int[] VerticalStepperItemView = R.styleable.VerticalStepperItemView;
    public static final int VerticalStepperItemView_android_drawableBottom = R.styleable.VerticalStepperItemView_android_drawableBottom;
    public static final int VerticalStepperItemView_android_drawableLeft = R.styleable.VerticalStepperItemView_android_drawableLeft;
    public static final int VerticalStepperItemView_android_drawablePadding = R.styleable.VerticalStepperItemView_android_drawablePadding;
    public static final int VerticalStepperItemView_android_drawableRight = R.styleable.VerticalStepperItemView_android_drawableRight;
    public static final int VerticalStepperItemView_android_drawableTop = R.styleable.VerticalStepperItemView_android_drawableTop;
    public static final int VerticalStepperItemView_android_textColor = R.styleable.VerticalStepperItemView_android_textColor;
    public static final int VerticalStepperItemView_android_textSize = R.styleable.VerticalStepperItemView_android_textSize;
    public static final int VerticalStepperItemView_step_animation_duration = R.styleable.VerticalStepperItemView_step_animation_duration;
    public static final int VerticalStepperItemView_step_color = R.styleable.VerticalStepperItemView_step_color;
    public static final int VerticalStepperItemView_step_enable_animation = R.styleable.VerticalStepperItemView_step_enable_animation;
    public static final int VerticalStepperItemView_step_is_last = R.styleable.VerticalStepperItemView_step_is_last;
    public static final int VerticalStepperItemView_step_state = R.styleable.VerticalStepperItemView_step_state;
    public static final int VerticalStepperItemView_step_title = R.styleable.VerticalStepperItemView_step_title;
}
