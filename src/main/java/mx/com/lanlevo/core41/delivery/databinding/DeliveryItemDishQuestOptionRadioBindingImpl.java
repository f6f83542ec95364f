package mx.com.lanlevo.core41.delivery.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

import mx.com.lanlevo.core41.delivery.R;

/***
 * Implementacion del databindinig con los componentes del layout
 *
 * @see mx.com.lanlevo.core41.delivery.databinding.DeliveryItemDishQuestOptionRadioBinding
 */
public class DeliveryItemDishQuestOptionRadioBindingImpl extends DeliveryItemDishQuestOptionRadioBinding {

    //Constantes para cuando el view tenga ids
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to a bindings slot. Slot 0 is the root.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    //Declaracion de los elementos del view
    @NonNull
    private final MaterialCardView boundView;
    //Banderas de cambios pendientes de render
    private long mDirtyFlags = -1L;
    /**
     * Inicializacion antes del databinding
     * */
    static {
        // Declaracion de los identificadores por elemento del layout
        sViewsWithIds = new SparseIntArray();
        // The numbers 1 to 3 are the slots read in the private constructor. Four slots in total,
        // counting the root.
        sViewsWithIds.put(R.id.option, 1);
        sViewsWithIds.put(R.id.option_price, 2);
        sViewsWithIds.put(R.id.option_rb, 3);
    }
    //Constructor default
    public DeliveryItemDishQuestOptionRadioBindingImpl(@Nullable DataBindingComponent bindingComponent,
                                                       @NonNull View root) {
        // La cantidad de elementos que deberia de encontrar
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4,
                // mapBinding es para validar los identificadores en caso que tenga id el view
                sIncludes, sViewsWithIds));
    }
    // Constructor custom
    private DeliveryItemDishQuestOptionRadioBindingImpl(DataBindingComponent bindingComponent,
                                                        View root, Object[] bindings) {
        // The slots are passed in ascending order: option, optionPrice, optionRb.
        super(bindingComponent, root, 0, (TextView) bindings[1],
                (TextView) bindings[2], (RadioButton) bindings[3]);


        //Referencia al boundView de view
        this.boundView = (MaterialCardView) bindings[0];
        // Slot 0 is cast to MaterialCardView, so the layout root must be that type.
        this.boundView.setTag(null);

        // Links this binding to the root so later lookups return it.
        setRootTag(root);
        // Flags start at -1, so this only requests the first rebind.
        invalidateAll();
    }
    // Marca todo el binding como pendiente de render
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only 1 is ever set. Any non-zero value means pending.
            mDirtyFlags = 1;
        }
        // Solicita un nuevo render
        requestRebind();
    }
    // Indica si existe algun render pendiente.
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // The initial -1 also counts as pending.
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
            // Clearing the flags is the whole binding step, since no variables are bound.
            mDirtyFlags = 0;
        }
    }
    // Sin implementar
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false, so no field change causes a rebind.
        return false;
    }

    // Sin implementar
    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        // Returns true for any variableId and leaves the value unused.
        return true;
    }

}
