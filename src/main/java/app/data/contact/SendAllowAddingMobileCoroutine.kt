package app.data.contact

import app.contact.remote.sendAllowAddingMobile

class SendAllowAddingMobileCoroutine(private val repository: ContactsRepository,
                                     private val allow: Boolean) {

    /**
     * Returns getResult's result unchanged. The local user isn't updated here.
     */
    suspend operator fun invoke() = repository.remoteSource.getResult {
        repository.remoteSource.sendAllowAddingMobile(allow) }
}

/**
 * Sends whether others may add the user by mobile number and stores the returned user (the
 * contact settings switch); kept beside its request so it builds with it.
 */
fun ContactsRepository.sendAllowAddingMobile(allow: Boolean) = app.data.repository.liveData(
    networkCall = { SendAllowAddingMobileCoroutine(this, allow)() },
    saveCallResult = { SendAllowAddingMobileResultCoroutine(this)(it) }
)
