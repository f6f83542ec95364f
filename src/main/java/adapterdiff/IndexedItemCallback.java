package adapterdiff;

/**
 * Callback that receives one item together with its list position.
 */
public interface IndexedItemCallback<M> {

    /**
     * Notifica un elemento junto con su posición.
     * @param position Indica la posición del elemento.
     * @param item El elemento.
     */
    void notifyItem(int position, M item);

}
