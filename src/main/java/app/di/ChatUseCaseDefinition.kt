/*
 * Koin definition building GroupRepository with a ChatRoomSender as localStore and a
 * GroupRemoteDataSource as remoteSource, both resolved from scope p1; p2 is unused.
 */
package app.di

import app.chat2.ChatRoomSender
import app.group.remote.GroupRemoteDataSource
import group.GroupRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object ChatUseCaseDefinition :
    Function2<Scope, ParametersHolder, GroupRepository> {
    override fun invoke(p1: Scope, p2: ParametersHolder): GroupRepository {
        return GroupRepository(
            localStore = p1.get<ChatRoomSender>(),
            remoteSource = p1.get<GroupRemoteDataSource>(),
        )
    }

}
