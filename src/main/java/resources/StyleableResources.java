package resources;

import com.TotalPlay.totalplay.R;

/**
 * The attribute sets that the views read by these names: each field is the app's R.styleable
 * entry of the same name.
 */
public final class StyleableResources {

    private StyleableResources() {
    }

    public static final int[] PopupEditText = R.styleable.PopupEditText;
    public static final int PopupEditText_PopupEditValidatorClass = R.styleable.PopupEditText_PopupEditValidatorClass;
    public static final int PopupEditText_PopupEditValidatorEmpty = R.styleable.PopupEditText_PopupEditValidatorEmpty;
    public static final int PopupEditText_PopupEditValidatorInvalid = R.styleable.PopupEditText_PopupEditValidatorInvalid;
    public static final int PopupEditText_TextType = R.styleable.PopupEditText_TextType;
    public static final int PopupEditText_ValidatorDependsOnId = R.styleable.PopupEditText_ValidatorDependsOnId;
    public static final int PopupEditText_backgroundError = R.styleable.PopupEditText_backgroundError;
}
