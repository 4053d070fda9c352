package app.di

import call.local.CallLocalDataSourceImpl
import r20.a_2
import u20.c_2

/**
 * CallLocalDataSourceImpl needs nothing from p1 or p2; each call constructs a new instance.
 */
object CacheSingleDefinition : Function2<c_2, a_2, CallLocalDataSourceImpl> {
    override fun invoke(p1: c_2, p2: a_2): CallLocalDataSourceImpl {
        return CallLocalDataSourceImpl(
        )
    }

}
