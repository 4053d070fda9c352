package message

import androidx.lifecycle.MutableLiveData
import app.chat.realm.MessageRepository

/** The holder a message lookup of the message repository posts its result into. */
object MessageLiveDataHelper {
    @JvmStatic
    fun create(repository: MessageRepository): MutableLiveData<Any?> = MutableLiveData()
}
