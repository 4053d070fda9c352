package addfriend

import gochat.thai.app.data.entity.realm.User

/**
 * No-op handler for places that need a (User) -> Unit.
 */
internal object EmptyUserAction : (User) -> Unit {
    override fun invoke(friend: User) {
        //nothing to do here
    }
}
