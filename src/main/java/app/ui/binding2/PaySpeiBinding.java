/*
 * View binding for a payment layout: inflate builds the view tree and hands its root to bind,
 * which finds the two required children by id and wraps them together with the root. If a child is
 * missing, bind throws a NullPointerException that names that id's resource, so it never returns a
 * binding with null fields.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.strings.StringDecoder;

import com.TotalPlay.totalplay.R;

/**
 * View binding for zalvifen_fragment_pay_spei. Its root and btn_ok are both LinearLayouts, and it
 * also holds a ComposeView.
 */
public final class PaySpeiBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout btnOk;

  @NonNull
  public final ComposeView composeView;

  public PaySpeiBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout btnOk,
      @NonNull ComposeView composeView) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.composeView = composeView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaySpeiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false and adds the root by hand afterwards, so bind always
    // receives this layout's own root rather than the parent. With attachToParent true, parent
    // must not be null.
    View root = inflater.inflate(R.layout.zalvifen_fragment_pay_spei, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaySpeiBinding bind(@NonNull View rootView) {
    // Looks up each child in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.btn_ok;
      LinearLayout btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.compose_view;
      ComposeView composeView = ViewBindings.findChildViewById(rootView, id);
      if (composeView == null) {
        break missingId;
      }

      // Casts the root to LinearLayout, so a root of any other type throws ClassCastException
      // here.
      return new PaySpeiBinding((LinearLayout) rootView, btnOk, composeView);
    }
    // Example: if btn_ok is found but compose_view is not, id still holds R.id.compose_view at
    // this point and the constructor is never reached.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decryptSafe("81867").concat(missingId));
  }
}
