package mx.com.lanlevo.core41.delivery.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import mx.com.lanlevo.core41.delivery.R;

/**
 * Implementacion del databinding con las propiedades de los elementos del layout.
 *
 * @see mx.com.lanlevo.core41.delivery.databinding.DeliveryItemDishQuestOptionPlusBinding
 */

public class DeliveryItemDishQuestOptionPlusBindingImpl extends DeliveryItemDishQuestOptionPlusBinding {
    //Constantes para cuando el view tenga ids
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is the root, which needs no id.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    //Declaracion de los elementos del view
    @NonNull
    private final ConstraintLayout boundView;
    //Banderas de cambios pendientes de render
    private long mDirtyFlags = -1L;

    /**
     * Inicializacion antes del databinding
     * */
    static {
        // Declaracion de los identificadores por elemento del layout
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 3 must match the casts in the private constructor. The count of 4 in
        // mapBindings is the root plus these three views.
        sViewsWithIds.put(R.id.option, 1);
        //Precio del ingrediente
        sViewsWithIds.put(R.id.ingredient_price, 2);
        // Referencia al boton de plus
        sViewsWithIds.put(R.id.btn_plus, 3);
    }
    //Constructor default
    public DeliveryItemDishQuestOptionPlusBindingImpl(@Nullable DataBindingComponent bindingComponent,
                                                      @NonNull View root) {
        // La cantidad de elementos que deberia de encontrar
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4,
                // mapBinding es para validar los identificadores en caso que tenga id el view
                sIncludes, sViewsWithIds));
    }
    // Constructor custom
    private DeliveryItemDishQuestOptionPlusBindingImpl(DataBindingComponent bindingComponent,
                                                       View root, Object[] bindings) {
        // The arguments are passed in reverse slot order: btnPlus is slot 3, ingredientPrice slot
        // 2 and option slot 1. Swapping them breaks the casts or puts the wrong view in each
        // field.
        super(bindingComponent, root, 0, (View) bindings[3], (TextView) bindings[2],
                (TextView) bindings[1]);

        //Referencia al boundView de view
        this.boundView = (ConstraintLayout) bindings[0];
        // Clears the tag left on the inflated root so it does not stay attached to the view.
        this.boundView.setTag(null);

        // Stores this binding on the root so later lookups of the view return the same instance.
        setRootTag(root);
        // Flags start at -1, so a binding is already pending. This call also requests the first
        // rebind.
        invalidateAll();
    }
    // Marca todo el binding como pendiente de render
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only the value 1 is used. Any non-zero value means a render is pending.
            mDirtyFlags = 1;
        }
        // Solicita un nuevo render
        requestRebind();
    }
    // Indica si existe algun render pendiente.
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any non-zero value counts as pending, including the initial -1.
            if (this.mDirtyFlags != 0) {
                return true;
            } else {
                return false;
            }
        }
    }
    // Sin variables que enlazar; solo limpia las banderas pendientes.
    @Override
    public void executeBindings() {
        synchronized (this) {
            // Resetting to 0 is the whole binding step, since no variable or expression is bound.
            mDirtyFlags = 0;
        }
    }
    // Sin implementar
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means no field change ever triggers a rebind.
        return false;
    }

    // Sin implementar
    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        // Returns true for any variableId and leaves the value unused.
        return true;
    }
}
