/*
 * Pairs a type name with a getter that yields a KotlinType, and uses them to test a function
 * descriptor's return type. Each of three singleton subclasses (Unit, Boolean and Int) supplies
 * its own singleton getter and its name. check passes the descriptor through a_2.f, invokes the
 * getter on that result, and returns what Intrinsics.e gives for the descriptor's return type and
 * the getter's type. getDescription returns the text fixed at construction, and invalidMessage
 * delegates to TypeChecker.Messages. No state changes after construction.
 */
package validation;

import go.DefaultConstructorMarker;
import go.Intrinsics;
import go.Lambda;

import fo.Function1;

import kotlin.reflect.jvm.internal.impl.types.KotlinType;
import kotlin.reflect.jvm.internal.impl.types.SimpleType;

import wo.x_2;

import dq.a_2;

import to.h;

public abstract class ReturnTypeChecker implements TypeChecker {
    public final Function1<h, KotlinType> typeGetter;
    public final String name;
    public final String description;

    public static final class UnitReturnChecker extends ReturnTypeChecker {
        public static final UnitReturnChecker instance = new UnitReturnChecker();

        public UnitReturnChecker() {
            super("Unit", UnitTypeGetter.instance, null);
        }

        public static final class UnitTypeGetter extends Lambda<KotlinType>
                implements Function1<h, KotlinType> {
            public static final UnitTypeGetter instance = new UnitTypeGetter();

            public UnitTypeGetter() {
                super(1);
            }

            @Override
            public final KotlinType invoke(h receiver) {
                // All three getters share one shape: guard the receiver, read one type from it,
                // guard that result under a label, and return it. They differ only in the method
                // read (Z, n or D) and the label.
                Intrinsics.i(receiver, "$this$null");
                SimpleType unitType = receiver.Z();
                Intrinsics.h(unitType, "unitType");
                return unitType;
            }
        }
    }

    public static final class BooleanReturnChecker extends ReturnTypeChecker {
        public static final BooleanReturnChecker instance = new BooleanReturnChecker();

        public BooleanReturnChecker() {
            super("Boolean", BooleanTypeGetter.instance, null);
        }

        public static final class BooleanTypeGetter extends Lambda<KotlinType>
                implements Function1<h, KotlinType> {
            public static final BooleanTypeGetter instance = new BooleanTypeGetter();

            public BooleanTypeGetter() {
                super(1);
            }

            @Override
            public final KotlinType invoke(h receiver) {
                Intrinsics.i(receiver, "$this$null");
                SimpleType booleanType = receiver.n();
                Intrinsics.h(booleanType, "booleanType");
                return booleanType;
            }
        }
    }

    public static final class IntReturnChecker extends ReturnTypeChecker {
        public static final IntReturnChecker instance = new IntReturnChecker();

        public IntReturnChecker() {
            super("Int", IntTypeGetter.instance, null);
        }

        public static final class IntTypeGetter extends Lambda<KotlinType>
                implements Function1<h, KotlinType> {
            public static final IntTypeGetter instance = new IntTypeGetter();

            public IntTypeGetter() {
                super(1);
            }

            @Override
            public final KotlinType invoke(h receiver) {
                Intrinsics.i(receiver, "$this$null");
                SimpleType intType = receiver.D();
                Intrinsics.h(intType, "intType");
                return intType;
            }
        }
    }

    /**
     * The description is fixed at construction; name "Int" gives "must return Int". The cast only
     * narrows the wildcards, and the field is only invoked with an h, its result read as KotlinType.
     */
    public ReturnTypeChecker(String name, Function1<? super h, ? extends KotlinType> typeGetter) {
        this.typeGetter = (Function1<h, KotlinType>) typeGetter;
        this.name = name;
        this.description = "must return "+ name;
    }

    /**
     * The subclasses call this form. The marker is ignored and the other two values go to the
     * two-argument constructor, so "Boolean" still yields the description "must return Boolean".
     */
    public ReturnTypeChecker(String name, Function1 typeGetter, DefaultConstructorMarker defaultConstructorMarker) {
        this(name, typeGetter);
    }

    @Override
    public boolean check(x_2 functionDescriptor) {
        Intrinsics.i(functionDescriptor, "functionDescriptor");
        // The getter's input comes from the descriptor itself, so the type compared against
        // depends on the descriptor being checked. The declared return type is passed first.
        return Intrinsics.e(functionDescriptor.getReturnType(), typeGetter.invoke(a_2.f(functionDescriptor)));
    }

    @Override
    public String invalidMessage(x_2 functionDescriptor) {
        return TypeChecker.Messages.invalidMessage(this, functionDescriptor);
    }

    @Override
    public String getDescription() {
        return description;
    }
}
