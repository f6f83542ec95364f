/*
 * Wraps a string constant, takes the module's built-in String as its type, and renders itself
 * between double quotes.
 */
package constants;

import runtime.Intrinsics;

import kotlin.reflect.jvm.internal.impl.types.SimpleType;

import kotlin.reflect.jvm.internal.impl.descriptors.ModuleDescriptor;

public final class StringValue extends BaseConstantValue<String> {
   public StringValue(String value) {
      super(value);
      Intrinsics.checkNotNullParameter(value, "value");
   }

   @Override
   public SimpleType getType(ModuleDescriptor module) {
      Intrinsics.checkNotNullParameter(module, "module");
      SimpleType type = module.getBuiltIns().getStringType();
      Intrinsics.checkNotNullExpressionValue(type, "module.builtIns.stringType");
      return type;
   }

   @Override
   public String toString() {
      // The value is placed unchanged between two double quote characters, so abc renders as
      // "abc".
      return "\"" + this.getValue() + '"';
   }
}
