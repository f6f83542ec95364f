/*
 * Exposes the icon and label views of the market_item_categories layout as public final fields and
 * provides static entry points that either inflate that layout or bind an existing view to it. The
 * short overloads supply DataBindingUtil's default component and forward to the deprecated
 * overloads that take a component. Those pass R.layout.market_item_categories to ViewDataBinding,
 * which returns the matching concrete binding. The concrete binding resolves the two views and
 * hands them to this constructor.
 */
package mx.com.lanlevo.core41.delivery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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
public abstract class MarketItemCategoriesBinding extends ViewDataBinding {


    @NonNull
    public final SimpleDraweeView sdvIconCategory;

    @NonNull
    public final TextView txtCategory;

    /**
     * Both views must be resolved before this call because the fields are final and are assigned
     * only here. localFieldCount goes unchanged to ViewDataBinding.
     */
    public MarketItemCategoriesBinding(Object bindingComponent, View root, int localFieldCount
        , SimpleDraweeView sdvIconCategory
        , TextView txtCategory
        ) {
        super(bindingComponent, root, localFieldCount);
        this.sdvIconCategory = sdvIconCategory;
        this.txtCategory = txtCategory;
    }
    @NonNull
    public static MarketItemCategoriesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument form, with the default component filled in.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static MarketItemCategoriesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot true adds the row to root. With false, root only provides layout params,
        // and a null root provides none.
        return ViewDataBinding.<MarketItemCategoriesBinding>inflateInternal(inflater, R.layout.market_item_categories, root, attachToRoot, component);
    }
    @NonNull
    public static MarketItemCategoriesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static MarketItemCategoriesBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent, so the caller must attach the returned root view itself.
        return ViewDataBinding.<MarketItemCategoriesBinding>inflateInternal(inflater, R.layout.market_item_categories, null, false, component);
    }
    public static MarketItemCategoriesBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static MarketItemCategoriesBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id lets ViewDataBinding pick the binding class. The cast holds only for a
        // view inflated from market_item_categories.
        return (MarketItemCategoriesBinding)bind(component, view, R.layout.market_item_categories);
    }
}
