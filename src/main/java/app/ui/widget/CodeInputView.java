package app.ui.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.chaos.view.PinView;

/**
 * The verification-code input of the pin layouts: the PinView library view (item count, line
 * color and width, cursor color) under the name the bindings cast their root to.
 */
public class CodeInputView extends PinView {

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
