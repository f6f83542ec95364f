/*
 * States a Resource2 can carry: finished, failed or still loading.
 */
package app.util;

public enum  Status2 {

    SUCCESS,
    ERROR,
    LOADING
}
