/*
 * Declares the four views of the market_item_categories_b layout as public final fields and offers
 * static ways to obtain an instance, either by inflating that layout or by binding a view that is
 * already inflated. Each overload without a component argument fills in DataBindingUtil's default
 * component and forwards to the deprecated overload that takes one. That overload calls
 * ViewDataBinding with R.layout.market_item_categories_b. A concrete subclass finds the views and
 * hands them to the constructor.
 */
package mx.com.lanlevo.core41.delivery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;

import mx.com.lanlevo.core41.delivery.R;

/**
 * Base class for inherited layout files.
 * That class has all the views that have id.
 * If the view don't have id. Then, It won't be in that class.
 * Binding object should always inherit from ViewDataBinding.
 */
public abstract class MarketItemCategoriesBBinding extends ViewDataBinding {


    @NonNull
    public final CardView card;

    @NonNull
    public final ConstraintLayout cardContent;

    @NonNull
    public final SimpleDraweeView sdCategoryLogo;

    @NonNull
    public final TextView tvCategoryName;

    /**
     * localFieldCount goes straight to ViewDataBinding. The views must already be resolved from
     * the inflated tree because the fields are final and are set only here.
     */
    public MarketItemCategoriesBBinding(Object bindingComponent, View root, int localFieldCount
        , CardView card
        , ConstraintLayout cardContent
        , SimpleDraweeView sdCategoryLogo
        , TextView tvCategoryName
        ) {
        super(bindingComponent, root, localFieldCount);
        this.card = card;
        this.cardContent = cardContent;
        this.sdCategoryLogo = sdCategoryLogo;
        this.tvCategoryName = tvCategoryName;
    }
    @NonNull
    public static MarketItemCategoriesBBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static MarketItemCategoriesBBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the row is added to root. With false, root only supplies layout
        // params, and a null root supplies none.
        return ViewDataBinding.<MarketItemCategoriesBBinding>inflateInternal(inflater, R.layout.market_item_categories_b, root, attachToRoot, component);
    }
    @NonNull
    public static MarketItemCategoriesBBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static MarketItemCategoriesBBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the result is detached and has no parent layout params.
        return ViewDataBinding.<MarketItemCategoriesBBinding>inflateInternal(inflater, R.layout.market_item_categories_b, null, false, component);
    }
    public static MarketItemCategoriesBBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static MarketItemCategoriesBBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only if view was inflated from market_item_categories_b, which is why
        // that layout id is passed along.
        return (MarketItemCategoriesBBinding)bind(component, view, R.layout.market_item_categories_b);
    }
}
