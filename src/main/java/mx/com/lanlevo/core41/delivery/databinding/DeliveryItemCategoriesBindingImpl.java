/*
 * Concrete binding for the categories item layout. mapBindings fills a four-slot array: the root
 * ConstraintLayout at 0, and the logo, card and name views at 1, 2 and 3, as the static id table
 * lists them. The constructor casts each slot and passes it to the superclass. No expressions are
 * bound, so invalidateAll only sets bit 0x1 and asks for a rebind, and executeBindings just clears
 * that bit.
 */
package mx.com.lanlevo.core41.delivery.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;

import mx.com.lanlevo.core41.delivery.R;

public class DeliveryItemCategoriesBindingImpl extends DeliveryItemCategoriesBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.sd__category_logo, 1);
    sViewsWithIds.put(R.id.card, 2);
    // Each id's number is its slot in the mapBindings array. A new view needs a new number here, a
    // matching cast in the constructor and a larger count than 4 in the public constructor.
    sViewsWithIds.put(R.id.tv_category_name, 3);
  }

  @NonNull
  private final ConstraintLayout boundRoot;

  private long mDirtyFlags = -1L;

  public DeliveryItemCategoriesBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private DeliveryItemCategoriesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (CardView) bindings[2]
        , (SimpleDraweeView) bindings[1]
        , (TextView) bindings[3]
        );
    // The root is not a superclass field, so this class keeps it. Clearing its tag and calling
    // setRootTag ties the root view to this binding.
    this.boundRoot = (ConstraintLayout) bindings[0];
    this.boundRoot.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Stores nothing and reports true for every variable id.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
