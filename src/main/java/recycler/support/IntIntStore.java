/*
 * Int-to-int map contract; get returns the caller's fallback for missing keys.
 */
package recycler.support;

public interface IntIntStore {
    int get(int key, int valueIfNone);
    void put(int key, int value);

    void clear();
}
