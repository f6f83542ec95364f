package com.zenrolix.androidsdk.internal;

import androidx.annotation.Nullable;
import androidx.collection.ArrayMap;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;

/**
 * size counts values across all keys, not keys, and every add and remove path must keep it in
 * step. Keys whose lists become empty after removeValue remain, so containsKey still reports them.
 */
public class MultiMap<K, V> {
    private transient int size;
    private final ArrayMap<K, List<V>> map = new ArrayMap<>();

    /**
     * Adds value into the multimap.
     *
     * @param key The key that can be later used to access the provided value.
     * @param value The value to be stored at the key.
     * @return {@code true} if the provided value was added.
     */
    public boolean addValue(K key, V value) {
        List<V> values = map.get(key);

        if (values == null) {
            values = createList();

            // createList is public and overridable. This catches a list that rejects its first
            // value before size or the map change.
            if(!values.add(value)) {
                throw new AssertionError("New List violated the List spec");
            }

            ++size;

            map.put(key, values);

            return true;
        } else if (values.add(value)) {
            ++size;

            return true;
        }

        // This happens only when an existing list refuses the value. The default ArrayList stores
        // duplicates.
        return false;
    }

    /**
     * Removes value from the multimap.
     *
     * @param key The key that is used to access the values.
     * @param value The value to lookup and remove.
     * @return {@code true} if the provided value was removed.
     */
    public boolean removeValue(K key, V value) {
        List<V> values = map.get(key);
        final boolean removed;

        if (values != null) {
            // Removes only the first equal value, so duplicates need one call each.
            removed = values.remove(value);
        } else {
            removed = false;
        }

        if (removed) {
            --size;
        }

        return removed;
    }

    /**
     * Removes all values for a given key.
     *
     * @param key The key that is used to access the values.
     * @return A list contents of which should no longer be present in the multimap or {@code null}.
     */
    @Nullable
    public List<V> removeAll(K key) {
        List<V> values = map.remove(key);

        if (values != null) {
            // The whole list's count is subtracted, keeping size equal to the total left in all
            // lists.
            size -= values.size();
        }

        return values;
    }

    /**
     * @return A set containing all the keys present in the multimap.
     */
    public Set<K> getKeys() {
        return map.keySet();
    }

    /**
     * Retrieves unmodifiable list of values, if any, or an empty list otherwise.
     *
     * @param key The key that is used to access the values. @return A list that contains all the values currently stored.
     */
    @Nullable
    public List<V> getValues(K key) {
        List<V> values = map.get(key);

        // Never returns null despite the annotation. The unmodifiable list is a view that reflects
        // later adds under the same key.
        return values == null || values.isEmpty() ? Collections.emptyList() : Collections.unmodifiableList(values);
    }

    /**
     * @return {@code true} when there are no values in the map.
     */
    public boolean isEmpty() {
        return size() == 0;
    }

    /**
     * @return A new list used to store the values of a key.
     */
    public List<V> createList() {
        return new ArrayList<>();
    }

    /**
     * @return Total number of values in the map.
     */
    public int size() {
        return size;
    }

    /**
     * Returns {@code true} if this map contains a mapping for the specified key.  More formally,
     * returns {@code true} if and only if this map contains a mapping for a key {@code k} such that
     * {@code Objects.equals(key, k)}.
     */
    public boolean containsKey(Object key) {
        return map.containsKey(key);
    }
}
