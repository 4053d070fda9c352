package app.di

import app.chat.realm.RealmSyncer
import io.realm.o0_2
import r20.a_2
import u20.c_2

/**
 * Builds RealmSyncer with no constructor arguments; p2 is never read.
 */
object RealmSingleDefinition : Function2<c_2, a_2, RealmSyncer> {
    override fun invoke(p1: c_2, p2: a_2): RealmSyncer {
        // Resolved eagerly; the instance itself is not passed on.
        p1.a<o0_2>(null, o0_2::class, null)
        return RealmSyncer()
    }

}
