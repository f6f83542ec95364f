/*
 * Declares typed references to the views of one layout resource and offers factories that inflate
 * or bind that layout. The constructor stores each reference the subclass passes in, and every
 * field is final, so each is set once. The inflate overloads without a component argument, and
 * bind(View), fill in the default binding component and delegate to the deprecated variants. Those
 * variants call into ViewDataBinding with the layout id and return the result as this abstract
 * type.
 */
package mx.com.lanlevo.core41.delivery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;

import mx.com.lanlevo.core41.delivery.R;
import mx.com.lanlevo.core41.delivery.view.customviews.DeliveryNavigationBackButton;

public abstract class MarketFragmentRateProductBinding extends ViewDataBinding {

    /**
     * The subclass passes views it has already located in the layout, and _localFieldCount goes to
     * ViewDataBinding to size its table of observed fields.
     */
    public MarketFragmentRateProductBinding(Object _bindingComponent, View _root, int _localFieldCount
            , FrameLayout loading
            , DeliveryComponentButtonActionBinding marketBtnSave
            , DeliveryNavigationBackButton marketIcNavBack
            , SimpleDraweeView marketImgProduct
            , EditText marketInputDescription
            , EditText marketInputTitle
            , TextView marketLabelDescripcion
            , TextView marketLabelHeader
            , TextView marketLabelText
            , TextView marketLabelTitle
            , TextView marketLabelWrite
            , TextView marketNameProduct
            , TextView marketNumberDescripcion
            , TextView marketNumberText
            , RatingBar marketRatingProduct
            , CardView shoppCard
            , TextView txtProblem
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.loading = loading;
        this.marketBtnSave = marketBtnSave;
        this.marketIcNavBack = marketIcNavBack;
        this.marketImgProduct = marketImgProduct;
        this.marketInputDescription = marketInputDescription;
        this.marketInputTitle = marketInputTitle;
        this.marketLabelDescripcion = marketLabelDescripcion;
        this.marketLabelHeader = marketLabelHeader;
        this.marketLabelText = marketLabelText;
        this.marketLabelTitle = marketLabelTitle;
        this.marketLabelWrite = marketLabelWrite;
        this.marketNameProduct = marketNameProduct;
        this.marketNumberDescripcion = marketNumberDescripcion;
        this.marketNumberText = marketNumberText;
        this.marketRatingProduct = marketRatingProduct;
        this.shoppCard = shoppCard;
        this.txtProblem = txtProblem;
    }

    @NonNull
    public final FrameLayout loading;
    @NonNull
    public final DeliveryComponentButtonActionBinding marketBtnSave;
    @NonNull
    public final DeliveryNavigationBackButton marketIcNavBack;
    @NonNull
    public final SimpleDraweeView marketImgProduct;
    @NonNull
    public final EditText marketInputDescription;
    @NonNull
    public final EditText marketInputTitle;
    @NonNull
    public final TextView marketLabelDescripcion;
    @NonNull
    public final TextView marketLabelHeader;
    @NonNull
    public final TextView marketLabelText;
    @NonNull
    public final TextView marketLabelTitle;
    @NonNull
    public final TextView marketLabelWrite;
    @NonNull
    public final TextView marketNameProduct;
    @NonNull
    public final TextView marketNumberDescripcion;
    @NonNull
    public final TextView marketNumberText;
    @NonNull
    public final RatingBar marketRatingProduct;
    @NonNull
    public final CardView shoppCard;
    @NonNull
    public final TextView txtProblem;

    @NonNull
    public static MarketFragmentRateProductBinding inflate(@NonNull LayoutInflater inflater) {
        boolean condition = (1 & 1) == 0;
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static MarketFragmentRateProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        boolean condition = (1 & 1) == 0;
        // The layout id ties this class to market_fragment_rate_product; every inflate overload
        // ends in inflateInternal with this id.
        return ViewDataBinding.<MarketFragmentRateProductBinding>inflateInternal(inflater, R.layout.market_fragment_rate_product, null, false, bindingComponent);
    }

    @NonNull
    public static MarketFragmentRateProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        boolean condition = (1 & 1) == 0;
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static MarketFragmentRateProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        boolean condition = (1 & 1) == 0;
        return androidx.databinding.ViewDataBinding.<MarketFragmentRateProductBinding>inflateInternal(inflater, R.layout.market_fragment_rate_product, root, attachToRoot, bindingComponent);
    }
    /**
     * Wraps an existing view tree of this layout instead of inflating a new one, and reuses the
     * default component.
     */
    public static MarketFragmentRateProductBinding bind(@NonNull View view) {
        boolean condition = (1 & 1) == 0;
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static MarketFragmentRateProductBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        boolean condition = (1 & 1) == 0;
        // The result of ViewDataBinding.bind is cast to this abstract type, so the view must come
        // from this same layout resource.
        return (MarketFragmentRateProductBinding)bind(bindingComponent, view, R.layout.market_fragment_rate_product);
    }
}
