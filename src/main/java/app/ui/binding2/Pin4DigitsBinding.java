/*
 * View binding for a layout whose root is itself the code input view, so the binding exposes that
 * one view under two names: rootView and verificationCode refer to the same object.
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

public final class Pin4DigitsBinding implements ViewBinding {

  @NonNull
  public final CodeInputView rootView;

  @NonNull
  public final CodeInputView verificationCode;

  public Pin4DigitsBinding(@NonNull CodeInputView rootView, @NonNull CodeInputView verificationCode) {
    this.rootView = rootView;
    this.verificationCode = verificationCode;
  }

  @Override
  @NonNull
  public CodeInputView getRoot() {
    return rootView;
  }

  @NonNull
  public static Pin4DigitsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_4digits_pin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Pin4DigitsBinding bind(@NonNull View rootView) {
    // A null root is rejected up front with a NullPointerException carrying a StringVault message,
    // since the cast below would let null through.
    if (rootView == null) {
      throw new NullPointerException(StringVault.decryptSafe("82422"));
    }
    // The layout's root is the code input itself
    CodeInputView verificationCode = (CodeInputView) rootView;

    // The one cast object fills both fields; a root of another type fails on the cast with a
    // ClassCastException.
    return new Pin4DigitsBinding((CodeInputView) rootView, verificationCode);
  }
}
