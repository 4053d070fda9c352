/*
 * Koin definition building room.RoomRepository with a ChatRoomSender as localSource and a
 * RoomRemoteDataSource as remoteSource, both from scope p1; p2 is unused.
 */
package app.di

import app.chat2.ChatRoomSender
import app.repository.room.RoomRemoteDataSource
import org.koin.core.parameter.ParametersHolder
import room.RoomRepository
import org.koin.core.scope.Scope

object RepositorySingleDefinition : Function2<Scope, ParametersHolder, RoomRepository> {
    override fun invoke(p1: Scope, p2: ParametersHolder): RoomRepository {
        return RoomRepository(
            localSource = p1.get<ChatRoomSender>(),
            remoteSource = p1.get<RoomRemoteDataSource>(),
        )
    }

}
