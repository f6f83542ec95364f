/*
 * Binds the shipping methods layout, whose RelativeLayout root doubles as the method container and
 * holds one AddressBookRecyclerView. inflate builds the tree and calls bind, which looks up the
 * recycler view and constructs the binding, throwing when it is absent.
 */
package app.ui.binding;

import acfc889b8.e1d93adb1.g64b849e0.R;
import com.example.checkout.addressbook.views.components.AddressBookRecyclerView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.strings.StringVault;

public final class ShippingMethodsInfoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout payPalShippingMethodContainer;

  @NonNull
  public final AddressBookRecyclerView shippingMethodsRecyclerView;

  private ShippingMethodsInfoBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout payPalShippingMethodContainer,
      @NonNull AddressBookRecyclerView shippingMethodsRecyclerView) {
    this.rootView = rootView;
    this.payPalShippingMethodContainer = payPalShippingMethodContainer;
    this.shippingMethodsRecyclerView = shippingMethodsRecyclerView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShippingMethodsInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShippingMethodsInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params even though attaching, if requested, happens separately
    // below; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.paypal_shipping_methods_info_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShippingMethodsInfoBinding bind(@NonNull View rootView) {
    // id holds the first missing view for the error message.
    int id;
    missingId: {
      // The container field is the root itself, so it is never searched for and cannot be missing;
      // it and rootView refer to the same object, and a root that is not a RelativeLayout fails
      // this cast before any lookup.
      RelativeLayout payPalShippingMethodContainer = (RelativeLayout) rootView;

      id = R.id.shipping_methods_recyclerView;
      AddressBookRecyclerView shippingMethodsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (shippingMethodsRecyclerView == null) {
        break missingId;
      }

      return new ShippingMethodsInfoBinding((RelativeLayout) rootView,
          payPalShippingMethodContainer, shippingMethodsRecyclerView);
    }
    // Runs only when the recycler view lookup failed, putting its resource name in the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringVault.decryptSafe("77237").concat(missingId));
  }
}
