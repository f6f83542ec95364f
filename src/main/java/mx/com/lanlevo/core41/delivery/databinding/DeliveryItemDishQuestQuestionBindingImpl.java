package mx.com.lanlevo.core41.delivery.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.divider.MaterialDivider;

import mx.com.lanlevo.core41.delivery.R;

/**
 * Implementation for the question layout. It has no bound variables, only view references.
 */
public class DeliveryItemDishQuestQuestionBindingImpl extends DeliveryItemDishQuestQuestionBinding {
    //Constantes para cuando el view tenga ids
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to bindings slots. Slot 0 is the root.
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
        // Slot 1 is the divider, 2 the subtitle and 3 the required label. mapBindings expects 4
        // slots, counting the root.
        sViewsWithIds.put(R.id.divider, 1);
        sViewsWithIds.put(R.id.subtitle_choose_ingredient, 2);
        sViewsWithIds.put(R.id.label_item_required, 3);
    }
    //Constructor default
    public DeliveryItemDishQuestQuestionBindingImpl(@Nullable DataBindingComponent bindingComponent,
                                                    @NonNull View root) {
        // La cantidad de elementos que deberia de encontrar
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4,
                // mapBinding es para validar los identificadores en caso que tenga id el view
                sIncludes, sViewsWithIds));
    }
    // Constructor custom
    private DeliveryItemDishQuestQuestionBindingImpl(DataBindingComponent bindingComponent,
                                                     View root, Object[] bindings) {
        // Slot 3 goes to labelItemRequired and slot 2 to subtitleChooseIngredient. Reordering
        // these slots swaps the two TextViews with no error.
        super(bindingComponent, root, 0, (MaterialDivider) bindings[1],
                (TextView) bindings[3], (TextView) bindings[2]);

        //Referencia al boundView de view
        this.boundView = (ConstraintLayout) bindings[0];
        // Slot 0 is cast to ConstraintLayout, so the layout root must be that type. This clears
        // its tag.
        this.boundView.setTag(null);

        // Stores this binding on the root so later lookups return it.
        setRootTag(root);
        // Flags start at -1, so this only requests the first rebind.
        invalidateAll();
    }
    // Marca todo el binding como pendiente de render
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only 1 is ever set. Any non-zero value means a render is pending.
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
            // Clearing the flags is the whole binding step.
            mDirtyFlags = 0;
        }
    }
    // Sin implementar
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false, so field changes never trigger a rebind.
        return false;
    }

    // Sin implementar
    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        // Returns true for any variableId and leaves the value unused.
        return true;
    }
}
