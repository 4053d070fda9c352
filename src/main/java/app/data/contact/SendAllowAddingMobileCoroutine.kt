package app.data.contact

import app.contact.remote.SendAllowAddingMobileContinuation

class SendAllowAddingMobileCoroutine(private val repository: ContactsRepository,
                                     private val allow: Boolean) {

    /**
     * Returns callApi's result unchanged. The local user isn't updated here.
     */
    suspend operator fun invoke() = repository.remoteSource.callApi(
        SendAllowAddingMobileContinuation(repository.remoteSource, allow))
}
