package app.di

import androidx.lifecycle.LifecycleOwner
import app.data.contact.ContactsRepository
import app.message.MessageRepository
import gochat.thai.app.data.message.helper.MessagesPagingHelper
import gochat.thai.app.data.pref.UserPreference
import gochat.thai.app.presentation.pin.PinViewModel
import room.RoomRepository
import r20.a_2
import u20.c_2

/**
 * This is the only definition here that reads p2: the caller must pass a LifecycleOwner as the
 * first parameter.
 */
object PinViewModelDefinition : Function2<c_2, a_2, PinViewModel> {
    override fun invoke(p1: c_2, p2: a_2): PinViewModel {
        // The other five dependencies come from p1, and arguments are evaluated as written,
        // lifecycle first.
        return PinViewModel(
            lifecycle = p2.a<LifecycleOwner>(0, LifecycleOwner::class),
            messageRepository = p1.a<MessageRepository>(null, MessageRepository::class, null),
            roomRepository = p1.a<RoomRepository>(null, RoomRepository::class, null),
            contactRepository = p1.a<ContactsRepository>(null, ContactsRepository::class, null),
            userPreference = p1.a<UserPreference>(null, UserPreference::class, null),
            pagingHelper = p1.a<MessagesPagingHelper>(null, MessagesPagingHelper::class, null)
        )
    }

}
