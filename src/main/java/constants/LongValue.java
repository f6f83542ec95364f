/*
 * Wraps a long constant, takes the module's built-in Long as its type, and renders itself as
 * source-like text ending in .toLong().
 */
package constants;

import runtime.Intrinsics;

import kotlin.reflect.jvm.internal.impl.types.SimpleType;

import kotlin.reflect.jvm.internal.impl.descriptors.ModuleDescriptor;

public final class LongValue extends ConstantValue<Long> {
   public LongValue(long value) {
      super(value);
   }

   @Override
   public SimpleType getType(ModuleDescriptor module) {
      Intrinsics.checkNotNullParameter(module, "module");
      SimpleType type = module.getBuiltIns().getLongType();
      Intrinsics.checkNotNullExpressionValue(type, "module.builtIns.longType");
      return type;
   }

   @Override
   public String toString() {
      // A stored 42 renders as 42.toLong(), and a negative value keeps its sign, as in
      // -7.toLong().
      return ((Number)this.getValue()).longValue() + ".toLong()";
   }
}
