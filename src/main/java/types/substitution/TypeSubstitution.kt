/*
 * Substitutes type arguments for type parameters by position. resolve checks whether a type is
 * declared by a type parameter, then returns the argument at that parameter's index.
 */
package types.substitution

import kotlin.reflect.jvm.internal.impl.descriptors.TypeParameterDescriptor

class TypeSubstitution(
    val parameters: Array<TypeParameterDescriptor>,
    val arguments: Array<TypeProjection>,
    val markedNullable: Boolean = false
) : TypeSubstitutionBase() {

    /**
     * Converts both lists to arrays, and markedNullable is always false.
     */
    constructor(
        parameters: List<TypeParameterDescriptor>,
        argumentsList: List<TypeProjection>
    ) :
            this(parameters.toTypedArray(), argumentsList.toTypedArray(), false)

    override fun resolve(key: KotlinType): TypeProjection? {
        key.constructor.declarationDescriptor.let {
            if (it is TypeParameterDescriptor) {
                val index = it.index
                // Matching the index is not enough: the parameter at that slot must also have the
                // same type constructor, so a parameter from another declaration yields null.
                return if (index < parameters.size && parameters[index].typeConstructor == it.typeConstructor)
                    arguments[index]
                else null
            }
        }

        // Reached when the declaration is not a type parameter, which includes a null descriptor.
        return null
    }

    override fun isMarkedNullable(): Boolean = markedNullable

    /**
     * Emptiness depends only on arguments, not on parameters.
     */
    override fun isEmpty(): Boolean = arguments.isEmpty()
}
