/*
 * Keeps a two-way many-to-many link between keys and values in two MultiMap instances, one indexed
 * by key and one by value, so that a value can be dropped from every key that holds it. put writes
 * both sides under the object's lock. removeValue clears the value side first and then strips the
 * value from each key, using a copied key set.
 */
package com.zenrolix.androidsdk.internal;

import java.util.Collection;
import java.util.HashSet;
import java.util.Set;

public class BiMap<K,V>
{
    public MultiMap<K,V> keyToValue = new MultiMap<>();

    public MultiMap<V,K> valueToKey = new MultiMap<>();

    private void putReverse(V value, K key) {
        put(key, value);
    }

    private void removeReverse(V value, K key) {
        keyToValue.removeValue(key, value);
    }

    public synchronized void put(K key, V value)
    {
        keyToValue.addValue(key, value);
        valueToKey.addValue(value, key);
    }

    /**
     * Each key goes through putReverse, which calls put, so both maps gain an entry for every key.
     */
    public synchronized void putAll(Iterable<? extends K> keys, V value)
    {
        keys.forEach(k -> putReverse(value, k));
    }

    public synchronized Collection<V> getValues(K key)
    {
        return keyToValue.getValues(key);
    }

    public boolean containsKey(K key)
    {
        return (key == null) ? false : keyToValue.containsKey(key);
    }

    public Set<K> keySet()
    {
        return keyToValue.getKeys();
    }

    public synchronized void removeValue(V value)
    {
        valueToKey.removeAll(value);
        // Walks a HashSet copy of the keys rather than keySet() itself, so removals in keyToValue
        // happen while a separate set is being iterated.
        copyKeys().forEach(k -> removeReverse(value, k));
    }

    public boolean isEmpty()
    {
        return keyToValue.isEmpty() && valueToKey.isEmpty();
    }

    public Set<K> copyKeys()
    {
        return new HashSet<>(keySet());
    }

    @Override
    public synchronized String toString()
    {
        return BiMap.class.getSimpleName() + " [keyToValue=" + keyToValue + ", valueToKey=" + valueToKey + "]";
    }
}
