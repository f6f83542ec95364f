package adapterdiff;

import java.util.List;

/**
 * Receives one item's selection change together with the full current list of selected items.
 */
public interface SelectionCallback<M> {

    /**
     * Notifica cuando un elemento esta seleccionado, también muestra toda la lista de elementos seleccionados.
     * @param item El elemento seleccionado.
     * @param isSelected Indica el estado de selección.
     * @param selection Lista de elementos seleccionados.
     */
    void notifySelection(M item, boolean isSelected, List<M> selection);

}
