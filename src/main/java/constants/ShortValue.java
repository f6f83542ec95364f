/*
 * Wraps a short constant, takes the module's built-in Short as its type, and renders itself as
 * text ending in .toShort().
 */
package constants;

import runtime.Intrinsics;

import kotlin.reflect.jvm.internal.impl.types.SimpleType;

import kotlin.reflect.jvm.internal.impl.descriptors.ModuleDescriptor;

public final class ShortValue extends ConstantValue<Short> {
   public ShortValue(short value) {
      super(value);
   }

   @Override
   public SimpleType getType(ModuleDescriptor module) {
      Intrinsics.checkNotNullParameter(module, "module");
      SimpleType type = module.getBuiltIns().getShortType();
      Intrinsics.checkNotNullExpressionValue(type, "module.builtIns.shortType");
      return type;
   }

   @Override
   public String toString() {
      // Widening to int keeps the sign, so a stored -3 renders as -3.toShort().
      return ((Number)this.getValue()).intValue() + ".toShort()";
   }
}
