package callback

import io.realm.Realm

/** A transaction's success callback with nothing to do, for the callers that always pass one. */
class EmptyCallback : Realm.Transaction.OnSuccess {
    override fun onSuccess() {}
}
