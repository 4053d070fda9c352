/*
 * Immutable attributes used while mapping a type: its usage, flexibility, rawness,
 * annotation-parameter context, the visited type parameters and a default type. The accessor
 * overrides expose these to the base class, and both modifiers return copies.
 */
package types.jvm.attributes

import fy.y0_2
import vz.m0_2
import vz.q1_2
import vz.x_2

data class JavaTypeAttributes(
        val howThisTypeIsUsed: q1_2,
        val flexibility: Flexibility = Flexibility.INFLEXIBLE,
        val isRaw: Boolean = false,
        val isForAnnotationParameter: Boolean = false,
        val visitedTypeParameters: Set<y0_2>? = null,
        val defaultType: m0_2? = null
) : x_2(
        howThisTypeIsUsed,
        visitedTypeParameters,
        defaultType
) {
    override fun a(): m0_2? = defaultType

    override fun b(): q1_2 = howThisTypeIsUsed

    override fun c(): Set<y0_2>? = visitedTypeParameters

    /**
     * Adds the parameter to the visited set, or starts a one-element set when there is none. Since
     * equality ignores this set, the copy still equals the original.
     */
    override fun d(typeParameter: y0_2): x_2 {
        val newSet = visitedTypeParameters?.plus(typeParameter) ?: setOf(typeParameter)
        return copy(visitedTypeParameters = newSet)
    }

    fun f(flexibility: Flexibility) = copy(flexibility = flexibility)

    // visitedTypeParameters takes no part in equality
    override fun equals(other: Any?): Boolean {
        if (other !is JavaTypeAttributes) {
            return false
        }
        return other.defaultType == defaultType &&
                other.howThisTypeIsUsed == howThisTypeIsUsed &&
                other.flexibility == flexibility &&
                other.isRaw == isRaw &&
                other.isForAnnotationParameter == isForAnnotationParameter
    }

    /**
     * Each step adds 31 * result on top of result, which multiplies the running value by 32. For
     * example, with no default type and usage hash h, the third line gives 32h plus the
     * flexibility hash. This stays consistent with equals because the visited set is left out.
     */
    override fun hashCode(): Int {
        var result = defaultType?.hashCode() ?: 0
        result += 31 * result + howThisTypeIsUsed.hashCode()
        result += 31 * result + flexibility.hashCode()
        result += 31 * result + if (isRaw) 1 else 0
        result += 31 * result + if (isForAnnotationParameter) 1 else 0
        return result
    }
}
