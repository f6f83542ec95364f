/*
 * Merges the member scopes of several Kotlin types into one scope. Factory.create collects each
 * type's member scope, filters them into a ScopeSet and chains them. It wraps the chain in this
 * class only when more than one scope remains. Function and property lookups take the delegate's
 * results and pass them through OverridingUtil.selectMostSpecific, with a selector object mapping
 * each descriptor to the callable that is compared. getFilteredMembers narrows only callable
 * members.
 */
package descriptors.scope;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import collections.CollectionUtils;
import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.PropertyDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.SimpleFunctionDescriptor;
import lookup.LookupLocation;
import names.Name;
import resolve.OverridingUtil;
import scopes.ScopeSet;
import kotlin.reflect.jvm.internal.impl.types.KotlinType;

public final class CombinedMemberScope extends AbstractMemberScope {
    /**
     * Shared instance behind createScope.
     */
    public static final Factory factory = new Factory();

    /**
     * The message passed to create.
     */
    public final String name;
    public final MemberScope delegate;
    
    public CombinedMemberScope(String name, MemberScope delegate) {
        this.name = name;
        this.delegate = delegate;
    }
    
    @Override
    public MemberScope getDelegate() {
        return this.delegate;
    }
    
    @Override
    public Collection<SimpleFunctionDescriptor> getFunctions(Name name, LookupLocation location) {
        // Descriptors found through the delegate for the same name can overlap when they come from
        // different types; only the most specific are kept.
        return OverridingUtil.selectMostSpecific(super.getFunctions(name, location), FunctionSelector.INSTANCE);
    }
    
    @Override
    public Collection<PropertyDescriptor> getProperties(Name name, LookupLocation location) {
        return OverridingUtil.selectMostSpecific(super.getProperties(name, location), PropertySelector.INSTANCE);
    }
    
    @Override
    public Collection<DeclarationDescriptor> getFilteredMembers(
            DescriptorKindFilter kindFilter,
            Function1<? super Name, Boolean> nameFilter) {
        Iterable allMembers = super.getFilteredMembers(kindFilter, nameFilter);
        // Only callable members are narrowed to the most specific ones; the rest are appended unchanged.
        List<CallableMemberDescriptor> mutableCallable = new ArrayList();
        List<DeclarationDescriptor> mutableNonCallable = new ArrayList();
        Iterator iterator = allMembers.iterator();
        while (iterator.hasNext()) {
            Object element = iterator.next();
            if (element instanceof CallableMemberDescriptor) {
                mutableCallable.add((CallableMemberDescriptor) element);
            } else {
                // Assumes every non-callable element is a DeclarationDescriptor; anything else
                // throws ClassCastException.
                mutableNonCallable.add((DeclarationDescriptor) element);
            }
        }
        // The Pair only packs the two lists; component1 and component2 unpack them again.
        Pair<List<CallableMemberDescriptor>, List<DeclarationDescriptor>> filteredMembers = new Pair(mutableCallable, mutableNonCallable);
        List callableMembers = filteredMembers.component1();
        List nonCallableMembers = filteredMembers.component2();
        // The result lists the selected callables first, then the non-callables, so the original
        // interleaving of members is not kept.
        return (Collection) CollectionsKt.plus(OverridingUtil.selectMostSpecific((Collection<? extends CallableMemberDescriptor>) callableMembers, IdentityMemberSelector.INSTANCE), nonCallableMembers);
    }

    /**
     * Static shortcut to the shared factory.
     */
    public static final MemberScope createScope(String message, Collection<? extends KotlinType> types) {
        return factory.create(message, types);
    }
    
    public static final class Factory {
        public Factory() {}
        
        public final MemberScope create(String message, Collection<? extends KotlinType> types) {
            // Sized to types.size(); the default of 10 applies only to iterables that are not
            // collections.
            Collection members = new ArrayList(CollectionsKt.collectionSizeOrDefault(types, 10));
            Iterator<? extends KotlinType> iterator = types.iterator();
            while (iterator.hasNext()) {
                KotlinType type = iterator.next();
                members.add(type.getMemberScope());
            }
            ScopeSet<MemberScope> scopes = CollectionUtils.filterScopes(members);
            // The chain is built before the size check because it is returned in both cases.
            MemberScope chainedScope = ChainedMemberScope.Companion.createChained(message, scopes);
            // A single (or no) scope needs no intersection wrapper.
            if (scopes.size() <= 1) {
                return chainedScope;
            }
            // With two or more scopes, lookups need the wrapper's most-specific selection.
            return new CombinedMemberScope(message, chainedScope);
        }
    }
}
