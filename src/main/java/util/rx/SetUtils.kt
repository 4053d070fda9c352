/*
 * Collects small set factories, an exception check and a value provider. The set helpers build
 * ordered, singleton or array-backed sets, and the exception check matches a class by name up the
 * superclass chain.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package util.rx

import com.google.android.gms.internal.measurement.db_2
import com.google.android.gms.internal.measurement.eb_2
import java.util.Collections
import java.util.LinkedHashSet
import kotlin.collections.builders.SetBuilder

object SetUtils : ValueProvider {
    fun ensureMutable(map: SetBuilder<*>): SetBuilder<*> {
        val builder = map.s
        builder.c()
        builder.E = true
        if (builder.A <= 0)
            return SetBuilder.t

        return map
    }

    fun isProcessCanceled(e: Throwable): Boolean {
        var clazz: Class<*>? = e.javaClass
        // Comparing canonical names instead of using instanceof means the exception class need not
        // be on the classpath; walking superclasses also matches its subclasses.
        while (clazz != null) {
            if (clazz.canonicalName == "com.intellij.openapi.progress.ProcessCanceledException")
                return true
            clazz = clazz.superclass
        }

        return false
    }

    fun setOfLinked(vararg elements: Any?): Set<Any?> {
        // Insertion order is kept, and duplicate arguments collapse to one entry.
        val set = LinkedHashSet<Any?>(mapCapacity(elements.size))
        set.addAll(elements)
        return set
    }

    fun setOfSingleton(element: Any?): Set<Any?> {
        return Collections.singleton(element) as Set<Any?>
    }

    fun setOfArray(vararg elements: Any): Set<Any> {
        // An empty array returns emptySet() instead of building a new set.
        return if ((if (elements.size > 0) elements.size else 0) > 0)
            elements.toSet()
        else emptySet()
    }

    override fun provide(): Any? {
        val flags = FlagRegistry.flags
        return (db_2.t.s.a() as eb_2).b()
    }
}
