package unnamed

import gochat.thai.app.data.pref.UserInstance

/** True when this user id is the signed-in user's. */
val String?.isOwner: Boolean
    get() = this != null && this == UserInstance.instance.getUserId()
