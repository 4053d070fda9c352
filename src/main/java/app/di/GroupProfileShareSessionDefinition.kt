/*
 * Koin definition building GroupProfileShareSession with room.RoomRepository from scope p1 as
 * repo; the ParametersHolder p2 is unused.
 */
package app.di

import app.groupprofile.GroupProfileShareSession
import room.RoomRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object GroupProfileShareSessionDefinition : Function2<Scope, ParametersHolder, GroupProfileShareSession> {
    override fun invoke(p1: Scope, p2: ParametersHolder): GroupProfileShareSession {
        return GroupProfileShareSession(
            repo = p1.get<RoomRepository>()
        )
    }

}
