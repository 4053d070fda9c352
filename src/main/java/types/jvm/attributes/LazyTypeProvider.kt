/*
 * Computes a type for a type parameter lazily. On invoke, it takes a default type from the type
 * constructor (null when a() is null), then copies the attributes with rawness from the usage and
 * that default type. It passes the type parameter and these attributes to the resolver.
 */
package types.jvm.attributes

import fy.y0_2
import types.jvm.attributes.d_2
import vy.j_2
import vz.c1_2
import vz.e0_2
import vz.m0_2

class LazyTypeProvider(
        private val resolver: d_2,
        private val typeParameter: y0_2,
        private val attributes: JavaTypeAttributes,
        private val typeConstructor: c1_2,
        private val typeUsage: j_2
) : Function0<e0_2> {

    override fun invoke(): e0_2 {
        val defaultType: m0_2? = typeConstructor.a()?.s()
        val attributes = attributes.copy(isRaw = typeUsage.C(), defaultType = defaultType)
        return resolver.d.b(typeParameter, attributes)
    }
}
