/*
 * Wraps an unsigned short constant kept in a signed Java short, resolves its type by looking up
 * the UShort class by name, and renders itself with a .toUShort() suffix.
 */
package constants;

import runtime.Intrinsics;

import builtins.StandardNames;

import kotlin.reflect.jvm.internal.impl.types.error.ErrorUtils;
import kotlin.reflect.jvm.internal.impl.types.KotlinType;
import kotlin.reflect.jvm.internal.impl.types.SimpleType;

import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor;
import kotlin.reflect.jvm.internal.impl.resolve.DescriptorUtils;
import kotlin.reflect.jvm.internal.impl.descriptors.ModuleDescriptor;

public final class UShortValue extends UnsignedValue<Short> {
   @Override
   public KotlinType getType(ModuleDescriptor module) {
      Intrinsics.checkNotNullParameter(module, "module");
      // The lookup is by fully qualified name across the module and its dependencies, and it
      // yields null if the class is missing.
      ClassDescriptor descriptor = DescriptorUtils.findClassAcrossModuleDependencies(module, StandardNames.FqNames.uShort);
      SimpleType type = descriptor != null ? descriptor.getDefaultType() : null;
      // A missing class gives an error type whose message names UShort, so the method never
      // returns null.
      if (type == null) {
         type = ErrorUtils.createErrorType("Unsigned type UShort not found");
         Intrinsics.checkNotNullExpressionValue(type, "createErrorType(\"Unsigned type UShort not found\")");
      }

      return type;
   }

   @Override
   public String toString() {
      // The short is widened to int with its sign, so a stored -2 renders as -2.toUShort().
      return ((Number)this.getValue()).intValue() + ".toUShort()";
   }

   public UShortValue(short value) {
      super(value);
   }
}
