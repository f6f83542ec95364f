/*
 * Abstract binding for the product resume layout, holding its text, image, card, layout and
 * recycler views plus three included bindings (score, rating chip and recent products) as public
 * final fields. The constructor stores each reference once. The static factories inflate or bind
 * the market_fragment_product_builder_resume layout through ViewDataBinding. Overloads that lack a
 * component pass DataBindingUtil's default one to the deprecated overloads that do the work.
 */
package mx.com.lanlevo.core41.delivery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import mx.com.lanlevo.core41.delivery.R;

public abstract class MarketFragmentProductBuilderResumeBinding extends ViewDataBinding {
  /**
   * Each field's type follows the view class in the layout, not its name: tvPromoTag, for example,
   * is a ConstraintLayout and btnMore a CardView.
   */
  @NonNull
  public final TextView btnAddProduct;

  @NonNull
  public final CardView btnMore;

  @NonNull
  public final CardView btnMoreImage;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ConstraintLayout containerText;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView headerInformation;

  @NonNull
  public final ImageView imgPayMonth;

  @NonNull
  public final ImageView imgPayWallet;

  /**
   * Included layouts are held as their own bindings, so their views are reached through these
   * fields rather than directly.
   */
  @NonNull
  public final MarketScoreComponentBinding inScore;

  @NonNull
  public final DeliveryComponentRatingChipStyleBinding marketRating;

  @NonNull
  public final RecyclerView rcImageProdcut;

  @NonNull
  public final RecyclerView rvSpecs;

  /**
   * Holds an included MarketFragmentRecentProductsBinding, whose views are reached through this
   * field.
   */
  @NonNull
  public final MarketFragmentRecentProductsBinding subtitleRestaurants;

  @NonNull
  public final TextView textView28;

  @NonNull
  public final TextView textView29;

  @NonNull
  public final TextView tvDishDescription;

  @NonNull
  public final TextView tvProductName;

  @NonNull
  public final ConstraintLayout tvPromoTag;

  @NonNull
  public final TextView txtDecriptionProduct;

  @NonNull
  public final TextView txtDiscount;

  @NonNull
  public final TextView txtDiscountPrice;

  @NonNull
  public final TextView txtFreeShipping;

  @NonNull
  public final TextView txtMonthPayment;

  @NonNull
  public final TextView txtMoreImage;

  @NonNull
  public final TextView txtOutStock;

  @NonNull
  public final TextView txtPayWallet;

  @NonNull
  public final TextView txtTransactionType;

  /**
   * After the binding component, root and local field count, the parameters follow the field names
   * in alphabetical order. A subclass must pass each view in that order, because adjacent
   * parameters of the same type would be swapped without any error.
   */
  public MarketFragmentProductBuilderResumeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btnAddProduct, CardView btnMore, CardView btnMoreImage,
      ConstraintLayout container, ConstraintLayout containerText, View divider,
      TextView headerInformation, ImageView imgPayMonth, ImageView imgPayWallet,
      MarketScoreComponentBinding inScore, DeliveryComponentRatingChipStyleBinding marketRating,
      RecyclerView rcImageProdcut, RecyclerView rvSpecs,
      MarketFragmentRecentProductsBinding subtitleRestaurants, TextView textView28,
      TextView textView29, TextView tvDishDescription, TextView tvProductName,
      ConstraintLayout tvPromoTag, TextView txtDecriptionProduct, TextView txtDiscount,
      TextView txtDiscountPrice, TextView txtFreeShipping, TextView txtMonthPayment,
      TextView txtMoreImage, TextView txtOutStock, TextView txtPayWallet,
      TextView txtTransactionType) {
    // _localFieldCount tells the superclass how many observed fields to track.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAddProduct = btnAddProduct;
    this.btnMore = btnMore;
    this.btnMoreImage = btnMoreImage;
    this.container = container;
    this.containerText = containerText;
    this.divider = divider;
    this.headerInformation = headerInformation;
    this.imgPayMonth = imgPayMonth;
    this.imgPayWallet = imgPayWallet;
    this.inScore = inScore;
    this.marketRating = marketRating;
    this.rcImageProdcut = rcImageProdcut;
    this.rvSpecs = rvSpecs;
    this.subtitleRestaurants = subtitleRestaurants;
    this.textView28 = textView28;
    this.textView29 = textView29;
    this.tvDishDescription = tvDishDescription;
    this.tvProductName = tvProductName;
    this.tvPromoTag = tvPromoTag;
    this.txtDecriptionProduct = txtDecriptionProduct;
    this.txtDiscount = txtDiscount;
    this.txtDiscountPrice = txtDiscountPrice;
    this.txtFreeShipping = txtFreeShipping;
    this.txtMonthPayment = txtMonthPayment;
    this.txtMoreImage = txtMoreImage;
    this.txtOutStock = txtOutStock;
    this.txtPayWallet = txtPayWallet;
    this.txtTransactionType = txtTransactionType;
  }

  @NonNull
  public static MarketFragmentProductBuilderResumeBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Uses the default component with no parent, so the returned root is not attached and the
    // caller must add it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MarketFragmentProductBuilderResumeBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<MarketFragmentProductBuilderResumeBinding>inflateInternal(inflater, R.layout.market_fragment_product_builder_resume, null, false, component);
  }

  public static MarketFragmentProductBuilderResumeBinding bind(@NonNull View view) {
    // Binds an already inflated view of this layout instead of creating new views.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MarketFragmentProductBuilderResumeBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the new root is added to root; when it is not, root still
    // supplies the layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MarketFragmentProductBuilderResumeBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<MarketFragmentProductBuilderResumeBinding>inflateInternal(inflater, R.layout.market_fragment_product_builder_resume, root, attachToRoot, component);
  }

  @Deprecated
  public static MarketFragmentProductBuilderResumeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding for this layout id and casts it to this type.
    return (MarketFragmentProductBuilderResumeBinding)bind(component, view, R.layout.market_fragment_product_builder_resume);
  }
}
