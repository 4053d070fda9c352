package app.di

import androidx.lifecycle.LifecycleOwner
import app.data.contact.ContactsRepository
import gochat.thai.app.data.pref.UserPreference
import gochat.thai.app.presentation.chat.share.ShareMessagesShareViewModel
import group.GroupRepository
import kotlin.jvm.internal.Reflection
import message.MessageRepository
import parameter.ParametersHolder
import room.RoomRepository
import scope.ViewModelStoreOwnerCompat
import app.storage.UiTextStore

/**
 * Parameter 0 must be the LifecycleOwner supplied by the caller, and every other argument comes
 * from the container with no qualifier. Arguments are positional and must follow the
 * ShareMessagesShareViewModel constructor order. MessageRepository fills both the fifth and the
 * last slot.
 */
val ChatShareViewModelDef: Function2<ViewModelStoreOwnerCompat, ParametersHolder, ShareMessagesShareViewModel> = { `$this$viewModel`, `$dstr$lifecycleOwner` ->
    val lifecycleOwner = `$dstr$lifecycleOwner`.get<LifecycleOwner>(0, Reflection.getOrCreateKotlinClass(LifecycleOwner::class.java))
    ShareMessagesShareViewModel(
        lifecycleOwner,
        `$this$viewModel`.get<RoomRepository>(null, Reflection.getOrCreateKotlinClass(RoomRepository::class.java), null),
        `$this$viewModel`.get<ContactsRepository>(null, Reflection.getOrCreateKotlinClass(ContactsRepository::class.java), null),
        `$this$viewModel`.get<GroupRepository>(null, Reflection.getOrCreateKotlinClass(GroupRepository::class.java), null),
        `$this$viewModel`.get<MessageRepository>(null, Reflection.getOrCreateKotlinClass(MessageRepository::class.java), null),
        `$this$viewModel`.get<UiTextStore>(null, Reflection.getOrCreateKotlinClass(UiTextStore::class.java), null),
        `$this$viewModel`.get<UserPreference>(null, Reflection.getOrCreateKotlinClass(UserPreference::class.java), null),
        `$this$viewModel`.get<MessageRepository>(null, Reflection.getOrCreateKotlinClass(MessageRepository::class.java), null)
    )
}
