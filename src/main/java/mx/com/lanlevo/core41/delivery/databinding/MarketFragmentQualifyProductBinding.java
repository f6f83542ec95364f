/*
 * Declares typed, non-null references to fifteen views of the market_fragment_qualify_product
 * layout. These include two included bindings (a header and an action button), the title and
 * description EditTexts with their TextInputLayouts, a RatingBar, a SimpleDraweeView image, a
 * RecyclerView of files, several TextView labels, and the NestedScrollView. A concrete subclass
 * supplies the views through the constructor. The static inflate overloads create the layout with
 * ViewDataBinding.inflateInternal, and bind wraps a view that already exists. Overloads without a
 * component argument fall back to DataBindingUtil.getDefaultComponent().
 */
package mx.com.lanlevo.core41.delivery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.textfield.TextInputLayout;

import mx.com.lanlevo.core41.delivery.R;

public abstract class MarketFragmentQualifyProductBinding extends ViewDataBinding {

  @NonNull
  public final DeliveryComponentHeaderBinding addressManagerActionBar;

  @NonNull
  public final DeliveryComponentButtonActionBinding btnPayCheckout;

  @NonNull
  public final EditText edtDescription;

  @NonNull
  public final TextInputLayout edtDescriptionProduct;

  @NonNull
  public final EditText edtTitle;

  @NonNull
  public final TextInputLayout edtTitleProduct;

  @NonNull
  public final SimpleDraweeView imgMarketProduct;

  @NonNull
  public final TextView labelAddFile;

  @NonNull
  public final TextView labelProduct;

  @NonNull
  public final TextView labelReview;

  @NonNull
  public final RatingBar ratingProduct;

  @NonNull
  public final RecyclerView rvFiles;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView titleProduct;

  @NonNull
  public final TextView txtProblem;

  /**
   * Views are stored in parameter order exactly as passed. A subclass must cast its bindings[]
   * slots to match this order, including the two included bindings first.
   */
  public MarketFragmentQualifyProductBinding(Object _bindingComponent, View _root,
      int _localFieldCount, DeliveryComponentHeaderBinding addressManagerActionBar,
      DeliveryComponentButtonActionBinding btnPayCheckout, EditText edtDescription,
      TextInputLayout edtDescriptionProduct, EditText edtTitle, TextInputLayout edtTitleProduct,
      SimpleDraweeView imgMarketProduct, TextView labelAddFile, TextView labelProduct,
      TextView labelReview, RatingBar ratingProduct, RecyclerView rvFiles,
      NestedScrollView scrollView, TextView titleProduct, TextView txtProblem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addressManagerActionBar = addressManagerActionBar;
    this.btnPayCheckout = btnPayCheckout;
    this.edtDescription = edtDescription;
    this.edtDescriptionProduct = edtDescriptionProduct;
    this.edtTitle = edtTitle;
    this.edtTitleProduct = edtTitleProduct;
    this.imgMarketProduct = imgMarketProduct;
    this.labelAddFile = labelAddFile;
    this.labelProduct = labelProduct;
    this.labelReview = labelReview;
    this.ratingProduct = ratingProduct;
    this.rvFiles = rvFiles;
    this.scrollView = scrollView;
    this.titleProduct = titleProduct;
    this.txtProblem = txtProblem;
  }

  @NonNull
  public static MarketFragmentQualifyProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated view is added to root; otherwise root only provides
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MarketFragmentQualifyProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates market_fragment_qualify_product and returns the binding created for it. The
    // component argument may be null.
    return ViewDataBinding.<MarketFragmentQualifyProductBinding>inflateInternal(inflater, R.layout.market_fragment_qualify_product, root, attachToRoot, component);
  }

  @NonNull
  public static MarketFragmentQualifyProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MarketFragmentQualifyProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller adds the returned root to a
    // hierarchy.
    return ViewDataBinding.<MarketFragmentQualifyProductBinding>inflateInternal(inflater, R.layout.market_fragment_qualify_product, null, false, component);
  }

  public static MarketFragmentQualifyProductBinding bind(@NonNull View view) {
    // Wraps an already inflated view of this layout with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MarketFragmentQualifyProductBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Delegates to ViewDataBinding.bind with this layout id and casts the result to this type.
    return (MarketFragmentQualifyProductBinding)bind(component, view, R.layout.market_fragment_qualify_product);
  }
}
