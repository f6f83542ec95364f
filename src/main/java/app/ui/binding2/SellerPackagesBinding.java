/*
 * Abstract data-binding base for a seller screen that lists packages. It holds a close button, two
 * guidelines, a loading view, two recycler views with a slider indicator, and the seller's avatar,
 * card and name. No inflate method is declared here, so an instance comes only from a subclass
 * that calls the constructor with views already found in its layout.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.card.MaterialCardView;

import mx.talrolor.ui.promos.PromosRecyclerView;
import mx.com.lanlevo.core41.delivery.view.customviews.DeliveryNavigationBackButton;
import mx.com.lanlevo.core41.delivery.view.customviews.DeliverySliderIndicator;

public abstract class SellerPackagesBinding extends ViewDataBinding {
  @NonNull
  public final TextView choosePackage;

  @NonNull
  public final DeliveryNavigationBackButton close;

  @NonNull
  public final Guideline guideline40;

  @NonNull
  public final Guideline guideline60;

  /**
   * loading is typed as a plain View, so only generic View operations, such as changing
   * visibility, are available through this field.
   */
  @NonNull
  public final View loading;

  @NonNull
  public final RecyclerView packagesRecyclerView;

  @NonNull
  public final PromosRecyclerView promosRecyclerView;

  @NonNull
  public final DeliverySliderIndicator rvIndicator;

  @NonNull
  public final SimpleDraweeView selleAvatar;

  @NonNull
  public final MaterialCardView sellerInfo;

  @NonNull
  public final TextView sellerName;

  /**
   * Assigns each argument to its field in order. The base constructor records the binding
   * component, the root and the local field count.
   */
  public SellerPackagesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView choosePackage, DeliveryNavigationBackButton close, Guideline guideline40,
      Guideline guideline60, View loading, RecyclerView packagesRecyclerView,
      PromosRecyclerView promosRecyclerView, DeliverySliderIndicator rvIndicator,
      SimpleDraweeView selleAvatar, MaterialCardView sellerInfo, TextView sellerName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.choosePackage = choosePackage;
    this.close = close;
    this.guideline40 = guideline40;
    this.guideline60 = guideline60;
    this.loading = loading;
    this.packagesRecyclerView = packagesRecyclerView;
    this.promosRecyclerView = promosRecyclerView;
    this.rvIndicator = rvIndicator;
    this.selleAvatar = selleAvatar;
    this.sellerInfo = sellerInfo;
    this.sellerName = sellerName;
  }
}
