package account.otp

import gochat.thai.app.data.remote.model.Containers
import gochat.thai.app.data.remote.model.DataUser

// Stores the user returned by the server, if any.
suspend fun AccountSettingRepository.`OptionalDeleteResult`(
    response: Containers<*>
) {
    // Null passes this cast; non-null data of another type throws ClassCastException.
    val data = response.data as DataUser?
    if (data != null){
        userStore.saveUser(data)
    }
}
