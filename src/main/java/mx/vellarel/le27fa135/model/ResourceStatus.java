package mx.vellarel.le27fa135.model;

/**
 * State of a {@link Resource}: loaded, failed, on its way, or not asked for yet.
 */
public enum ResourceStatus {
    SUCCESS,
    ERROR,
    LOADING,
    IDLE
}
