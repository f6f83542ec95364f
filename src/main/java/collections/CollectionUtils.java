/*
 * Two static helpers. One copies an iterable of member scopes into an e_2 collection, dropping
 * null and empty scopes. The other merges two collections into an insertion-ordered set, avoiding
 * a copy where it can.
 */
package collections;

import go.o_2;

import kotlin.reflect.jvm.internal.impl.resolve.scopes.MemberScope;

import java.util.Collection;
import java.util.LinkedHashSet;

import wq.e_2;

public final class CollectionUtils {
    // Keeps every scope that is neither null nor MemberScope.Empty.INSTANCE.
    public static final e_2<MemberScope> filterScopes(Iterable<? extends MemberScope> scopes) {
        o_2.i(scopes, "scopes");
        e_2 result = new e_2<>();
        for (Object element : scopes) {
            MemberScope scope = (MemberScope) element;
            if (!(scope == null || scope == MemberScope.Empty.INSTANCE)) {
                result.add(element);
            }
        }
        return result;
    }

    // Adds collection to first, reusing first when it is already a LinkedHashSet.
    public static final <T> Collection<T> union(Collection<? extends T> first, Collection<? extends T> collection) {
        o_2.i(collection, "collection");
        // An empty second collection returns first unchanged, even when first is null.
        if (collection.isEmpty()) {
            return (Collection<T>) first;
        }
        if (first == null) {
            return (Collection<T>) collection;
        }
        if (first instanceof LinkedHashSet) {
            ((LinkedHashSet) first).addAll(collection);
            return (Collection<T>) first;
        }
        // Otherwise first is copied, so duplicates collapse: [a, b, a] merged with [b, c] gives
        // [a, b, c].
        LinkedHashSet linkedHashSet = new LinkedHashSet(first);
        linkedHashSet.addAll(collection);
        return linkedHashSet;
    }
}
