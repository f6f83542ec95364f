package mx.com.lanlevo.core41.delivery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import mx.com.lanlevo.core41.delivery.R;

/**
 * {@link ViewDataBinding} del layout delivery_item_dish_quest_option_plus.
 *
 * @see ViewDataBinding
 * @see DataBindingUtil
 *
 */
public abstract class DeliveryItemDishQuestOptionPlusBinding extends ViewDataBinding {
    //Referencia al boton
    @NonNull
    public final View btnPlus;
    //Precio del ingrediente.
    @NonNull
    public final TextView ingredientPrice;
    //Nombre de la opcion
    @NonNull
    public final TextView option;
    /**
     * Sobrecarga para llamar a la clase padre.
     * */
    public DeliveryItemDishQuestOptionPlusBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                                  View btnPlus, TextView ingredientPrice, TextView option) {
        // localFieldCount goes straight to ViewDataBinding. The Impl passes 0 because this layout
        // has no observable fields to track.
        super(_bindingComponent, _root, _localFieldCount);
        // asignacion de las variables de la clase
        this.btnPlus = btnPlus;
        // Fields are final and set only here. The Impl passes bindings[3], [2] and [1] in that
        // order, so the parameter order must match those slots.
        this.ingredientPrice = ingredientPrice;
        this.option = option;
    }

    /**
     * Inflates with no parent and no attach, using the default DataBindingComponent.
     */
    @NonNull
    public static DeliveryItemDishQuestOptionPlusBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DeliveryItemDishQuestOptionPlusBinding inflate(@NonNull LayoutInflater inflater,
                                                                 @Nullable Object Component) {
        // With a null parent, no parent layout params are applied, so the caller must add the
        // returned root to a container itself.
        return ViewDataBinding.inflateInternal(inflater, R.layout.delivery_item_dish_quest_option_plus, null, false,
                Component);
    }

    /**
     * Crea el render del view en base al layout , el parametro attach to parent
     * indica si se debe agregar al parent
     * */
    @NonNull
    public static mx.com.lanlevo.core41.delivery.databinding.DeliveryItemDishQuestOptionPlusBinding inflate(@NonNull LayoutInflater inflater,
                                                                                                              @Nullable ViewGroup parent,
                                                                                                              boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Crea el render del view con el componente de databinding indicado.
     * */
    @Deprecated
    @NonNull
    public static mx.com.lanlevo.core41.delivery.databinding.DeliveryItemDishQuestOptionPlusBinding inflate(@NonNull LayoutInflater inflater,
                                                                                                              @Nullable ViewGroup parent,
                                                                                                              boolean attachToParent,
                                                                                                              @Nullable Object component) {
        // If attachToParent is true, the root is added to parent at once. If it is false, parent
        // only supplies layout params.
        return (mx.com.lanlevo.core41.delivery.databinding.DeliveryItemDishQuestOptionPlusBinding) ViewDataBinding.inflateInternal(inflater, R.layout.delivery_item_dish_quest_option_plus, parent, attachToParent, component);
    }

    /**
     *  Enlace del view al binding
     * */
    public static mx.com.lanlevo.core41.delivery.databinding.DeliveryItemDishQuestOptionPlusBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Enlace del view al binding.
     * */
    @Deprecated
    public static mx.com.lanlevo.core41.delivery.databinding.DeliveryItemDishQuestOptionPlusBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of delivery_item_dish_quest_option_plus, because the layout id
        // decides which binding class is created and cast here.
        return (mx.com.lanlevo.core41.delivery.databinding.DeliveryItemDishQuestOptionPlusBinding)bind(component, view, R.layout.delivery_item_dish_quest_option_plus);
    }

}
