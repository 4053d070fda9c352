package app.di

import app.chat2.ChatRoomSender
import app.repository.room.RoomRemoteDataSource
import r20.a_2
import room.RoomRepository
import u20.c_2

/**
 * Builds room.RoomRepository from ChatRoomSender and RoomRemoteDataSource, taking the sender
 * first.
 */
object RepositorySingleDefinition : Function2<c_2, a_2, RoomRepository> {
    override fun invoke(p1: c_2, p2: a_2): RoomRepository {
        return RoomRepository(
            sender = p1.a<ChatRoomSender>(null, ChatRoomSender::class, null),
            remote = p1.a<RoomRemoteDataSource>(null, RoomRemoteDataSource::class, null),
        )
    }

}
