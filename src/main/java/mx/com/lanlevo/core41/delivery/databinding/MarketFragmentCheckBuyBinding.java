/*
 * Declares the abstract binding for the market_fragment_check_buy layout. It holds the layout's
 * child views as public final fields, five of which are bindings of included layouts rather than
 * views. It also declares one bindable variable, the TPDeliveryAddress in mDeliveryAddress.
 * getDeliveryAddress reads it, and setDeliveryAddress is abstract, so the concrete subclass
 * decides what a new value updates. The static bind and inflate overloads fill in
 * DataBindingUtil's default component when none is given and delegate to ViewDataBinding with this
 * layout's id.
 */
package mx.com.lanlevo.core41.delivery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import mx.com.lanlevo.core41.delivery.R;
import mx.com.lanlevo.core41.delivery.webservices.address.TPDeliveryAddress;

public abstract class MarketFragmentCheckBuyBinding extends ViewDataBinding {

    /**
     * A binding, not a view; reach the included layout's views through its own fields.
     */
    @NonNull
    public final DeliveryItemLayoutActualShipAddressBinding btnActualShipAddress;

    @NonNull
    public final Button btnCuponApply;

    /**
     * An included layout's binding, typed MarketItemDeliveryInstructionsBinding.
     */
    @NonNull
    public final MarketItemDeliveryInstructionsBinding btnDeliveryInstructions;

    @NonNull
    public final CardView cardDeliveryBtn;

    @NonNull
    public final CardView cardDeliveryInstructions;

    @NonNull
    public final CardView cardDeliveryPayment;

    @NonNull
    public final CardView cardDeliveryPaymentContent;

    @NonNull
    public final CardView cardDeliveryTip;

    @NonNull
    public final CardView cardShipAddress;

    @NonNull
    public final TextView cuponsLabel;

    /**
     * Typed as a plain View, so only View methods are available without a cast.
     */
    @NonNull
    public final View divider2;

    @NonNull
    public final View divider3;

    /**
     * An included layout's binding, not a view.
     */
    @NonNull
    public final DeliveryItemDeliveryCheckoutInformationBinding inCheckoutInformation;

    @NonNull
    public final LinearLayout linearLayout;

    /**
     * Despite the field name, this holds an included layout's binding, typed MarketItemPayBinding,
     * not a LinearLayout.
     */
    @NonNull
    public final MarketItemPayBinding linearLayout2;

    /**
     * An included layout's binding, typed MarketItemDeliveryPayBinding.
     */
    @NonNull
    public final MarketItemDeliveryPayBinding linearLayoutTip;

    /**
     * Typed as a plain View, so only general View operations such as visibility apply without a
     * cast.
     */
    @NonNull
    public final View loading;

    /**
     * Holds the value that getDeliveryAddress returns. It is public and not final, so code can
     * write it without going through the abstract setDeliveryAddress.
     */
    @Bindable
    public TPDeliveryAddress mDeliveryAddress;

    /**
     * Plain View type; cast before using any behaviour specific to a subclass.
     */
    @NonNull
    public final View slideButtton;

    @NonNull
    public final View slideButtton2;

    @NonNull
    public final TextView textView;

    @NonNull
    public final TextView textView16;

    @NonNull
    public final TextView textView5;

    @NonNull
    public final TextView textView6;

    @NonNull
    public final TextView textView8;

    @NonNull
    public final View view5;

    @NonNull
    public final View view6;

    /**
     * Takes 26 children in a fixed order. Several share a type (six CardViews, five TextViews,
     * several plain Views), so swapping two arguments still compiles but assigns views to the
     * wrong fields.
     */
    public MarketFragmentCheckBuyBinding(Object bindingComponent, View view, int localFieldCount, DeliveryItemLayoutActualShipAddressBinding btnActualShipAddress, Button btnCuponApply, MarketItemDeliveryInstructionsBinding btnDeliveryInstructions, CardView cardDeliveryBtn, CardView cardDeliveryInstructions, CardView cardDeliveryPayment, CardView cardDeliveryPaymentContent, CardView cardDeliveryTip, CardView cardShipAddress, TextView cuponsLabel, View divider2, View divider3, DeliveryItemDeliveryCheckoutInformationBinding inCheckoutInformation, LinearLayout linearLayout, MarketItemPayBinding linearLayout2, MarketItemDeliveryPayBinding linearLayoutTip, View loading, View slideButtton, View slideButtton2, TextView textView, TextView textView16, TextView textView5, TextView textView6, TextView textView8, View view5, View view6) {
        // localFieldCount goes to the base class, which tracks that many observed fields.
        super(bindingComponent, view, localFieldCount);
        this.btnActualShipAddress = btnActualShipAddress;
        this.btnCuponApply = btnCuponApply;
        this.btnDeliveryInstructions = btnDeliveryInstructions;
        this.cardDeliveryBtn = cardDeliveryBtn;
        this.cardDeliveryInstructions = cardDeliveryInstructions;
        this.cardDeliveryPayment = cardDeliveryPayment;
        this.cardDeliveryPaymentContent = cardDeliveryPaymentContent;
        this.cardDeliveryTip = cardDeliveryTip;
        this.cardShipAddress = cardShipAddress;
        this.cuponsLabel = cuponsLabel;
        this.divider2 = divider2;
        this.divider3 = divider3;
        this.inCheckoutInformation = inCheckoutInformation;
        this.linearLayout = linearLayout;
        this.linearLayout2 = linearLayout2;
        this.linearLayoutTip = linearLayoutTip;
        this.loading = loading;
        this.slideButtton = slideButtton;
        this.slideButtton2 = slideButtton2;
        this.textView = textView;
        this.textView16 = textView16;
        this.textView5 = textView5;
        this.textView6 = textView6;
        this.textView8 = textView8;
        this.view5 = view5;
        this.view6 = view6;
    }

    public static MarketFragmentCheckBuyBinding bind(@NonNull View view) {
        // Same as the two-argument bind, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MarketFragmentCheckBuyBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToRoot) {
        // Same as the four-argument inflate, using the default component.
        return inflate(layoutInflater, viewGroup, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MarketFragmentCheckBuyBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an inflated view. The cast assumes the view came from market_fragment_check_buy.
        return (MarketFragmentCheckBuyBinding) ViewDataBinding.bind(component, view, R.layout.market_fragment_check_buy);
    }

    /**
     * The component may be null and is passed through unchanged.
     */
    @Deprecated
    @NonNull
    public static MarketFragmentCheckBuyBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true, the root is attached to viewGroup immediately.
        return (MarketFragmentCheckBuyBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.market_fragment_check_buy, viewGroup, attachToRoot, component);
    }

    @NonNull
    public static MarketFragmentCheckBuyBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // No parent is passed, so the root comes back detached.
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MarketFragmentCheckBuyBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object component) {
        // With a null parent and attachToRoot false, the caller must attach the returned root
        // itself.
        return (MarketFragmentCheckBuyBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.market_fragment_check_buy, null, false, component);
    }

    @Nullable
    public TPDeliveryAddress getDeliveryAddress() {
        // Returns null until an address has been assigned.
        return this.mDeliveryAddress;
    }

    /**
     * The implementation lives in the concrete subclass, and as annotated it accepts null.
     */
    public abstract void setDeliveryAddress(@Nullable TPDeliveryAddress tPDeliveryAddress);
}
