/*
 * Binds the CVV entry layout, whose root is a PinView from the com.chaos.view library. inflate
 * builds the view unattached, attaches it to a parent on request, and then passes it to bind for
 * wrapping.
 */
package mx.rensatix.market.app.binding;

import com.chaos.view.PinView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import app.strings.StringVault;

import mx.rensatix.market.app.R;

/**
 * The root PinView is itself verificationCode, so no child lookup is made.
 */
public final class NewMarketLayoutCvvBinding implements ViewBinding {
  @NonNull
  private final PinView rootView;

  @NonNull
  public final PinView verificationCode;

  private NewMarketLayoutCvvBinding(@NonNull PinView rootView,
      @NonNull PinView verificationCode) {
    this.rootView = rootView;
    this.verificationCode = verificationCode;
  }

  @Override
  @NonNull
  public PinView getRoot() {
    return rootView;
  }

  @NonNull
  public static NewMarketLayoutCvvBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so adding the root to a view hierarchy is
    // left to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewMarketLayoutCvvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.new_market_layout_cvv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewMarketLayoutCvvBinding bind(@NonNull View rootView) {
    // Without this check a null root would pass the cast and yield a binding holding null; instead
    // it fails at once with a message from StringVault.
    if (rootView == null) {
      throw new NullPointerException(StringVault.decryptSafe("122865"));
    }

    // The root must be a PinView, otherwise ClassCastException.
    PinView verificationCode = (PinView) rootView;

    return new NewMarketLayoutCvvBinding((PinView) rootView, verificationCode);
  }
}
