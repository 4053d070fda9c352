package realmerror

import android.util.Log
import io.realm.Realm

/** Completion of a default-data write: logs that the write has been committed. */
class DefaultErrorCallback : Realm.Transaction.OnSuccess {
    override fun onSuccess() {
        Log.d("DefaultErrorCallback", "default data stored")
    }
}
