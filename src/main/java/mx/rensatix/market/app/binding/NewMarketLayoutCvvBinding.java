package mx.rensatix.market.app.binding;

import shop.ui.input.CodeInputView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import app.strings.StringVault;

import mx.rensatix.market.app.R;

/**
 * The root CodeInputView is itself verificationCode, so no child lookup is made.
 */
public final class NewMarketLayoutCvvBinding implements ViewBinding {
  @NonNull
  private final CodeInputView rootView;

  @NonNull
  public final CodeInputView verificationCode;

  private NewMarketLayoutCvvBinding(@NonNull CodeInputView rootView,
      @NonNull CodeInputView verificationCode) {
    this.rootView = rootView;
    this.verificationCode = verificationCode;
  }

  @Override
  @NonNull
  public CodeInputView getRoot() {
    return rootView;
  }

  @NonNull
  public static NewMarketLayoutCvvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewMarketLayoutCvvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, then added by hand. attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.new_market_layout_cvv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewMarketLayoutCvvBinding bind(@NonNull View rootView) {
    // Guarded despite @NonNull, so a null root fails with a fixed message.
    if (rootView == null) {
      throw new NullPointerException(StringVault.decryptSafe("122865"));
    }

    // The root must be a CodeInputView, otherwise ClassCastException.
    CodeInputView verificationCode = (CodeInputView) rootView;

    return new NewMarketLayoutCvvBinding((CodeInputView) rootView, verificationCode);
  }
}
