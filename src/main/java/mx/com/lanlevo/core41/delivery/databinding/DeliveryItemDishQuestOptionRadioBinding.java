package mx.com.lanlevo.core41.delivery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import mx.com.lanlevo.core41.delivery.R;

/**
 * {@link ViewDataBinding} del layout delivery_item_dish_quest_option_radio.
 *
 * @see ViewDataBinding
 * @see DataBindingUtil
 */

public abstract class DeliveryItemDishQuestOptionRadioBinding extends ViewDataBinding {
    //Variable para mostrar el titulo  de la opcion
    @NonNull
    public final TextView option;
    // Variable para mostrar el precio
    @NonNull
    public final TextView optionPrice;
    // RadioButton boton
    @NonNull
    public final RadioButton optionRb;

    /**
     * Sobrecarga para llamar a la clase padre.
     * */
    public DeliveryItemDishQuestOptionRadioBinding(Object _bindingComponent, View _root, int localFieldCount,
                                                   TextView option, TextView optionPrice, RadioButton optionRb) {
        // Mapeo del databinding con el localFieldCount
        super(_bindingComponent, _root, localFieldCount);
        // The Impl passes bindings[1], [2] and [3] in this same order. Reordering the parameters
        // would swap the views.
        this.option = option;
        // optionPrice comes from slot 2, mapped from R.id.option_price.
        this.optionPrice = optionPrice;
        // optionRb comes from slot 3, so the layout view with that id must be a RadioButton or the
        // Impl cast fails.
        this.optionRb = optionRb;
    }

    /**
     * Inflates with no parent and no attach, using the default DataBindingComponent.
     */
    @NonNull
    public static DeliveryItemDishQuestOptionRadioBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static mx.com.lanlevo.core41.delivery.databinding.DeliveryItemDishQuestOptionRadioBinding inflate(@NonNull LayoutInflater inflater,@Nullable Object component) {
        // A null parent and attach false mean no parent layout params. The caller adds the root
        // itself.
        return (DeliveryItemDishQuestOptionRadioBinding)ViewDataBinding.inflateInternal(inflater, R.layout.delivery_item_dish_quest_option_radio, null, false, component);
    }
    /**
     * Crea el render del view en base al layout , el parametro attach to parent
     * indica si se debe agregar al parent
     * */
    @NonNull
    public static mx.com.lanlevo.core41.delivery.databinding.DeliveryItemDishQuestOptionRadioBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Delegates to the four-argument overload with the default component.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }


    /**
     * Crea el render del view con el componente de databinding indicado.
     * */
    @Deprecated
    @NonNull
    public static mx.com.lanlevo.core41.delivery.databinding.DeliveryItemDishQuestOptionRadioBinding inflate(@NonNull LayoutInflater inflater,
                                                                                                               @Nullable ViewGroup parent,
                                                                                                               boolean attachToParent,
                                                                                                               @Nullable Object component) {
        // If attachToParent is true, the root is added to parent right away. If false, parent only
        // supplies layout params.
        return (mx.com.lanlevo.core41.delivery.databinding.DeliveryItemDishQuestOptionRadioBinding)ViewDataBinding.inflateInternal(inflater, R.layout.delivery_item_dish_quest_option_radio, parent, attachToParent, component);
    }

    /**
     *  Enlace del view al binding
     * */
    public static mx.com.lanlevo.core41.delivery.databinding.DeliveryItemDishQuestOptionRadioBinding bind(@NonNull View view) {
        // Uses the default component. The view must already be the inflated root of this layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Enlace del view al binding.
     * */
    @Deprecated
    public static mx.com.lanlevo.core41.delivery.databinding.DeliveryItemDishQuestOptionRadioBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id selects the binding class. A view from another layout produces no binding
        // of this type.
        return (mx.com.lanlevo.core41.delivery.databinding.DeliveryItemDishQuestOptionRadioBinding)bind(component, view, R.layout.delivery_item_dish_quest_option_radio);
    }
}
