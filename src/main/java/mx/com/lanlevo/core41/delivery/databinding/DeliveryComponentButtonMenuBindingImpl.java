/*
 * Connects a menu button layout to two variables, a title string and a drawable icon, and writes
 * their values into the layout's image and text views. Each setter stores its value, ORs its bit
 * into mDirtyFlags and asks for a rebind. executeBindings later reads and clears the flags under
 * the lock, then updates only the views whose bit is set, or all of them when the full-refresh bit
 * 0x4 is set. setVariable routes a value by its BR id to the same setters.
 */
package mx.com.lanlevo.core41.delivery.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import mx.com.lanlevo.core41.delivery.BR;
import mx.com.lanlevo.core41.delivery.R;

public class DeliveryComponentButtonMenuBindingImpl extends DeliveryComponentButtonMenuBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    // Views that have ids but no bound value get the slots after the tagged views: slot 3 for the
    // favorites-next icon and slot 4 for view2. Slots 0 to 2 come from the layout's tagged views.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.icon_favorites_next, 3);
    sViewsWithIds.put(R.id.view2, 4);
  }

  public DeliveryComponentButtonMenuBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the root view into an array of 5 slots: the three tagged views plus the
    // two ids in sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private DeliveryComponentButtonMenuBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (com.facebook.drawee.view.SimpleDraweeView) bindings[1]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.TextView) bindings[2]
        , (android.view.View) bindings[4]
        );
    // Clears the tags mapBindings used to find these views; setRootTag then records this binding
    // on the root.
    this.containerModule.setTag(null);
    this.iconFavorites.setTag(null);
    this.txtFavorites.setTag(null);
    setRootTag(root);
    // Marks everything dirty so the first rebind writes both views, even while title and icon are
    // still null.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 is the full-refresh bit; both masks in executeBindings include it, so one pass
        // writes both the icon and the text.
        mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Any id other than title or iconnewmenu returns false, telling the caller this layout has no
    // such variable; a value of the wrong type throws ClassCastException at the cast.
    if (BR.title == variableId) {
      setTitle((String) variable);
    }
    else if (BR.iconnewmenu == variableId) {
      setIconnewmenu((Drawable) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setTitle(@Nullable String Title) {
    this.mTitle = Title;
    synchronized(this) {
      // ORing keeps bits that other setters have already set and that are still waiting for
      // executeBindings.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.title);
    super.requestRebind();
  }
  @Override
  public void setIconnewmenu(@Nullable Drawable Iconnewmenu) {
    this.mIconnewmenu = Iconnewmenu;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.iconnewmenu);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // Reading and clearing the flags in one lock means a setter that runs afterwards sets a fresh
    // bit and requests its own rebind.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String title = mTitle;
    android.graphics.drawable.Drawable iconnewmenu = mIconnewmenu;

    // 0x6 is the icon bit 0x2 plus the full-refresh bit 0x4. For example, after only setTitle the
    // flags are 0x1: 0x1 & 0x6 is 0, so the icon is skipped, while 0x1 & 0x5 is 1, so the text is
    // written.
    if ((dirtyFlags & 0x6L) != 0) {
      androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.iconFavorites, iconnewmenu);
    }
    if ((dirtyFlags & 0x5L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtFavorites, title);
    }
  }
  /**
   * Starts with every bit set; the constructor's invalidateAll replaces this with 0x4.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): title
      flag 1 (0x2L): iconnewmenu
      flag 2 (0x4L): null
    flag mapping end*/
}
