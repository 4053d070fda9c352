/*
 * Holds three LiveData fields for the chat screen: loading, message and pending. The setters write
 * with setValue, which LiveData only allows on the main thread, and nothing here writes pending.
 */
package activity.observers

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

open class ChatRoomViewModel : ViewModel() {
    val loading: MutableLiveData<Boolean>
    val message: MutableLiveData<String>
    val pending: MutableLiveData<Boolean>

    init {
        loading = MutableLiveData()
        message = MutableLiveData()
        pending = MutableLiveData()
    }

    fun setMessage(message: String) {
        this.message.setValue(message)
    }

    open fun showLoading() {
        loading.setValue(true)
    }

    open fun hideLoading() {
        loading.setValue(false)
    }
}
