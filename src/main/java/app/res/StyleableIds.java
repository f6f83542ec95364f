/*
 * Pairs attribute-id arrays with index constants. Each X_name constant is a position in the array
 * X, so LoadingImageView_imageAspectRatio = 1 selects 2130969413. Two SignInButton indices are set
 * in the static block rather than inline.
 */
package app.res;

public final class StyleableIds {
    public static final int[] LoadingImageView = new int[]{
            2130968921,
            2130969413,
            2130969414
    };
    public static final int LoadingImageView_circleCrop = 0;
    public static final int LoadingImageView_imageAspectRatio = 1;
    public static final int LoadingImageView_imageAspectRatioAdjust = 2;
    public static final int[] SignInButton = new int[]{
            2130968776,
            2130968990,
            2130969980
    };
    public static final int SignInButton_buttonSize;
    public static final int SignInButton_colorScheme;
    public static final int SignInButton_scopeUris = 2;

    static {
        SignInButton_buttonSize = 0;
        SignInButton_colorScheme = 1;
    }
}
