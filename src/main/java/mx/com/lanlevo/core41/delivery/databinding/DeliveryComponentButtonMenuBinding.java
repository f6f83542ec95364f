/*
 * Declares the binding for a menu button row. It holds a container constraint layout, a
 * SimpleDraweeView icon, a trailing ImageView, a title TextView and a plain View, plus two
 * bindable values: a title string and an icon drawable. The getters return whatever was last
 * stored in the public fields, and the setters are left abstract for an implementation. The
 * inflate overloads inflate delivery_component_button_menu, optionally into a parent. bind wraps
 * an already inflated view, and the shorter overloads pass the default DataBindingComponent.
 */
package mx.com.lanlevo.core41.delivery.databinding;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import mx.com.lanlevo.core41.delivery.R;

public abstract class DeliveryComponentButtonMenuBinding extends ViewDataBinding {
    /**
     * Public and nullable; assigning it directly bypasses setTitle.
     */
    @Bindable
    public String mTitle;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout containerModule;
    /**
     * A SimpleDraweeView from the Fresco library; nothing in this class binds a value to it.
     */
    @NonNull
    public final com.facebook.drawee.view.SimpleDraweeView iconFavorites;
    @NonNull
    public final android.widget.ImageView iconFavoritesNext;
    /**
     * Nullable drawable; which view shows it is decided by the implementation, not here.
     */
    @Bindable
    public Drawable mIconnewmenu;
    @NonNull
    public final android.widget.TextView txtFavorites;
    /**
     * Typed as plain View, unlike the ImageView named view2 in the action button bindings.
     */
    @NonNull
    public final android.view.View view2;
    /**
     * _localFieldCount tells the base how many observable fields the implementation watches; the
     * five views arrive already cast.
     */
    public DeliveryComponentButtonMenuBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout containerModule
        , com.facebook.drawee.view.SimpleDraweeView iconFavorites
        , android.widget.ImageView iconFavoritesNext
        , android.widget.TextView txtFavorites
        , android.view.View view2
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.containerModule = containerModule;
        this.iconFavorites = iconFavorites;
        this.iconFavoritesNext = iconFavoritesNext;
        this.txtFavorites = txtFavorites;
        this.view2 = view2;
    }
    //getters
    @Nullable
    public String getTitle() {
        return mTitle;
    }
    @Nullable
    public Drawable getIconnewmenu() {
        return mIconnewmenu;
    }
    //setters
    public abstract void setTitle(@Nullable String Title);
    /**
     * Only the setters are abstract; the getters above read the public fields directly.
     */
    public abstract void setIconnewmenu(@Nullable Drawable Iconnewmenu);
    @NonNull
    public static DeliveryComponentButtonMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default DataBindingComponent, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DeliveryComponentButtonMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // attachToRoot decides whether the inflated row is added to root or root only supplies
        // layout parameters.
        return inflateInternal(inflater, R.layout.delivery_component_button_menu, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static DeliveryComponentButtonMenuBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DeliveryComponentButtonMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent, so parent layout parameters are not applied.
        return inflateInternal(inflater, R.layout.delivery_component_button_menu, null, false, bindingComponent);
    }
    public static DeliveryComponentButtonMenuBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DeliveryComponentButtonMenuBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // view must be the root of delivery_component_button_menu for the cast to this type to
        // hold.
        return (DeliveryComponentButtonMenuBinding)bind(bindingComponent, view, R.layout.delivery_component_button_menu);
    }
}
