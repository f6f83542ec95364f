/*
 * Binds the address book footer layout, whose only required child is the add-new-address text
 * view. inflate builds the tree and passes the root to bind, which throws if that child is
 * missing.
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

public final class AddressBookFooterItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView addNewAddressTextView;

  private AddressBookFooterItemBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView addNewAddressTextView) {
    this.rootView = rootView;
    this.addNewAddressTextView = addNewAddressTextView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddressBookFooterItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated view gets no parent layout params and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddressBookFooterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and then added by hand, so a true attachToParent needs a non-null parent
    // or addView throws.
    View root = inflater.inflate(R.layout.address_book_footer_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddressBookFooterItemBinding bind(@NonNull View rootView) {
    int id = R.id.addNewAddressTextView;
    TextView addNewAddressTextView = ViewBindings.findChildViewById(rootView, id);
    if (addNewAddressTextView == null) {
      // The exception message ends with the full resource name of the missing id.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException(StringVault.decryptSafe("77262").concat(missingId));
    }
    // The root is cast unchecked, so a root other than a RelativeLayout throws ClassCastException.
    return new AddressBookFooterItemBinding((RelativeLayout) rootView, addNewAddressTextView);
  }
}
