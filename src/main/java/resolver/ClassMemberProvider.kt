/*
 * Declares class-level lookups for functions, constructors, properties, annotations, nested
 * classes and a type resolution step. Each method takes a context argument first.
 */
package resolver

import cx.b_2
import ez.f_2
import fy.e_2
import iy.m0_2
import qy.c_2
import ry.g_2

interface ClassMemberProvider {
    fun getFunctions(
        ctx: g_2,
        javaClass: c_2,
    ): ArrayList<Any>

    fun getConstructors(
        ctx: g_2,
        klass: e_2,
    ): ArrayList<Any>

    /**
     * The collect methods return nothing and take a caller-supplied result parameter instead.
     */
    fun collectFunctions(
        ctx: g_2,
        source: c_2,
        name: f_2,
        result: ArrayList<Any>,
    )

    fun collectProperties(
        ctx: g_2,
        descriptor: e_2,
        name: f_2,
        result: ArrayList<Any>,
    )

    fun collectAnnotations(
        ctx: g_2,
        function: e_2,
        name: f_2,
        result: b_2,
    )

    fun getNestedClassNames(
        ctx: g_2,
        descriptor: e_2,
    ): ArrayList<Any>

    fun collectNestedClasses(
        ctx: g_2,
        descriptor: e_2,
        result: ArrayList<Any>,
    )

    /**
     * A nullable return lets implementations report that there is no type.
     */
    fun resolveType(
        ctx: g_2,
        owner: e_2,
        type: m0_2,
    ): m0_2?

    companion object {
        // A single shared instance is created when the companion is initialised.
        val DEFAULT = mz.a_2()
    }

}
