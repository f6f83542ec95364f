package android.view.autofill;

import android.annotation.NonNull;
import android.view.View;

/**
 * Compile-only stub: initializing this class always throws {@link NoClassDefFoundError}.
 */
public class AutofillManager$AutofillCallback {

    static {
        // The if (true) guard keeps this initializer compilable while it always throws.
        if (true)
            throw new NoClassDefFoundError();
    }

    public native void onAutofillEvent(@NonNull View view, int event, int flags);
}
