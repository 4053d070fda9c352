package app.di

import app.chat.realm.ChatRepository
import io.realm.o0_2
import r20.a_2
import u20.c_2

/**
 * Builds ChatRepository with an empty constructor, so p1 supplies nothing to it.
 */
object RealmGlDefinition :
    Function2<c_2, a_2, ChatRepository> {
    override fun invoke(p1: c_2, p2: a_2): ChatRepository {
        // Resolved eagerly; the instance itself is not passed on.
        p1.a<o0_2>(null, o0_2::class, null)
        return ChatRepository()
    }

}
