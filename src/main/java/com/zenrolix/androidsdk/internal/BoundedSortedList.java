/*
 * Keeps comparable values in ascending order with no duplicates and at most maxSize entries,
 * evicting the smallest when full. add inserts in order, removeBelow trims the low end and
 * drainFirst takes values from it, each synchronized on the list itself; the bulk and index-based
 * add methods throw IllegalStateException instead.
 */
package com.zenrolix.androidsdk.internal;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class BoundedSortedList<T extends Comparable<T>> extends ArrayList<T> {
    private final int maxSize;

    public BoundedSortedList(int maxSize) {
        super();
        this.maxSize = maxSize;

    }

    @Override
    public synchronized boolean add(T value) {
        if (value == null) {
            return false;
        }

        // Duplicates are found with equals through contains, while placement uses compareTo.
        if (super.contains(value)) {
            return false;
        }

        // if max size is reached, remove the first item from the list
        while (super.size() >= maxSize) {
            super.remove(0);
        }

        // Scans back from the end past larger values, so an equal value goes after existing ones;
        // e.g. maxSize 3 holding [1,4,7], adding 5 first evicts 1, then the scan stops at index 1,
        // giving [4,5,7].
        final int size = super.size();
        int i = size;
        while (i > 0 && value.compareTo(get(i - 1)) < 0) {
            i--;
        }

        super.add(i, value);

        return true;
    }

    @Override
    @Deprecated
    public boolean addAll(Collection<? extends T> collection) {
        throw new IllegalStateException("method not supported");
    }

    @Override
    public synchronized void clear() {
        super.clear();
    }

    public synchronized void removeBelow(T limit) {

        if (limit == null) {
            return;
        }

        // Stops at the first value not below limit, relying on ascending order; e.g. [2,5,9] with
        // limit 5 leaves [5,9].
        while (!super.isEmpty() && super.get(0).compareTo(limit) < 0) {
            super.remove(0);
        }
    }


    @Override
    public synchronized boolean isEmpty() {
        return super.isEmpty();
    }

    @Override
    @Deprecated
    public boolean addAll(int index, Collection<? extends T> collection) {
        throw new IllegalStateException("method not supported");
    }

    public synchronized List<T> drainFirst(int size) {

        if (size < 0) {
            //negative size
            throw new IllegalStateException("Cant return list with negative size");
        }

        // Takes min(size, current size) values from the front; e.g. [2,5,9] with size 2 returns
        // [2,5] and leaves [9], and size 0 returns an empty list.
        int listSize = Math.min(size, super.size());
        List<T> ret = new ArrayList<>(listSize);

        for (int i = 0; i < listSize; i++) {
            ret.add(super.get(0));
            super.remove(0);
        }

        return ret;
    }

    @Override
    @Deprecated
    public void add(int index, T value) {
        throw new IllegalStateException("method not supported");
    }

    @Override
    public synchronized int size() {
        return super.size();
    }
}
