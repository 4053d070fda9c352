package app.presentation.callbacks

import io.sentry.a4_2
import io.sentry.t2_2
import io.sentry.u2_2

class BuiltinOverrideChecker : u2_2 {
    companion object {
        @JvmField
        var defaultScale: Float = 1.0f

        /**
         * Recurses into every element of n(); true once any level passes the name and set checks,
         * otherwise false.
         */
        @JvmStatic
        fun isBuiltinOverride(callableMemberDescriptor: fy.b_2): Boolean {
            if (oy.j_2.d.contains(callableMemberDescriptor.name) &&
                ((oy.j_2.c as Iterable<*>).contains(lz.c_2.c(callableMemberDescriptor)) && callableMemberDescriptor.g().isEmpty() ||
                    cy.k_2.z(callableMemberDescriptor) && callableMemberDescriptor.n().any { isBuiltinOverride(it) })
            ) return true
            return false
        }
    }

    override fun a(): t2_2 {
        return a4_2()
    }
}
