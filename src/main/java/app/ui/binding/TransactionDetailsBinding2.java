/*
 * Binds a RelativeLayout-rooted transaction details view holding six TextViews into final public
 * fields. inflate creates the tree and calls bind, which resolves each label id in order and
 * throws a NullPointerException naming the first missing one. The private constructor is reached
 * only once every lookup has succeeded, so every field on a returned binding is non-null. getRoot
 * delegates to getRootLayout, so both return the same RelativeLayout.
 */
package app.ui.binding;

import acfc889b8.e1d93adb1.g64b849e0.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.strings.StringVault;

public final class TransactionDetailsBinding2 implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The six labels come in three name pairs, but each has its own id, so removing any single one
   * from the layout makes bind throw.
   */
  @NonNull
  public final TextView buttonSessionId;

  @NonNull
  public final TextView buttonSessionText;

  @NonNull
  public final TextView ecToken;

  @NonNull
  public final TextView ecTokenText;

  @NonNull
  public final TextView sessionId;

  @NonNull
  public final TextView sessionText;

  private TransactionDetailsBinding2(@NonNull RelativeLayout rootView,
      @NonNull TextView buttonSessionId, @NonNull TextView buttonSessionText,
      @NonNull TextView ecToken, @NonNull TextView ecTokenText, @NonNull TextView sessionId,
      @NonNull TextView sessionText) {
    this.rootView = rootView;
    this.buttonSessionId = buttonSessionId;
    this.buttonSessionText = buttonSessionText;
    this.ecToken = ecToken;
    this.ecTokenText = ecTokenText;
    this.sessionId = sessionId;
    this.sessionText = sessionText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return getRootLayout();
  }

  @NonNull
  public RelativeLayout getRootLayout() {
    return rootView;
  }

  @NonNull
  public static TransactionDetailsBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TransactionDetailsBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params during inflation and is attached explicitly below;
    // attachToParent true with a null parent cannot succeed.
    View root = inflater.inflate(R.layout.paypal_transaction_details_view_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TransactionDetailsBinding2 bind(@NonNull View rootView) {
    // A failed lookup leaves the block with the id of the missing view.
    int id;
    missingId: {
      // id is updated before each lookup, so if ec_token is the first absent view the exception
      // names ec_token, and the two labels found before it are discarded.
      id = R.id.button_session_id;
      TextView buttonSessionId = ViewBindings.findChildViewById(rootView, id);
      if (buttonSessionId == null) {
        break missingId;
      }

      id = R.id.button_session_text;
      TextView buttonSessionText = ViewBindings.findChildViewById(rootView, id);
      if (buttonSessionText == null) {
        break missingId;
      }

      id = R.id.ec_token;
      TextView ecToken = ViewBindings.findChildViewById(rootView, id);
      if (ecToken == null) {
        break missingId;
      }

      id = R.id.ec_token_text;
      TextView ecTokenText = ViewBindings.findChildViewById(rootView, id);
      if (ecTokenText == null) {
        break missingId;
      }

      id = R.id.session_id;
      TextView sessionId = ViewBindings.findChildViewById(rootView, id);
      if (sessionId == null) {
        break missingId;
      }

      id = R.id.session_text;
      TextView sessionText = ViewBindings.findChildViewById(rootView, id);
      if (sessionText == null) {
        break missingId;
      }

      // The root is cast, not looked up; a root that is not a RelativeLayout fails here with
      // ClassCastException after all six lookups pass.
      return new TransactionDetailsBinding2((RelativeLayout) rootView, buttonSessionId,
          buttonSessionText, ecToken, ecTokenText, sessionId, sessionText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // id carries the first failed id out of the block, and its resource name is appended to the
    // message from StringVault.
    throw new NullPointerException(StringVault.decryptSafe("77297").concat(missingId));
  }
}
