/*
 * Holds typed references to seven views of a welcome layout for the data binding library: a curved
 * preview image, a list, a back button, a scroll view and three text views. The class has no
 * inflate method, so instances come from subclasses, which pass views already found in the layout.
 * RevolvingCreditWelcomeBinding exposes one of these as an included layout.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import mx.com.lanlevo.core41.delivery.view.customviews.DeliveryCurvedBottomImage;
import mx.com.lanlevo.core41.delivery.view.customviews.DeliveryNavigationBackButton;
import mx.com.lanlevo.core41.delivery.view.customviews.DeliveryNestedScrollView;

public abstract class GenericWelcomeBinding extends ViewDataBinding {
  @NonNull
  public final DeliveryCurvedBottomImage imgPreview;

  @NonNull
  public final RecyclerView infoList;

  @NonNull
  public final DeliveryNavigationBackButton navToBack;

  @NonNull
  public final DeliveryNestedScrollView scrollView;

  @NonNull
  public final TextView txtCredit;

  @NonNull
  public final TextView txtSubtitle;

  @NonNull
  public final TextView txtTitle;

  /**
   * Fields are assigned as given, without null checks; _localFieldCount goes straight to
   * ViewDataBinding.
   */
  public GenericWelcomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DeliveryCurvedBottomImage imgPreview, RecyclerView infoList,
      DeliveryNavigationBackButton navToBack, DeliveryNestedScrollView scrollView, TextView txtCredit,
      TextView txtSubtitle, TextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgPreview = imgPreview;
    this.infoList = infoList;
    this.navToBack = navToBack;
    this.scrollView = scrollView;
    this.txtCredit = txtCredit;
    this.txtSubtitle = txtSubtitle;
    this.txtTitle = txtTitle;
  }
}
