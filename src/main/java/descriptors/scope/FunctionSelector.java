/*
 * Identity function that returns a SimpleFunctionDescriptor as a CallableMemberDescriptor, the
 * selector CombinedMemberScope.getFunctions passes to OverridingUtil.selectMostSpecific.
 */
package descriptors.scope;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.SimpleFunctionDescriptor;

public final class FunctionSelector extends Lambda<CallableMemberDescriptor> implements Function1<SimpleFunctionDescriptor, CallableMemberDescriptor> {
    public static final FunctionSelector INSTANCE = new FunctionSelector();
    
    public FunctionSelector() {
        // The 1 given to Lambda is the arity of invoke.
        super(1);
    }
    
    @Override
    public final CallableMemberDescriptor invoke(SimpleFunctionDescriptor descriptor) {
        return descriptor;
    }
}
