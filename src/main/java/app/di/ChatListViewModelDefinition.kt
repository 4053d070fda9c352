package app.di

import app.data.contact.ContactsRepository
import app.favorite.handlers.FavoriteViewModel
import app.storage.UiTextStore
import group.GroupRepository
import official.OfficialRepository
import room.RoomRepository
import r20.a_2
import u20.c_2

/**
 * Builds FavoriteViewModel from five values taken from p1 in the written order; p2 is ignored.
 */
object ChatListViewModelDefinition : Function2<c_2, a_2, FavoriteViewModel> {
    override fun invoke(p1: c_2, p2: a_2): FavoriteViewModel {
        // Named arguments keep each repository bound to its parameter even if the constructor
        // order changes.
        return FavoriteViewModel(
            contactsRepository = p1.a<ContactsRepository>(null, ContactsRepository::class, null),
            uiTextStore = p1.a<UiTextStore>(null, UiTextStore::class, null),
            roomRepository = p1.a<RoomRepository>(null, RoomRepository::class, null),
            groupRepository = p1.a<GroupRepository>(null, GroupRepository::class, null),
            officialRepository = p1.a<OfficialRepository>(null, OfficialRepository::class, null),
        )
    }


}
