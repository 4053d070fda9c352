/*
 * Finds a class descriptor for a Java class. A nested class is resolved recursively through its
 * outer class and then looked up by name. A top-level class is resolved through its package in the
 * module.
 */
package resolver

import bx.x_2
import fy.e_2
import ny.c_2
import ry.f_2
import vy.b0_2
import vy.g_2

class ClassResolver(val moduleDescriptor: f_2) {
    var cache: Any? = null

    fun resolveClassDescriptor(javaClass: g_2): e_2? {
        val fqName = javaClass.c()
        if (fqName != null) {
            // Evaluated without using the results.
            javaClass.N()
            b0_2.values()
        }

        val outerClass = javaClass.v()
        if (outerClass != null) {
            // The recursion ends at the outermost class. A null result at any level makes the
            // whole lookup null, and so does a non-e_2 member.
            val outerClassDescriptor = resolveClassDescriptor(outerClass)
            return outerClassDescriptor?.G0()?.e(
                javaClass.name,
                c_2.FROM_JAVA_LOADER
            ) as? e_2
        }

        // Only top-level classes reach this point. A missing fqName or package ends in null.
        val packageName = fqName?.e() ?: return null
        val javaPackage = x_2.I(moduleDescriptor.b(packageName)) ?: return null

        return javaPackage.B.d.w(javaClass.name, javaClass)
    }

}
