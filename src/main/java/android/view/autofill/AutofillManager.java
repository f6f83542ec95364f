/*
 * Declares the autofill view-notification and callback-registration methods as natives with no
 * Java body. Loading the class throws first, so callers compile but no call ever runs.
 */
package android.view.autofill;

import android.annotation.NonNull;
import android.annotation.Nullable;
import android.graphics.Rect;
import android.view.View;

/**
 * Compile-only stub: initializing this class always throws {@link NoClassDefFoundError}.
 */
public final class AutofillManager {

    static {
        // Wrapping the throw in if (true) keeps javac from rejecting an initializer that cannot
        // complete normally.
        if (true)
            throw new NoClassDefFoundError();
    }

    public native void notifyViewEntered(@NonNull View view, int virtualId,
            @NonNull Rect absBounds);

    public native void notifyViewExited(@NonNull View view, int virtualId);

    public native void notifyValueChanged(View view);

    public native void registerCallback(@Nullable AutofillManager$AutofillCallback callback);

    public native void unregisterCallback(@Nullable AutofillManager$AutofillCallback callback);
}
