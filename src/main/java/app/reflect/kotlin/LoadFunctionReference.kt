/*
 * A function reference of arity two. Invoking it hands the second argument to e on the first, and
 * it reports its owner class, name and JVM signature for reflection.
 */
package app.reflect.kotlin

import kotlin.jvm.internal.FunctionReference
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KDeclarationContainer
import rz.z_2
import zy.h_2

object LoadFunctionReference : FunctionReference(2), Function2<z_2, h_2, Any?> {
    override fun getOwner(): KDeclarationContainer =
        Reflection.getOrCreateKotlinClass(z_2::class.java)

    override val name: String
        get() = "loadFunction"

    override fun invoke(p1: z_2, p2: h_2): Any? = p1.e(p2)

    override fun getSignature(): String =
        "loadFunction(Lorg/jetbrains/kotlin/metadata/ProtoBuf\$Function;)Lorg/jetbrains/kotlin/descriptors/SimpleFunctionDescriptor;"
}
