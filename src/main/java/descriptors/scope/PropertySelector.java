/*
 * Identity function that returns a PropertyDescriptor as a CallableMemberDescriptor, the selector
 * CombinedMemberScope.getProperties passes to OverridingUtil.selectMostSpecific.
 */
package descriptors.scope;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.PropertyDescriptor;

public final class PropertySelector extends Lambda<CallableMemberDescriptor> implements Function1<PropertyDescriptor, CallableMemberDescriptor> {
    public static final PropertySelector INSTANCE = new PropertySelector();
    
    public PropertySelector() {
        // Arity 1, matching the single-argument invoke.
        super(1);
    }
    
    @Override
    public final CallableMemberDescriptor invoke(PropertyDescriptor descriptor) {
        return descriptor;
    }
}
