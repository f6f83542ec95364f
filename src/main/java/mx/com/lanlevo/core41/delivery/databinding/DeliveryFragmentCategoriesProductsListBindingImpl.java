/*
 * Binds a ConstraintLayout screen that nests six included layouts (one categories-information
 * item, three subtitle rows, two filter buttons) next to three RecyclerViews, a NestedScrollView,
 * a header TextView and a DeliveryPreviewContainer. The static tables tell mapBindings where each
 * include and view lands in a 14-slot array, and the constructor casts those slots into the
 * base-class fields. One long, mDirtyFlags, guarded by synchronized(this), records what needs
 * rebinding: bits 0x1 to 0x20 each mark a changed include and 0x40 a full invalidation.
 * executeBindings writes fixed strings into the includes only on 0x40, then flushes every include,
 * and lifecycle owner, invalidation and pending checks are forwarded to all six includes.
 */
package mx.com.lanlevo.core41.delivery.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.strings.StringVault;

import mx.com.lanlevo.core41.delivery.R;

public class DeliveryFragmentCategoriesProductsListBindingImpl extends DeliveryFragmentCategoriesProductsListBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Fourteen slots: 0 is the root, 1 the inner layout, 2 to 7 the includes and 8 to 13 the
        // views found by id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(14);
        // Slots 2 to 7 are the includes placed inside the view at slot 1; the tag strings, slot
        // indexes and layout ids are parallel arrays matched by position, so reordering one
        // without the others maps the wrong layout to a field.
        sIncludes.setIncludes(1, new String[]{StringVault.get("103637"), StringVault.get("103638"), StringVault.get("103639"), StringVault.get("103640"), StringVault.get("103641"), StringVault.get("103642")}, new int[]{2, 3, 4, 5, 6, 7}, new int[]{R.layout.delivery__item_categories_information, R.layout.delivery_fragment_home_subtitle_view_more, R.layout.delivery_fragment_home_subtitle_view_more, R.layout.delivery_fragment_home_subtitle_view_more, R.layout.delivery__buton_filter, R.layout.delivery__buton_filter});
        // Views located by id rather than by tag; each slot number must match the index the
        // constructor reads, e.g. R.id.btn_shopping_car at slot 13 becomes the first view
        // argument.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.scrollView, 8);
        sViewsWithIds.put(R.id.rv_more_promotions, 9);
        sViewsWithIds.put(R.id.rv_busines, 10);
        sViewsWithIds.put(R.id.tv_header, 11);
        sViewsWithIds.put(R.id.rv_last_searched, 12);
        sViewsWithIds.put(R.id.btn_shopping_car, 13);
    }

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    /**
     * Starts as all ones, but the constructor's final invalidateAll replaces it with 0x40 before
     * any binding runs.
     */
    private long mDirtyFlags = -1L;

    public DeliveryFragmentCategoriesProductsListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private DeliveryFragmentCategoriesProductsListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the local field count, one per include that can report changes, matching
        // localFieldId 0 to 5 in onFieldChange.
        super(bindingComponent, root, 6
            , (mx.com.lanlevo.core41.delivery.view.customviews.DeliveryPreviewContainer) bindings[13]
            , (mx.com.lanlevo.core41.delivery.databinding.DeliveryItemCategoriesInformationBinding) bindings[2]
            , (mx.com.lanlevo.core41.delivery.databinding.DeliveryButonFilterBinding) bindings[6]
            , (mx.com.lanlevo.core41.delivery.databinding.DeliveryButonFilterBinding) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (androidx.core.widget.NestedScrollView) bindings[8]
            , (mx.com.lanlevo.core41.delivery.databinding.DeliveryFragmentHomeSubtitleViewMoreBinding) bindings[3]
            , (mx.com.lanlevo.core41.delivery.databinding.DeliveryFragmentHomeSubtitleViewMoreBinding) bindings[4]
            , (mx.com.lanlevo.core41.delivery.databinding.DeliveryFragmentHomeSubtitleViewMoreBinding) bindings[5]
            , (android.widget.TextView) bindings[11]
            );
        // Registering each include as contained links it to this binding, so its rebinds are
        // coordinated from here.
        setContainedBinding(this.icActualPromotion);
        setContainedBinding(this.icFilter1);
        setContainedBinding(this.icFilter2);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag that mapBindings used to locate this view, leaving the view's tag free.
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        setContainedBinding(this.subtitleNameRestaurant);
        setContainedBinding(this.subtitlePromoByCategory);
        setContainedBinding(this.subtitleRestaurantsPopular);
        // Stores this binding on the root so a later lookup of the binding for this view returns
        // this instance.
        setRootTag(root);
        // Schedules the first pass, which sets the fixed filter and subtitle text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR: pending include bits are dropped because 0x40 already
                // forces a pass that flushes every include.
                mDirtyFlags = 0x40L;
        }
        // Includes are invalidated as well, so their own passes redraw everything and not just
        // this layout's text.
        icActualPromotion.invalidateAll();
        subtitleNameRestaurant.invalidateAll();
        subtitlePromoByCategory.invalidateAll();
        subtitleRestaurantsPopular.invalidateAll();
        icFilter1.invalidateAll();
        icFilter2.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checks this binding's flags first, then each include in turn; any single pending one
            // is enough to return true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (icActualPromotion.hasPendingBindings()) {
            return true;
        }
        if (subtitleNameRestaurant.hasPendingBindings()) {
            return true;
        }
        if (subtitlePromoByCategory.hasPendingBindings()) {
            return true;
        }
        if (subtitleRestaurantsPopular.hasPendingBindings()) {
            return true;
        }
        if (icFilter1.hasPendingBindings()) {
            return true;
        }
        if (icFilter2.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Each include gets the same owner for any lifecycle-aware data it binds.
        super.setLifecycleOwner(lifecycleOwner);
        icActualPromotion.setLifecycleOwner(lifecycleOwner);
        subtitleNameRestaurant.setLifecycleOwner(lifecycleOwner);
        subtitlePromoByCategory.setLifecycleOwner(lifecycleOwner);
        subtitleRestaurantsPopular.setLifecycleOwner(lifecycleOwner);
        icFilter1.setLifecycleOwner(lifecycleOwner);
        icFilter2.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes each local field slot to its include: 0 icFilter2, 1 icFilter1, 2
        // subtitlePromoByCategory, 3 icActualPromotion, 4 subtitleRestaurantsPopular, 5
        // subtitleNameRestaurant; an unknown slot returns false and requests no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeIcFilter2((mx.com.lanlevo.core41.delivery.databinding.DeliveryButonFilterBinding) object, fieldId);
            case 1 :
                return onChangeIcFilter1((mx.com.lanlevo.core41.delivery.databinding.DeliveryButonFilterBinding) object, fieldId);
            case 2 :
                return onChangeSubtitlePromoByCategory((mx.com.lanlevo.core41.delivery.databinding.DeliveryFragmentHomeSubtitleViewMoreBinding) object, fieldId);
            case 3 :
                return onChangeIcActualPromotion((mx.com.lanlevo.core41.delivery.databinding.DeliveryItemCategoriesInformationBinding) object, fieldId);
            case 4 :
                return onChangeSubtitleRestaurantsPopular((mx.com.lanlevo.core41.delivery.databinding.DeliveryFragmentHomeSubtitleViewMoreBinding) object, fieldId);
            case 5 :
                return onChangeSubtitleNameRestaurant((mx.com.lanlevo.core41.delivery.databinding.DeliveryFragmentHomeSubtitleViewMoreBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIcFilter2(mx.com.lanlevo.core41.delivery.databinding.DeliveryButonFilterBinding IcFilter2, int fieldId) {
        // Only a whole-object change (BR._all) sets bit 0x1; any other field id returns false, so
        // no rebind is scheduled for it.
        if (fieldId == mx.com.lanlevo.core41.delivery.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIcFilter1(mx.com.lanlevo.core41.delivery.databinding.DeliveryButonFilterBinding IcFilter1, int fieldId) {
        // Same rule as the handler above, with bit 0x2.
        if (fieldId == mx.com.lanlevo.core41.delivery.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSubtitlePromoByCategory(mx.com.lanlevo.core41.delivery.databinding.DeliveryFragmentHomeSubtitleViewMoreBinding SubtitlePromoByCategory, int fieldId) {
        if (fieldId == mx.com.lanlevo.core41.delivery.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIcActualPromotion(mx.com.lanlevo.core41.delivery.databinding.DeliveryItemCategoriesInformationBinding IcActualPromotion, int fieldId) {
        if (fieldId == mx.com.lanlevo.core41.delivery.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSubtitleRestaurantsPopular(mx.com.lanlevo.core41.delivery.databinding.DeliveryFragmentHomeSubtitleViewMoreBinding SubtitleRestaurantsPopular, int fieldId) {
        if (fieldId == mx.com.lanlevo.core41.delivery.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSubtitleNameRestaurant(mx.com.lanlevo.core41.delivery.databinding.DeliveryFragmentHomeSubtitleViewMoreBinding SubtitleNameRestaurant, int fieldId) {
        if (fieldId == mx.com.lanlevo.core41.delivery.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reads and clears the flags in one locked step, so changes that arrive while bindings
            // run set fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only a full invalidation sets the fixed texts; for example, flags of 0x1 from icFilter2
        // skip this block, and the include flushes below still run.
        if ((dirtyFlags & 0x40L) != 0) {
                this.icFilter1.setTextFilter(StringVault.get("103643"));
                this.icFilter2.setTextFilter(StringVault.get("103644"));
                this.subtitlePromoByCategory.setSubtitle(StringVault.get("103645"));
                this.subtitleRestaurantsPopular.setSubtitle(StringVault.get("103646"));
        }
        // The pending bindings of every include run on each pass, whatever bits were set.
        executeBindingsOn(icActualPromotion);
        executeBindingsOn(subtitleNameRestaurant);
        executeBindingsOn(subtitlePromoByCategory);
        executeBindingsOn(subtitleRestaurantsPopular);
        executeBindingsOn(icFilter1);
        executeBindingsOn(icFilter2);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Reports success for any id without storing the value; no field of this class receives a
        // variable.
        return true;
    }
}
