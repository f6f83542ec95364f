package adapterdiff;

/**
 * Maneja los modos de selección.
 */
public enum SelectionMode {
    /**
     * No se selecciona ningún elemento de la lista.
     */
    NONE,
    /**
     * Se selecciona un elemento de la lista.
     */
    SINGLE,
    /**
     * Se selecciona varios elementos de la lista.
     */
    MULTIPLE,
    /**
     * Hereda el modo de selección.
     */
    INHERIT
}
