package app.resources2;

import com.TotalPlay.totalplay.R;

/**
 * The styles that the dialogs and views use by these names: each field is the app's
 * R.style id of the same name.
 */
public final class ResStyle {

    private ResStyle() {
    }

    public static final int ProfileListDialog = R.style.ProfileListDialog;
    public static final int Theme_AppCompat_Dialog_Alert = R.style.Theme_AppCompat_Dialog_Alert;
    public static final int Widget_Stepper = R.style.Widget_Stepper;
    public static final int alerta_tema = R.style.alerta_tema;
    public static final int alerta_tema_Light = R.style.alerta_tema_Light;
}
