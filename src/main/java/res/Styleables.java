package res;

import com.TotalPlay.totalplay.R;

/**
 * The attribute sets that the views read by these names: each field is the app's R.styleable
 * entry of the same name.
 */
public final class Styleables {

    private Styleables() {
    }

    public static final int[] StateButton = R.styleable.StateButton;
}
