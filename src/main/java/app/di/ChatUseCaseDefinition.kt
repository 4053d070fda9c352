package app.di

import app.chat2.ChatRoomSender
import app.group.remote.GroupRemoteDataSource
import group.GroupRepository
import r20.a_2
import u20.c_2

/**
 * Produces a GroupRepository; ChatRoomSender is taken from p1 before GroupRemoteDataSource.
 */
object ChatUseCaseDefinition :
    Function2<c_2, a_2, GroupRepository> {
    override fun invoke(p1: c_2, p2: a_2): GroupRepository {
        return GroupRepository(
            sender = p1.a<ChatRoomSender>(null, ChatRoomSender::class, null),
            dataSource = p1.a<GroupRemoteDataSource>(null, GroupRemoteDataSource::class, null),
        )
    }

}
