/*
 * Binds the pay bank references layout. inflate builds it, and bind looks up a RecyclerView and a
 * MaterialCardView below the root. bind returns a binding holding both, or throws with the
 * resource name of the first view that is absent.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.TotalPlay.totalplay.R;
import com.google.android.material.card.MaterialCardView;

public final class PayBankReferencesBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final MaterialCardView buttonAmounts;

  @NonNull
  public final RecyclerView referencesList;

  public PayBankReferencesBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView referencesList, @NonNull MaterialCardView buttonAmounts) {
    // The constructor takes the list before the card, which is the order bind passes them, even
    // though the fields are declared the other way round.
    this.rootView = rootView;
    this.buttonAmounts = buttonAmounts;
    this.referencesList = referencesList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PayBankReferencesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.zalvifen_fragment_pay_bank_references, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PayBankReferencesBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The referencesList field is found under the id
      // act_alternative_payment_forms_references_recycler; if that id is renamed in the layout,
      // bind throws here.
      id = R.id.act_alternative_payment_forms_references_recycler;
      RecyclerView referencesList = ViewBindings.findChildViewById(rootView, id);
      if (referencesList == null) {
        break missingId;
      }

      id = R.id.button_amounts;
      MaterialCardView buttonAmounts = ViewBindings.findChildViewById(rootView, id);
      if (buttonAmounts == null) {
        break missingId;
      }

      // The cast requires the layout's root view to be a LinearLayout.
      return new PayBankReferencesBinding((LinearLayout) rootView, referencesList, buttonAmounts);
    }
    // This is reached only via a break, with id still holding the first lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
