/*
 * Gives typed access to the views of the delivery_fragment_dish_builder_resume layout. Each public
 * final field holds one view that has an id. The static bind and inflate methods build an instance
 * either from a view tree that already exists or by inflating that layout. Every overload without
 * a component passes DataBindingUtil.getDefaultComponent() to the overload that takes one, so the
 * deprecated forms do the actual work. A subclass must hand its views to the constructor in the
 * constructor's parameter order.
 */
package mx.com.lanlevo.core41.delivery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.facebook.drawee.view.SimpleDraweeView;

import mx.com.lanlevo.core41.delivery.R;
import mx.com.lanlevo.core41.delivery.view.customviews.DeliveryBtnPlusRemoveDish;

public abstract class DeliveryFragmentDishBuilderResumeBinding extends ViewDataBinding {
    /**
     * Each field is assigned once in the constructor and is marked non-null, so callers can use it
     * right after bind or inflate returns.
     */
    @NonNull
    public final ConstraintLayout btnFav;

    @NonNull
    public final LottieAnimationView btnFavImage;

    @NonNull
    public final CardView card;

    @NonNull
    public final CardView cardPromo;

    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final View divider;

    @NonNull
    public final SimpleDraweeView icnPromoInfo;

    @NonNull
    public final EditText inputSpecialInstructions;

    @NonNull
    public final DeliveryBtnPlusRemoveDish pmDishAmount;

    @NonNull
    public final ConstraintLayout promoBanner;

    @NonNull
    public final RecyclerView rvDishOptions;

    @NonNull
    public final TextView textBodyPromo;

    @NonNull
    public final TextView textTitlePromo;

    @NonNull
    public final TextView tvDishDescription;

    @NonNull
    public final TextView tvDishName;

    @NonNull
    public final TextView tvDishTxtPrice;

    @NonNull
    public final TextView txtDecription;

    /**
     * Each view argument is stored straight into the field of the same name, so the order matters.
     * Swapping two arguments of the same type, such as two of the six TextViews, would still
     * compile but would wire the wrong view.
     */
    public DeliveryFragmentDishBuilderResumeBinding(Object _bindingComponent, View _root,
                                                    int _localFieldCount, ConstraintLayout btnFav,
                                                    LottieAnimationView btnFavImage, CardView card, CardView cardPromo,
                                                    ConstraintLayout container, View divider,
                                                    SimpleDraweeView icnPromoInfo, EditText inputSpecialInstructions,
                                                    DeliveryBtnPlusRemoveDish pmDishAmount, ConstraintLayout promoBanner,
                                                    RecyclerView rvDishOptions, TextView textBodyPromo,
                                                    TextView textTitlePromo, TextView tvDishDescription,
                                                    TextView tvDishName, TextView tvDishTxtPrice,
                                                    TextView txtDecription) {
        // The base class uses _localFieldCount to size its tracking of observed fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnFav = btnFav;
        this.btnFavImage = btnFavImage;
        this.card = card;
        this.cardPromo = cardPromo;
        this.container = container;
        this.divider = divider;
        this.icnPromoInfo = icnPromoInfo;
        this.inputSpecialInstructions = inputSpecialInstructions;
        this.pmDishAmount = pmDishAmount;
        this.promoBanner = promoBanner;
        this.rvDishOptions = rvDishOptions;
        this.textBodyPromo = textBodyPromo;
        this.textTitlePromo = textTitlePromo;
        this.tvDishDescription = tvDishDescription;
        this.tvDishName = tvDishName;
        this.tvDishTxtPrice = tvDishTxtPrice;
        this.txtDecription = txtDecription;
    }

    public static DeliveryFragmentDishBuilderResumeBinding bind(@NonNull View view) {
        // Both bind paths end in the same layout-id lookup in the two-argument form.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DeliveryFragmentDishBuilderResumeBinding inflate(@NonNull LayoutInflater inflater,
                                                                   @Nullable ViewGroup root,
                                                                   boolean attachToRoot) {
        // root and attachToRoot pass through unchanged; only the component is filled in.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DeliveryFragmentDishBuilderResumeBinding bind(@NonNull View view,
                                                                @Nullable Object component) {
        // The layout id ties the base bind call to this layout, and the cast relies on that call
        // returning a binding built for it.
        return (DeliveryFragmentDishBuilderResumeBinding) bind(component, view, R.layout.delivery_fragment_dish_builder_resume);
    }

    @Deprecated
    @NonNull
    public static DeliveryFragmentDishBuilderResumeBinding inflate(@NonNull LayoutInflater inflater,
                                                                   @Nullable ViewGroup root, boolean attachToRoot,
                                                                   @Nullable Object component) {
        // When attachToRoot is true, the new view is inflated into root. Otherwise root, if given,
        // only supplies layout parameters. The binding for the new view is returned.
        return ViewDataBinding.inflateInternal(inflater, R.layout.delivery_fragment_dish_builder_resume, root, attachToRoot, component);
    }

    @NonNull
    public static DeliveryFragmentDishBuilderResumeBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent given, this ends in the overload that passes a null root and false.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DeliveryFragmentDishBuilderResumeBinding inflate(@NonNull LayoutInflater inflater,
                                                                   @Nullable Object component) {
        // A null root with attachToRoot false leaves the new view without a parent, so the caller
        // must attach it.
        return ViewDataBinding.inflateInternal(inflater, R.layout.delivery_fragment_dish_builder_resume, null, false, component);
    }
}
