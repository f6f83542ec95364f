package app.resources2;

import com.TotalPlay.totalplay.R;

/**
 * The dimensions that the views read by these names: each field is the app's R.dimen id of the
 * same name.
 */
public final class ResDimen {

    private ResDimen() {
    }

    public static final int dp1 = R.dimen.dp1;
}
