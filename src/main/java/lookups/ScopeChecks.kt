package lookups

import ez.f_2
import fy.e_2
import fy.f0_2
import ny.b_2
import ny.c_2

/**
 * location may be null; all arguments are ignored.
 */
fun b_2.checkClassScope(
    location: c_2?,
    scopeOwner: e_2,
    name: f_2
) {
    // Nothing is recorded for class scopes.
}

fun b_2.checkPackageScope(
    location: c_2?,
    scopeOwner: f0_2,
    name: f_2
) {
    // The names are only evaluated; nothing is recorded.
    scopeOwner.c().b()
    // Results are discarded, and location is never read.
    name.g()
}
