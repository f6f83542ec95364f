package brand.views.input;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The verification-code field of the pay NIP screen: app.ui.widget.CodeInputView (the PinView
 * input) under the package this screen names.
 */
public class CodeInputView extends app.ui.widget.CodeInputView {

    public CodeInputView(Context context) {
        super(context);
    }

    public CodeInputView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CodeInputView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
