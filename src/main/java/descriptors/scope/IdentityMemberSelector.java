/*
 * Identity function on CallableMemberDescriptor, used by CombinedMemberScope.getFilteredMembers to
 * select the most specific members among mixed callables.
 */
package descriptors.scope;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor;

public final class IdentityMemberSelector extends Lambda<CallableMemberDescriptor> implements Function1<CallableMemberDescriptor, CallableMemberDescriptor> {
    public static final IdentityMemberSelector INSTANCE = new IdentityMemberSelector();
    
    public IdentityMemberSelector() {
        // Arity 1, matching the single-argument invoke.
        super(1);
    }
    
    @Override
    public final CallableMemberDescriptor invoke(CallableMemberDescriptor descriptor) {
        return descriptor;
    }
}
