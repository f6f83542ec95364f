/*
 * Builds the filter screen's binding: it maps view ids to slots of a 23-entry array, casts those
 * slots into the parent's view fields, and tags five chips with FilterMV.GeneralFilter constants.
 * Dirty bit 0x2 marks that the tags are due. invalidateAll sets that bit and requests a rebind;
 * executeBindings takes and clears the flags under the lock and then applies the tags. setFilter
 * stores its value without setting any bit.
 */
package mx.com.lanlevo.core41.delivery.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import mx.com.lanlevo.core41.delivery.BR;
import mx.com.lanlevo.core41.delivery.R;
import mx.com.lanlevo.core41.delivery.models.FilterMV;

public class DeliveryFragmentFilterRestaurantsBindingImpl extends DeliveryFragmentFilterRestaurantsBinding  {

    /**
     * Null because the layout includes no other layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to array slots 6 through 22; slots 0 to 5 have no entry here yet are still
        // read by the private constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.subtitle_filterby, 6);
        sViewsWithIds.put(R.id.cg_filterby_general, 7);
        sViewsWithIds.put(R.id.subtitle_filterby_prices, 8);
        sViewsWithIds.put(R.id.chipGroup_filterby_range_prices, 9);
        sViewsWithIds.put(R.id.chip10, 10);
        sViewsWithIds.put(R.id.chip11, 11);
        sViewsWithIds.put(R.id.chip12, 12);
        sViewsWithIds.put(R.id.subtitle_filterby_foodtype, 13);
        sViewsWithIds.put(R.id.radiogroup_filterby_food_type, 14);
        sViewsWithIds.put(R.id.vegan_food, 15);
        sViewsWithIds.put(R.id.glutenfree_food, 16);
        sViewsWithIds.put(R.id.subtitle_filter_radio_distance, 17);
        sViewsWithIds.put(R.id.map_window, 18);
        sViewsWithIds.put(R.id.tv_radio_distance, 19);
        sViewsWithIds.put(R.id.select_radio_distance_bar, 20);
        sViewsWithIds.put(R.id.label_radio_distance_min, 21);
        sViewsWithIds.put(R.id.label_radio_distance_max, 22);
    }
    /**
     * Root ScrollView, taken from slot 0.
     */
    @NonNull
    private final ScrollView mboundView0;

    /**
     * mapBindings walks the root and fills an array of 23 slots, one more than the highest index
     * 22 used below.
     */
    public DeliveryFragmentFilterRestaurantsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    /**
     * Slots go to fields in reverse for the tagged chips: chip4 takes slot 5 and chip8 takes slot
     * 1, while chip10 to chip12 take slots 10 to 12.
     */
    private DeliveryFragmentFilterRestaurantsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.chip.ChipGroup) bindings[7]
            , (com.google.android.material.chip.Chip) bindings[10]
            , (com.google.android.material.chip.Chip) bindings[11]
            , (com.google.android.material.chip.Chip) bindings[12]
            , (com.google.android.material.chip.Chip) bindings[5]
            , (com.google.android.material.chip.Chip) bindings[4]
            , (com.google.android.material.chip.Chip) bindings[3]
            , (com.google.android.material.chip.Chip) bindings[2]
            , (com.google.android.material.chip.Chip) bindings[1]
            , (com.google.android.material.chip.ChipGroup) bindings[9]
            , (android.widget.RadioButton) bindings[16]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[21]
            , (com.google.android.material.card.MaterialCardView) bindings[18]
            , (android.widget.RadioGroup) bindings[14]
            , (android.widget.SeekBar) bindings[20]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[19]
            , (android.widget.RadioButton) bindings[15]
            );
        // Clears any tag the layout gave these chips; executeBindings later puts filter constants
        // there.
        this.chip4.setTag(null);
        this.chip5.setTag(null);
        this.chip6.setTag(null);
        this.chip7.setTag(null);
        this.chip8.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        // Links this binding to the root view so bind can find it again from that view.
        setRootTag(root);
        // Schedules the first pass that sets the chip tags.
        invalidateAll();
    }

    /**
     * Replaces all flags with exactly 0x2, the one bit executeBindings checks.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Reports pending work while any flag bit is set, which includes the all-ones starting value.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts only BR.filter and returns false for any other id. A value that is not a
     * GeneralFilter throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.filter == variableId) {
            setFilter((mx.com.lanlevo.core41.delivery.models.FilterMV.GeneralFilter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the filter but sets no dirty bit and sends no property notification.
     */
    @Override
    public void setFilter(@Nullable mx.com.lanlevo.core41.delivery.models.FilterMV.GeneralFilter Filter) {
        this.mFilter = Filter;
    }

    /**
     * Returns false because no observable fields are tracked (the local field count is 0).
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Copies and clears the flags inside the lock, so a concurrent invalidateAll is picked up by
     * the next pass instead of being erased.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs once per invalidateAll; for example flags 0x2 gives 0x2 & 0x2 = 0x2, so all five
        // tags are set again.
        if ((dirtyFlags & 0x2L) != 0) {
                this.chip4.setTag(FilterMV.GeneralFilter.Low_Shipping_Cost);
                this.chip5.setTag(FilterMV.GeneralFilter.More_Popular);
                this.chip6.setTag(FilterMV.GeneralFilter.Promotions);
                this.chip7.setTag(FilterMV.GeneralFilter.No_More_Than_30_Min);
                this.chip8.setTag(FilterMV.GeneralFilter.Best_Rated);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
