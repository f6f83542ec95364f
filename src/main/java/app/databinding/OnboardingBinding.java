/*
 * Concrete binding for a LinearLayout-rooted layout. Four view ids map to slots 1–4 of a five-slot
 * array that mapBindings fills, and the array constructor casts those slots into the base-class
 * fields in slot order. The layout declares no variables, so the binding cycle only moves
 * dirtyFlags between nonzero (pending) and zero (done).
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.TotalPlay.totalplay.R;

public class OnboardingBinding extends OnboardingBaseBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    public static final SparseIntArray viewIdMap;

    static {
        includedLayouts = null;
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.Ids.onboarding__face, 1);
        viewIdMap.put(R.Ids.onboarding__ine, 2);
        viewIdMap.put(R.Ids.onboarding__scan, 3);
        viewIdMap.put(R.Ids.onboarding__skip, 4);
    }
    @NonNull
    public final android.widget.LinearLayout root;

    /**
     * It starts at -1, so hasPendingBindings is already true from construction, before
     * invalidateAll runs.
     */
    public long dirtyFlags = -1L;
    public OnboardingBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includedLayouts, viewIdMap));
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                dirtyFlags = 1;
        }
        requestRebind();
    }

    public OnboardingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[1]
            , (android.widget.CheckBox) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.root = (android.widget.LinearLayout) bindings[0];
        // This clears the plain tag that let mapBindings place the root at slot 0. setRootTag then
        // records this binding on the root so it can be looked up from the view.
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

}
