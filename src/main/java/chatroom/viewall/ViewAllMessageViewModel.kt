/*
 * Holds the state of the view-all-message screen. messageContent and highlightedText are lateinit
 * and must be assigned before any read. memberRepo is injected through Koin and resolved on first
 * access of its value. Writing searchKeyword swaps friendLiveData's source to a new
 * getUserFriendProfile request for that keyword.
 */
package chatroom.viewall

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.ViewModel
import app.chat.realm.MemberRepository
import app.data.contact.ContactsRepository
import app.network.interceptor.Resource
import app.user.UserRepository
import gochat.thai.app.data.entity.realm.MessageContent
import gochat.thai.app.data.remote.model.Containers
import gochat.thai.app.data.remote.model.DataFriend
import org.koin.java.KoinJavaComponent

class ViewAllMessageViewModel(val userRepo: UserRepository,
                              val contactsRepo: ContactsRepository
): ViewModel() {
    lateinit var messageContent: MessageContent
    lateinit var highlightedText: String

    val memberRepo: Lazy<MemberRepository> = KoinJavaComponent.inject(MemberRepository::class.java)

    val searchKeyword: MutableLiveData<String> = MutableLiveData()

    /**
     * switchMap only calls the repository while friendLiveData has an active observer, and drops
     * the previous keyword's source on each change.
     */
    val friendLiveData: LiveData<Resource<Containers<DataFriend>>> = searchKeyword.switchMap {
        contactsRepo.getUserFriendProfile(it)
    }
}
