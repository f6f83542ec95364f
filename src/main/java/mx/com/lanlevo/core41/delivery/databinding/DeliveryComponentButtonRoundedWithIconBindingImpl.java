/*
 * Drives a rounded button from six values. The border drawable and opacity go to the outer layout,
 * and the text and text color go to the label. The icon view's visibility, background and tint
 * follow withIcon, icon and the text color. Each setter stores its value, sets one of bits 0x1 to
 * 0x20 under the lock and requests a rebind. executeBindings swaps the flags to zero, works out
 * what withIcon implies, and writes a view property only when one of its inputs or the full-rebind
 * bit 0x40 is set.
 */
package mx.com.lanlevo.core41.delivery.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import mx.com.lanlevo.core41.delivery.BR;

public class DeliveryComponentButtonRoundedWithIconBindingImpl extends DeliveryComponentButtonRoundedWithIconBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // With no id table and no includes, each of the three views is found through its binding tag.
    sViewsWithIds = null;
  }

  // bits 0-5: withIcon, icon, border, textColor, opacity, btnText; bit 6: full rebind
  private long mDirtyFlags = -1L;

  public DeliveryComponentButtonRoundedWithIconBindingImpl(
      @Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private DeliveryComponentButtonRoundedWithIconBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // Slot 0 is the root layout, slot 1 the icon view and slot 2 the label.
    super(bindingComponent, root, 0
        , (LinearLayout) bindings[0]
        , (TextView) bindings[2]
        , (View) bindings[1]
        );
    this.btnActionBordered.setTag(null);
    this.textView22.setTag(null);
    this.view10.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x40L;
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
      boolean variableSet = true;
    if (BR.withIcon == variableId) {
      setWithIcon((java.lang.Boolean) variable);
    }
    else if (BR.icon == variableId) {
      setIcon((android.graphics.drawable.Drawable) variable);
    }
    else if (BR.border == variableId) {
      setBorder((android.graphics.drawable.Drawable) variable);
    }
    else if (BR.textColor == variableId) {
      // A null Integer here, or a null Float for opacity below, unboxes into a
      // NullPointerException on the way to the primitive setter.
      setTextColor((java.lang.Integer) variable);
    }
    else if (BR.opacity == variableId) {
      setOpacity((java.lang.Float) variable);
    }
    else if (BR.btnText == variableId) {
      setBtnText((java.lang.String) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setWithIcon(@Nullable Boolean WithIcon) {
    this.mWithIcon = WithIcon;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.withIcon);
    super.requestRebind();
  }

  @Override
  public void setIcon(@Nullable Drawable Icon) {
    this.mIcon = Icon;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.icon);
    super.requestRebind();
  }

  @Override
  public void setBorder(@Nullable Drawable Border) {
    this.mBorder = Border;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.border);
    super.requestRebind();
  }

  @Override
  public void setTextColor(int TextColor) {
    this.mTextColor = TextColor;
    synchronized(this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(BR.textColor);
    super.requestRebind();
  }

  @Override
  public void setOpacity(float Opacity) {
    this.mOpacity = Opacity;
    synchronized(this) {
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(BR.opacity);
    super.requestRebind();
  }

  @Override
  public void setBtnText(@Nullable String BtnText) {
    this.mBtnText = BtnText;
    synchronized(this) {
      mDirtyFlags |= 0x20L;
    }
    notifyPropertyChanged(BR.btnText);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.Boolean withIcon = mWithIcon;
    android.graphics.drawable.Drawable icon = mIcon;
    android.graphics.drawable.Drawable border = mBorder;
    int textColor = mTextColor;
    float opacity = mOpacity;
    java.lang.String btnText = mBtnText;
    boolean androidxDatabindingViewDataBindingSafeUnboxWithIcon = false;
    int withIconViewVISIBLEViewGONE = 0;
    android.graphics.drawable.Drawable iconJavaLangObjectNull = null;

    // 0x43 covers withIcon, icon and full rebind, which are the inputs of the icon view's
    // background. safeUnbox turns a null withIcon into false, which hides the icon.
    if ((dirtyFlags & 0x43L) != 0) {
        // read withIcon
        androidxDatabindingViewDataBindingSafeUnboxWithIcon = ViewDataBinding.safeUnbox(withIcon);
        if((dirtyFlags & 0x41L) != 0) {
          if(androidxDatabindingViewDataBindingSafeUnboxWithIcon) {
              dirtyFlags |= 0x100L;
          }
          else {
              dirtyFlags |= 0x80L;
          }
        }
        if((dirtyFlags & 0x43L) != 0) {
          if(androidxDatabindingViewDataBindingSafeUnboxWithIcon) {
              dirtyFlags |= 0x400L;
          }
          else {
              dirtyFlags |= 0x200L;
          }
        }
        // 0x41 narrows the test to withIcon or full rebind. For example, withIcon true gives
        // View.VISIBLE, and false or null gives View.GONE.
        if ((dirtyFlags & 0x41L) != 0) {
          // read withIcon ? View.VISIBLE : View.GONE
          withIconViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxWithIcon) ? (View.VISIBLE) : (View.GONE));
        }
    }
    // Example: setIcon alone sets 0x2, which passes the 0x43 test. view10's background becomes the
    // new icon if withIcon is true, or null if not. Its visibility stays untouched because 0x2
    // fails the 0x41 test.
    if ((dirtyFlags & 0x43L) != 0) {
        // read withIcon ? icon : null
        iconJavaLangObjectNull = ((androidxDatabindingViewDataBindingSafeUnboxWithIcon) ? (icon) : (null));
    }
    if ((dirtyFlags & 0x44L) != 0) {
        ViewBindingAdapter.setBackground(this.btnActionBordered, border);
    }
    // setAlpha runs only when the build SDK is at least 11; below that, opacity has no effect.
    if ((dirtyFlags & 0x50L) != 0 && getBuildSdkInt() >= 11) {
        this.btnActionBordered.setAlpha(opacity);
    }
    if ((dirtyFlags & 0x60L) != 0) {
        TextViewBindingAdapter.setText(this.textView22, btnText);
    }
    if ((dirtyFlags & 0x48L) != 0) {
        this.textView22.setTextColor(textColor);
        // The icon view is tinted with the text color so it matches the label, but only from SDK
        // 21 on.
        if (getBuildSdkInt() >= 21) {
            this.view10.setBackgroundTintList(Converters.convertColorToColorStateList(textColor));
        }
    }
    if ((dirtyFlags & 0x43L) != 0) {
        ViewBindingAdapter.setBackground(this.view10, iconJavaLangObjectNull);
    }
    if ((dirtyFlags & 0x41L) != 0) {
        this.view10.setVisibility(withIconViewVISIBLEViewGONE);
    }
  }
}
