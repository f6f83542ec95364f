/*
 * Supplies the module's built-in integer types together in one collection, for code that handles
 * all of them at once.
 */
package constants;

import java.util.Collection;

import app.response.CollectionUtils;

import runtime.Intrinsics;

import kotlin.reflect.jvm.internal.impl.types.KotlinType;
import kotlin.reflect.jvm.internal.impl.types.SimpleType;

import kotlin.reflect.jvm.internal.impl.descriptors.ModuleDescriptor;

public final class NumericTypesKt {
   public static final Collection<KotlinType> getNumericTypes(ModuleDescriptor module) {
      Intrinsics.checkNotNullParameter(module, "<this>");
      // The four types are listed as Int, Long, Byte, Short, so anything iterating the result sees
      // Int first.
      return CollectionUtils.listOf(new SimpleType[]{module.getBuiltIns().getIntType(), module.getBuiltIns().getLongType(), module.getBuiltIns().getByteType(), module.getBuiltIns().getShortType()});
   }
}
