/*
 * Gives typed access to the views of the delivery_fragment_filter_restaurants layout and to one
 * bindable FilterMV.GeneralFilter variable. Instances come only from the static inflate and bind
 * factories. The overloads without a component argument pass DataBindingUtil's default component
 * to the deprecated overloads, which inflate or bind against the layout id. The constructor fills
 * every view field once, from the concrete subclass. The abstract setFilter is the only writer of
 * the mFilter field that getFilter reads.
 */
package mx.com.lanlevo.core41.delivery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;

import mx.com.lanlevo.core41.delivery.R;
import mx.com.lanlevo.core41.delivery.models.FilterMV;

public abstract class DeliveryFragmentFilterRestaurantsBinding extends ViewDataBinding {
    @NonNull
    public final ChipGroup cgFilterbyGeneral;

    @NonNull
    public final Chip chip10;

    @NonNull
    public final Chip chip11;

    @NonNull
    public final Chip chip12;

    /**
     * chip4 through chip8 receive FilterMV.GeneralFilter constants as view tags when the subclass
     * executes its bindings; chip10 to chip12 receive no tag from this binding, so code reading
     * chip tags must expect null on those three.
     */
    @NonNull
    public final Chip chip4;

    @NonNull
    public final Chip chip5;

    @NonNull
    public final Chip chip6;

    @NonNull
    public final Chip chip7;

    @NonNull
    public final Chip chip8;

    @NonNull
    public final ChipGroup chipGroupFilterbyRangePrices;

    @NonNull
    public final RadioButton glutenfreeFood;

    @NonNull
    public final TextView labelRadioDistanceMax;

    @NonNull
    public final TextView labelRadioDistanceMin;

    @NonNull
    public final MaterialCardView mapWindow;

    @NonNull
    public final RadioGroup radiogroupFilterbyFoodType;

    @NonNull
    public final SeekBar selectRadioDistanceBar;

    @NonNull
    public final TextView subtitleFilterRadioDistance;

    @NonNull
    public final TextView subtitleFilterby;

    @NonNull
    public final TextView subtitleFilterbyFoodtype;

    @NonNull
    public final TextView subtitleFilterbyPrices;

    @NonNull
    public final TextView tvRadioDistance;

    @NonNull
    public final RadioButton veganFood;

    @Bindable
    public FilterMV.GeneralFilter mFilter;

    /**
     * Stores each reference exactly as passed; which mapped view becomes which field is decided by
     * the subclass. _localFieldCount tells ViewDataBinding how many observable fields to track,
     * and the filter subclass passes 0.
     */
    public DeliveryFragmentFilterRestaurantsBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ChipGroup cgFilterbyGeneral, Chip chip10, Chip chip11, Chip chip12, Chip chip4,
        Chip chip5, Chip chip6, Chip chip7, Chip chip8, ChipGroup chipGroupFilterbyRangePrices,
        RadioButton glutenfreeFood, TextView labelRadioDistanceMax,
        TextView labelRadioDistanceMin, MaterialCardView mapWindow,
        RadioGroup radiogroupFilterbyFoodType, SeekBar selectRadioDistanceBar,
        TextView subtitleFilterRadioDistance, TextView subtitleFilterby,
        TextView subtitleFilterbyFoodtype, TextView subtitleFilterbyPrices,
        TextView tvRadioDistance, RadioButton veganFood) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cgFilterbyGeneral = cgFilterbyGeneral;
        this.chip10 = chip10;
        this.chip11 = chip11;
        this.chip12 = chip12;
        this.chip4 = chip4;
        this.chip5 = chip5;
        this.chip6 = chip6;
        this.chip7 = chip7;
        this.chip8 = chip8;
        this.chipGroupFilterbyRangePrices = chipGroupFilterbyRangePrices;
        this.glutenfreeFood = glutenfreeFood;
        this.labelRadioDistanceMax = labelRadioDistanceMax;
        this.labelRadioDistanceMin = labelRadioDistanceMin;
        this.mapWindow = mapWindow;
        this.radiogroupFilterbyFoodType = radiogroupFilterbyFoodType;
        this.selectRadioDistanceBar = selectRadioDistanceBar;
        this.subtitleFilterRadioDistance = subtitleFilterRadioDistance;
        this.subtitleFilterby = subtitleFilterby;
        this.subtitleFilterbyFoodtype = subtitleFilterbyFoodtype;
        this.subtitleFilterbyPrices = subtitleFilterbyPrices;
        this.tvRadioDistance = tvRadioDistance;
        this.veganFood = veganFood;
    }

    /**
     * The filter subclass only stores the value here and marks nothing dirty, so calling this on
     * its own changes no view and schedules no rebind.
     */
    public abstract void setFilter(@Nullable FilterMV.GeneralFilter filter);

    @Nullable
    public FilterMV.GeneralFilter getFilter() {
        return mFilter;
    }

    /**
     * With attachToRoot true the inflated view is added to root; with false, root only supplies
     * layout parameters, the usual LayoutInflater rule.
     */
    @NonNull
    public static DeliveryFragmentFilterRestaurantsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent, so the returned root is not attached and the caller must add it to
     * a hierarchy itself.
     */
    @NonNull
    public static DeliveryFragmentFilterRestaurantsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DeliveryFragmentFilterRestaurantsBinding inflate(
        @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable Object component) {
        // inflateInternal inflates the layout by id through the given inflater and returns the
        // binding for it, typed as this class.
        return ViewDataBinding.<DeliveryFragmentFilterRestaurantsBinding>inflateInternal(inflater, R.layout.delivery_fragment_filter_restaurants, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static DeliveryFragmentFilterRestaurantsBinding inflate(
        @NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<DeliveryFragmentFilterRestaurantsBinding>inflateInternal(inflater, R.layout.delivery_fragment_filter_restaurants, null, false, component);
    }

    /**
     * The view must be the root of this layout; it is bound with the default component.
     */
    public static DeliveryFragmentFilterRestaurantsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DeliveryFragmentFilterRestaurantsBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The layout id tells ViewDataBinding which layout the view belongs to, and the cast
        // narrows the general ViewDataBinding result to this type.
        return (DeliveryFragmentFilterRestaurantsBinding)bind(component, view, R.layout.delivery_fragment_filter_restaurants);
    }
}
