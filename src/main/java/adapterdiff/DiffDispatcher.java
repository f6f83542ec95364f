package adapterdiff;

import androidx.recyclerview.widget.ListUpdateCallback;

import java.util.List;

/**
 * Compares an old and a new item list and reports the differences to the given callback.
 */
public interface DiffDispatcher<M> {

    /**
     * Delegado de la lógica para notificar si existen cambios en la lista.
     *
     * @param listUpdateCallback Recibe los cambios de la lista.
     * @param oldItems Lista anterior.
     * @param newItems Lista nueva.
     */
    void dispatchUpdates(ListUpdateCallback listUpdateCallback, List<M> oldItems, List<M> newItems);

}
