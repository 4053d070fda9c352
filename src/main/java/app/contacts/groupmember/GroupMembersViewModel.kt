/*
 * Exposes a group's members and signals through resultLiveData each time a RoomExitChatEvent
 * arrives; the bus subscription lives until onCleared. FunctionObserver adapts a MemberListMapper
 * into a LiveData observer.
 */
package app.contacts.groupmember

import io.reactivex.internal.observers.LambdaObserver
import io.reactivex.internal.functions.Functions
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Consumer

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import app.clicks.ContactsAdapter
import app.clicks.MemberListAdapter
import app.event.EventBus
import app.event.RoomExitChatEvent
import app.storage.UiTextStore
import group.GroupRepository
import gochat.thai.app.data.entity.realm.Room
import kotlin.jvm.internal.FunctionAdapter

class GroupMembersViewModel(
    @JvmField
    val repository: GroupRepository,
    val ui: UiTextStore
) : ViewModel() {
    @JvmField
    var room: Room? = null
    @JvmField
    var memberSource: MemberListAdapter? = null
    var dataSource: ContactsAdapter? = null
    val resultLiveData = MutableLiveData<Unit>()
    val disposables = CompositeDisposable()

    init {
        // postValue lets the event be delivered from any thread, and events that come quickly one
        // after another may merge into one delivery.
        val subscriber = LambdaObserver(Consumer<RoomExitChatEvent> { resultLiveData.postValue(Unit) }, Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION, Functions.emptyConsumer())
        EventBus.observe(RoomExitChatEvent::class.java).subscribe(subscriber)
        disposables.add(subscriber)
    }

    override fun onCleared() {
        super.onCleared()
        disposables.dispose()
    }
    class FunctionObserver(private val function: MemberListMapper) : Observer<Any>,
        FunctionAdapter {

        override fun onChanged(value: Any) {
            (this.function)(value)
        }

        /**
         * Exposes the wrapped mapper so that equality can compare observers by their function.
         */
        override fun getFunctionDelegate(): Function<*> {
            return function
        }

        override fun hashCode(): Int {
            return function.hashCode()
        }

        /**
         * Two adapters that wrap the same mapper are equal and have matching hashCode values, so
         * LiveData can find and remove an observer that was rebuilt around the same function.
         */
        override fun equals(other: Any?): Boolean {
            if (other is Observer<*> && other is FunctionAdapter) {
                return function == other.getFunctionDelegate()
            }
            return false
        }
    }
}
