/*
 * Represents the null constant: it holds no value and takes the module's nullable Nothing built-in
 * as its type.
 */
package constants;

import runtime.Intrinsics;

import kotlin.reflect.jvm.internal.impl.types.SimpleType;

import kotlin.reflect.jvm.internal.impl.descriptors.ModuleDescriptor;

public final class NullValue extends BaseConstantValue<Void> {
   public NullValue() {
      super(null);
   }

   @Override
   public SimpleType getType(ModuleDescriptor module) {
      Intrinsics.checkNotNullParameter(module, "module");
      // Nullable Nothing is the Kotlin type whose only value is null, which matches this constant.
      SimpleType type = module.getBuiltIns().getNullableNothingType();
      Intrinsics.checkNotNullExpressionValue(type, "module.builtIns.nullableNothingType");
      return type;
   }
}
