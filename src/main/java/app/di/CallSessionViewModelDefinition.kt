package app.di

import app.presentation.call.CallViewModel
import app.user.UserRepository
import gochat.thai.app.data.repository.call.CallRepository
import room.RoomRepository
import r20.a_2
import u20.c_2

/**
 * Builds CallViewModel from three p1 values taken in the written order: call, room, then user
 * repository.
 */
object CallSessionViewModelDefinition : Function2<c_2, a_2, CallViewModel> {
    override fun invoke(p1: c_2, p2: a_2): CallViewModel {
        return CallViewModel(
            callRepository = p1.a<CallRepository>(null, CallRepository::class, null),
            roomRepository = p1.a<RoomRepository>(null, RoomRepository::class, null),
            userRepository = p1.a<UserRepository>(null, UserRepository::class, null),
        )
    }
}
