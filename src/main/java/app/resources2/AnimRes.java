package app.resources2;

import com.TotalPlay.totalplay.R;

/**
 * The animations of the screen changes by these names: each field is the app's
 * R.anim id of the same name.
 */
public final class AnimRes {

    private AnimRes() {
    }

    public static final int enter_left_to_right = R.anim.enter_left_to_right;
    public static final int exit_right_to_left = R.anim.exit_right_to_left;
    public static final int fade_in = R.anim.fade_in;
    public static final int fade_out = R.anim.fade_out;
    public static final int slide_in_bottom = R.anim.slide_in_bottom;
    public static final int slide_in_up = R.anim.slide_in_up;
    public static final int slide_out_bottom = R.anim.slide_out_bottom;
    public static final int slide_out_down = R.anim.slide_out_down;
    public static final int trans_left_in = R.anim.trans_left_in;
}
