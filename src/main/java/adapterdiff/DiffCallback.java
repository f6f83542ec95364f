package adapterdiff;

import androidx.annotation.Nullable;

/**
 * Se implementa el delegado de esta interfaz para la lógica y comparar los elementos.
 *
 * @see androidx.recyclerview.widget.DiffUtil.ItemCallback
 */
public interface DiffCallback<M> {

    /**
     * Verifica si los elementos son el mismo.
     *
     * @param oldItem Valor anterior.
     * @param newItem Valor nuevo.
     */
    boolean areItemsTheSame(M oldItem, M newItem);

    /**
     * Verifica si el contenido de los elementos es el mismo.
     *
     * @param oldItem Valor anterior.
     * @param newItem Valor nuevo.
     */
    boolean areContentsTheSame(M oldItem, M newItem);

    /**
     * Obtiene el cambio de payload al actualizar la lista.
     *
     * @param oldItem Valor anterior.
     * @param newItem Valor nuevo.
     */
    @Nullable
    Object getChangePayload(M oldItem, M newItem);

}
