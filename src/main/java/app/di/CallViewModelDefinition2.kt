package app.di

import app.groupprofile.GroupProfileShareSession
import room.RoomRepository
import r20.a_2
import u20.c_2

/**
 * Builds a GroupProfileShareSession from the room.RoomRepository taken from p1.
 */
object CallViewModelDefinition2 : Function2<c_2, a_2, GroupProfileShareSession> {
    override fun invoke(p1: c_2, p2: a_2): GroupProfileShareSession {
        return GroupProfileShareSession(
            roomRepository = p1.a<RoomRepository>(null, RoomRepository::class, null)
        )
    }

}
