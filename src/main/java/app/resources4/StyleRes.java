package app.resources4;

import com.TotalPlay.totalplay.R;

/**
 * The styles that the TV screens use by these names: each field is the app's
 * R.style id of the same name.
 */
public final class StyleRes {

    private StyleRes() {
    }

    public static final int alerta_tema = R.style.alerta_tema;
    public static final int dialog_animation = R.style.dialog_animation;
}
