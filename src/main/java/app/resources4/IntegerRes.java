package app.resources4;

import com.TotalPlay.totalplay.R;

/**
 * The integers that the TV screens read by these names: each field is the app's
 * R.integer id of the same name.
 */
public final class IntegerRes {

    private IntegerRes() {
    }

    public static final int vod_category__padding = R.integer.vod_category__padding;
}
