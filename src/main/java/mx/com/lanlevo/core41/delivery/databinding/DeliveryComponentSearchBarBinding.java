/*
 * Gives typed access to the search bar layout's icon and input views and holds a bindable hint
 * string. bind and inflate overloads add the default component when none is given and delegate to
 * overloads that pass this layout's id to ViewDataBinding. The hint can be read here, but it can
 * only be changed through the abstract setter, which a concrete subclass implements.
 */
package mx.com.lanlevo.core41.delivery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import mx.com.lanlevo.core41.delivery.R;

public abstract class DeliveryComponentSearchBarBinding extends ViewDataBinding {

    @NonNull
    public final View icSearch;

    @NonNull
    public final EditText inputSearch;

    /**
     * Stores the value given to setHint; getHint returns this field as it is, so it stays null
     * until a hint is set.
     */
    @Bindable
    public String mHint;

    /**
     * Stores the two views; _localFieldCount and the component go unchanged to ViewDataBinding.
     */
    public DeliveryComponentSearchBarBinding(Object _bindingComponent, View _root, int _localFieldCount, View icSearch, EditText inputSearch) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icSearch = icSearch;
        this.inputSearch = inputSearch;
    }

    public static DeliveryComponentSearchBarBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DeliveryComponentSearchBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DeliveryComponentSearchBarBinding bind(@NonNull View view, @Nullable Object component) {
        // Builds the binding for this layout id over an already inflated view.
        return (DeliveryComponentSearchBarBinding)bind(component, view, R.layout.delivery_component_search_bar);
    }

    @Deprecated
    @NonNull
    public static DeliveryComponentSearchBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is false, root only supplies layout parameters for the inflated view.
        return (DeliveryComponentSearchBarBinding)inflateInternal(inflater, R.layout.delivery_component_search_bar, root, attachToRoot, component);
    }

    @NonNull
    public static DeliveryComponentSearchBarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DeliveryComponentSearchBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with a null parent and no attachment; the caller must add the root view itself.
        return (DeliveryComponentSearchBarBinding)inflateInternal(inflater, R.layout.delivery_component_search_bar, null, false, component);
    }

    @Nullable
    public String getHint() {
        return this.mHint;
    }

    /**
     * Left abstract so that a concrete subclass stores the hint and schedules the rebind that
     * shows it; null is accepted.
     */
    public abstract void setHint(@Nullable String hint);
}
