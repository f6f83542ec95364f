/*
 * Binds the PIN layout, whose root is itself a CodeInputView. inflate builds the layout without
 * attaching it, adds it to parent if asked, and hands the root to bind. bind wraps that root, so
 * rootView and verificationCode are the same object.
 */
package app.ui.binding2;

import app.ui.widget.CodeInputView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import app.strings.StringVault;

import com.TotalPlay.totalplay.R;

/**
 * Layout con el código de verificación
 */
public final class PinLayoutBinding implements ViewBinding {

    @NonNull
    public final CodeInputView rootView;

    @NonNull
    public final CodeInputView verificationCode;

    public PinLayoutBinding(@NonNull CodeInputView rootView, @NonNull CodeInputView verificationCode) {
        this.rootView = rootView;
        this.verificationCode = verificationCode;
    }

    @Override
    @NonNull
    public CodeInputView getRoot() {
        return rootView;
    }

    @NonNull
    public static PinLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                           boolean attachToParent) {
        // parent must be non-null when attachToParent is true, because addView is called on it
        // directly.
        View root = inflater.inflate(R.layout.onboarding__layout_pin, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PinLayoutBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException(StringVault.getString("82475"));
        }

        // The cast throws ClassCastException if the given view is not a CodeInputView.
        CodeInputView verificationCode = (CodeInputView) rootView;

        return new PinLayoutBinding((CodeInputView) rootView, verificationCode);
    }
}
