/*
 * Backs the int-to-int store with a SparseIntArray, which returns the given fallback for absent
 * keys.
 */
package recycler.support;

import android.util.SparseIntArray;

public class SparseIntStore implements IntIntStore {

    public final SparseIntArray values;

    public SparseIntStore() {
        values = new SparseIntArray();
    }

    @Override
    public int get(int key, int valueIfKeyNotFound) {
        return values.get(key, valueIfKeyNotFound);
    }

    @Override
    public void put(int key, int value) {
        // append is fastest for keys above all existing ones and otherwise inserts as put does.
        values.append(key, value);
    }

    @Override
    public void clear() {
        values.clear();
    }
}
